/*
 * Screen for changing the login password: three text fields feed a presenter, which does the work
 * and calls back through the view interface. On create, the layout is bound, the screen is
 * registered with ActivityManager and the stored tm_id is read once as a string. The confirm
 * button hands control to presenter.modifyLoginPwd, which reads the user id and the three inputs
 * back through the getters. When the presenter calls toLogin, the login screen opens, the stored
 * tm_password is removed and every screen registered with ActivityManager is finished.
 */
package cn.obrodex.pigeon.function.user.security;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.ActivityManager;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.login.LoginActivity;
import cn.obrodex.pigeon.function.user.security.contract.ModifyLoginPwdContract;
import cn.obrodex.pigeon.function.user.security.presenter.ModifyPasswordPresenter;

public class ModifyLoginPasswordActivity extends BaseActivity implements ModifyLoginPwdContract.IModifyLoginPwdView {
    @BindView(R.id.edt_login_old_pwd)
    EditText edtLoginOldPwd;
    @BindView(R.id.edt_login_new_pwd)
    EditText edtLoginNewPwd;
    @BindView(R.id.edt_login_repeat_pwd)
    EditText edtLoginRepeatPwd;
    private ModifyLoginPwdContract.IModifyLoginPwdPresenter presenter;
    private String tmId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_login_password);
        ActivityManager.getAppInstance().addActivity(this);
        ButterKnife.bind(this);
        initToolBar(true,"修改登录密码");
        presenter = new ModifyPasswordPresenter(this);
        // The int becomes a string by concatenation, so an id of 42 gives "42" and the -1 passed
        // as default gives "-1". It is read only here, so a tm_id stored later is not seen by this
        // screen.
        tmId = SharePreUtils.getInt(this,"tm_id",-1)+"";
    }

    @OnClick(R.id.btn_confirm_modify)
    public void onClick() {
        // The presenter pulls the id and the three field values itself through the getters below,
        // so nothing is passed here.
        presenter.modifyLoginPwd();
    }

    @Override
    public void toLogin() {
        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
        // Removing tm_password keeps the old password out of shared preferences once the user is
        // sent back to log in.
        SharePreUtils.deleShare(this,"tm_password");
        // The login intent is started first; this call then closes every screen registered with
        // ActivityManager, including this one, which registered itself in onCreate.
        ActivityManager.getAppInstance().finishAllActivity();
    }

    @Override
    public String getTmId() {
        return tmId;
    }

    @Override
    public String getOldPwd() {
        return edtLoginOldPwd.getText().toString();
    }

    @Override
    public String getnewPwd() {
        return edtLoginNewPwd.getText().toString();
    }

    @Override
    public String getRepeatPwd() {
        return edtLoginRepeatPwd.getText().toString();
    }

    @Override
    public void showToast(String message, int type) {
        showToast(this,message,type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in onCreate, so the check covers a destroy reached before
        // that assignment.
        if (presenter!=null){
            presenter.unsubscrible();
        }
    }
}
