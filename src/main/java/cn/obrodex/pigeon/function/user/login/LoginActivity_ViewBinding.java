/*
 * Connects LoginActivity's phone and password fields to their views. The login button, the
 * register link and the forgot-password link each get a debouncing listener that calls the same
 * onClick with the clicked view. unbind clears the fields, detaches the three listeners and drops
 * the target, so a second call throws.
 */
package cn.obrodex.pigeon.function.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the target has no field for these clickable
   * views.
   */
  private View loginView;

  private View registerView;

  private View forgetPwdView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
    target.edtLoginPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edtLoginPwd'", EditText.class);
    loginView = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets LoginActivity.onClick switch on the view id.
        target.onClick(p0);
      }
    });
    registerView = Utils.findRequiredView(source, R.id.txt_login_register, "method 'onClick'");
    registerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    forgetPwdView = Utils.findRequiredView(source, R.id.txt_login_forget_pwd, "method 'onClick'");
    forgetPwdView.setOnClickListener(new DebouncingOnClickListener() {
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
    // Guards against a second unbind, since target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtLoginPhone = null;
    target.edtLoginPwd = null;

    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;

    this.target = null;
  }
}
