/*
 * Binds InfoFragment's five view fields to their views by id within the inflated source view, and
 * unbind sets them back to null. Each lookup is a required one, so a view that is missing or has
 * the wrong type fails at bind time. A second unbind call throws.
 */
package cn.obrodex.pigeon.function.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class InfoFragment_ViewBinding<T extends InfoFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public InfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or of another
    // type.
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.infomation_tab, "field 'mainTab'", TabLayout.class);
    target.mainPager = Utils.findRequiredViewAsType(source, R.id.infomation_pager, "field 'mainPager'", ViewPager.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.tool_bar_add, "field 'imgAdd'", ImageView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.tool_bar_message, "field 'imgMessage'", ImageView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainTab = null;
    target.mainPager = null;
    target.imgAdd = null;
    target.imgMessage = null;
    target.tvBadge = null;

    // Dropping the reference marks the binding as cleared for the check above.
    this.target = null;
  }
}
