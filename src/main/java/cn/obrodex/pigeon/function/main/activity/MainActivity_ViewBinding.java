/*
 * Stores the tablayout view in MainActivity's mainTab and the view_pager view in mainPager. unbind
 * nulls both fields and its own target, so a second unbind throws IllegalStateException instead of
 * running again.
 */
package cn.obrodex.pigeon.function.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Binds MainActivity's views by id. Every lookup is required, so a layout missing any of these ids fails
 * at bind time.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The ids differ from the field names: tablayout goes to mainTab, and view_pager goes to
    // mainPager.
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mainTab'", TabLayout.class);
    target.mainPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mainPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainTab = null;
    target.mainPager = null;

    this.target = null;
  }
}
