/*
 * Binds InforCollectionActivity's list, refresh layout and bottom bar, then attaches debounced
 * click listeners to the choose_all and del_choose views. Both listeners call onViewClicked with
 * the tapped view. The binding keeps its own references to the two clickable views so unbind can
 * detach their listeners, because those views are not fields of the activity.
 */
package cn.obrodex.pigeon.function.information.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class InforCollectionActivity_ViewBinding<T extends InforCollectionActivity> implements Unbinder {
  protected T target;

  private View chooseAllView;
  private View delChooseView;

  @UiThread
  public InforCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_all, "method 'onViewClicked'");
    chooseAllView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap across choose_all and del_choose runs one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the tapped view, so it tells the two buttons apart by that view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_choose, "method 'onViewClicked'");
    delChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview = null;
    target.refresh = null;
    target.bottomLl = null;

    chooseAllView.setOnClickListener(null);
    chooseAllView = null;
    delChooseView.setOnClickListener(null);
    delChooseView = null;

    this.target = null;
  }
}
