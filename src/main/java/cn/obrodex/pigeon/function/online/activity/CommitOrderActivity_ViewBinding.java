/*
 * Connects a CommitOrderActivity to its seven bound views: the list, the total and deduction price
 * texts, the submit text, the root layout, and the delivery toggle row and icon. The constructor
 * finds each one by id under the given root view and stores it in the matching field. unbind
 * clears every field and the target reference.
 */
package cn.obrodex.pigeon.function.online.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class CommitOrderActivity_ViewBinding<T extends CommitOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommitOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type. The quoted field
    // name is used in the error message.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.activityCommitOrder = Utils.findRequiredViewAsType(source, R.id.activity_commit_order, "field 'activityCommitOrder'", LinearLayout.class);
    target.tvCommitOrder = Utils.findRequiredViewAsType(source, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    target.ivNeedSend = Utils.findRequiredViewAsType(source, R.id.iv_need_send, "field 'ivNeedSend'", ImageView.class);
    target.llNeedSend = Utils.findRequiredViewAsType(source, R.id.ll_need_send, "field 'llNeedSend'", LinearLayout.class);
    target.tvDeductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_deduction_price, "field 'tvDeductionPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target reference was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview = null;
    target.tvTotalPrice = null;
    target.activityCommitOrder = null;
    target.tvCommitOrder = null;
    target.ivNeedSend = null;
    target.llNeedSend = null;
    target.tvDeductionPrice = null;

    // Dropping the target last lets the null check above detect any repeated unbind.
    this.target = null;
  }
}
