/*
 * Binds the four views of ToSanpUpActivity by id and clears them again. The constructor fills each
 * field through findRequiredViewAsType, which requires the id to be present in source and of the
 * given type. unbind nulls the same fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package cn.obrodex.pigeon.function.tosanpup.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.youth.banner.Banner;

public class ToSanpUpActivity_ViewBinding<T extends ToSanpUpActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ToSanpUpActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", TabLayout.class);
    target.sanpBanner = Utils.findRequiredViewAsType(source, R.id.sanp_banner, "field 'sanpBanner'", Banner.class);
    target.mainPager = Utils.findRequiredViewAsType(source, R.id.main_pager, "field 'mainPager'", ViewPager.class);
    target.vf = Utils.findRequiredViewAsType(source, R.id.vf, "field 'vf'", ViewFlipper.class);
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

    this.target = null;
  }
}
