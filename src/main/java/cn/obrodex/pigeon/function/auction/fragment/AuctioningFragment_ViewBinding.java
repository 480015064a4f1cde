/*
 * Binds AuctioningFragment's outer LinearLayout, its SwipeRefreshLayout and its RecyclerView by id
 * onto the fragment. unbind nulls all three and then drops the target, so a second unbind throws.
 */
package cn.obrodex.pigeon.function.auction.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class AuctioningFragment_ViewBinding<T extends AuctioningFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AuctioningFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.fragmentOnGoing = Utils.findRequiredViewAsType(source, R.id.fragment_on_going, "field 'fragmentOnGoing'", LinearLayout.class);
    // The refresh view here is the support SwipeRefreshLayout, not the TwinklingRefreshLayout of
    // the search and mall screens, so a change to the field type must match the layout or the
    // lookup throws IllegalStateException.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentOnGoing = null;
    target.refresh = null;
    target.recycleview = null;

    this.target = null;
  }
}
