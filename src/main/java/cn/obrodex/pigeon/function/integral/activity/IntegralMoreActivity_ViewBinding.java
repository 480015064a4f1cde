/*
 * Connects IntegralMoreActivity's two RecyclerView fields to views found under a given root, and
 * clears them again on unbind.
 */
package cn.obrodex.pigeon.function.integral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class IntegralMoreActivity_ViewBinding<T extends IntegralMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is missing or is not a RecyclerView.
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerLeft = null;
    target.recyclerRight = null;

    this.target = null;
  }
}
