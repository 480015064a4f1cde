/*
 * Binds the withdraw form's bank card label, amount and reason inputs, and the money type label.
 * Clicks on the money type, the choose-card row and the confirm button go to the activity's
 * onClick(View). Each clicked view is remembered, so unbind() can clear its listener after nulling
 * the activity fields.
 */
package cn.obrodex.pigeon.function.user.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Binds the annotated fields and clicks of WithDrawActivity to the views of its layout
 * (written by hand in the form of the committed bindings).
 */
public class WithDrawActivity_ViewBinding<T extends WithDrawActivity> implements Unbinder {
  protected T target;

  private View viewLlChooseBankCard;

  private View viewWithDrawMoneyType;

  private View viewBtnSureWithdraw;

  @UiThread
  public WithDrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.etWithDrawMoney = Utils.findRequiredViewAsType(source, R.id.et_with_draw_money, "field 'etWithDrawMoney'", EditText.class);
    // One lookup serves both the moneyType field and the click, and the description names both
    // uses so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.with_draw_money_type, "field 'moneyType' and method 'onClick'");
    // castView checks that the view already found is a TextView instead of searching again.
    target.moneyType = Utils.castView(view, R.id.with_draw_money_type, "field 'moneyType'", TextView.class);
    viewWithDrawMoneyType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field is bound after the money type click, but the order carries no dependency because
    // each step looks up its own id.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    // The choose-card row gets no activity field; its reference lives only in
    // viewLlChooseBankCard.
    view = Utils.findRequiredView(source, R.id.ll_choose_bank_card, "method 'onClick'");
    viewLlChooseBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_withdraw, "method 'onClick'");
    viewBtnSureWithdraw = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBankCard = null;
    target.etWithDrawMoney = null;
    target.moneyType = null;
    target.etReason = null;

    // Listeners are removed through the held views because the activity has no field for the
    // choose-card row or the confirm button.
    viewLlChooseBankCard.setOnClickListener(null);
    viewLlChooseBankCard = null;
    viewWithDrawMoneyType.setOnClickListener(null);
    viewWithDrawMoneyType = null;
    viewBtnSureWithdraw.setOnClickListener(null);
    viewBtnSureWithdraw = null;

    this.target = null;
  }
}
