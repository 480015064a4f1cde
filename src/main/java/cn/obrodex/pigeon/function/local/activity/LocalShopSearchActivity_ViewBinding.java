/*
 * Looks up LocalShopSearchActivity's sales, price and time tabs, its refresh layout and its grid
 * by id and stores them in the activity's fields. Each lookup is required and typed, so a missing
 * id or a view of another class fails at construction with a message naming the field. unbind sets
 * all five back to null and can run only once.
 */
package cn.obrodex.pigeon.function.local.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LocalShopSearchActivity_ViewBinding<T extends LocalShopSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LocalShopSearchActivity_ViewBinding(T target, View source) {
    // Kept so unbind clears the same activity it filled.
    this.target = target;

    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSales = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.refresh = null;
    target.recycleview = null;

    // Cleared last so the check above detects reuse.
    this.target = null;
  }
}
