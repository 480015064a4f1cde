/*
 * Collects a withdrawal: the user picks a bank card, a balance source (account or performance) and
 * an amount. The chosen source sets the type later passed to withDraw and the account string used
 * as the amount's upper limit. Typing is constrained in two places. An InputFilter limits the
 * digits after the decimal point. onTextChanged removes a leading or second dot and warns when the
 * amount exceeds the limit. The confirm button hands account to the presenter's ifWithDraw, and
 * the view methods expose the form and show the pay-password dialog. That dialog sends the
 * password with tbId and type to withDraw, and onDestroy unsubscribes the presenter.
 */
package cn.obrodex.pigeon.function.user.balance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.balance.contract.WithDrawContract;
import cn.obrodex.pigeon.function.user.balance.presenter.WithDrawPresenter;
import cn.obrodex.pigeon.function.user.bankcard.MyBankCardActivity;
import cn.obrodex.pigeon.function.user.security.ResetPayPwdActivity;

/**
 * 提现
 */
public class WithDrawActivity extends BaseActivity implements TextWatcher, WithDrawContract.WithDrawView {

    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.et_with_draw_money)
    EditText etWithDrawMoney;
    @BindView(R.id.with_draw_money_type)
    TextView moneyType;
    @BindView(R.id.et_reason)
    EditText etReason;
    /**
     * Bank card id returned by MyBankCardActivity. It stays 0 until a card is chosen and becomes
     * -1 if the result carries no tbId.
     */
    private int tbId;
    private WithDrawContract.WithDrawPresenter presenter;
    //业绩余额
    private String tmAchievementBalance;
    //账户余额
    private String accountBalance;
    /**
     * Balance string of the currently selected source. It is the limit checked in onTextChanged
     * and the value passed to ifWithDraw.
     */
    private String account;
    //余额类型1-账户余额，2-业绩余额默认账户余额
    private int type;
    /**
     * Used for the pay dialog. The balance picker builds its own DialogUtils.
     */
    DialogUtils dialogUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);
        ButterKnife.bind(this);
        initToolBar(true, "提现");
        initData();

    }

    private void initData() {
        presenter = new WithDrawPresenter(this);
        dialogUtils = new DialogUtils(this);
        // Defaults to 1 when nothing is stored. A stored value other than 1 or 2 leaves account
        // null and the label and hint unset, so the balance check then treats the limit as 0.
        type = SharePreUtils.getInt(this, "tm_amount_type", 1);

        tmAchievementBalance = SharePreUtils.getString(this, "tm_achievement_balance", "");
        accountBalance = SharePreUtils.getString(this, "tm_account_balance", "");

        if (type == 1) {
            moneyType.setText("账户余额");
            account = accountBalance;
            etWithDrawMoney.setHint("本次最多可提现" + accountBalance + "元");
        } else if (type == 2) {
            account = tmAchievementBalance;
            moneyType.setText("业绩余额");
            etWithDrawMoney.setHint("本次最多可提现" + tmAchievementBalance + "元");
        }

        etWithDrawMoney.setFilters(new InputFilter[]{lengthFilter});//控制小数 点
        etWithDrawMoney.addTextChangedListener(this);

    }

    @OnClick({R.id.ll_choose_bank_card, R.id.with_draw_money_type, R.id.btn_sure_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_bank_card:
                Intent intent = new Intent(WithDrawActivity.this, MyBankCardActivity.class);
                intent.putExtra("chooseBankCard", true);
                // Request code 108. onActivityResult takes the card only when the result code is
                // also 108 and data is present.
                startActivityForResult(intent, 108);
                break;
            case R.id.with_draw_money_type:
                // Each choice updates type, account, the label and the hint together. An amount
                // already typed is not checked again until the text next changes.
                new DialogUtils(this).showSelectBlanceDialog(new DialogUtils.OnSelectBlanceClick() {
                    @Override
                    public void zhanghuClick() {
                        type = 1;
                        account = accountBalance;
                        moneyType.setText("账户余额");
                        etWithDrawMoney.setHint("本次最多可提现" + accountBalance + "元");

                    }

                    @Override
                    public void yejiClick() {
                        type = 2;
                        account = tmAchievementBalance;
                        moneyType.setText("业绩余额");
                        etWithDrawMoney.setHint("本次最多可提现" + tmAchievementBalance + "元");
                    }
                });
                break;
            case R.id.btn_sure_withdraw: //检测

                // Only the limit string is passed here. getCard, getMoney and getReason expose the
                // rest of the form.
                presenter.ifWithDraw(account);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 108 && resultCode == 108 && data != null) {
            tbId = data.getIntExtra("tbId", -1);
            String bankNum = data.getStringExtra("bankNum");
            String branch = data.getStringExtra("branch");
            // Shows the branch and the last four characters of the card number; a card number
            // shorter than four characters makes substring throw.
            tvBankCard.setText(branch + "（尾号" + bankNum.substring(bankNum.length() - 4) + "）");
        }
    }

    /**
     * Caps the fraction at two digits, based on the part after the dot in the current text (dest).
     * With dest "12.3", diff is 0 and a typed digit is kept. With "12.34", diff is 1 and a single
     * typed character is cut to an empty string, so it is rejected. Because all of dest is
     * checked, typing before the dot is also blocked once two decimals exist. Returning null
     * accepts the input unchanged.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int en, Spanned dest, int dstart, int dend) {
            // Deletions arrive with an empty source and are never filtered.
            if (!"".equals(source.toString())) {
                String dvalue = dest.toString();
                String[] splitArray = dvalue.split("\\.");
                if (splitArray.length > 1) {
                    String dotValue = splitArray[1];
                    int diff = (dotValue.length() + 1) - 2;
                    if (diff > 0) {
                        return source.subSequence(start, en - diff);
                    }
                }
            }
            return null;
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 不允许以小数点开头，也不允许输入第二个小数点
        if (s.toString().length()==1&&s.toString().equals(".")){
            etWithDrawMoney.setText("");
        }
        if (s.toString().contains(".")) {
            // A second dot is found by searching after the first one. The last character is then
            // dropped, so "1.2." becomes "1.2", and the cursor moves to the end. Calling setText
            // re-enters this method with the trimmed text.
            if (s.toString().indexOf(".", s.toString().indexOf(".") + 1) > 0) {
                etWithDrawMoney.setText(s.toString().substring(0, s.toString().length() - 1));
                etWithDrawMoney.setSelection(etWithDrawMoney.getText().toString().length());
            }
        }
        //检测当前是否大于自己的余额
        String money = etWithDrawMoney.getText().toString();
        if (!TextUtils.isEmpty(money)) {
            // Text ending in a dot still parses; for example, "5." gives 5.0.
            double inputmoney = Double.parseDouble(money);
            // An unset balance counts as 0.
            double zhye = TextUtils.isEmpty(account) ? 0 : Double.parseDouble(account);
            // Only a toast warns here. The input is kept, and the check repeats on every change.
            if (inputmoney > zhye) {
                showToast(this, "余额不足", 2);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //=======================view 方法实现=============================
    @Override
    public String getCard() {
        // Returns the label text rather than tbId, so before a card is chosen it is whatever text
        // the layout started with.
        return tvBankCard.getText().toString();
    }

    @Override
    public String getMoney() {
        return etWithDrawMoney.getText().toString();
    }

    @Override
    public String getReason() {
        return etReason.getText().toString();
    }

    @Override
    public void showPayDialog(String money, String reason) {
        dialogUtils.payDialog(new DialogUtils.OnPassWordDialogClick() {
            @Override
            public void forgetPassWordClick() {
                startActivity(new Intent(WithDrawActivity.this,ResetPayPwdActivity.class));
            }

            @Override
            public void inputFinsh(String result, Dialog dialog) {
                // The password goes out with the tbId from the last card result and the source
                // type selected when input finishes.
                presenter.withDraw(result,tbId,type);
            }
        });
    }

    @Override
    public void withDrawSuccess(String message) {
        showToast(this, message, 1);
        // The screen closes only after a successful withdrawal.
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
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is created in initData, so it is checked before unsubscribing.
        if (presenter!=null){
            presenter.unsubscrible();
        }
    }
}
