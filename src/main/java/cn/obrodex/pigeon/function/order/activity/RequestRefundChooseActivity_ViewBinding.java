/*
 * Binds RequestRefundChooseActivity's three LinearLayout fields to views found by id under the
 * source view, and clears them again in unbind. findRequiredViewAsType throws when a view is
 * missing or of another type, naming the field in its message.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class RequestRefundChooseActivity_ViewBinding<T extends RequestRefundChooseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RequestRefundChooseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llGetGood = Utils.findRequiredViewAsType(source, R.id.ll_get_good, "field 'llGetGood'", LinearLayout.class);
    target.llNoGood = Utils.findRequiredViewAsType(source, R.id.ll_no_good, "field 'llNoGood'", LinearLayout.class);
    target.activityRequestRefund = Utils.findRequiredViewAsType(source, R.id.activity_request_refund, "field 'activityRequestRefund'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed only once; target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llGetGood = null;
    target.llNoGood = null;
    target.activityRequestRefund = null;

    this.target = null;
  }
}
