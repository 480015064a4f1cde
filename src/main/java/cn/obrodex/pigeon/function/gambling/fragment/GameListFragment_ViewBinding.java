/*
 * Binds GameListFragment's RecyclerView and SwipeRefreshLayout by id. unbind clears both and drops
 * the target, so the views aren't held afterwards, and a second unbind throws.
 */
package cn.obrodex.pigeon.function.gambling.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class GameListFragment_ViewBinding<T extends GameListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GameListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local first lets the null check and the clearing use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview = null;
    target.refresh = null;

    this.target = null;
  }
}
