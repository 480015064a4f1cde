/*
 * Connects ModifyPayPwdActivity's three payment-password fields and its confirm button to views
 * found in a given source view. Each view is looked up by id, and a missing view or one of the
 * wrong type makes the lookup fail. Clicks on the button reach target.onClick through a debouncing
 * listener. unbind nulls the fields, detaches the listener and drops the target, so it can run
 * only once.
 */
package cn.obrodex.pigeon.function.user.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class ModifyPayPwdActivity_ViewBinding<T extends ModifyPayPwdActivity> implements Unbinder {
  protected T target;

  private View confirmModifyView;

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtPayOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_pay_old_pwd, "field 'edtPayOldPwd'", EditText.class);
    target.edtPayNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_pay_new_pwd, "field 'edtPayNewPwd'", EditText.class);
    target.edtPayRepeatPwd = Utils.findRequiredViewAsType(source, R.id.edt_pay_repeat_pwd, "field 'edtPayRepeatPwd'", EditText.class);
    // Only the button is kept as a field, since unbind must detach its listener.
    confirmModifyView = Utils.findRequiredView(source, R.id.btn_confirm_modify, "method 'onClick'");
    confirmModifyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPayOldPwd = null;
    target.edtPayNewPwd = null;
    target.edtPayRepeatPwd = null;

    confirmModifyView.setOnClickListener(null);
    confirmModifyView = null;

    this.target = null;
  }
}
