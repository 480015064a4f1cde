/*
 * Shows one order's detail screen and lets the user pay, cancel, confirm receipt or go to
 * evaluation, depending on the order's state. onCreate reads the order id and a numeric type from
 * the launching Intent and binds the views. It then builds a RecyclerView whose adapter carries a
 * header view (receiver or shop) and a footer view (amounts, times, logistics), and creates the
 * presenter that loads the detail. The presenter answers through the OnlineDetialContract.View
 * callbacks, one per order state, and each callback fills the header and footer fields and shows
 * the buttons that fit. The type chosen at launch stays fixed for the whole life of the screen and
 * hides or relabels some rows in every state.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.ActivityManager;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.express.activity.ExpressInfoActivity;
import cn.obrodex.pigeon.function.order.adapter.OrderDetailAdapter;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;
import cn.obrodex.pigeon.function.order.contract.OnlineDetialContract;
import cn.obrodex.pigeon.function.order.presenter.OnlineOrderPresent;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;

import java.util.List;

/**
 * Implements the view half of the order-detail contract; the status callbacks below store the
 * latest order in bean and set the payment amounts that the pay button reads later.
 */
public class OrderDetailActivity extends BaseActivity implements OnlineDetialContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.txt_online_status)
    TextView txtOnlineStatus;
    /**
     * Order id taken from the "toId" Intent extra; it is passed to the presenter, the evaluate
     * screen, the pay screen and the confirm-receipt dialog.
     */
    private String toId;
    private Unbinder unbinder;
    /**
     * Stays hidden until waitReceive makes it visible; it opens the confirm-receipt dialog.
     */
    @BindView(R.id.btn_receive_good)
    Button btnReceiveGood;
    /**
     * Pay and cancel bar: waitPay shows it, and waitSend and waitConsume hide it again.
     */
    @BindView(R.id.ll_wait_pay)
    LinearLayout llWaitPay;
    /**
     * Shown by waitEvaluate and hidden by isFinish.
     */
    @BindView(R.id.btn_to_evaluate)
    Button btnToEvaluate;
    @BindView(R.id.btn_cancel_order)
    Button btnCancelOrder;
    @BindView(R.id.btn_to_pay)
    Button btnToPay;
    /**
     * Launch type from the "type" extra, -1 when absent; 131, 132 and 133 are the only values the
     * code tests, and none of those branches runs for any other value.
     */
    private int type;

    private TextView tvExpressCompany, tvExpressNum, tvBuyerMessage;
    /**
     * Created in initRecyclerView, so it is null only before onCreate finishes; onResume and
     * onDestroy still null-check it.
     */
    private OnlineDetialContract.Present present;
    //头部
    private LinearLayout llOrderAdress, llHasAdress;
    private LinearLayout llShopName;//店铺信息栏
    private TextView tvShopName;//店铺名称

    private TextView tvReceiveName, tvReceiveNum, tvReceiveAdress;

    //底部
    private TextView tvDeduction, tvFreight, tvRealPay, tvOrderNum, tvPlaceOrderTime, tvPayTime, tvSendGoodTime, tvReceiveGoodTime, tvCancelTime, tvEvaluateTime;
    private LinearLayout llFreight;
    private TextView tvRealPayText, tvExtractNum, tvExtractTip;
    /**
     * Set only in waitPay, so it stays 0.0 and is sent as the formatted money value if the pay
     * button is pressed before that callback has run.
     */
    private double payPrice;
    private double deduction;

    /**
     * Latest order passed to any status callback; the logistics click handler does nothing while
     * it is still null.
     */
    private OrderDetailBean.ListBean bean;
    private LinearLayout llLookEvaluate;
    private OrderDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView attaches listeners to the
        // bound buttons and would otherwise hit null fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ActivityManager.getAppInstance().addActivity(this);
        unbinder = ButterKnife.bind(this);
        initToolBar(true, "订单详情");
        // toId and type are read before initView and initRecyclerView, because the adapter takes
        // the type and the presenter takes the id when they are built.
        toId = getIntent().getStringExtra("toId");
        type = getIntent().getIntExtra("type", -1);
        initView();
        initRecyclerView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already created the presenter and requested the detail, so every resume,
        // the first one included, asks again; that request is what refreshes the page after
        // returning from the pay or evaluate screens.
        if (present != null) {
            present.getDetial();
        }
    }

    private void initView() {
        // Passes the field toId into the dialog, which hands it to the presenter's commitOrder
        // only after the user confirms.
        btnReceiveGood.setOnClickListener(v -> showCommitDialog(toId));
        btnToEvaluate.setOnClickListener(v -> {
            startActivity(new Intent(OrderDetailActivity.this, ImmediatelyEvaluateActivity.class).putExtra("toId", toId));
        });
        btnCancelOrder.setOnClickListener(v -> showCancelDialog());
        // Builds the pay request from the amounts waitPay stored. The money extra is payPrice
        // formatted by Utils.formatMoney, and orderType is always "1".
        btnToPay.setOnClickListener(v -> {
            Intent intent = new Intent(OrderDetailActivity.this, SelectPayWayActivity.class);
            // String.valueOf turns a null toId into the text "null" rather than a null extra.
            intent.putExtra("orderId", String.valueOf(toId));
            intent.putExtra("money", Utils.formatMoney(payPrice));
            intent.putExtra("orderType", "1");
            // Maps the launch type to the pay screen's extras: 131 sends the deduction as "big"
            // with type 118, while 132 and 133 send it as "small" with type 119. With the default
            // type of -1, no case matches, and only orderId, money and orderType are sent.
            switch (type) {
                case 131:
                    intent.putExtra("big", Utils.formatMoney(deduction));
                    intent.putExtra("type", 118);
                    break;
                case 132:
                    intent.putExtra("small", Utils.formatMoney(deduction));
                    intent.putExtra("type", 119);
                    break;
                case 133:
                    intent.putExtra("small", Utils.formatMoney(deduction));
                    intent.putExtra("type", 119);
                    break;
            }
            startActivity(intent);
        });
    }

    /**
     * Asks for confirmation first; only the confirm callback calls present.cancelOrder, and
     * cancelSuccess later closes the screen.
     */
    private void showCancelDialog() {
        new DialogUtils(this).showDialog("温馨提示", "是否确定取消订单？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                present.cancelOrder();
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    /**
     * The parameter shadows the field of the same name; the lambda in initView passes the field
     * in, so both hold the same id.
     */
    private void showCommitDialog(String toId) {
        new DialogUtils(this).showDialog("温馨提示", "您确认已经收到货物吗？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                present.commitOrder(toId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    /**
     * Builds the list once: the adapter gets the type, a header view and a footer view. The child
     * views of the header and footer are looked up here and kept in fields so that the status
     * callbacks can fill them without searching again.
     */
    private void initRecyclerView() {

        adapter = new OrderDetailAdapter();
        adapter.setOrderType(type);

        // Inflated with a null parent because the adapter, not this layout, decides where the
        // header sits.
        View headView = getLayoutInflater().inflate(R.layout.item_order_detail_head, null);

        llOrderAdress = (LinearLayout) headView.findViewById(R.id.ll_order_adress);
        llShopName = (LinearLayout) headView.findViewById(R.id.ll_shop_name);
        tvShopName = (TextView) headView.findViewById(R.id.tv_shop_name);

        llHasAdress = (LinearLayout) headView.findViewById(R.id.ll_has_adress);

        tvReceiveName = (TextView) headView.findViewById(R.id.tv_receive_name);
        tvReceiveNum = (TextView) headView.findViewById(R.id.tv_receive_num);
        tvReceiveAdress = (TextView) headView.findViewById(R.id.tv_receive_adress);

        View footView = getLayoutInflater().inflate(R.layout.item_order_detail_online_foot, null);
        tvDeduction = (TextView) footView.findViewById(R.id.tv_deduction);
        llFreight = (LinearLayout) footView.findViewById(R.id.ll_freight);
        tvFreight = (TextView) footView.findViewById(R.id.tv_freight);
        tvRealPayText = (TextView) footView.findViewById(R.id.tv_real_pay_text);
        tvRealPay = (TextView) footView.findViewById(R.id.tv_real_pay);
        tvOrderNum = (TextView) footView.findViewById(R.id.tv_order_num);
        tvPlaceOrderTime = (TextView) footView.findViewById(R.id.tv_place_order_time);
        tvPayTime = (TextView) footView.findViewById(R.id.tv_pay_time);
        tvSendGoodTime = (TextView) footView.findViewById(R.id.tv_send_good_time);
        tvReceiveGoodTime = (TextView) footView.findViewById(R.id.tv_receive_good_time);
        tvCancelTime = (TextView) footView.findViewById(R.id.tv_cancel_time);
        tvEvaluateTime = (TextView) footView.findViewById(R.id.tv_evaluate_time);

        tvExpressCompany = (TextView) footView.findViewById(R.id.tv_express_company);
        // Opens the logistics screen for the loaded order. It uses bean.getTo_id() rather than the
        // Intent's toId, so it does nothing until a status callback has stored bean.
        tvExpressCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean!=null){
                    Intent intent = new Intent(OrderDetailActivity.this,ExpressInfoActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("toId",bean.getTo_id());
                    intent.putExtra("hide",true);
                    startActivity(intent);
                }
            }
        });
        tvExpressNum = (TextView) footView.findViewById(R.id.tv_express_num);
        tvBuyerMessage = (TextView) footView.findViewById(R.id.tv_buyer_message);
        llLookEvaluate = (LinearLayout) footView.findViewById(R.id.ll_look_evaluate);
        tvExtractNum = (TextView) footView.findViewById(R.id.tv_order_extract_num);
        tvExtractTip = (TextView) footView.findViewById(R.id.tv_order_extract_tip);



        // Header and footer must be added before the presenter starts, because the callbacks write
        // into their child views and into the adapter.
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Created last, after the adapter is attached, so any callback triggered by getDetial
        // finds every field it writes already initialised.
        present = new OnlineOrderPresent(this, toId);
        present.getDetial();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (present != null) {
            // Releases the presenter before the ButterKnife views are unbound, since its callbacks
            // write to those views.
            present.unsubscrible();
        }
        unbinder.unbind();
    }

    @Override
    public void setGood(List<OrderDetailBean.ListBean.OrderEvaluteBean> goodImages, OrderDetailBean bean) {
        // Gives the adapter the whole detail first and then appends the rows; addData appends, so
        // a repeated load relies on clearData emptying the list in between or the rows repeat.
        adapter.setBean(bean);
        adapter.addData(goodImages);

    }

    @Override
    public void waitPay(OrderDetailBean.ListBean bean) {
        // Of all the callbacks, only this one fills payPrice and deduction, which the pay button
        // reads, and only this one makes the pay and cancel bar visible.
        this.bean = bean;
        adapter.setOrderStaus(bean.getTo_status());
        // Type 133 swaps the receiver-address block for the shop-name row, and type 132 drops the
        // freight row and relabels the total. The views are never set back, which is consistent
        // because type cannot change during the screen's life.
        if(type == 133){
            llOrderAdress.setVisibility(View.GONE);
            llShopName.setVisibility(View.VISIBLE);
        }
        if (type == 132) {
            llFreight.setVisibility(View.GONE);
            tvRealPayText.setText("实付款");
        }
        tvShopName.setText(bean.getTs_name());
        // Utils.formatMoneyD converts the order's price fields into doubles for the pay Intent;
        // the text views use Utils.formatMoney directly.
        payPrice = Utils.formatMoneyD(bean.getTo_pay_price());
        deduction = Utils.formatMoneyD(bean.getTo_deduction_ticket());
        llWaitPay.setVisibility(View.VISIBLE);
        txtOnlineStatus.setText("待付款");
        tvReceiveName.setText(bean.getTo_consignee());
        tvReceiveNum.setText(bean.getTo_phone());
        // Province, city, district and street parts are concatenated with no separator, so a null
        // part shows as "null" inside the address.
        tvReceiveAdress.setText(bean.getPname() + bean.getCname() + bean.getOname() + bean.getTo_address());

        // The deduction value appears twice in the sentence; for a ticket value of 5 the text
        // reads "5抵扣5元".
        tvDeduction.setText(bean.getTo_deduction_ticket() + "抵扣" + bean.getTo_deduction_ticket() + "元");
        tvFreight.setText("¥" + Utils.formatMoney(bean.getTo_freight()));
        tvRealPay.setText("¥" + Utils.formatMoney(bean.getTo_pay_price()));
        tvOrderNum.setText("订单编号：" + bean.getTo_number());
        tvOrderNum.setVisibility(View.VISIBLE);
        tvPlaceOrderTime.setText("下单时间：" + Utils.yyyyMMddHHmmss(bean.getTo_addtime()));
        tvPlaceOrderTime.setVisibility(View.VISIBLE);
        // Appending "" turns a null buyer message into the text "null"; the other callbacks pass
        // getTo_desp() unchanged.
        tvBuyerMessage.setText(bean.getTo_desp() + "");
        tvBuyerMessage.setVisibility(View.VISIBLE);

    }

    /**
     * Paid, not yet sent. Shows the same fields as waitPay plus the pay time, and hides llWaitPay.
     */
    @Override
    public void waitSend(OrderDetailBean.ListBean bean) {
        this.bean = bean;
        llWaitPay.setVisibility(View.GONE);
        adapter.setOrderStaus(bean.getTo_status());
        if(type == 133){
            llOrderAdress.setVisibility(View.GONE);
            llShopName.setVisibility(View.VISIBLE);
        }
        if (type == 132) {
            llFreight.setVisibility(View.GONE);
            tvRealPayText.setText("实付款");
        }
        tvShopName.setText(bean.getTs_name());
        tvReceiveName.setText(bean.getTo_consignee());
        tvReceiveNum.setText(bean.getTo_phone());
        tvReceiveAdress.setText(bean.getPname() + bean.getCname() + bean.getOname() + bean.getTo_address());
        tvDeduction.setText(bean.getTo_deduction_ticket() + "抵扣" + bean.getTo_deduction_ticket() + "元");
        tvFreight.setText("¥" + Utils.formatMoney(bean.getTo_freight()));
        tvRealPay.setText("¥" + Utils.formatMoney(bean.getTo_pay_price()));
        txtOnlineStatus.setText("待发货");
        tvOrderNum.setText("订单编号：" + bean.getTo_number());
        tvOrderNum.setVisibility(View.VISIBLE);
        tvPlaceOrderTime.setText("下单时间：" + Utils.yyyyMMddHHmmss(bean.getTo_addtime()));
        tvPlaceOrderTime.setVisibility(View.VISIBLE);
        tvBuyerMessage.setText(bean.getTo_desp());
        tvBuyerMessage.setVisibility(View.VISIBLE);
        tvPayTime.setText("付款时间：" + Utils.yyyyMMddHHmmss(bean.getTo_pay_time()));
        tvPayTime.setVisibility(View.VISIBLE);

    }

    @Override
    public void waitReceive(OrderDetailBean.ListBean bean) {
        // Shipped state: adds the confirm-receipt button, the send time and the logistics lines on
        // top of the fields waitSend fills.
        this.bean = bean;
        adapter.setOrderStaus(bean.getTo_status());
        if(type == 133){
            llOrderAdress.setVisibility(View.GONE);
            llShopName.setVisibility(View.VISIBLE);
        }
        if (type == 132) {
            llFreight.setVisibility(View.GONE);
            tvRealPayText.setText("实付款");
        }
        tvShopName.setText(bean.getTs_name());
        btnReceiveGood.setVisibility(View.VISIBLE);
        tvReceiveName.setText(bean.getTo_consignee());
        tvReceiveNum.setText(bean.getTo_phone());
        tvReceiveAdress.setText(bean.getPname() + bean.getCname() + bean.getOname() + bean.getTo_address());
        tvDeduction.setText(bean.getTo_deduction_ticket() + "抵扣" + bean.getTo_deduction_ticket() + "元");
        tvFreight.setText("¥" + Utils.formatMoney(bean.getTo_freight()));
        tvRealPay.setText("¥" + Utils.formatMoney(bean.getTo_pay_price()));
        txtOnlineStatus.setText("待收货");
        tvOrderNum.setText("订单编号：" + bean.getTo_number());
        tvOrderNum.setVisibility(View.VISIBLE);
        tvPlaceOrderTime.setText("下单时间：" + Utils.yyyyMMddHHmmss(bean.getTo_addtime()));
        tvPlaceOrderTime.setVisibility(View.VISIBLE);
        tvBuyerMessage.setText(bean.getTo_desp());
        tvBuyerMessage.setVisibility(View.VISIBLE);
        tvPayTime.setText("付款时间：" + Utils.yyyyMMddHHmmss(bean.getTo_pay_time()));
        tvPayTime.setVisibility(View.VISIBLE);
        tvSendGoodTime.setText("发货时间：" + Utils.yyyyMMddHHmmss(bean.getTo_tod_time()));
        tvSendGoodTime.setVisibility(View.VISIBLE);
        // Tries to show the company name; the isEmpty check below decides the final text.
        try {
            tvExpressCompany.setVisibility(View.VISIBLE);
            tvExpressCompany.setText("物流公司：" + bean.getTl_company());

        } catch (NullPointerException e) {
            tvExpressCompany.setText("物流公司：无");
            tvExpressCompany.setEnabled(false);
        }
        tvExpressNum.setVisibility(View.VISIBLE);
        tvExpressNum.setText("物流编号：" + bean.getTl_number());
        // A null or empty company replaces both logistics lines with placeholder text and disables
        // the company click, so the logistics screen cannot open without a carrier. For example, a
        // null tl_company ends as "物流公司：暂无" and is not clickable.
        if (TextUtils.isEmpty(bean.getTl_company())) {
            tvExpressCompany.setText("物流公司：暂无");
            tvExpressCompany.setEnabled(false);
            tvExpressNum.setVisibility(View.VISIBLE);
            tvExpressNum.setText("物流编号：暂无");
        }
        // Must stay last, because for type 133 it hides the freight, logistics and send-time views
        // that the lines above just made visible.
        if (type == 133) {
            llFreight.setVisibility(View.GONE);
            tvExpressNum.setVisibility(View.GONE);
            tvExpressCompany.setVisibility(View.GONE);
            tvSendGoodTime.setVisibility(View.GONE);
            tvRealPayText.setText("实付款");
        }

    }

    @Override
    public void waitEvaluate(OrderDetailBean.ListBean bean) {
        // Received state: shows the evaluate button and adds the receive time to what waitReceive
        // displays.
        this.bean = bean;
        adapter.setOrderStaus(bean.getTo_status());
        if(type == 133){
            llOrderAdress.setVisibility(View.GONE);
            llShopName.setVisibility(View.VISIBLE);
            // This early hide is undone by the setVisibility call further down; the type 133 block
            // at the end decides the final state.
            tvSendGoodTime.setVisibility(View.GONE);
        }
        tvShopName.setText(bean.getTs_name());
        btnToEvaluate.setVisibility(View.VISIBLE);
        tvReceiveName.setText(bean.getTo_consignee());
        tvReceiveNum.setText(bean.getTo_phone());
        tvReceiveAdress.setText(bean.getPname() + bean.getCname() + bean.getOname() + bean.getTo_address());
        tvDeduction.setText(bean.getTo_deduction_ticket() + "抵扣" + bean.getTo_deduction_ticket() + "元");
        tvFreight.setText("¥" + Utils.formatMoney(bean.getTo_freight()));
        tvRealPay.setText("¥" + Utils.formatMoney(bean.getTo_pay_price()));
        txtOnlineStatus.setText("待评价");
        tvOrderNum.setText("订单编号：" + bean.getTo_number());
        tvOrderNum.setVisibility(View.VISIBLE);
        tvPlaceOrderTime.setText("下单时间：" + Utils.yyyyMMddHHmmss(bean.getTo_addtime()));
        tvPlaceOrderTime.setVisibility(View.VISIBLE);
        tvBuyerMessage.setText(bean.getTo_desp());
        tvBuyerMessage.setVisibility(View.VISIBLE);
        tvPayTime.setText("付款时间：" + Utils.yyyyMMddHHmmss(bean.getTo_pay_time()));
        tvPayTime.setVisibility(View.VISIBLE);
        tvSendGoodTime.setText("发货时间：" + Utils.yyyyMMddHHmmss(bean.getTo_tod_time()));
        tvSendGoodTime.setVisibility(View.VISIBLE);
        tvReceiveGoodTime.setText("收货时间：" + Utils.yyyyMMddHHmmss(bean.getTo_receive_time()));
        tvReceiveGoodTime.setVisibility(View.VISIBLE);
        try {
            tvExpressCompany.setVisibility(View.VISIBLE);
            tvExpressCompany.setText("物流公司：" + bean.getTl_company());

        } catch (NullPointerException e) {
            tvExpressCompany.setText("物流公司：无");
            tvExpressCompany.setEnabled(false);
        }
        tvExpressNum.setVisibility(View.VISIBLE);
        tvExpressNum.setText("物流编号：" + bean.getTl_number());
        // Same fallback as in waitReceive: an empty carrier name gives placeholder texts and a
        // disabled company link.
        if (TextUtils.isEmpty(bean.getTl_company())) {
            tvExpressCompany.setText("物流公司：暂无");
            tvExpressCompany.setEnabled(false);
            tvExpressNum.setVisibility(View.VISIBLE);
            tvExpressNum.setText("物流编号：暂无");
        }
        // Final override for type 133; it has to follow every setVisibility(VISIBLE) above it to
        // take effect.
        if (type == 133) {
            llFreight.setVisibility(View.GONE);
            tvExpressNum.setVisibility(View.GONE);
            tvExpressCompany.setVisibility(View.GONE);
            tvSendGoodTime.setVisibility(View.GONE);
            tvRealPayText.setText("实付款");
        }
    }


    /**
     * Finished. Adds the evaluate time on top of what waitEvaluate shows, without the evaluate button.
     */
    @Override
    public void isFinish(OrderDetailBean.ListBean bean) {
        this.bean = bean;
        adapter.setOrderStaus(bean.getTo_status());
        if(type == 133){
            llOrderAdress.setVisibility(View.GONE);
            llShopName.setVisibility(View.VISIBLE);
        }
        tvShopName.setText(bean.getTs_name());
        txtOnlineStatus.setText("已完成");
        // Hides the evaluate button explicitly, since waitEvaluate may have shown it on an earlier
        // load of this same screen.
        btnToEvaluate.setVisibility(View.GONE);
        tvReceiveName.setText(bean.getTo_consignee());
        tvReceiveNum.setText(bean.getTo_phone());
        tvReceiveAdress.setText(bean.getPname() + bean.getCname() + bean.getOname() + bean.getTo_address());
        tvDeduction.setText(bean.getTo_deduction_ticket() + "抵扣" + bean.getTo_deduction_ticket() + "元");
        tvFreight.setText("¥" + Utils.formatMoney(bean.getTo_freight()));
        tvRealPay.setText("¥" + Utils.formatMoney(bean.getTo_pay_price()));
        tvOrderNum.setText("订单编号：" + bean.getTo_number());
        tvOrderNum.setVisibility(View.VISIBLE);
        tvPlaceOrderTime.setText("下单时间：" + Utils.yyyyMMddHHmmss(bean.getTo_addtime()));
        tvPlaceOrderTime.setVisibility(View.VISIBLE);
        tvBuyerMessage.setText(bean.getTo_desp());
        tvBuyerMessage.setVisibility(View.VISIBLE);
        tvPayTime.setText("付款时间：" + Utils.yyyyMMddHHmmss(bean.getTo_pay_time()));
        tvPayTime.setVisibility(View.VISIBLE);
        tvSendGoodTime.setText("发货时间：" + Utils.yyyyMMddHHmmss(bean.getTo_tod_time()));
        tvSendGoodTime.setVisibility(View.VISIBLE);
        tvReceiveGoodTime.setText("收货时间：" + Utils.yyyyMMddHHmmss(bean.getTo_receive_time()));
        tvReceiveGoodTime.setVisibility(View.VISIBLE);
        try {
            tvExpressCompany.setVisibility(View.VISIBLE);
            tvExpressCompany.setText("物流公司：" + bean.getTl_company());
        } catch (NullPointerException e) {
            tvExpressCompany.setText("物流公司：无");
            tvExpressCompany.setEnabled(false);
        }
        tvExpressNum.setVisibility(View.VISIBLE);
        tvExpressNum.setText("物流编号：" + bean.getTl_number());
        // An empty carrier name again yields placeholder texts and disables the logistics click.
        if (TextUtils.isEmpty(bean.getTl_company())) {
            tvExpressCompany.setText("物流公司：暂无");
            tvExpressCompany.setEnabled(false);
            tvExpressNum.setVisibility(View.VISIBLE);
            tvExpressNum.setText("物流编号：暂无");
        }
        tvEvaluateTime.setText("评价时间：" + Utils.yyyyMMddHHmmss(bean.getTo_evaluate_time()));
        tvEvaluateTime.setVisibility(View.VISIBLE);

        // Runs after the evaluate-time lines so the type 133 hiding wins over the earlier VISIBLE
        // calls.
        if (type == 133) {
            llFreight.setVisibility(View.GONE);
            tvExpressNum.setVisibility(View.GONE);
            tvExpressCompany.setVisibility(View.GONE);
            tvSendGoodTime.setVisibility(View.GONE);
            tvRealPayText.setText("实付款");
        }
    }

    @Override
    public void isClose(OrderDetailBean.ListBean bean) {
        // Closed state: fills the common fields and sets the cancel-time text; it sets no button
        // visibility.
        this.bean = bean;
        adapter.setOrderStaus(bean.getTo_status());
        if(type == 133){
            llOrderAdress.setVisibility(View.GONE);
            llShopName.setVisibility(View.VISIBLE);
        }
        tvShopName.setText(bean.getTs_name());
        tvReceiveName.setText(bean.getTo_consignee());
        tvReceiveNum.setText(bean.getTo_phone());
        tvReceiveAdress.setText(bean.getPname() + bean.getCname() + bean.getOname() + bean.getTo_address());
        tvDeduction.setText(bean.getTo_deduction_ticket() + "抵扣" + bean.getTo_deduction_ticket() + "元");
        tvFreight.setText("¥" + Utils.formatMoney(bean.getTo_freight()));
        tvRealPay.setText("¥" + Utils.formatMoney(bean.getTo_pay_price()));
        txtOnlineStatus.setText("已关闭");
        tvOrderNum.setText("订单编号：" + bean.getTo_number());
        tvOrderNum.setVisibility(View.VISIBLE);
        tvPlaceOrderTime.setText("下单时间：" + Utils.yyyyMMddHHmmss(bean.getTo_addtime()));
        tvPlaceOrderTime.setVisibility(View.VISIBLE);
        tvBuyerMessage.setText(bean.getTo_desp());
        tvBuyerMessage.setVisibility(View.VISIBLE);
        tvCancelTime.setText("取消时间：" + Utils.yyyyMMddHHmmss(bean.getTo_cancel_time()));

        // In this state, type 132 also hides the logistics lines along with the freight row.
        if (type == 132) {
            llFreight.setVisibility(View.GONE);
            tvExpressNum.setVisibility(View.GONE);
            tvExpressCompany.setVisibility(View.GONE);
            tvRealPayText.setText("实付款");
        }
    }

    //待消费
    @Override
    public void waitConsume(OrderDetailBean.ListBean bean) {
        this.bean = bean;
        // Paid but awaiting pickup or use: hides the pay bar, fills no receiver fields, and shows
        // the pickup code from getTo_code() with its tip line.
        llWaitPay.setVisibility(View.GONE);
        adapter.setOrderStaus(bean.getTo_status());
        if(type == 133){
            llOrderAdress.setVisibility(View.GONE);
            llShopName.setVisibility(View.VISIBLE);
        }
        tvShopName.setText(bean.getTs_name());
        tvDeduction.setText(bean.getTo_deduction_ticket() + "抵扣" + bean.getTo_deduction_ticket() + "元");
        tvFreight.setText("¥" + Utils.formatMoney(bean.getTo_freight()));
        tvRealPay.setText("¥" + Utils.formatMoney(bean.getTo_pay_price()));
        txtOnlineStatus.setText("待消费");

        tvExtractNum.setText("取货码：" + bean.getTo_code());
        tvExtractNum.setVisibility(View.VISIBLE);
        tvExtractTip.setVisibility(View.VISIBLE);


        tvOrderNum.setText("订单编号：" + bean.getTo_number());
        tvOrderNum.setVisibility(View.VISIBLE);
        tvPlaceOrderTime.setText("下单时间：" + Utils.yyyyMMddHHmmss(bean.getTo_addtime()));
        tvPlaceOrderTime.setVisibility(View.VISIBLE);
        tvBuyerMessage.setText(bean.getTo_desp());
        tvBuyerMessage.setVisibility(View.VISIBLE);
        tvPayTime.setText("付款时间：" + Utils.yyyyMMddHHmmss(bean.getTo_pay_time()));
        tvPayTime.setVisibility(View.VISIBLE);
        // Only the total's label changes for type 132 here; unlike the other callbacks, the
        // freight row stays visible.
        if (type == 132) {
            tvRealPayText.setText("实付款");
        }

    }


    @Override
    public void cancelSuccess() {

        // Closes the detail screen once the presenter reports the cancellation as done.
        finish();
    }

    @Override
    public void clearData() {
        // Empties the adapter's row list in place and redraws, so the next setGood starts from no
        // rows.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgressDialog(String message) {
        // Shows the wait dialog provided by BaseActivity; dimissDialog below closes it.
        showWaitDialog(message);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
    }

    @Override
    public void Error(String error) {
        // Errors always use toast type 3, while showInfo passes through whatever type the caller
        // gives.
        showToast(this, error, 3);
    }

    @Override
    public void showInfo(String info,int type) {
        showToast(this, info, type);
    }
}
