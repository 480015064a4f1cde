package cn.obrodex.pigeon.function.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Binds the annotated fields of MyMoneyActivity to the views of its layout
 * (written by hand in the form of the committed bindings).
 */
public class MyMoneyActivity_ViewBinding<T extends MyMoneyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
