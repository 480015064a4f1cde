/*
 * Binds the card number input and bank type label of the add-card screen, and forwards clicks on
 * the bank type label and the next button to the activity's onClick(View). unbind() nulls both
 * fields, detaches both listeners through the views it kept, and then drops the activity.
 */
package cn.obrodex.pigeon.function.user.bankcard;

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
 * Binds the annotated fields and clicks of AddBankCardActivity to the views of its layout
 * (written by hand in the form of the committed bindings).
 */
public class AddBankCardActivity_ViewBinding<T extends AddBankCardActivity> implements Unbinder {
  protected T target;

  private View viewBtnAddBankNext;

  private View viewTxtBankType;

  @UiThread
  public AddBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtBankNumber = Utils.findRequiredViewAsType(source, R.id.edt_bank_number, "field 'edtBankNumber'", EditText.class);
    // The bank type view is both a field and a click source, so it is found once and reused.
    view = Utils.findRequiredView(source, R.id.txt_bank_type, "field 'txtBankType' and method 'onClick'");
    // Throws if that view is not a TextView.
    target.txtBankType = Utils.castView(view, R.id.txt_bank_type, "field 'txtBankType'", TextView.class);
    viewTxtBankType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button has no field in the activity, so its reference lives only in
    // viewBtnAddBankNext.
    view = Utils.findRequiredView(source, R.id.btn_add_bank_next, "method 'onClick'");
    viewBtnAddBankNext = view;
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

    target.edtBankNumber = null;
    target.txtBankType = null;

    // Both listeners are cleared before the target is dropped, so neither view keeps calling into
    // the activity.
    viewBtnAddBankNext.setOnClickListener(null);
    viewBtnAddBankNext = null;
    viewTxtBankType.setOnClickListener(null);
    viewTxtBankType = null;

    this.target = null;
  }
}
