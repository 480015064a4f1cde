/*
 * First step of adding a bank card. The user picks an issuing bank from a wheel dialog and types
 * the card number, then moves on to the detail screen with the chosen bank id and the number. The
 * first tap on the bank label fetches the bank list through the presenter, and list and listBeen
 * cache it, so later taps just reopen the wheel. isClick blocks a second fetch while one is
 * pending; it is cleared when the list arrives or an error comes back.
 */
package cn.obrodex.pigeon.function.user.bankcard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.view.WheelView;
import cn.obrodex.pigeon.function.user.bankcard.api.BankContract;
import cn.obrodex.pigeon.function.user.bankcard.api.BankPresent;
import cn.obrodex.pigeon.function.user.bankcard.bean.BankBean;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivity extends BaseActivity implements BankContract.ViewAdd{

    @BindView(R.id.edt_bank_number)
    EditText edtBankNumber;
    @BindView(R.id.txt_bank_type)
    TextView txtBankType;
    /**
     * Bank names shown in the wheel, in the same order as listBeen, so one index serves both.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Index of the selected bank into list and listBeen; reset to 0 whenever the wheel opens.
     */
    private int position = 0;
    private BankPresent bankPresent;
    private List<BankBean.ListBean> listBeen;
    private boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        initToolBar(true, "添加银行卡");
        bankPresent = new BankPresent(this);
    }


    @OnClick({R.id.btn_add_bank_next, R.id.txt_bank_type})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_add_bank_next:
                // This tests that the bank list has loaded, not that a bank was confirmed.
                // position holds the wheel's last reported index, or 0 if the wheel was never
                // moved.
                if (listBeen == null){
                    showToast(this,"请选择发卡银行",3);
                    return;
                }
                if (TextUtils.isEmpty(edtBankNumber.getText().toString())){
                    showToast(this,"请输入银行卡号",3);
                    return;
                }
                Intent intent = new Intent(this,AddBankCardDetailActivity.class);
                intent.putExtra("tbId",listBeen.get(position).getTbId());
                intent.putExtra("number",edtBankNumber.getText().toString());
                startActivity(intent);
                // Finishing here means pressing back from the detail screen does not return to
                // this step.
                finish();
                break;
            case R.id.txt_bank_type:
                if (list.size()>0){
                    showWheelView();
                }else {
                    // Stops repeated taps from sending more requests while the first fetch is
                    // still pending.
                    if (!isClick){
                        isClick = true;
                        bankPresent.getBankList();
                    }

                }

                break;
        }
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
        // Clearing the guard lets a failed bank-list fetch be retried by tapping again.
        isClick = false;
    }

    @Override
    public void showInfo(String msg, int why) {

    }

    @Override
    public void showBankList(BankBean bankBean) {
        listBeen = bankBean.getList();
        // Names are appended without clearing; a fetch only happens while list is empty.
        for (BankBean.ListBean bean : bankBean.getList()){
            list.add(bean.getTbBankName());
        }
        showWheelView();
    }

    private void showWheelView() {
        View outer = LayoutInflater.from(this).inflate(R.layout.bank_type_choose,null);
        WheelView wheelView = (WheelView) outer.findViewById(R.id.wheelview);
        wheelView.setItems(list);
        wheelView.setSeletion(0);
        position = 0;
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int i, String s) {
                // Stores the wheel's reported index minus one; for example, a reported 1 selects
                // list entry 0.
                position = i-1;
            }
        });
        new AlertDialog.Builder(this)
                .setTitle("请选择银行")
                .setView(outer)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        txtBankType.setText("发卡银行     "+ list.get(position));
                    }
                })
                .create()
                .show();
        isClick = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bankPresent != null){
            bankPresent.unsubscrible();
        }
    }
}
