/*
 * Reads the order details from the intent, shows the amount and deductions, and leaves the choice
 * of payment steps to PayPresenter, which calls back through the AuctionPayView methods. The pay
 * button asks the presenter to select a way; it answers with payBalance, payWechat, patAlipay or
 * payLianlian. Balance opens a password dialog and then calls payDeposit. The other three go
 * through payOther, which for type 130 first creates a recharge order. For other types it calls
 * pay at once. LianLian hands its text to MobileSecurePayer, and the JSON answer returns through
 * lianlianHandler. A success ends in paySuccess, which opens PayFinishActivity with the same type
 * and closes this screen.
 */
package cn.obrodex.pigeon.function.pay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.pay.contract.PayContract;
import cn.obrodex.pigeon.function.pay.presenter.PayPresenter;
import cn.obrodex.pigeon.function.user.security.ResetPayPwdActivity;

import com.yintong.pay.utils.MobileSecurePayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台: every payment of the app ends here. Extras: orderId, money, big, small, deduction,
 * orderType, type (113 snap-up, 115 deposit, 116 quiz, 117 auction goods, 118/119 goods orders,
 * 120 integral order, 122 local direct pay), freight and auctionMoney (117). Balance asks for the
 * pay password; WeChat, Alipay and LianLian first get the signed order from the server. Type 130
 * (BalanceReChargeActivity) is a recharge: an amount is typed and the recharge order is created
 * before the third-party payment.
 */
public class SelectPayWayActivity extends BaseActivity implements PayContract.AuctionPayView, View.OnClickListener {

    /**
     * Passed to MobileSecurePayer as the message code; lianlianHandler acts on no other value.
     */
    private static final int RQF_PAY = 1;

    private TextView txtPayMoney;
    private TextView txtPayInfo;
    private EditText etRechargeMoney;
    private RadioButton rbBalance;
    private RadioButton rbWechat;
    private RadioButton rbAlipay;
    private RadioButton rbLianlian;
    private EditText etCardNum;
    private PayContract.AuctionPayPresenter presenter;
    /**
     * Starts as the intent's "orderId"; for a recharge, rechargeAddSuccess replaces it with the
     * new recharge order's id.
     */
    private String orderId;
    /**
     * Starts as the intent's "money" and is replaced by setMoney. For type 130, getMoney ignores
     * it and reads the typed amount instead.
     */
    private String money;
    private String deduction;
    private String orderType;
    private String freight;
    /**
     * Holds the intent's "type", or -1 when it is absent. Code here reads getType() rather than
     * this field, so the subclass's override to 130 takes effect.
     */
    private int type;
    //支付密码
    private String password;

    /**
     * LianLian answers here with a JSON text; only ret_code 0000 is a finished payment.
     */
    private Handler lianlianHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other code are ignored.
            if (msg.what == RQF_PAY) {
                try {
                    // Text that is not valid JSON throws JSONException, which lands in the catch
                    // below and then in 支付失败. A missing ret_code reads as "" and also fails.
                    JSONObject ret = new JSONObject((String) msg.obj);
                    if ("0000".equals(ret.optString("ret_code"))) {
                        // The return skips the failure toast below.
                        paySuccess("支付成功");
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached for any ret_code other than 0000, and for text that could not be parsed.
                Error("支付失败");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pay_way);
        initToolBar(true, "选择支付方式");
        txtPayMoney = (TextView) findViewById(R.id.txt_pay_money);
        txtPayInfo = (TextView) findViewById(R.id.txt_pay_info);
        etRechargeMoney = (EditText) findViewById(R.id.et_recharge_money);
        rbBalance = (RadioButton) findViewById(R.id.rb_balance);
        rbWechat = (RadioButton) findViewById(R.id.rb_wechat);
        rbAlipay = (RadioButton) findViewById(R.id.rb_alipay);
        rbLianlian = (RadioButton) findViewById(R.id.rb_lianlian);
        etCardNum = (EditText) findViewById(R.id.et_card_num);
        findViewById(R.id.btn_pay).setOnClickListener(this);

        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        money = intent.getStringExtra("money");
        orderType = intent.getStringExtra("orderType");
        freight = intent.getStringExtra("freight");
        type = intent.getIntExtra("type", -1);
        // the deposit passes "deduction", the other openers the big pigeon food as "big"
        deduction = intent.getStringExtra("deduction");
        // The deposit passes "deduction"; other openers pass "big". When neither is present,
        // deduction stays null and the line shows 0.00.
        if (deduction == null) {
            deduction = intent.getStringExtra("big");
        }
        String small = intent.getStringExtra("small");
        String auctionMoney = intent.getStringExtra("auctionMoney");
        txtPayMoney.setText("应付金额：¥" + money);
        // For example, deduction "5.00" and small "1.00" give 鸽粮抵扣：¥5.00 followed by a second line
        // 小鸽粮抵扣：¥1.00.
        StringBuilder info = new StringBuilder("鸽粮抵扣：¥" + (deduction == null ? "0.00" : deduction));
        // A missing or empty small adds no line.
        if (!TextUtils.isEmpty(small)) {
            info.append("\n小鸽粮抵扣：¥").append(small);
        }
        // getType() is used rather than type, so a subclass's override decides this.
        if (getType() == 117) {
            info.append("\n竞拍金额：¥").append(auctionMoney).append("\n运费：¥").append(freight);
        }
        txtPayInfo.setText(info);
        // The balance comes from the stored preference, "0.00" when none is stored, and is read
        // only here.
        rbBalance.setText("余额支付（账户余额 ¥" + SharePreUtils.getString(this, "tm_account_balance", "0.00") + "）");

        presenter = new PayPresenter(this);
        // Called after every view is found and filled, since the presenter's callbacks write to
        // these views.
        presenter.setLayout();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_pay) {
            presenter.selectPayWay();
        }
    }

