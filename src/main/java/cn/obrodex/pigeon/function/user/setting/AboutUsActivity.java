package cn.obrodex.pigeon.function.user.setting;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.setting.contract.AgreementContact;
import cn.obrodex.pigeon.function.user.setting.presenter.AgreementPresenter;

/**
 * 关于我们: the text of id 61 (information/aWord), opened from SystemSettingActivity.
 */
public class AboutUsActivity extends BaseActivity implements AgreementContact.View {

    private TextView txtAboutUs;
    private AgreementPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initToolBar(true, "关于我们");
        txtAboutUs = (TextView) findViewById(R.id.txt_about_us);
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
        return "61";
    }

    @Override
    public void setData(String data) {
        txtAboutUs.setText(Html.fromHtml(data));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscrible();
    }
}
