/*
 * Binds RefundsReasonActivity's recyclerView from the view with id recycler_view in source, and
 * nulls it in unbind.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class RefundsReasonActivity_ViewBinding<T extends RefundsReasonActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RefundsReasonActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;


    this.target = null;
  }
}
