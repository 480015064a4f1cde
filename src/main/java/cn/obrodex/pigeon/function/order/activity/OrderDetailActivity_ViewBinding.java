/*
 * Wires seven views of OrderDetailActivity's layout into its fields: the list, the online status
 * text, the wait-pay row, and the receive, evaluate, cancel and pay buttons. unbind then clears
 * the same seven fields. No click listener is attached in this binding.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from source or the view is
    // not of the given class; the quoted string only names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtOnlineStatus = Utils.findRequiredViewAsType(source, R.id.txt_online_status, "field 'txtOnlineStatus'", TextView.class);
    target.btnReceiveGood = Utils.findRequiredViewAsType(source, R.id.btn_receive_good, "field 'btnReceiveGood'", Button.class);
    target.llWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
    target.btnToEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_to_evaluate, "field 'btnToEvaluate'", Button.class);
    target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    target.btnToPay = Utils.findRequiredViewAsType(source, R.id.btn_to_pay, "field 'btnToPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.txtOnlineStatus = null;
    target.btnReceiveGood = null;
    target.llWaitPay = null;
    target.btnToEvaluate = null;
    target.btnCancelOrder = null;
    target.btnToPay = null;


    this.target = null;
  }
}
