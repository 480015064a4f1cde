/*
 * Binds GameMainFragment's five annotated view fields to the views found by id in the inflated
 * layout, and clears those fields again in unbind.
 */
package cn.obrodex.pigeon.function.gambling.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.youth.banner.Banner;

public class GameMainFragment_ViewBinding<T extends GameMainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GameMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", TabLayout.class);
    target.sanpBanner = Utils.findRequiredViewAsType(source, R.id.sanp_banner, "field 'sanpBanner'", Banner.class);
    target.mainPager = Utils.findRequiredViewAsType(source, R.id.main_pager, "field 'mainPager'", ViewPager.class);
    target.vf = Utils.findRequiredViewAsType(source, R.id.vf, "field 'vf'", ViewFlipper.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainTab = null;
    target.sanpBanner = null;
    target.mainPager = null;
    target.vf = null;
    target.nestedScrollView = null;

    this.target = null;
  }
}
