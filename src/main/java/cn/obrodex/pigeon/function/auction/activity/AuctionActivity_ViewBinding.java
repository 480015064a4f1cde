/*
 * Binds the four views AuctionActivity marks with @BindView: the constructor looks each up by id
 * in source, checks it against the expected type, and stores it in the activity's field. unbind
 * clears those fields and then the target.
 */
package cn.obrodex.pigeon.function.auction.activity;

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

public class AuctionActivity_ViewBinding<T extends AuctionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AuctionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", TabLayout.class);
    target.sanpBanner = Utils.findRequiredViewAsType(source, R.id.sanp_banner, "field 'sanpBanner'", Banner.class);
    target.mainPager = Utils.findRequiredViewAsType(source, R.id.main_pager, "field 'mainPager'", ViewPager.class);
    target.vf = Utils.findRequiredViewAsType(source, R.id.vf, "field 'vf'", ViewFlipper.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainTab = null;
    target.sanpBanner = null;
    target.mainPager = null;
    target.vf = null;

    this.target = null;
  }
}
