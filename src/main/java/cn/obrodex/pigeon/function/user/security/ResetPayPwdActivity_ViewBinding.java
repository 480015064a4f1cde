/*
 * Binds ResetPayPwdActivity's phone field, get-code label, code field and next button. The label
 * and the button get debouncing listeners that both call onClick with the clicked view. Because T
 * only has to extend ResetPayPwdActivity, ForgetLoginPwdActivity can be a target too. unbind nulls
 * the fields, detaches the listeners and drops the target.
 */
package cn.obrodex.pigeon.function.user.security;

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

public class ResetPayPwdActivity_ViewBinding<T extends ResetPayPwdActivity> implements Unbinder {
  protected T target;

  private View getCodeView;

  private View nextView;

  @UiThread
  public ResetPayPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    // The description names both the field and the click method, so the error message for a
    // missing id covers both uses.
    target.txtGetCode = Utils.findRequiredViewAsType(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onClick'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.btnResetPayPwdNext = Utils.findRequiredViewAsType(source, R.id.btn_reset_pay_pwd_next, "field 'btnResetPayPwdNext' and method 'onClick'", Button.class);
    // The listener goes on the view already stored in the field, so no second lookup is made.
    getCodeView = target.txtGetCode;
    getCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    nextView = target.btnResetPayPwdNext;
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPhoneNumber = null;
    target.txtGetCode = null;
    target.edtCode = null;
    target.btnResetPayPwdNext = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
