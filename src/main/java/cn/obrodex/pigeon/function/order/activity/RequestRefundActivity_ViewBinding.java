/*
 * Binds fifteen views of RequestRefundActivity. Five of them route their clicks to the activity's
 * single onClick(View), each passing the clicked view: the reason row, the three photo slots and
 * the submit text. The five clickable views are also kept in this binding's own fields. This lets
 * unbind still reach them to remove their listeners after it has nulled the target's fields. The
 * other ten views get only a typed lookup.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class RequestRefundActivity_ViewBinding<T extends RequestRefundActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clickable views independently of the target, whose matching fields
   * unbind clears before the listeners are removed.
   */
  private View viewLlChooseReason;

  private View viewIvPhotoOne;

  private View viewIvPhotoTwo;

  private View viewIvPhotoThree;

  private View viewTvSubmit;

  /**
   * target is final because each anonymous listener below captures it.
   */
  @UiThread
  public RequestRefundActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped, given its listener, and remembered.
    View view;
    target.activityRequestRefund = Utils.findRequiredViewAsType(source, R.id.activity_request_refund, "field 'activityRequestRefund'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodSpec = Utils.findRequiredViewAsType(source, R.id.tv_good_spec, "field 'tvGoodSpec'", TextView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDeductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_deduction_price, "field 'tvDeductionPrice'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The view is fetched untyped, then cast, so the same object can be stored in the target, in
    // this binding and as the listener's owner. The message names both the field and the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.ll_choose_reason, "field 'llChooseReason' and method 'onClick'");
    target.llChooseReason = Utils.castView(view, R.id.ll_choose_reason, "field 'llChooseReason'", LinearLayout.class);
    viewLlChooseReason = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until the next frame. A
    // quick double tap, or taps on two of these views at once, therefore calls onClick only for
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so onClick has only that view to tell the five
        // sources apart.
        target.onClick(p0);
      }
    });
    // etDesp takes input only and gets no click listener.
    target.etDesp = Utils.findRequiredViewAsType(source, R.id.et_desp, "field 'etDesp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_photo_one, "field 'ivPhotoOne' and method 'onClick'");
    target.ivPhotoOne = Utils.castView(view, R.id.iv_photo_one, "field 'ivPhotoOne'", ImageView.class);
    viewIvPhotoOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_two, "field 'ivPhotoTwo' and method 'onClick'");
    target.ivPhotoTwo = Utils.castView(view, R.id.iv_photo_two, "field 'ivPhotoTwo'", ImageView.class);
    viewIvPhotoTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_three, "field 'ivPhotoThree' and method 'onClick'");
    target.ivPhotoThree = Utils.castView(view, R.id.iv_photo_three, "field 'ivPhotoThree'", ImageView.class);
    viewIvPhotoThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // Submit goes to the same onClick as the reason row and the photos.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeat calls throw, because target is nulled at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityRequestRefund = null;
    target.ivLogo = null;
    target.tvGoodName = null;
    target.tvGoodSpec = null;
    target.tvGoodCount = null;
    target.tvGoodPrice = null;
    target.tvTotalPrice = null;
    target.tvDeductionPrice = null;
    target.tvReason = null;
    target.llChooseReason = null;
    target.etDesp = null;
    target.ivPhotoOne = null;
    target.ivPhotoTwo = null;
    target.ivPhotoThree = null;
    target.tvSubmit = null;

    // Each listener captures target, so it is removed before the view reference is dropped. After
    // this the views no longer point back to the activity.
    viewLlChooseReason.setOnClickListener(null);
    viewLlChooseReason = null;
    viewIvPhotoOne.setOnClickListener(null);
    viewIvPhotoOne = null;
    viewIvPhotoTwo.setOnClickListener(null);
    viewIvPhotoTwo = null;
    viewIvPhotoThree.setOnClickListener(null);
    viewIvPhotoThree = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    this.target = null;
  }
}
