package cn.obrodex.pigeon.function.auction.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.setting.contract.AgreementContact;
import cn.obrodex.pigeon.function.user.setting.presenter.AgreementPresenter;

/**
 * 竞拍协议 / 保证金详细规则: the agreement text of the extra "id" ("64" or "66", information/aWord)
 * under the extra "title", opened from the deposit dialog of AuctionZoneActivity.
 */
public class AuctionAgreementActivity extends BaseActivity implements AgreementContact.View {

    private TextView txtAgreement;
    private AgreementPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_agreement);
        initToolBar(true, title());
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
        return getIntent().getStringExtra("id");
    }

    /** The toolbar title; the screens that show one fixed text override it with getId. */
    protected String title() {
        return getIntent().getStringExtra("title");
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
