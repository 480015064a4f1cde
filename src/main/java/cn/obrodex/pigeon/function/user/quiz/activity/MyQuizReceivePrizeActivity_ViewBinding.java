/*
 * Connects the prize-result screen's fields to the views in its inflated layout and later releases
 * them. The constructor looks up each view by resource id and assigns it to the matching field on
 * the target activity. unbind() sets those same fields back to null and drops the target
 * reference. The two methods must run in that order, and unbind() may succeed only once.
 */
package cn.obrodex.pigeon.function.user.quiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Holds one activity instance for its whole life. Between construction and unbind() it owns the
 * job of filling and clearing that activity's view fields.
 */
public class MyQuizReceivePrizeActivity_ViewBinding<T extends MyQuizReceivePrizeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses null here to detect a second call.
   */
  protected T target;

  /**
   * Must run on the UI thread because it reads the view hierarchy. The source view's layout must
   * contain every id below.
   */
  @UiThread
  public MyQuizReceivePrizeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // field description goes into that error so the broken binding can be named.
    target.imgMyQuizPrize = Utils.findRequiredViewAsType(source, R.id.img_my_quiz_prize, "field 'imgMyQuizPrize'", ImageView.class);
    target.txtPrizeInfo = Utils.findRequiredViewAsType(source, R.id.txt_prize_info, "field 'txtPrizeInfo'", TextView.class);
    target.txtPrizeDetails = Utils.findRequiredViewAsType(source, R.id.txt_prize_details, "field 'txtPrizeDetails'", TextView.class);
    target.imgPrize = Utils.findRequiredViewAsType(source, R.id.img_prize, "field 'imgPrize'", ImageView.class);
    target.txtPrizeName = Utils.findRequiredViewAsType(source, R.id.txt_prize_name, "field 'txtPrizeName'", TextView.class);
    target.txtPrizeModel = Utils.findRequiredViewAsType(source, R.id.txt_prize_model, "field 'txtPrizeModel'", TextView.class);
    target.txtPrizePrice = Utils.findRequiredViewAsType(source, R.id.txt_prize_price, "field 'txtPrizePrice'", TextView.class);
    target.btnReceivePrize = Utils.findRequiredViewAsType(source, R.id.btn_receive_prize, "field 'btnReceivePrize'", Button.class);
    target.btnExchangeMoney = Utils.findRequiredViewAsType(source, R.id.btn_exchange_money, "field 'btnExchangeMoney'", Button.class);
    target.btnExchangeIntegral = Utils.findRequiredViewAsType(source, R.id.btn_exchange_integral, "field 'btnExchangeIntegral'", Button.class);
    // The five number fields txtNum1 to txtNum5 are bound one by one to separate ids, each with
    // its own text view.
    target.txtNum1 = Utils.findRequiredViewAsType(source, R.id.txt_num1, "field 'txtNum1'", TextView.class);
    target.txtNum2 = Utils.findRequiredViewAsType(source, R.id.txt_num2, "field 'txtNum2'", TextView.class);
    target.txtNum3 = Utils.findRequiredViewAsType(source, R.id.txt_num3, "field 'txtNum3'", TextView.class);
    target.txtNum4 = Utils.findRequiredViewAsType(source, R.id.txt_num4, "field 'txtNum4'", TextView.class);
    target.txtNum5 = Utils.findRequiredViewAsType(source, R.id.txt_num5, "field 'txtNum5'", TextView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txt_color, "field 'txtColor'", TextView.class);
    // The layout-typed fields are bound as LinearLayout, so the layout must declare those ids with
    // that class or a subclass.
    target.llGameNum = Utils.findRequiredViewAsType(source, R.id.ll_game_num, "field 'llGameNum'", LinearLayout.class);
    target.llDealType = Utils.findRequiredViewAsType(source, R.id.ll_deal_type, "field 'llDealType'", LinearLayout.class);
    target.txtDealInfo = Utils.findRequiredViewAsType(source, R.id.txt_deal_info, "field 'txtDealInfo'", TextView.class);
    target.txtDealResult = Utils.findRequiredViewAsType(source, R.id.txt_deal_result, "field 'txtDealResult'", TextView.class);
    target.llDealResult = Utils.findRequiredViewAsType(source, R.id.ll_deal_result, "field 'llDealResult'", LinearLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the null check and every clear below act on the same
    // instance.
    T target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field lets the activity stop holding views after teardown. Every field set in
    // the constructor is cleared here.
    target.imgMyQuizPrize = null;
    target.txtPrizeInfo = null;
    target.txtPrizeDetails = null;
    target.imgPrize = null;
    target.txtPrizeName = null;
    target.txtPrizeModel = null;
    target.txtPrizePrice = null;
    target.btnReceivePrize = null;
    target.btnExchangeMoney = null;
    target.btnExchangeIntegral = null;
    target.txtNum1 = null;
    target.txtNum2 = null;
    target.txtNum3 = null;
    target.txtNum4 = null;
    target.txtNum5 = null;
    target.txtColor = null;
    target.llGameNum = null;
    target.llDealType = null;
    target.txtDealInfo = null;
    target.txtDealResult = null;
    target.llDealResult = null;
    target.imgArrow = null;

    // Cleared last, so the null check above only passes after the clears have run.
    this.target = null;
  }
}
