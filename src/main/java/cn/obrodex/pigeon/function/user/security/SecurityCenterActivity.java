/*
 * Menu screen of the security center, where each of three rows opens one of the password screens.
 * The screen registers itself with ActivityManager, so the payment-password screens can close it
 * by class when they finish.
 */
package cn.obrodex.pigeon.function.user.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.ActivityManager;

public class SecurityCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_center);
        ActivityManager.getAppInstance().addActivity(this);
        ButterKnife.bind(this);
        initToolBar(true,"安全中心");
    }

    @OnClick({R.id.ll_modify_login_pwd, R.id.ll_reset_pay_pwd, R.id.ll_modify_pay_pwd})
    public void onClick(View view) {
        // The clicked row's id picks the screen to open. The intents carry no extras: the modify
        // screens read tm_id from shared preferences, and the reset flow takes the phone number
        // from the user.
        switch (view.getId()) {
            case R.id.ll_modify_login_pwd:
                startActivity(new Intent(this,ModifyLoginPasswordActivity.class));
                break;
            case R.id.ll_reset_pay_pwd:
                startActivity(new Intent(this,ResetPayPwdActivity.class));
                break;
            case R.id.ll_modify_pay_pwd:
                startActivity(new Intent(this,ModifyPayPwdActivity.class));
                break;
        }
    }
}
