/*
 * Connects the prize-claim screen's annotated view fields to its inflated layout and later clears
 * them. The constructor finds each id in the source view and stores the typed view on the target.
 * unbind() nulls the same fields and forgets the target. Construction must come first, and
 * unbind() works only once.
 */
package cn.obrodex.pigeon.function.user.quiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Bound to one activity. It fills that activity's fields at construction and clears them on
 * unbind().
 */
public class ReceivePrizeActivity_ViewBinding<T extends ReceivePrizeActivity> implements Unbinder {
  /**
   * Non-null until unbind(), which uses null to reject a repeated call.
   */
  protected T target;

  /**
   * Runs on the UI thread. Every id below must exist in the source hierarchy with a compatible
   * view type.
   */
  @UiThread
  public ReceivePrizeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes findRequiredViewAsType fail, and the quoted
    // description names the field in the error.
    target.llSelectReceiveAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_receive_address, "field 'llSelectReceiveAddress'", LinearLayout.class);
    target.imgPrize = Utils.findRequiredViewAsType(source, R.id.img_prize, "field 'imgPrize'", ImageView.class);
    target.txtPrizeName = Utils.findRequiredViewAsType(source, R.id.txt_prize_name, "field 'txtPrizeName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    // The note input is bound as EditText, which the activity reads through getDesp.
    target.edtDesp = Utils.findRequiredViewAsType(source, R.id.edt_desp, "field 'edtDesp'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.txtReceiveName = Utils.findRequiredViewAsType(source, R.id.txt_receive_name, "field 'txtReceiveName'", TextView.class);
    target.txtReceivePhone = Utils.findRequiredViewAsType(source, R.id.txt_receive_phone, "field 'txtReceivePhone'", TextView.class);
    target.txtDefault = Utils.findRequiredViewAsType(source, R.id.txt_default, "field 'txtDefault'", TextView.class);
    target.txtReceiveAddress = Utils.findRequiredViewAsType(source, R.id.txt_receive_address, "field 'txtReceiveAddress'", TextView.class);
    // The two address rows are bound separately because the activity toggles their visibility
    // independently.
    target.llReceiveAddress = Utils.findRequiredViewAsType(source, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
    target.llReceivePrize = Utils.findRequiredViewAsType(source, R.id.ll_receive_prize, "field 'llReceivePrize'", LinearLayout.class);
    target.imgPrize1 = Utils.findRequiredViewAsType(source, R.id.img_prize1, "field 'imgPrize1'", ImageView.class);
    target.txtPrize1Name = Utils.findRequiredViewAsType(source, R.id.txt_prize1_name, "field 'txtPrize1Name'", TextView.class);
    target.txtPrize1Model = Utils.findRequiredViewAsType(source, R.id.txt_prize1_model, "field 'txtPrize1Model'", TextView.class);
    target.txtPrize1Price = Utils.findRequiredViewAsType(source, R.id.txt_prize1_price, "field 'txtPrize1Price'", TextView.class);
    target.txtExchange = Utils.findRequiredViewAsType(source, R.id.txt_exchange, "field 'txtExchange'", TextView.class);
    target.llExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    target.tvCanExchange = Utils.findRequiredViewAsType(source, R.id.tv_can_exchange, "field 'tvCanExchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field set in the constructor, so the activity stops pointing at views after
    // teardown.
    target.llSelectReceiveAddress = null;
    target.imgPrize = null;
    target.txtPrizeName = null;
    target.txtPrice = null;
    target.txtNum = null;
    target.edtDesp = null;
    target.btnCommit = null;
    target.txtReceiveName = null;
    target.txtReceivePhone = null;
    target.txtDefault = null;
    target.txtReceiveAddress = null;
    target.llReceiveAddress = null;
    target.llReceivePrize = null;
    target.imgPrize1 = null;
    target.txtPrize1Name = null;
    target.txtPrize1Model = null;
    target.txtPrize1Price = null;
    target.txtExchange = null;
    target.llExchange = null;
    target.tvCanExchange = null;

    // Cleared after the field resets, so the guard above only trips once unbinding has finished.
    this.target = null;
  }
}
