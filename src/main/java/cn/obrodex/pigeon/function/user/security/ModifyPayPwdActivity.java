/*
 * Screen for changing the payment password, built like the login-password screen. Three text
 * fields hold the old, new and repeated password, and a presenter reads them back through the view
 * interface and reports through showToast. The stored tm_id is read once on create and served as a
 * string. Confirm calls presenter.modifyPayPwd; when the presenter calls finishThis, this screen
 * and the security center behind it are closed. Unlike the login flow, no stored credential is
 * removed here.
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
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.security.contract.ModifyPayPwdContract;
import cn.obrodex.pigeon.function.user.security.presenter.ModifyPayPwdPresener;

public class ModifyPayPwdActivity extends BaseActivity implements ModifyPayPwdContract.IModifyPayPwdView {
    @BindView(R.id.edt_pay_old_pwd)
    EditText edtPayOldPwd;
    @BindView(R.id.edt_pay_new_pwd)
    EditText edtPayNewPwd;
    @BindView(R.id.edt_pay_repeat_pwd)
    EditText edtPayRepeatPwd;
    private ModifyPayPwdContract.IModifyPayPwdPresenter presenter;
    private String tmId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pay_pwd);
        ButterKnife.bind(this);
        initToolBar(true,"修改支付密码");
        // As on the login screen, an absent tm_id falls back to the -1 default and is served as
        // "-1".
        tmId = SharePreUtils.getInt(this,"tm_id",-1)+"";
        presenter = new ModifyPayPwdPresener(this);
    }

    @OnClick(cn.obrodex.pigeon.R.id.btn_confirm_modify)
    public void onClick() {
        // The presenter gathers the id and all three inputs through the getters below.
        presenter.modifyPayPwd();
    }

    @Override
    public String getTmId() {
        return tmId;
    }

    @Override
    public String getOldPwd() {
        return edtPayOldPwd.getText().toString();
    }

    @Override
    public String getnewPwd() {
        return edtPayNewPwd.getText().toString();
    }

    @Override
    public String getRepeatPwd() {
        return edtPayRepeatPwd.getText().toString();
    }

    @Override
    public void showToast(String message, int type) {
       showToast(this,message,type);
    }

    @Override
    public void finishThis() {
        finish();
        // SecurityCenterActivity registers itself with ActivityManager in its own onCreate, which
        // is what lets it be closed by class here.
        ActivityManager.getAppInstance().finishActivity(SecurityCenterActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a destroy reached before onCreate assigned presenter.
        if (presenter!=null)
            presenter.unsubscrible();
    }
}
