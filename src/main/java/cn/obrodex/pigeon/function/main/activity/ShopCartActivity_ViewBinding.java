/*
 * Binds the seven annotated views of ShopCartActivity: the constructor finds each one by id inside
 * the source view and stores it in the matching field, and unbind sets those fields back to null.
 * The target reference is the only state; unbind clears it, so a binding can be released once.
 */
package cn.obrodex.pigeon.function.main.activity;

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

public class ShopCartActivity_ViewBinding<T extends ShopCartActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCartActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding with an error
    // naming the field.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.t_refresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 't_refresh'", TwinklingRefreshLayout.class);
    target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.llShopCar = Utils.findRequiredViewAsType(source, R.id.ll_shop_car, "field 'llShopCar'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview = null;
    target.t_refresh = null;
    target.ivCheckAll = null;
    target.tvTotalPrice = null;
    target.tvSettlement = null;
    target.llShopCar = null;
    target.tvEdit = null;

    this.target = null;
  }
}
