/*
 * Connects ShoppingCarFragment's annotated view fields to the views of an inflated layout. The
 * constructor looks up each id in the source view and assigns the typed view, and unbind clears
 * the fields again. Butter Knife's findRequiredViewAsType takes a field description to use in its
 * error when an id is missing or has the wrong type.
 */
package cn.obrodex.pigeon.function.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShoppingCarFragment_ViewBinding<T extends ShoppingCarFragment> implements Unbinder {
  protected T target;

  /**
   * All eight fields are required, so the layout passed in must contain every one of these ids.
   */
  @UiThread
  public ShoppingCarFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.t_refresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 't_refresh'", TwinklingRefreshLayout.class);
    target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.llShopCar = Utils.findRequiredViewAsType(source, R.id.ll_shop_car, "field 'llShopCar'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is nulled at the end of the first. Clearing the fields
    // releases the fragment's references to the old view hierarchy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview = null;
    target.t_refresh = null;
    target.ivCheckAll = null;
    target.tvTotalPrice = null;
    target.tvSettlement = null;
    target.llBar = null;
    target.llShopCar = null;
    target.tvEdit = null;

    this.target = null;
  }
}
