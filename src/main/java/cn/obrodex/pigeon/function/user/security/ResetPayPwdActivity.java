/*
 * First step of resetting the payment password: the user enters a phone number, requests a
 * verification code and types it in. The screen implements the forgot-login-password contract, so
 * that presenter drives it. The get-code text calls presenter.onGetCode, which can update that
 * text and its enabled state and store the expected code through setRightCode. The next button
 * calls presenter.onForgetNext, which can read the stored and typed codes through getRightCode and
 * getInputCode before calling startActivity. That opens the second step with the typed code and
 * phone number as the "code" and "phone" extras.
 */
package cn.obrodex.pigeon.function.user.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.ActivityManager;
import cn.obrodex.pigeon.function.user.login.contract.ForgetLoginPwdContract;
import cn.obrodex.pigeon.function.user.login.presenter.ForgetLoginPwdPresenter;

public class ResetPayPwdActivity extends BaseActivity implements ForgetLoginPwdContract.IForgetLoginPwdView {
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_reset_pay_pwd_next)
    Button btnResetPayPwdNext;
    private ForgetLoginPwdContract.IForgetLoginPwdPresenter presenter;
    /**
     * Stays null until the presenter calls setRightCode, so getRightCode returns null before a
     * code has been requested.
     */
    private String rightCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pay_pwd);
        // Registered so ResetPayPwdNextActivity can close this screen by class once the reset is
        // done.
        ActivityManager.getAppInstance().addActivity(this);
        ButterKnife.bind(this);
        initToolBar(true,"重置支付密码");
        presenter = new ForgetLoginPwdPresenter(this);
    }

    @OnClick({R.id.txt_get_code, R.id.btn_reset_pay_pwd_next})
    public void onClick(View view) {
        // The view id picks the presenter action: requesting a code or moving on to the next step.
        switch (view.getId()) {
            case R.id.txt_get_code:
                presenter.onGetCode();
                break;
            case R.id.btn_reset_pay_pwd_next:
                presenter.onForgetNext();
                break;
        }
    }

    @Override
    public String getPhoneNum() {
        return edtPhoneNumber.getText().toString();
    }

    @Override
    public void setGetCodeText(String text, boolean enable) {
        txtGetCode.setText(text);
        // Disabling the text stops further onGetCode calls from taps until the presenter enables
        // it again.
        txtGetCode.setEnabled(enable);
    }

    @Override
    public void setRightCode(String code) {
        rightCode = code;
    }

    @Override
    public String getRightCode() {
        return rightCode;
    }

    @Override
    public String getInputCode() {
      return   edtCode.getText().toString();
    }

    @Override
    public void startActivity() {
        Intent intent = new Intent(this,ResetPayPwdNextActivity.class);
        // ResetPayPwdNextActivity reads these two keys from its intent, so the names must match
        // there.
        intent.putExtra("code",getInputCode());
        intent.putExtra("phone",edtPhoneNumber.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showToast(String message, int type) {
        showToast(this,message,type);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter!=null){
            presenter.unsubscrible();
        }
    }
}
