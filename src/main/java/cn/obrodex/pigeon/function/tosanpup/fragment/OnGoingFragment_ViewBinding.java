/*
 * Connects OnGoingFragment to its layout by storing a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout on the fragment's fields. unbind nulls them, and it may run only once.
 */
package cn.obrodex.pigeon.function.tosanpup.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Written by hand in the committed bindings' form: binds the annotated views
 * and clears them in unbind.
 */
public class OnGoingFragment_ViewBinding<T extends OnGoingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OnGoingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each of the three lookups throws if its id is absent or the view is of another class.
    target.fragmentOnGoing = Utils.findRequiredViewAsType(source, R.id.fragment_on_going, "field 'fragmentOnGoing'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // The refresh widget here is a SwipeRefreshLayout, so the fragment drives it with that class's
    // API.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentOnGoing = null;
    target.recycleview = null;
    target.refresh = null;

    // Clearing target after the fields keeps the guard above in force for any later call.
    this.target = null;
  }
}
