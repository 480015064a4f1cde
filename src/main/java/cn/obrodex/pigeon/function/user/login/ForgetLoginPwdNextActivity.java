/*
 * Second screen of the forgotten-login-password flow. It reads the phone and SMS code that the
 * first screen passed as extras, and reads the two password fields. The submit click goes to the
 * presenter, which pulls all four values back through the view getters. The presenter ends the
 * flow by calling toLogin, which only finishes this screen, and onDestroy asks the presenter to
 * unsubscribe.
 */
package cn.obrodex.pigeon.function.user.login;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.login.contract.ForgetLoginPwdNextContract;
import cn.obrodex.pigeon.function.user.login.presenter.ForgetLoginPwdNextPresenter;

/**
 * 忘记登录密码 (第二步): the new password twice; extras "phone" and "code" from the first step.
 */
public class ForgetLoginPwdNextActivity extends BaseActivity implements ForgetLoginPwdNextContract.IForgetLoginPwdNextView {
    @BindView(R.id.edt_login_new_pwd)
    EditText edtLoginNewPwd;
    @BindView(R.id.edt_login_repeat_pwd)
    EditText edtLoginRepeatPwd;
    private ForgetLoginPwdNextContract.IForgetLoginPwdNextPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_login_pwd_next);
        ButterKnife.bind(this);
        initToolBar(true, "设置新密码");
        // Built after ButterKnife.bind, so the EditText fields are already set before any click
        // reaches the presenter.
        presenter = new ForgetLoginPwdNextPresenter(this);
    }

    @OnClick(R.id.btn_forget_login_pwd_commit)
    public void onClick() {
        presenter.onForgetCommit();
    }

    @Override
    public String getPhoneNum() {
        // ForgetLoginPwdActivity puts both "phone" and "code"; an extra that is missing reads as
        // null.
        return getIntent().getStringExtra("phone");
    }

    @Override
    public String getInputPwd() {
        return edtLoginNewPwd.getText().toString();
    }

    @Override
    public String getRepeatInputPwd() {
        return edtLoginRepeatPwd.getText().toString();
    }

    @Override
    public String getVCode() {
        return getIntent().getStringExtra("code");
    }

    @Override
    public void showToast(String message, int type) {
        showToast(this, message, type);
    }

    @Override
    public void toLogin() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
