/*
 * Second step of resetting the payment password: the user types the new password twice, and the
 * presenter submits it with the phone number and verification code carried over from the first
 * step. Those two values come from the "code" and "phone" intent extras and are read once on
 * create. The commit button calls presenter.onResetPayPwdCommit, which reads everything back
 * through the getters. When the presenter calls finishThis, this screen, the first step and the
 * security center are closed.
 */
package cn.obrodex.pigeon.function.user.security;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.ActivityManager;
import cn.obrodex.pigeon.function.user.security.contract.ResetPayPwdNextContract;
import cn.obrodex.pigeon.function.user.security.presenter.ResetPayPwdNextPresenter;

public class ResetPayPwdNextActivity extends BaseActivity implements ResetPayPwdNextContract.IResetPayPwdNextView
{
    @BindView(R.id.edt_pay_pwd)
    EditText edtPayPwd;
    @BindView(R.id.edt_repeat_pay_pwd)
    EditText edtRepeatPayPwd;

    private String vcode;
    private String phoneNum;
    private ResetPayPwdNextContract.IResetPayPwdNextPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pay_pwd_next);
        ButterKnife.bind(this);
        initToolBar(true,"重置支付密码");
        // If an extra is missing, getStringExtra returns null, and getPhoneNum or getVCode then
        // hands null to the presenter.
        if (getIntent()!=null){
            vcode = getIntent().getStringExtra("code");
            phoneNum = getIntent().getStringExtra("phone");
        }
        presenter = new ResetPayPwdNextPresenter(this);
    }

    @OnClick(R.id.btn_reset_pay_pwd_commit)
    public void onClick() {
        presenter.onResetPayPwdCommit();
    }

    @Override
    public String getPhoneNum() {
        return phoneNum;
    }

    @Override
    public String getVCode() {
        return vcode;
    }

    @Override
    public String getInputPwd() {
        return edtPayPwd.getText().toString();
    }

    @Override
    public String getRepeatInputPwd() {
      return   edtRepeatPayPwd.getText().toString();
    }

    @Override
    public void showToast(String message, int type) {
        showToast(this,message,type);
    }

    @Override
    public void finishThis() {
        finish();
        // Both earlier screens registered themselves with ActivityManager in onCreate, which lets
        // them be finished by class from here.
        ActivityManager.getAppInstance().finishActivity(ResetPayPwdActivity.class);
        ActivityManager.getAppInstance().finishActivity(SecurityCenterActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a destroy reached before presenter was assigned.
        if (presenter!=null){
            presenter.unsubscrible();
        }
    }
}
