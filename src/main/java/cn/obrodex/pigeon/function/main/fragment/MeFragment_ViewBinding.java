/*
 * Looks up MeFragment's SwipeRefreshLayout and RecyclerView under the given root view, and
 * releases both references again in unbind.
 */
package cn.obrodex.pigeon.function.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Binds MeFragment's views by id. Every lookup is required, so a layout missing any of these ids fails
 * at bind time.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The class argument turns a view of the wrong type into a bind-time error that names
    // refreshLayout, rather than a later cast failure.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's hold on the old view tree, and the fields stay
    // unusable until a new binding runs.
    target.refreshLayout = null;
    target.recycleview = null;

    this.target = null;
  }
}
