/*
 * Connects ToSanpUpSearchActivity to its layout. It stores four views on the activity: the
 * toolbar, its title text, a TwinklingRefreshLayout and the result list. There are no click
 * bindings, so unbind only nulls those fields and then its own target.
 */
package cn.obrodex.pigeon.function.tosanpup.activity;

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
public class ToSanpUpSearchActivity_ViewBinding<T extends ToSanpUpSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ToSanpUpSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so all four views must
    // exist in the layout.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // This refresh is a TwinklingRefreshLayout; the fragment binding below uses a
    // SwipeRefreshLayout under the same id name.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvSearchGoodList = Utils.findRequiredViewAsType(source, R.id.rv_search_good_list, "field 'rvSearchGoodList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBar = null;
    target.toolBarTitle = null;
    target.refresh = null;
    target.rvSearchGoodList = null;

    // Nulling target last makes the null check above the single-use guard.
    this.target = null;
  }
}
