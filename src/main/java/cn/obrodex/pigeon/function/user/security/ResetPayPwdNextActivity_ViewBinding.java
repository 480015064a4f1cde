/*
 * Connects ResetPayPwdNextActivity's two password fields and its commit button to views found in a
 * given source view. Each view is looked up by id and must exist with the right type. Clicks on
 * the button reach target.onClick through a debouncing listener. unbind nulls the fields, detaches
 * the listener and drops the target, so it can run only once.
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

public class ResetPayPwdNextActivity_ViewBinding<T extends ResetPayPwdNextActivity> implements Unbinder {
  protected T target;

  private View commitView;

  @UiThread
  public ResetPayPwdNextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtPayPwd = Utils.findRequiredViewAsType(source, R.id.edt_pay_pwd, "field 'edtPayPwd'", EditText.class);
    target.edtRepeatPayPwd = Utils.findRequiredViewAsType(source, R.id.edt_repeat_pay_pwd, "field 'edtRepeatPayPwd'", EditText.class);
    // Only the button is kept, because unbind must remove its listener.
    commitView = Utils.findRequiredView(source, R.id.btn_reset_pay_pwd_commit, "method 'onClick'");
    commitView.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind throws rather than writing to a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPayPwd = null;
    target.edtRepeatPayPwd = null;

    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
