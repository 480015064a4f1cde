/*
 * Connects IntegralMallDetailActivity's annotated fields to their views under a given root view,
 * and routes the four clickable views to the activity's onClick. The constructor looks up each
 * view by id, checks its type and assigns it to the target's field. Click listeners are debounced,
 * so a fast repeat click on the same view is dropped. unbind clears the fields and listeners, and
 * a second call fails.
 */
package cn.obrodex.pigeon.function.integral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.view.gooddetial.ItemWebView;
import cn.obrodex.pigeon.common.view.gooddetial.SlideDetailsLayout;

import com.youth.banner.Banner;

public class IntegralMallDetailActivity_ViewBinding<T extends IntegralMallDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here as well as in the target's field, so unbind can still detach
   * its listener after the target's fields are nulled.
   */
  private View shareView;

  private View addShoppingCarView;

  private View buyNowView;

  private View collectView;

  @UiThread
  public IntegralMallDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the source or the view has a different
    // type, so a layout change shows up during binding instead of later.
    target.bannerIntegralDetailZone = Utils.findRequiredViewAsType(source, R.id.banner_integral_detail_zone, "field 'bannerIntegralDetailZone'", Banner.class);
    target.txtIntegralDetailProductName = Utils.findRequiredViewAsType(source, R.id.txt_integral_detail_product_name, "field 'txtIntegralDetailProductName'", TextView.class);
    target.txtIntegralDetailIntegralNumber = Utils.findRequiredViewAsType(source, R.id.txt_integral_detail_integral_number, "field 'txtIntegralDetailIntegralNumber'", TextView.class);
    target.txtIntegralDetailCash = Utils.findRequiredViewAsType(source, R.id.txt_integral_detail_cash, "field 'txtIntegralDetailCash'", TextView.class);
    target.slideDetailsLayout = Utils.findRequiredViewAsType(source, R.id.slide_details_layout, "field 'slideDetailsLayout'", SlideDetailsLayout.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.ivDetialView = Utils.findRequiredViewAsType(source, R.id.iv_detial_view, "field 'ivDetialView'", ItemWebView.class);
    // Views with a click method are found untyped first, then cast, so the same reference can be
    // both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.img_integral_detail_share, "field 'imgIntegralDetailShare' and method 'onClick'");
    target.imgIntegralDetailShare = Utils.castView(view, R.id.img_integral_detail_share, "field 'imgIntegralDetailShare'", ImageView.class);
    shareView = view;
    // Every listener forwards the clicked view itself, so the activity's onClick tells the buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_integral_detail_add_shopping_car, "field 'txtIntegralDetailAddShoppingCar' and method 'onClick'");
    target.txtIntegralDetailAddShoppingCar = Utils.castView(view, R.id.txt_integral_detail_add_shopping_car, "field 'txtIntegralDetailAddShoppingCar'", TextView.class);
    addShoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_integral_detail_buy_now, "field 'txtIntegralDetailBuyNow' and method 'onClick'");
    target.txtIntegralDetailBuyNow = Utils.castView(view, R.id.txt_integral_detail_buy_now, "field 'txtIntegralDetailBuyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sales text has no click method and is only assigned.
    target.txtIntegralDetailSales = Utils.findRequiredViewAsType(source, R.id.txt_integral_detail_sales, "field 'txtIntegralDetailSales'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_integral_detail_collect, "field 'imgIntegralDetailCollect' and method 'onClick'");
    target.imgIntegralDetailCollect = Utils.castView(view, R.id.img_integral_detail_collect, "field 'imgIntegralDetailCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target field serves as the bound flag: unbind sets it to null at the end, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerIntegralDetailZone = null;
    target.txtIntegralDetailProductName = null;
    target.txtIntegralDetailIntegralNumber = null;
    target.txtIntegralDetailCash = null;
    target.slideDetailsLayout = null;
    target.llIntegral = null;
    target.ivDetialView = null;
    target.imgIntegralDetailShare = null;
    target.txtIntegralDetailAddShoppingCar = null;
    target.txtIntegralDetailBuyNow = null;
    target.txtIntegralDetailSales = null;
    target.imgIntegralDetailCollect = null;

    // Listeners are removed as well as the references, so the views no longer hold the inner
    // listeners that point back to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    addShoppingCarView.setOnClickListener(null);
    addShoppingCarView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    collectView.setOnClickListener(null);
    collectView = null;

    this.target = null;
  }
}
