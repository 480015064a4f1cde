/*
 * Looks up LocalShopListActivity's three filter tabs, its refresh layout and its list by id and
 * stores them in the activity's fields. Each lookup is required and typed, so a missing id or a
 * view of another class fails at construction with a message that names the field. unbind sets the
 * fields back to null.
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

public class LocalShopListActivity_ViewBinding<T extends LocalShopListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LocalShopListActivity_ViewBinding(T target, View source) {
    // target is kept so unbind can later clear the same activity's fields.
    this.target = target;

    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tvCate'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvArea = null;
    target.tvCate = null;
    target.tvSort = null;
    target.refresh = null;
    target.recycleview = null;

    // Dropping target last marks the binding as used up for the check above.
    this.target = null;
  }
}
