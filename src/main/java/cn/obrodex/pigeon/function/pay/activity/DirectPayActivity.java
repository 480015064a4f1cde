/*
 * Runs the direct-purchase payment screen, which reads order details from the launching Intent and
 * lets a DirectPayPresenter drive the page. The presenter pulls values through the getters
 * (amounts, ids, address, remarks) and pushes results back through the setters and show/dismiss
 * methods. The deduction checkbox and both amount fields call presenter.deduction() or
 * deductionBig() to recompute the payable total. Address selection goes out to
 * ReceiveAddressActivity and returns in onActivityResult. The confirm button calls
 * presenter.confirm(), which ends in tenToPay or success; both open SelectPayWayActivity and close
 * this page.
 */
package cn.obrodex.pigeon.function.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.common.view.AmountEditText;
import cn.obrodex.pigeon.function.pay.contract.PayContract;
import cn.obrodex.pigeon.function.pay.presenter.DirectPayPresenter;
import cn.obrodex.pigeon.function.user.address.ReceiveAddressActivity;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;

/**
 * 描述：购买页面
 */
public class DirectPayActivity extends BaseActivity implements PayContract.GamBingPayView, View.OnClickListener {
    @BindView(R.id.txt_consume_money)
    TextView txtConsumeMoney;
    @BindView(R.id.btn_confirm_add)
    Button btnConfirmPay;
    @BindView(R.id.checkbox_pigeon_support)
    CheckBox checkboxPigeonSupport;
    @BindView(R.id.edt_pigeon_number)
    AmountEditText edtPigeonNumber;
    @BindView(R.id.txt_support_money)
    TextView txtSupportMoney;
    @BindView(R.id.ll_use_pigeon)
    LinearLayout llUsePigeon;
    @BindView(R.id.txt_should_pay)
    TextView txtShouldPay;

