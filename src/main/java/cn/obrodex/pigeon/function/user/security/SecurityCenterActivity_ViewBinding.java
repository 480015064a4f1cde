/*
 * Makes three rows of the security center layout clickable: modify login password, reset pay
 * password and modify pay password. Each row gets a debouncing listener that calls
 * SecurityCenterActivity.onClick with the clicked row. No fields of the activity are assigned;
 * unbind detaches the three listeners and drops the target.
 */
package cn.obrodex.pigeon.function.user.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class SecurityCenterActivity_ViewBinding<T extends SecurityCenterActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the rows only so unbind can remove their listeners.
   */
  private View modifyLoginPwdView;

  private View resetPayPwdView;

  private View modifyPayPwdView;

  @UiThread
  public SecurityCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    modifyLoginPwdView = Utils.findRequiredView(source, R.id.ll_modify_login_pwd, "method 'onClick'");
    modifyLoginPwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The row view is passed so onClick can tell the three ids apart.
        target.onClick(p0);
      }
    });
    resetPayPwdView = Utils.findRequiredView(source, R.id.ll_reset_pay_pwd, "method 'onClick'");
    resetPayPwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    modifyPayPwdView = Utils.findRequiredView(source, R.id.ll_modify_pay_pwd, "method 'onClick'");
    modifyPayPwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Checks this.target directly, since no field of the activity is cleared; a second unbind
    // throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    modifyLoginPwdView.setOnClickListener(null);
    modifyLoginPwdView = null;
    resetPayPwdView.setOnClickListener(null);
    resetPayPwdView = null;
    modifyPayPwdView.setOnClickListener(null);
    modifyPayPwdView = null;

    this.target = null;
  }
}
