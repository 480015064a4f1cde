/*
 * Binds the shop-collection fragment's recycler view and refresh layout from the passed view.
 * unbind() nulls both fields and then its own fragment reference, so the views are no longer
 * reachable through the fragment.
 */
package cn.obrodex.pigeon.function.user.collection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import cn.obrodex.pigeon.R;

public class ShopCollectionFragment_ViewBinding<T extends ShopCollectionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCollectionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Requires both ids in the source, and fails with an error naming the field if either one is
    // missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind(), which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refresh = null;

    this.target = null;
  }
}
