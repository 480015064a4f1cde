/*
 * Order-confirmation screen. The "type" intent extra picks the path: 4 uses the integral adapter
 * set up by initIntegral, and any other value uses the regular adapter set up by init. Both paths
 * add an address header to the list, create the presenter and hand it the "data" list. The
 * presenter then fills the screen through showData, showAdress and noAdress. The submit button
 * picks a presenter commit call from the "comeFrom" extra, and commitTOPayAct then opens the
 * payment screen and closes this one. Address choice goes through ReceiveAddressActivity under
 * request code 114, and the result is passed back to presenter.setAdress.
 */
package cn.obrodex.pigeon.function.online.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.integral.adapter.CommitIntegralAdapter;
import cn.obrodex.pigeon.function.online.adpter.CommitOrderAdapter;
import cn.obrodex.pigeon.function.online.bean.CommitMultipleBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;
import cn.obrodex.pigeon.function.online.contract.CommitOrderContract;
import cn.obrodex.pigeon.function.online.present.CommitOrderPresent;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;
import cn.obrodex.pigeon.function.user.address.ReceiveAddressActivity;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;

import java.util.List;

//提交订单
public class CommitOrderActivity extends BaseActivity implements CommitOrderContract.View, View.OnClickListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.activity_commit_order)
    LinearLayout activityCommitOrder;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.iv_need_send)
    ImageView ivNeedSend;
    @BindView(R.id.ll_need_send)
    LinearLayout llNeedSend;
    @BindView(R.id.tv_deduction_price)
    TextView tvDeductionPrice;


    private CommitOrderContract.Present present;
    private CommitOrderAdapter adapter;

    /**
     * Only one of adapter and integraladapter is created, chosen by type, so showData and
     * clearData branch on type the same way onCreate does.
     */
    private CommitIntegralAdapter integraladapter;
    private int type;
    /**
     * These header views exist only after initAdressLayout runs; showAdress, noAdress and the
     * delivery toggle depend on that.
     */
    private LinearLayout llCommitAdress, llHasAdress;
    private TextView tvReceiveName, tvReceiveNum, tvReceiveAdress, tvNoAdress;


    /**
     * Starts true and is flipped only by the type-2 delivery toggle; the presenter reads it
     * through getIsNeedSend.
     */
    private boolean isNeedSend = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_order);
        ButterKnife.bind(this);
        initToolBar(true, "购买");
       // If the extra is missing, type is -1, which takes the regular init path.
       type = getIntent().getIntExtra("type",-1);
        if (type == 4){
            initIntegral();
        }else {
            init();
        }
    }

    public View initAdressLayout() {
        // The list's parent is passed so the header gets proper layout params, but attachToRoot is
        // false because the adapter adds it as a header itself.
        View adressView = LayoutInflater.from(this).inflate(R.layout.item_commit_order_adress, (ViewGroup) recycleview.getParent(), false);
        llCommitAdress = (LinearLayout) adressView.findViewById(R.id.ll_commit_adress);
        llCommitAdress.setOnClickListener(this);
        llHasAdress = (LinearLayout) adressView.findViewById(R.id.ll_has_adress);
        tvReceiveName = (TextView) adressView.findViewById(R.id.tv_receive_name);
        tvReceiveNum = (TextView) adressView.findViewById(R.id.tv_receive_num);
        tvReceiveAdress = (TextView) adressView.findViewById(R.id.tv_receive_adress);
        tvNoAdress = (TextView) adressView.findViewById(R.id.tv_no_adress);
        return adressView;
    }
    /**
     * Integral variant: the price listener shows the cash total, plus a second amount when big +
     * small is positive; the delivery toggle stays hidden.
     */
    public void initIntegral(){
        integraladapter = new CommitIntegralAdapter(null);
        integraladapter.setHeaderView(initAdressLayout());
        integraladapter.setOnPriceListener(new CommitIntegralAdapter.OnPriceListener() {
            @Override
            public void getAllPrice(double allPrice, double big, double small) {
                // Example: allPrice 100, big 2.5 and small 0.5 give "100.0", a wide space and the
                // formatted 3.0 with the unit suffix. If big + small is 0, only "100.0" is shown.
                if (big+small>0){
                    String bigAndSmall = Utils.formatMoney(big + small);
                    //总价
                    tvTotalPrice.setText(String.valueOf(allPrice+"　"+bigAndSmall+"鸽粮"));
                }else{
                    tvTotalPrice.setText(String.valueOf(""+allPrice));
                }
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(integraladapter);
        List<CommitShopBean> list = (List<CommitShopBean>) getIntent().getSerializableExtra("data");
        // The presenter is created after the adapter exists, because its showData callback writes
        // into that adapter.
        present = new CommitOrderPresent(this);
        present.disposeData(list);
        tvCommitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comeFrom = getIntent().getStringExtra("comeFrom");
                // The checks are separate ifs: "shopCart" must match exactly, while the other two
                // are suffix matches. A value that matches none of them submits nothing.
                if (comeFrom.equals("shopCart")) {
                    present.commitShopCartOrder();
                }
                if (comeFrom.endsWith("goodDetial")) {
                    present.commitOrder();
                }
                if (comeFrom.endsWith("integral")) {
                    present.commitOrder();
                }
            }
        });
        // The integral path never shows the delivery toggle.
        llNeedSend.setVisibility(View.GONE);

    }

    public void init() {
        adapter = new CommitOrderAdapter(null, type);
        adapter.setHeaderView(initAdressLayout());
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);

        adapter.setOnPriceListener(new CommitOrderAdapter.OnPriceListener() {
            @Override
            public void OnShouldPriceChange(double payPrice) {
                tvTotalPrice.setText(String.valueOf(""+payPrice));
            }
        });

        List<CommitShopBean> list = (List<CommitShopBean>) getIntent().getSerializableExtra("data");

        present = new CommitOrderPresent(this);
        present.disposeData(list);


        tvCommitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comeFrom = getIntent().getStringExtra("comeFrom");
                if (comeFrom.equals("shopCart")) {
                    present.commitShopCartOrder();
                }
                if (comeFrom.endsWith("goodDetial")) {
                    present.commitOrder();
                }
            }
        });
        // This reads the same extra again, so type keeps the value it got in onCreate.
        type = getIntent().getIntExtra("type", -1);
        // Only type 2 shows the delivery toggle; every other type hides it.
        if (type == 2) {
            llNeedSend.setVisibility(View.VISIBLE);
            ivNeedSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image and the address row follow the current flag before it flips. If
                    // the flag is true, the tap hides the address row and shows the off icon.
                    if (isNeedSend) {
                        llCommitAdress.setVisibility(View.GONE);
                        ivNeedSend.setImageResource(R.drawable.off);
                    } else {
                        llCommitAdress.setVisibility(View.VISIBLE);
                        ivNeedSend.setImageResource(R.drawable.on);
                    }

                    // This flips the flag, so the next tap reverses the change.
                    isNeedSend = !isNeedSend ? true : false;
                }
            });
        } else {
            llNeedSend.setVisibility(View.GONE);
        }

    }

    @Override
    public void showData(List<CommitMultipleBean> list) {
        // New rows are appended, then the price is recomputed so the total reflects them.
        if (type==4){
            integraladapter.addData(list);
            integraladapter.calculatePrice();
        }else {
            adapter.addData(list);
            adapter.calaulateShouldPay();
        }
    }

    @Override
    public void showAdress(ReceiveAddressBean.ListBean adress) {
        llHasAdress.setVisibility(View.VISIBLE);
        tvNoAdress.setVisibility(View.GONE);
        tvReceiveName.setText(adress.getTa_name());
        tvReceiveNum.setText(adress.getTa_phone());
        // The province, city, district and street parts are joined with no separators.
        tvReceiveAdress.setText(adress.getPname() + adress.getOname() + adress.getCname() + adress.getTa_address());
    }

    @Override
    public void noAdress() {
        llHasAdress.setVisibility(View.GONE);
        tvNoAdress.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearData() {
        // The null checks matter because only the adapter matching type has been created.
        if (type==4){
            if (integraladapter != null) {
                integraladapter.setNewData(null);
            }
        }else {
            if (adapter != null) {
                adapter.setNewData(null);
            }
        }


    }

    @Override
    public void showTotalPrice(boolean isVisiable) {
        if (isVisiable) {
            tvTotalPrice.setVisibility(View.VISIBLE);
        } else {
            tvTotalPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void commitTOPayAct(String orderId, String orderType, String money
            , String big, String small, int type) {
        Intent intent = new Intent(this, SelectPayWayActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("type",type);
        intent.putExtra("orderType",orderType);
        intent.putExtra("money",money);
        intent.putExtra("big",big);
        intent.putExtra("small",small);
        startActivity(intent);
        finish();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean getIsNeedSend() {
        return isNeedSend;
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
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the address header row registers this activity as its click listener.
            case R.id.ll_commit_adress: {
                Intent intent = new Intent(this, ReceiveAddressActivity.class);
                // This flag opens the address list in choose mode; its result comes back in
                // onActivityResult under 114.
                intent.putExtra("commit_order_choose", true);
                startActivityForResult(intent, 114);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the address currently shown unchanged.
        if (requestCode == 114 && resultCode == RESULT_OK) {
            if (data != null) {
                ReceiveAddressBean.ListBean listBean = (ReceiveAddressBean.ListBean) data.getSerializableExtra("adress_bean");
                present.setAdress(listBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps destruction safe even if onCreate never got to create a presenter.
        if (present != null) {
            present.unsubscrible();
        }
    }

}
