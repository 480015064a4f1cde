package cn.obrodex.pigeon.function.user.login;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.setting.contract.AgreementContact;
import cn.obrodex.pigeon.function.user.setting.presenter.AgreementPresenter;

/**
 * 用户注册协议: the agreement text of id 63 (information/aWord), opened from RegisterActivity.
 */
public class RegisterAgreementActivity extends BaseActivity implements AgreementContact.View {

    private TextView txtAgreement;
    private AgreementPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_agreement);
        initToolBar(true, "用户注册协议");
        txtAgreement = (TextView) findViewById(R.id.txt_agreement_content);
        presenter = new AgreementPresenter(this);
        presenter.getData();
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dimissWaitDialog();
    }

    @Override
    public void showToast(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    public String getId() {
        return "63";
    }

    @Override
    public void setData(String data) {
        txtAgreement.setText(Html.fromHtml(data));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscrible();
    }
}
