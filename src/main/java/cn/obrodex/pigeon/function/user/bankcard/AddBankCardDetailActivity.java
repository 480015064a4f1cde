/*
 * Second step of adding a bank card. It shows the card number passed from the first step and
 * collects the holder name, bank address, ID number, phone and verification code. The two buttons
 * only forward to the presenter, which reads every value back through the getter methods, so those
 * getters decide what is sent. The presenter also controls the get-code button and stores a code
 * here through setRightCode, reading it back with getRightCode.
 */
package cn.obrodex.pigeon.function.user.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.bankcard.api.BankContract;
import cn.obrodex.pigeon.function.user.bankcard.api.BankPresent;

public class AddBankCardDetailActivity extends BaseActivity implements BankContract.ViewAddTwo{

    @BindView(R.id.txt_add_bank_card_number)
    TextView txtAddBankCardNumber;
    @BindView(R.id.edt_add_bank_card_name)
    EditText edtAddBankCardName;
    @BindView(R.id.edt_add_bank_card_bank_address)
    EditText edtAddBankCardBankAddress;
    @BindView(R.id.edt_add_bank_card_id_card)
    EditText edtAddBankCardIdCard;
    @BindView(R.id.edt_add_bank_card_phone)
    EditText edtAddBankCardPhone;
    @BindView(R.id.edt_add_bank_card_code)
    EditText edtAddBankCardCode;
    @BindView(R.id.act_add_card_two_text_get_code)
    Button actAddCardTwoTextGetCode;
    private int tbId;
    private BankPresent present;
    private String rightCode;
    private String vcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card_detail);
        ButterKnife.bind(this);
        initToolBar(true,"添加银行卡");
        Intent intent = getIntent();
        // A missing extra gives bank id 0, which getBankId then returns as "0".
        tbId = intent.getIntExtra("tbId",0);
        String  number = intent.getStringExtra("number");
        // The number sits in a TextView, so getCardNumber returns the value from the first step,
        // not user edits.
        txtAddBankCardNumber.setText(number);
        present = new BankPresent(this);
    }


    @OnClick({R.id.act_add_card_two_text_get_code, R.id.btn_submit_new_card})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.act_add_card_two_text_get_code:
                present.getVcode();
                break;
            case R.id.btn_submit_new_card:
                present.addBankCard();
                break;
        }
    }

    @Override
    public String getTmId() {
        // Read from preferences on each call; returns "-1" when no member id is stored.
        return String.valueOf(SharePreUtils.getInt(this,"tm_id",-1));
    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void Error(String msg) {
        showToast(this,msg,3);
    }

    @Override
    public void showInfo(String msg, int why) {
        // why is passed straight through as the toast's third argument.
        showToast(this,msg,why);
    }

    @Override
    public String getBankId() {
        return String.valueOf(tbId);
    }

    @Override
    public String getIdCardNumber() {
        return edtAddBankCardIdCard.getText().toString();
    }

    @Override
    public String getName() {
        return edtAddBankCardName.getText().toString();
    }

    @Override
    public String getCardNumber() {
        return txtAddBankCardNumber.getText().toString();
    }

    @Override
    public String getPhoneNumber() {
        return edtAddBankCardPhone.getText().toString();
    }

    @Override
    public String getAddress() {
        return edtAddBankCardBankAddress.getText().toString();
    }

    @Override
    public String getVcode() {
        return edtAddBankCardCode.getText().toString();
    }

    @Override
    public String getRightCode() {
        // Null until the presenter calls setRightCode.
        return rightCode;
    }

    @Override
    public void setRightCode(String code) {
        rightCode = code;
    }

    @Override
    public void finishThis() {
        // Lets the presenter close this screen; nothing in this class calls it.
        finish();
    }


    @Override
    public void setGetCodeText(String msg, boolean enabled) {
        // The presenter sets both the label and whether the button can be clicked, so it controls
        // the button's state.
        actAddCardTwoTextGetCode.setText(msg);
        actAddCardTwoTextGetCode.setEnabled(enabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (present != null){
            // Drops the presenter's pending requests so their callbacks do not reach a destroyed
            // activity.
            present.unsubscrible();
        }
    }


}
