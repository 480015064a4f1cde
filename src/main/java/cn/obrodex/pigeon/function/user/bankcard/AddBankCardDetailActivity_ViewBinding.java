/*
 * Binds the annotated fields of AddBankCardDetailActivity to views found in a source view, and
 * routes clicks on the get-code and submit buttons to target.onClick. The constructor does all
 * lookups and listener setup. unbind reverses it, nulling each field and detaching both listeners,
 * and it may run only once.
 */
package cn.obrodex.pigeon.function.user.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class AddBankCardDetailActivity_ViewBinding<T extends AddBankCardDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the get-code button's click listener.
   */
  private View view2131624081;

  private View view2131624082;

  @UiThread
  public AddBankCardDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is absent or the view has a
    // different type.
    target.txtAddBankCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_add_bank_card_number, "field 'txtAddBankCardNumber'", TextView.class);
    target.edtAddBankCardName = Utils.findRequiredViewAsType(source, R.id.edt_add_bank_card_name, "field 'edtAddBankCardName'", EditText.class);
    target.edtAddBankCardBankAddress = Utils.findRequiredViewAsType(source, R.id.edt_add_bank_card_bank_address, "field 'edtAddBankCardBankAddress'", EditText.class);
    target.edtAddBankCardIdCard = Utils.findRequiredViewAsType(source, R.id.edt_add_bank_card_id_card, "field 'edtAddBankCardIdCard'", EditText.class);
    target.edtAddBankCardPhone = Utils.findRequiredViewAsType(source, R.id.edt_add_bank_card_phone, "field 'edtAddBankCardPhone'", EditText.class);
    target.edtAddBankCardCode = Utils.findRequiredViewAsType(source, R.id.edt_add_bank_card_code, "field 'edtAddBankCardCode'", EditText.class);
    // This view is both a bound field and a click target, so it is found once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.act_add_card_two_text_get_code, "field 'actAddCardTwoTextGetCode' and method 'onClick'");
    target.actAddCardTwoTextGetCode = Utils.castView(view, R.id.act_add_card_two_text_get_code, "field 'actAddCardTwoTextGetCode'", Button.class);
    view2131624081 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_new_card, "method 'onClick'");
    view2131624082 = view;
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
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAddBankCardNumber = null;
    target.edtAddBankCardName = null;
    target.edtAddBankCardBankAddress = null;
    target.edtAddBankCardIdCard = null;
    target.edtAddBankCardPhone = null;
    target.edtAddBankCardCode = null;
    target.actAddCardTwoTextGetCode = null;

    // Removing the listeners stops the anonymous classes from holding the activity after
    // unbinding.
    view2131624081.setOnClickListener(null);
    view2131624081 = null;
    view2131624082.setOnClickListener(null);
    view2131624082 = null;

    this.target = null;
  }
}
