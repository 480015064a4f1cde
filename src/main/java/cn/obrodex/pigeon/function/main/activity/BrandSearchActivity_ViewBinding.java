/*
 * Stores BrandSearchActivity's price tab, list and refresh layout in its fields and routes clicks
 * on the price, new and sales tabs to onViewClicked. Of the three tabs, only brand_price is also a
 * field, so it is found as a plain view and then cast; brand_new and brand_sales are only given
 * listeners. Each listener is a DebouncingOnClickListener, which ignores a second click posted in
 * the same frame. The clickable views are kept in private fields so unbind can detach their
 * listeners.
 */
package cn.obrodex.pigeon.function.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the fields of BrandSearchActivity and sends the three sort tabs to onViewClicked.
 */
public class BrandSearchActivity_ViewBinding<T extends BrandSearchActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist only so unbind can remove the click listeners; the activity never sees
   * them.
   */
  private View viewBrandNew;

  private View viewBrandPrice;

  private View viewBrandSales;

  @UiThread
  public BrandSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing brand_price id reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.brand_price, "field 'brandPrice' and method 'onViewClicked'");
    target.brandPrice = Utils.castView(view, R.id.brand_price, "field 'brandPrice'", TextView.class);
    viewBrandPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listeners can reach it; all three tabs call the same
        // method with the clicked view, which onViewClicked must tell apart.
        target.onViewClicked(p0);
      }
    });
    // Plain required lookups with no click handling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.brand_new, "method 'onViewClicked'");
    viewBrandNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_sales, "method 'onViewClicked'");
    viewBrandSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.brandPrice = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops later taps from calling onViewClicked on an activity whose
    // fields are now null.
    viewBrandPrice.setOnClickListener(null);
    viewBrandPrice = null;
    viewBrandNew.setOnClickListener(null);
    viewBrandNew = null;
    viewBrandSales.setOnClickListener(null);
    viewBrandSales = null;

    this.target = null;
  }
}
