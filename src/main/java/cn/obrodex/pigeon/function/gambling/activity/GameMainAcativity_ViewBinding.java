/*
 * Binds GameMainAcativity's toolbar, tab strip and ViewPager by id. unbind nulls them and then the
 * target, so a second call throws.
 */
package cn.obrodex.pigeon.function.gambling.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class GameMainAcativity_ViewBinding<T extends GameMainAcativity> implements Unbinder {
  protected T target;

  @UiThread
  public GameMainAcativity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // Both tabLayout and viewPager stay null until this constructor runs, so any code that links
    // the tabs to the pager has to come after binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBar = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
