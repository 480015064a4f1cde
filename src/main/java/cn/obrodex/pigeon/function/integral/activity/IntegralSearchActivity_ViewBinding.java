/*
 * Binds IntegralSearchActivity's toolbar, seven TextViews (three label and line pairs plus
 * tvTvSalesAll), the results RecyclerView and the refresh layout, which makes ten fields in all.
 * unbind nulls the same ten fields and then the target.
 */
package cn.obrodex.pigeon.function.integral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Written by hand in the committed bindings' form: binds the annotated views
 * and clears them in unbind.
 */
public class IntegralSearchActivity_ViewBinding<T extends IntegralSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // tvNew, tvPrice and tvSalesVolume each have a tvLine partner bound from its own id, so adding
    // another pair means a field, a lookup here and a null in unbind.
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvLineNew = Utils.findRequiredViewAsType(source, R.id.tv_line_new, "field 'tvLineNew'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_price, "field 'tvLinePrice'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvLineVolume = Utils.findRequiredViewAsType(source, R.id.tv_line_volume, "field 'tvLineVolume'", TextView.class);
    // The field tvTvSalesAll is bound from the id tv_sales_all; the names differ, so search by the
    // id when tracing this view in the layout.
    target.tvTvSalesAll = Utils.findRequiredViewAsType(source, R.id.tv_sales_all, "field 'tvTvSalesAll'", TextView.class);
    target.rvSearchGoodList = Utils.findRequiredViewAsType(source, R.id.rv_search_good_list, "field 'rvSearchGoodList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here. A field added above without a matching
    // line keeps its view alive after unbind.
    target.toolBar = null;
    target.tvNew = null;
    target.tvLineNew = null;
    target.tvPrice = null;
    target.tvLinePrice = null;
    target.tvSalesVolume = null;
    target.tvLineVolume = null;
    target.tvTvSalesAll = null;
    target.rvSearchGoodList = null;
    target.refresh = null;

    this.target = null;
  }
}
