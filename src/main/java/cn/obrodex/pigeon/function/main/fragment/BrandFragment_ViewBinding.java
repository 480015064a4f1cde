/*
 * Pairs a constructor that fills the fragment's list, radio group and refresh-layout fields with
 * an unbind that sets them back to null, so the fragment no longer holds the old views once
 * unbound.
 */
package cn.obrodex.pigeon.function.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Binds BrandFragment's views by id. Every lookup is required, so a layout missing any of these ids fails
 * at bind time.
 */
public class BrandFragment_ViewBinding<T extends BrandFragment> implements Unbinder {
  /**
   * The bound fragment, cleared by unbind; a null value is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public BrandFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view there is not of the given
    // class, and the quoted text names the field in that error.
    target.rvBrandList = Utils.findRequiredViewAsType(source, R.id.rv_brand_list, "field 'rvBrandList'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBrandList = null;
    target.radioGroup = null;
    target.refresh = null;

    this.target = null;
  }
}
