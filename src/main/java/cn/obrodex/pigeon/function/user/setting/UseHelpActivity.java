package cn.obrodex.pigeon.function.user.setting;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.setting.contract.AgreementContact;
import cn.obrodex.pigeon.function.user.setting.presenter.AgreementPresenter;

/**
 * 使用帮助: the text of id 62 (information/aWord), opened from SystemSettingActivity.
 */
public class UseHelpActivity extends BaseActivity implements AgreementContact.View {

    private TextView txtUseHelp;
    private AgreementPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_help);
        initToolBar(true, "使用帮助");
        txtUseHelp = (TextView) findViewById(R.id.txt_use_help);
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
        return "62";
    }

    @Override
    public void setData(String data) {
        txtUseHelp.setText(Html.fromHtml(data));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscrible();
    }
}
