/*
 * Login screen: LoginPresent reads the phone and password fields through getName and getPsd,
 * reports progress and messages through the view callbacks, and closes the screen through
 * loginSuccess. The register and forgot-password links open their own screens on top of this one.
 * When the screen was started with the isExit flag, a successful login also starts the app's
 * launcher activity before this screen finishes. onDestroy asks the presenter to unsubscribe.
 */
package cn.obrodex.pigeon.function.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.login.contract.LoginContract;
import cn.obrodex.pigeon.function.user.login.presenter.LoginPresent;

/**
 * 登录页面
 * Every login gate opens it. LoginPresent saves the member (tm_id and the rest) into
 * SharePreUtils. After a logout (extra "isExit") MainActivity is gone, so the app is started
 * again from its launcher screen.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.edt_login_pwd)
    EditText edtLoginPwd;

    private LoginContract.Present present;
    /**
     * Read once in onCreate; it stays false unless the starter sets the "isExit" extra.
     */
    private boolean isExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initToolBar(true, "登录");
        isExit = getIntent().getBooleanExtra("isExit", false);
        present = new LoginPresent(this);
    }

    /**
     * One handler serves three ids; the bindings pass the clicked view so the switch can tell them
     * apart.
     */
    @OnClick({R.id.btn_login, R.id.txt_login_register, R.id.txt_login_forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                present.login();
                break;
            case R.id.txt_login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.txt_login_forget_pwd:
                startActivity(new Intent(this, ForgetLoginPwdActivity.class));
                break;
        }
    }

    @Override
    public String getName() {
        return edtLoginPhone.getText().toString();
    }

    @Override
    public String getPsd() {
        return edtLoginPwd.getText().toString();
    }

    @Override
    public void loginSuccess() {
        if (isExit) {
            // The launcher intent starts the app's entry screen, and only when isExit is set; in
            // every case this screen then finishes.
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        }
        finish();
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
    }

    @Override
    public void Error(String msg) {
        // Errors always use toast type 3, while showInfo lets the presenter choose the type.
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (present != null) {
            present.unsubscrible();
        }
    }
}
