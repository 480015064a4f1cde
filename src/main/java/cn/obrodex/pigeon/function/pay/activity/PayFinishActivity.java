/*
 * Shows the payment result screen with two buttons. One asks PayFinishPresenter to save the image,
 * the other closes the screen. The presenter is given this activity both as context and as its
 * view. Through the view it can read getType and report progress and messages, which go to the
 * base activity's dialog and toast helpers; Error always uses toast type 3.
 */
package cn.obrodex.pigeon.function.pay.activity;

import android.os.Bundle;
import android.view.View;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.pay.contract.PayContract;
import cn.obrodex.pigeon.function.pay.presenter.PayFinishPresenter;

/**
 * 支付结果: shown after a finished payment (extra "type", the cashier's type); offers to save the
 * QR code image.
 */
public class PayFinishActivity extends BaseActivity implements PayContract.PayFinishView, View.OnClickListener {

    private PayContract.PayFinishPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_finish);
        initToolBar(true, "支付结果");
        // The presenter exists before the listeners are attached, so a click on save always finds
        // it.
        presenter = new PayFinishPresenter(this, this);
        findViewById(R.id.btn_save_image).setOnClickListener(this);
        findViewById(R.id.btn_pay_finish).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from views not listed in the switch do nothing.
        switch (view.getId()) {
            case R.id.btn_save_image:
                presenter.savaImage();
                break;
            case R.id.btn_pay_finish:
                finish();
                break;
        }
    }

    @Override
    public int getType() {
        // Without a "type" extra this returns -1; SelectPayWayActivity.paySuccess passes its own
        // getType() here.
        return getIntent().getIntExtra("type", -1);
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
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }
}
