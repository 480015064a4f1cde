/*
 * Binds the two selection rows of the balance screen, zhanghu and yeji, to the target's
 * onViewClicked. The constructor requires both views in the layout and attaches debouncing
 * listeners that forward the clicked view. unbind reverses this and throws if the bindings were
 * already cleared.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class SelectBalanceActivity_ViewBinding<T extends SelectBalanceActivity> implements Unbinder {
  protected T target;

  private View zhanghuView;

  private View yejiView;

  @UiThread
  public SelectBalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Both rows share one handler, which must tell them apart by the view it receives.
    zhanghuView = Utils.findRequiredView(source, R.id.select_zhanghu, "method 'onViewClicked'");
    zhanghuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    yejiView = Utils.findRequiredView(source, R.id.select_yeji, "method 'onViewClicked'");
    yejiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is cleared before its view reference is released, so nothing keeps the
    // activity alive through the views.
    zhanghuView.setOnClickListener(null);
    zhanghuView = null;
    yejiView.setOnClickListener(null);
    yejiView = null;

    this.target = null;
  }
}
