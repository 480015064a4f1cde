/*
 * Binds each view field of ReturnGoodsDetailActivity to the view with the matching id under
 * source. A missing id or a wrong view class makes the lookup throw, with the field description as
 * the message. It also routes clicks on the confirm button to target.onClick. unbind reverses all
 * of this: it nulls every field, detaches the click listener and drops the target. Calling unbind
 * a second time throws IllegalStateException.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Generic over T, so a subclass of the activity can be bound with the same class.
 */
public class ReturnGoodsDetailActivity_ViewBinding<T extends ReturnGoodsDetailActivity> implements Unbinder {
  /**
   * Held until unbind; null marks bindings that have already been cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the button.
   */
  private View btnConfirmReturnView;

  @UiThread
  public ReturnGoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is independent, so the order of these assignments does not affect the result.
    target.txtReturnGoodsStatus = Utils.findRequiredViewAsType(source, R.id.txt_return_goods_status, "field 'txtReturnGoodsStatus'", TextView.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtOrderTime'", TextView.class);
    target.ivOrderGoods = Utils.findRequiredViewAsType(source, R.id.iv_order_goods, "field 'ivOrderGoods'", ImageView.class);
    target.txtOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_name, "field 'txtOrderGoodsName'", TextView.class);
    target.txtOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_price, "field 'txtOrderGoodsPrice'", TextView.class);
    target.txtOrderGoodsCount = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_count, "field 'txtOrderGoodsCount'", TextView.class);
    target.txtOrderGoodsSpec = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_spec, "field 'txtOrderGoodsSpec'", TextView.class);
    target.txtPigeonEqual = Utils.findRequiredViewAsType(source, R.id.txt_pigeon_equal, "field 'txtPigeonEqual'", TextView.class);
    target.txtRealPay = Utils.findRequiredViewAsType(source, R.id.txt_real_pay, "field 'txtRealPay'", TextView.class);
    target.txtReturnMoney = Utils.findRequiredViewAsType(source, R.id.txt_return_money, "field 'txtReturnMoney'", TextView.class);
    target.txtReturnMoneyTime = Utils.findRequiredViewAsType(source, R.id.txt_return_money_time, "field 'txtReturnMoneyTime'", TextView.class);
    target.txtReturnService = Utils.findRequiredViewAsType(source, R.id.txt_return_service, "field 'txtReturnService'", TextView.class);
    target.txtReturnReason = Utils.findRequiredViewAsType(source, R.id.txt_return_reason, "field 'txtReturnReason'", TextView.class);
    target.txtReturnDesp = Utils.findRequiredViewAsType(source, R.id.txt_return_desp, "field 'txtReturnDesp'", TextView.class);
    target.imgEvidenceOne = Utils.findRequiredViewAsType(source, R.id.img_evidence_one, "field 'imgEvidenceOne'", ImageView.class);
    target.imgEvidenceTwo = Utils.findRequiredViewAsType(source, R.id.img_evidence_two, "field 'imgEvidenceTwo'", ImageView.class);
    target.imgEvidenceThree = Utils.findRequiredViewAsType(source, R.id.img_evidence_three, "field 'imgEvidenceThree'", ImageView.class);
    target.llReturnEvidence = Utils.findRequiredViewAsType(source, R.id.ll_return_evidence, "field 'llReturnEvidence'", LinearLayout.class);
    target.txtCheckTime = Utils.findRequiredViewAsType(source, R.id.txt_check_time, "field 'txtCheckTime'", TextView.class);
    target.txtCheckResult = Utils.findRequiredViewAsType(source, R.id.txt_check_result, "field 'txtCheckResult'", TextView.class);
    target.txtRefuseReason = Utils.findRequiredViewAsType(source, R.id.txt_refuse_reason, "field 'txtRefuseReason'", TextView.class);
    target.txtReceiveAddress = Utils.findRequiredViewAsType(source, R.id.txt_receive_address, "field 'txtReceiveAddress'", TextView.class);
    target.txtDispatchCompany = Utils.findRequiredViewAsType(source, R.id.txt_dispatch_company, "field 'txtDispatchCompany'", TextView.class);
    target.txtDispatchNumber = Utils.findRequiredViewAsType(source, R.id.txt_dispatch_number, "field 'txtDispatchNumber'", TextView.class);
    target.txtSendGoodsTime = Utils.findRequiredViewAsType(source, R.id.txt_send_goods_time, "field 'txtSendGoodsTime'", TextView.class);
    target.txtReceiveGoodsTime = Utils.findRequiredViewAsType(source, R.id.txt_receive_goods_time, "field 'txtReceiveGoodsTime'", TextView.class);
    target.llReturnDetail = Utils.findRequiredViewAsType(source, R.id.ll_return_detail, "field 'llReturnDetail'", LinearLayout.class);
    // The button is first looked up as a plain View because both the field and the click listener
    // need it; castView then checks that it is a Button.
    View view = Utils.findRequiredView(source, R.id.btn_confirm_return, "field 'btnConfirmReturn' and method 'onClick'");
    target.btnConfirmReturn = Utils.castView(view, R.id.btn_confirm_return, "field 'btnConfirmReturn'", Button.class);
    btnConfirmReturnView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps starts the
    // confirm screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining fields are bound after the button in the same way.
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPlaceOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_place_order_time, "field 'tvPlaceOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvSendGoodTime = Utils.findRequiredViewAsType(source, R.id.tv_send_good_time, "field 'tvSendGoodTime'", TextView.class);
    target.tvSendCompany = Utils.findRequiredViewAsType(source, R.id.tv_send_company, "field 'tvSendCompany'", TextView.class);
    target.tvSendCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_send_company_num, "field 'tvSendCompanyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field releases the activity's references to its views once the bindings are
    // dropped.
    target.txtReturnGoodsStatus = null;
    target.txtOrderTime = null;
    target.ivOrderGoods = null;
    target.txtOrderGoodsName = null;
    target.txtOrderGoodsPrice = null;
    target.txtOrderGoodsCount = null;
    target.txtOrderGoodsSpec = null;
    target.txtPigeonEqual = null;
    target.txtRealPay = null;
    target.txtReturnMoney = null;
    target.txtReturnMoneyTime = null;
    target.txtReturnService = null;
    target.txtReturnReason = null;
    target.txtReturnDesp = null;
    target.imgEvidenceOne = null;
    target.imgEvidenceTwo = null;
    target.imgEvidenceThree = null;
    target.llReturnEvidence = null;
    target.txtCheckTime = null;
    target.txtCheckResult = null;
    target.txtRefuseReason = null;
    target.txtReceiveAddress = null;
    target.txtDispatchCompany = null;
    target.txtDispatchNumber = null;
    target.txtSendGoodsTime = null;
    target.txtReceiveGoodsTime = null;
    target.llReturnDetail = null;
    target.btnConfirmReturn = null;
    target.llCheck = null;
    target.tvOrderNum = null;
    target.tvPlaceOrderTime = null;
    target.tvPayTime = null;
    target.tvSendGoodTime = null;
    target.tvSendCompany = null;
    target.tvSendCompanyNum = null;

    // Detaching the listener stops the button from holding a reference to the target through the
    // anonymous class.
    btnConfirmReturnView.setOnClickListener(null);
    btnConfirmReturnView = null;

    // Marks this binding as cleared for the guard above.
    this.target = null;
  }
}
