/*
 * Binds LocalShopDetialActivity's banner, rating bar, text fields, tabs with their ViewPager, app
 * bar and pay button by id, which makes twelve fields in all. It also puts a debounced click
 * listener on the btn_phone view that calls onViewClicked with no argument. Only this binding
 * holds the phone view, so unbind can detach its listener before it nulls the twelve fields and
 * the target.
 */
package cn.obrodex.pigeon.function.local.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.azhong.ratingbar.RatingBar;
import com.youth.banner.Banner;

public class LocalShopDetialActivity_ViewBinding<T extends LocalShopDetialActivity> implements Unbinder {
  protected T target;

  private View btnPhoneView;

  @UiThread
  public LocalShopDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bBanner = Utils.findRequiredViewAsType(source, R.id.b_banner, "field 'bBanner'", Banner.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // RatingBar here is the com.azhong.ratingbar class, not android.widget.RatingBar, so the
    // layout must use the same class or the typed lookup throws.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.localShopSaleCount = Utils.findRequiredViewAsType(source, R.id.local_shop_sale_count, "field 'localShopSaleCount'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.freightType = Utils.findRequiredViewAsType(source, R.id.freight_type, "field 'freightType'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layoutAppbar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'layoutAppbar'", AppBarLayout.class);
    // btnPayDirectly becomes a field but gets no listener from this binding, which is the reverse
    // of btn_phone.
    target.btnPayDirectly = Utils.findRequiredViewAsType(source, R.id.btn_pay_directly, "field 'btnPayDirectly'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'onViewClicked'");
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked() here takes no tapped View, so it serves this one button; binding a
        // second view to it would leave it unable to tell the two apart.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bBanner = null;
    target.textView5 = null;
    target.ratingBar = null;
    target.localShopSaleCount = null;
    target.distance = null;
    target.address = null;
    target.toolBarTitle = null;
    target.freightType = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.layoutAppbar = null;
    target.btnPayDirectly = null;

    // Detaching the listener before dropping the view stops a later tap from calling into a target
    // whose fields are already null.
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;

    this.target = null;
  }
}