    @BindView(R.id.ll_select_receive_address)
    LinearLayout llSelectReceiveAddress;
    @BindView(R.id.txt_selected_receive_name)
    TextView txtSelectedReceiveName;
    @BindView(R.id.txt_selected_receive_phone)
    TextView txtSelectedReceivePhone;
    @BindView(R.id.txt_selected_receive_is_default)
    TextView txtSelectedReceiveIsDefault;
    @BindView(R.id.txt_selected_receive_address)
    TextView txtSelectedReceiveAddress;
    @BindView(R.id.ll_selected_receive_address)
    LinearLayout llSelectedReceiveAddress;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.directbuy_remarks)
    EditText directbuyRemarks;

    @BindView(R.id.ll_allMoney)
    LinearLayout llAllMoney;                //固定余额布局
    //金钱输入框
    @BindView(R.id.et_recharge_money)
    AmountEditText etRechargeMoney;
    @BindView(R.id.ll_allMoney_et)
    LinearLayout llAllMoneyEt;
    @BindView(R.id.txt_fieight_money)
    TextView txtFieightMoney;   //运费
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;     //运费布局
    @BindView(R.id.ll_pigeon_deduction)
    LinearLayout llPigeonDeduction; //鸽币支持的布局
    private PayContract.GamBingPayPresenter presenter;
    private String orderId;
    private String tpoiId;
    private int cid;
    private int pid;
    private int oid;
    private String address;
    private int type;               //支付类型
    private String tapiId;
    private int gameId;
    private int shopId;
    private int buyCount;           //购买数量
    private String consumeMoney;    //消费金额
    private String auctionMoney;    //竞拍金额
    private String count;
    private String number;

    private String inputMoney;      //输入金额
    private String deductionInfo;   //抵扣数额
    /**
     * Stays -1 until setAdressData runs, so the presenter can tell that no receive address has
     * been chosen yet.
     */
    private int addressId=-1;        //收货地址ID
    /**
     * Starts at "0.00" and changes only through setFreight; success() forwards it unchanged when
     * the presenter never sets a freight.
     */
    private String freight="0.00";       //运费
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before initData, because initData writes to
        // bound views; initListener runs after initData because every listener calls the presenter
        // created there.
        setContentView(R.layout.activity_to_sanp_up_order_add);
        ButterKnife.bind(this);
        initToolBar(true, "支付");
        initData();
        initListener();
    }
    private void initListener() {
        checkboxPigeonSupport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {   //鸽币抵扣多选框选择事件
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box asks the presenter for the largest allowed deduction.
                // Unchecking hides the input row and writes "0.00" into it, so no coin deduction
                // stays in effect.
                if(isChecked){      //选中时的情况
                    llUsePigeon.setVisibility(View.VISIBLE);
                    presenter.deductionBig();
                }else{              //未选中时
                    llUsePigeon.setVisibility(View.GONE);
                    edtPigeonNumber.setText("0.00");
                }
            }
        });

        edtPigeonNumber.setListener(new AmountEditText.OnTextChangeListener() {     //抵扣输入框监听
            @Override
            public void afterTextChanged(String s) {
                // The raw text is stored before presenter.deduction() runs, because the presenter
                // reads it back through getDeduction().
                deductionInfo=s;
                presenter.deduction();
            }
        });
        etRechargeMoney.setListener(new AmountEditText.OnTextChangeListener() {     //金钱输入框监听
            @Override
            public void afterTextChanged(String s) {
                inputMoney = s.toString();
                // A typed amount replaces the total that came from the Intent's "allMoney" extra,
                // so getConsumeMoney and the "big" difference in tenToPay/success then use the
                // user's figure.
                consumeMoney = inputMoney;
                presenter.deduction();      //计算抵扣后的金额
            }
        });
    }
    private void initData() {
        // Missing int extras fall back to -1 and missing string extras stay null. selectLayout()
        // runs after all extras are read, so the presenter can choose which sections to show from
        // getType() and the other getters.
        presenter = new DirectPayPresenter(this);
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("payType", -1);
        tapiId = getIntent().getStringExtra("tapiId");
        gameId = getIntent().getIntExtra("gameId", -1);
        shopId = getIntent().getIntExtra("shopId", -1);
        consumeMoney = getIntent().getStringExtra("allMoney");
        tpoiId = getIntent().getStringExtra("tpoiId");
        number = getIntent().getStringExtra("number");
        buyCount = getIntent().getIntExtra("buyCount", -1);
        count = getIntent().getStringExtra("count");
        auctionMoney = getIntent().getStringExtra("auctionMoney");
        presenter.selectLayout();
        llSelectReceiveAddress.setOnClickListener(this);
        llSelectedReceiveAddress.setOnClickListener(this);
        // The payable amount starts equal to the full amount until a deduction recomputes it.
        txtShouldPay.setText(consumeMoney);
        // For type 117 the consume line shows the auction price instead of the "allMoney" total.
        if (type == 117) {         //鸽子竞拍
            txtConsumeMoney.setText(auctionMoney);
        } else {
            txtConsumeMoney.setText(consumeMoney);
        }
    }

    @Override
    @OnClick(R.id.btn_confirm_add)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_selected_receive_address:      //跳转地址页面
            case R.id.ll_select_receive_address:
                Intent intent = new Intent(this, ReceiveAddressActivity.class);
                intent.putExtra("DirectBuy", true);         //立即购买
                startActivityForResult(intent, 114);
                break;
            case R.id.btn_confirm_add:                  //点击确定
                presenter.confirm();
                break;
        }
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
    public String getBuyCount() {
        return String.valueOf(buyCount);
    }

    @Override
    public String getDeduction() {
        return deductionInfo;
    }

    @Override
    public String getConsumeMoney() {
        return consumeMoney;
    }

    @Override
    public void setSupportMoneyText(String s) {
        txtSupportMoney.setText(s);
    }

    @Override
    public void setShouldpayText(String consumeMoney) {
        txtShouldPay.setText(consumeMoney);
    }

    @Override
    public void setEdittextDeduction(String s) {
        edtPigeonNumber.setText(s);
    }

    @Override
    public String getOrderId() {
        return orderId;
    }
    @Override
    public void tenToPay(int type, int tpooId) {
        Intent intent = new Intent(DirectPayActivity.this, SelectPayWayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", String.valueOf(tpooId));
        // "big" is the part covered by the deduction: full amount minus the payable amount shown,
        // e.g. 100.00 − 80.00 gives 20.00. Both strings must parse as doubles or the parse throws.
        // The new order id comes from the presenter's int, not from the orderId field.
        intent.putExtra("big", Utils.formatMoney(Double.parseDouble(consumeMoney) - Double.parseDouble(txtShouldPay.getText().toString())));
        intent.putExtra("money", txtShouldPay.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void success(int type) {
        Intent intent = new Intent(DirectPayActivity.this, SelectPayWayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("orderType", String.valueOf(2));
        intent.putExtra("freight", freight);
        intent.putExtra("money", txtShouldPay.getText().toString());
        intent.putExtra("auctionMoney", auctionMoney);
        // Unlike tenToPay, this passes the stored orderId plus freight, auction price and a fixed
        // order type of "2". "big" is computed the same way.
        intent.putExtra("big", Utils.formatMoney(Double.parseDouble(consumeMoney) - Double.parseDouble(txtShouldPay.getText().toString())));
        startActivity(intent);
        finish();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void showAdress() {
        llSelectReceiveAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public int getPrId() {
        // pid, cid and oid stay 0 until an address has been applied by setAdressData.
        return pid;
    }

    @Override
    public int getCityId() {
        return cid;
    }

    @Override
    public int getCountryId() {
        return oid;
    }

    @Override
    public String getAdress() {
        return address;
    }

    @Override
    public void addAdressSuccess() {
        llSelectReceiveAddress.setVisibility(View.GONE);
        llSelectedReceiveAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTapiId() {
        return tapiId;
    }

    @Override
    public String getTpoiId() {
        return tpoiId;
    }

    @Override
    public int getAddressId() {
        return addressId;
    }

    @Override
    public int getShopId() {
        return shopId;
    }

    @Override
    public String getDesp() {
        return directbuyRemarks.getText().toString();
    }

    @Override
    public void showLocalPayDirect() {
        llAllMoney.setVisibility(View.GONE);
        llAllMoneyEt.setVisibility(View.VISIBLE);
    }

    @Override
    public String getInputMoney() {
        return inputMoney;
    }

    @Override
    public void setOrderId(String toId) {
        orderId = toId;
    }

    @Override
    public int getGameId() {
        return gameId;
    }

    @Override
    public String getCount() {
        return count;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public void setFreight(String s) {
        freight=s;
        txtFieightMoney.setText(s);
    }

    @Override
    public void showFreight() {
        llFreight.setVisibility(View.VISIBLE);
    }
    @Override
    public void setAdress(ReceiveAddressBean.ListBean adress) {
        // An address pushed by the presenter passes -1, so the "default" label stays hidden.
        setAdressData(adress,-1);
    }
    @Override
    public void setDecotionMoney(String inputMoney) {
        edtPigeonNumber.setText(inputMoney);
    }

    @Override
    public void dismissDeduction() {
        llPigeonDeduction.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result is handled; a cancelled pick leaves the previous address in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 114:       //如果是重新选择收货地址，则保存
                    ReceiveAddressBean.ListBean adress= (ReceiveAddressBean.ListBean) data.getSerializableExtra("adress_bean");
                    int isDefaul = data.getIntExtra("isDefault", -1);
                    // The fields are updated before presenter.setAdress(), so the presenter reads
                    // the new ids and address through the getters.
                    setAdressData(adress,isDefaul);
                    presenter.setAdress();
                    break;
            }
        }
    }
    /**
     * 设置显示收货地址
     * @param adress
     * @param isDefaul
     */
    private void setAdressData(ReceiveAddressBean.ListBean adress, int isDefaul) {
        pid=adress.getTa_province_id();
        cid=adress.getTa_city_id();
        oid=adress.getTa_county_id();
        addressId=adress.getTa_id();
        address=adress.getTa_address();
        // Only an isDefault of exactly 1 shows the default tag; -1 from a missing extra hides it.
        if(isDefaul==1){
            txtSelectedReceiveIsDefault.setVisibility(View.VISIBLE);
        }else{
            txtSelectedReceiveIsDefault.setVisibility(View.GONE);
        }
        txtSelectedReceiveName.setText(adress.getTa_name());
        txtSelectedReceivePhone.setText(adress.getTa_phone());
        // Province, city and county names and the street address are joined with no separator
        // between them.
        txtSelectedReceiveAddress.setText(adress.getPname()+adress.getCname()+adress.getOname()+adress.getTa_address());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is unsubscribed here so its pending work does not call back into a
        // destroyed screen.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
