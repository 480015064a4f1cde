/*
 * Fills the two password fields of ForgetLoginPwdNextActivity from the given root view and routes
 * the commit button to its no-argument onClick. unbind reverses both and may run only once.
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

public class ForgetLoginPwdNextActivity_ViewBinding<T extends ForgetLoginPwdNextActivity> implements Unbinder {
  protected T target;

  private View commitView;

  @UiThread
  public ForgetLoginPwdNextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtLoginNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_new_pwd, "field 'edtLoginNewPwd'", EditText.class);
    target.edtLoginRepeatPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_repeat_pwd, "field 'edtLoginRepeatPwd'", EditText.class);
    // Only the listener needs the button, so the view is kept here rather than on the target. A
    // missing view id makes findRequiredView throw.
    commitView = Utils.findRequiredView(source, R.id.btn_forget_login_pwd_commit, "method 'onClick'");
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtLoginNewPwd = null;
    target.edtLoginRepeatPwd = null;

    // Removing the listener releases the anonymous class that holds the activity.
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
