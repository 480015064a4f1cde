/*
 * Assigns fifteen views of the register layout to RegisterActivity's fields: the step buttons, the
 * agreement checkbox and link, the login and pay password pairs, the phone and SMS code fields,
 * the get-code and scan labels, the invite code field and the two step containers. It sets no
 * click listeners, so nothing here routes clicks to the activity. unbind nulls every one of those
 * fields and the target, and throws if it runs twice.
 */
package cn.obrodex.pigeon.function.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // named class, so the layout and the fields must stay in step.
    target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.etLgPsd = Utils.findRequiredViewAsType(source, R.id.et_lg_psd, "field 'etLgPsd'", EditText.class);
    target.etReLgPsd = Utils.findRequiredViewAsType(source, R.id.et_re_lg_psd, "field 'etReLgPsd'", EditText.class);
    target.etPayPsd = Utils.findRequiredViewAsType(source, R.id.et_pay_psd, "field 'etPayPsd'", EditText.class);
    target.etRePayPsd = Utils.findRequiredViewAsType(source, R.id.et_re_pay_psd, "field 'etRePayPsd'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.llStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_one, "field 'llStepOne'", LinearLayout.class);
    target.llStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_two, "field 'llStepTwo'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind throws if target is already null, so it must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The order of these nulls follows the binding order but carries no meaning; each field is
    // simply released.
    target.btnNextStep = null;
    target.cbAgree = null;
    target.etLgPsd = null;
    target.etReLgPsd = null;
    target.etPayPsd = null;
    target.etRePayPsd = null;
    target.edtPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvScan = null;
    target.etInviteCode = null;
    target.tvAgreement = null;
    target.btnRegister = null;
    target.llStepOne = null;
    target.llStepTwo = null;

    this.target = null;
  }
}
