package cn.obrodex.pigeon.function.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class ForgetLoginPwdActivity_ViewBinding<T extends ForgetLoginPwdActivity> implements Unbinder {
  protected T target;

  private View getCodeView;

  private View nextView;

  @UiThread
  public ForgetLoginPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    getCodeView = Utils.findRequiredView(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onClick'");
    target.txtGetCode = Utils.castView(getCodeView, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    getCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    nextView = Utils.findRequiredView(source, R.id.btn_forget_login_pwd_next, "method 'onClick'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPhoneNumber = null;
    target.txtGetCode = null;
    target.edtCode = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
