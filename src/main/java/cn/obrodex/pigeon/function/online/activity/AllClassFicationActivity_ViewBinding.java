/*
 * Connects an AllClassFicationActivity to its three RecyclerViews. The constructor finds each one
 * by id under the given root view and stores it in the target's field. unbind clears those fields
 * and the target reference, so it can succeed only once.
 */
package cn.obrodex.pigeon.function.online.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class AllClassFicationActivity_ViewBinding<T extends AllClassFicationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AllClassFicationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a RecyclerView; the
    // quoted field name is used in that error.
    target.recycleview1 = Utils.findRequiredViewAsType(source, R.id.recycleview1, "field 'recycleview1'", RecyclerView.class);
    target.recycleview2 = Utils.findRequiredViewAsType(source, R.id.recycleview2, "field 'recycleview2'", RecyclerView.class);
    target.recycleview3 = Utils.findRequiredViewAsType(source, R.id.recycleview3, "field 'recycleview3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview1 = null;
    target.recycleview2 = null;
    target.recycleview3 = null;

    this.target = null;
  }
}
