package cn.obrodex.pigeon.function.user.login;

import android.content.Intent;
import android.os.Bundle;

import cn.obrodex.pigeon.function.user.security.ResetPayPwdActivity;

/**
 * Forgotten login password, first step: the phone and its SMS code, checked as in
 * ResetPayPwdActivity, then ForgetLoginPwdNextActivity sets the new login password.
 */
public class ForgetLoginPwdActivity extends ResetPayPwdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(true, "忘记登录密码");
    }

    @Override
    public void startActivity() {
        Intent intent = new Intent(this, ForgetLoginPwdNextActivity.class);
        intent.putExtra("code", getInputCode());
        intent.putExtra("phone", getPhoneNum());
        startActivity(intent);
        finish();
    }
}