    /**
     * A recharge first creates its recharge order (rechargeAddSuccess then pays it); an order is
     * paid at once.
     */
    private void payOther() {
        // For example, type 130 calls payDeposit, and its rechargeAddSuccess later calls pay; type
        // 118 calls pay directly.
        if (getType() == 130) {
            presenter.payDeposit();
        } else {
            presenter.pay();
        }
    }

    @Override
    public String getPayWay() {
        // The radio buttons are checked in this order, and "balance" is returned when none of the
        // three is checked. This includes the recharge screen, where the balance button is hidden.
        if (rbWechat.isChecked()) {
            return "wechat";
        } else if (rbAlipay.isChecked()) {
            return "alipay";
        } else if (rbLianlian.isChecked()) {
            return "lianlian";
        }
        return "balance";
    }

    @Override
    public void setRechargeAddLayout() {
        ((TextView) findViewById(R.id.tool_bar_title)).setText("充值");
        // Shows the amount input, whose text getMoney returns for type 130. The order amount, the
        // deduction text and the balance option are hidden.
        findViewById(R.id.ll_recharge_money).setVisibility(View.VISIBLE);
        txtPayMoney.setVisibility(View.GONE);
        txtPayInfo.setVisibility(View.GONE);
        rbBalance.setVisibility(View.GONE);
    }

    @Override
    public void payLianlian() {
        payOther();
    }

    @Override
    public void payWechat() {
        payOther();
    }

    @Override
    public void payBalance() {
        // Payment starts only after the dialog reports a finished input. The entered password is
        // kept for getPassword before payDeposit runs.
        new DialogUtils(this).payDialog(new DialogUtils.OnPassWordDialogClick() {
            @Override
            public void inputFinsh(String result, Dialog dialog) {
                password = result;
                dialog.dismiss();
                presenter.payDeposit();
            }

            @Override
            public void forgetPassWordClick() {
                // Opens the pay-password reset screen; no payment is started from this path.
                startActivity(new Intent(SelectPayWayActivity.this, ResetPayPwdActivity.class));
            }
        });
    }

    /**
     * Alipay goes the same way as WeChat and LianLian.
     */
    @Override
    public void patAlipay() {
        payOther();
    }

    @Override
    public void rechargeAddSuccess(int trrId) {
        // The new id replaces orderId, so pay() sees the recharge order through getOrderId.
        orderId = String.valueOf(trrId);
        presenter.pay();
    }

    @Override
    public void paySuccess(String msg) {
        // After the success toast, the result screen receives getType(). finish() removes the
        // cashier, so back does not return to it.
        showToast(this, msg, 1);
        Intent intent = new Intent(this, PayFinishActivity.class);
        intent.putExtra("type", getType());
        startActivity(intent);
        finish();
    }

    @Override
    public void LianlianSuccess(String content4Pay) {
        // lianlianHandler runs on the main looper, so the answer is handled on the UI thread under
        // code RQF_PAY.
        new MobileSecurePayer().pay(content4Pay, lianlianHandler, RQF_PAY, this, false);
    }

    @Override
    public boolean getAlipay() {
        return rbAlipay.isChecked();
    }

    @Override
    public boolean getWechat() {
        return rbWechat.isChecked();
    }

    @Override
    public boolean getLianlianPay() {
        return rbLianlian.isChecked();
    }

    @Override
    public boolean getBalance() {
        return rbBalance.isChecked();
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getMoney() {
        // For type 130 the typed text is returned, e.g. "50", whatever "money" the intent carried;
        // any other type returns the money field.
        return getType() == 130 ? etRechargeMoney.getText().toString() : money;
    }

    @Override
    public void setMoney(String s) {
        money = s;
        // Keeps the field and the label in step.
        txtPayMoney.setText("应付金额：¥" + s);
    }

    @Override
    public String getFreight() {
        return freight;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getOrderType() {
        return orderType;
    }

    @Override
    public void setDeduction(String s) {
        deduction = s;
        // This replaces the whole info text, so the small-food, auction and freight lines built in
        // onCreate are dropped.
        txtPayInfo.setText("鸽粮抵扣：¥" + s);
    }

    @Override
    public String getGetCardNum() {
        // Returns the card number field's text as typed, which may be empty.
        return etCardNum.getText().toString();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that stopped before the presenter was created.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
