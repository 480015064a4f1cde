/*
 * Connects the fields of ScoreExchangeDetailActivity to views inside a source view. The
 * constructor looks up each id, checks its type and stores the view in the matching target field.
 * It also gives the two buttons debounced click listeners that forward to target.onClick. unbind
 * reverses this: it nulls every field, removes both listeners and clears target. Each instance is
 * meant to be constructed once and unbound once; a second unbind throws.
 */
package cn.obrodex.pigeon.function.user.score.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class ScoreExchangeDetailActivity_ViewBinding<T extends ScoreExchangeDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the confirm-receive button's click listener.
   */
  private View view2131624697;

  /**
   * Kept only so that unbind can remove the delete-order button's click listener.
   */
  private View view2131624698;

  @UiThread
  public ScoreExchangeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given field description, if the id is missing
    // from source or the view is not the expected type. The layout must therefore contain every id
    // looked up here.
    target.txtScoreExchangeStatus = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_status, "field 'txtScoreExchangeStatus'", TextView.class);
    target.txtScoreExchangeReceiveName = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_receive_name, "field 'txtScoreExchangeReceiveName'", TextView.class);
    target.txtScoreExchangeReceivePhone = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_receive_phone, "field 'txtScoreExchangeReceivePhone'", TextView.class);
    target.txtScoreExchangeReceiveAddress = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_receive_address, "field 'txtScoreExchangeReceiveAddress'", TextView.class);
    target.ivScoreExchangeGoods = Utils.findRequiredViewAsType(source, R.id.iv_score_exchange_goods, "field 'ivScoreExchangeGoods'", ImageView.class);
    target.txtScoreExchangeGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_goods_name, "field 'txtScoreExchangeGoodsName'", TextView.class);
    target.txtScoreExchangeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_goods_price, "field 'txtScoreExchangeGoodsPrice'", TextView.class);
    target.txtScoreExchangeGoodsNum = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_goods_num, "field 'txtScoreExchangeGoodsNum'", TextView.class);
    target.txtScoreExchangePayMoney = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_pay_money, "field 'txtScoreExchangePayMoney'", TextView.class);
    target.txtScoreExchangeBigPigeon = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_big_pigeon, "field 'txtScoreExchangeBigPigeon'", TextView.class);
    target.txtScoreExchangeOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_order_number, "field 'txtScoreExchangeOrderNumber'", TextView.class);
    target.txtScoreExchangeOrderExchangeTime = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_order_exchange_time, "field 'txtScoreExchangeOrderExchangeTime'", TextView.class);
    target.txtScoreExchangeOrderPayTime = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_order_pay_time, "field 'txtScoreExchangeOrderPayTime'", TextView.class);
    target.txtScoreExchangeOrderDispatchTime = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_order_dispatch_time, "field 'txtScoreExchangeOrderDispatchTime'", TextView.class);
    target.txtScoreExchangeOrderReceiveTime = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_order_receive_time, "field 'txtScoreExchangeOrderReceiveTime'", TextView.class);
    target.txtScoreExchangeDispatchCompany = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_dispatch_company, "field 'txtScoreExchangeDispatchCompany'", TextView.class);
    target.txtScoreExchangeDispatchNumber = Utils.findRequiredViewAsType(source, R.id.txt_score_exchange_dispatch_number, "field 'txtScoreExchangeDispatchNumber'", TextView.class);
    // The button is first taken as a plain View so that the same reference can be cast into the
    // field, saved for unbind and given a listener. The description names both the field and
    // onClick for error messages.
    view = Utils.findRequiredView(source, R.id.btn_score_exchange_confirm_receive, "field 'btnScoreExchangeConfirmReceive' and method 'onClick'");
    target.btnScoreExchangeConfirmReceive = Utils.castView(view, R.id.btn_score_exchange_confirm_receive, "field 'btnScoreExchangeConfirmReceive'", Button.class);
    view2131624697 = view;
    // A DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_score_exchange_delete_order, "field 'btnScoreExchangeDeleteOrder' and method 'onClick'");
    target.btnScoreExchangeDeleteOrder = Utils.castView(view, R.id.btn_score_exchange_delete_order, "field 'btnScoreExchangeDeleteOrder'", Button.class);
    view2131624698 = view;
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
    // Makes a second unbind fail loudly instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to the views.
    target.txtScoreExchangeStatus = null;
    target.txtScoreExchangeReceiveName = null;
    target.txtScoreExchangeReceivePhone = null;
    target.txtScoreExchangeReceiveAddress = null;
    target.ivScoreExchangeGoods = null;
    target.txtScoreExchangeGoodsName = null;
    target.txtScoreExchangeGoodsPrice = null;
    target.txtScoreExchangeGoodsNum = null;
    target.txtScoreExchangePayMoney = null;
    target.txtScoreExchangeBigPigeon = null;
    target.txtScoreExchangeOrderNumber = null;
    target.txtScoreExchangeOrderExchangeTime = null;
    target.txtScoreExchangeOrderPayTime = null;
    target.txtScoreExchangeOrderDispatchTime = null;
    target.txtScoreExchangeOrderReceiveTime = null;
    target.txtScoreExchangeDispatchCompany = null;
    target.txtScoreExchangeDispatchNumber = null;
    target.btnScoreExchangeConfirmReceive = null;
    target.btnScoreExchangeDeleteOrder = null;

    // Removing the listeners stops the buttons from holding the anonymous listeners, which capture
    // target.
    view2131624697.setOnClickListener(null);
    view2131624697 = null;
    view2131624698.setOnClickListener(null);
    view2131624698 = null;

    // Cleared last, so the guard above catches any later call to unbind.
    this.target = null;
  }
}
