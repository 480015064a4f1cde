/*
 * Fills MyQuizActivity's tablayout and viewPager fields with the TabLayout at tablayout and the
 * ViewPager at view_pager, and clears both in unbind.
 */
package cn.obrodex.pigeon.function.user.quiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class MyQuizActivity_ViewBinding<T extends MyQuizActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyQuizActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view class.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
