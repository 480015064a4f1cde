/*
 * Connects ModifyLoginPasswordActivity's three password fields and its confirm button to views
 * found in a given source view, and undoes that on unbind. The constructor looks up each view by
 * id and fails if one is missing or has the wrong type. Clicks on the confirm button reach
 * target.onClick through a debouncing listener. unbind clears the fields and the listener and
 * drops the target, so a second call throws.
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

public class ModifyLoginPasswordActivity_ViewBinding<T extends ModifyLoginPasswordActivity> implements Unbinder {
  protected T target;

  private View confirmModifyView;

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtLoginOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_old_pwd, "field 'edtLoginOldPwd'", EditText.class);
    target.edtLoginNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_new_pwd, "field 'edtLoginNewPwd'", EditText.class);
    target.edtLoginRepeatPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_repeat_pwd, "field 'edtLoginRepeatPwd'", EditText.class);
    // Only the button view is kept here, because unbind needs it to detach the listener; the
    // EditText references live on the target.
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
    // A repeated unbind throws here instead of clearing fields on a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtLoginOldPwd = null;
    target.edtLoginNewPwd = null;
    target.edtLoginRepeatPwd = null;

    confirmModifyView.setOnClickListener(null);
    confirmModifyView = null;

    this.target = null;
  }
}
