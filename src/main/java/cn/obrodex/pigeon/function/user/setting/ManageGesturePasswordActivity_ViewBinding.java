/*
 * Connects the two taps on the gesture-password management screen to the target's onClick. The
 * constructor looks up both views in the source view and gives each a debouncing listener that
 * forwards the click. unbind detaches the listeners and drops every reference; calling it a second
 * time throws.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class ManageGesturePasswordActivity_ViewBinding<T extends ManageGesturePasswordActivity> implements Unbinder {
  protected T target;

  private View forgetView;

  private View resetView;

  @UiThread
  public ManageGesturePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this id, so a layout change fails when binding
    // rather than on the first click.
    forgetView = Utils.findRequiredView(source, R.id.txt_forget_gesture_pwd, "method 'onClick'");
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one.
    forgetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    resetView = Utils.findRequiredView(source, R.id.txt_reset_gesture_pwd, "method 'onClick'");
    resetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target reference doubles as the bound/unbound marker, so a second unbind fails loudly.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    forgetView.setOnClickListener(null);
    forgetView = null;
    resetView.setOnClickListener(null);
    resetView = null;

    this.target = null;
  }
}
