/*
 * Shows one score exchange order and lets the user act on it. onCreate reads the "toId" extra and
 * asks the presenter for the order's details. The presenter answers through
 * setScoreExchangeDetail, which fills the views and, based on the status code, reveals the time
 * and logistics rows and at most one action button. Each button opens a confirmation dialog whose
 * confirm step sends the same toId to the presenter. The view callbacks refresh and finishThis
 * either reload the order or close the screen with RESULT_OK. onDestroy releases the presenter.
 */
package cn.obrodex.pigeon.function.user.score.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.score.bean.ScoreExchangeDetailBean;
import cn.obrodex.pigeon.function.user.score.contract.ScoreExchangeContract;
import cn.obrodex.pigeon.function.user.score.presenter.ScoreExchangeDetailPresenter;

public class ScoreExchangeDetailActivity extends BaseActivity implements ScoreExchangeContract.IScoreExchangeDetailView {

    @BindView(R.id.txt_score_exchange_status)
    TextView txtScoreExchangeStatus;
    @BindView(R.id.txt_score_exchange_receive_name)
    TextView txtScoreExchangeReceiveName;
    @BindView(R.id.txt_score_exchange_receive_phone)
    TextView txtScoreExchangeReceivePhone;
    @BindView(R.id.txt_score_exchange_receive_address)
    TextView txtScoreExchangeReceiveAddress;
    @BindView(R.id.iv_score_exchange_goods)
    ImageView ivScoreExchangeGoods;
    @BindView(R.id.txt_score_exchange_goods_name)
    TextView txtScoreExchangeGoodsName;
    @BindView(R.id.txt_score_exchange_goods_price)
    TextView txtScoreExchangeGoodsPrice;
    @BindView(R.id.txt_score_exchange_goods_num)
    TextView txtScoreExchangeGoodsNum;
    @BindView(R.id.txt_score_exchange_pay_money)
    TextView txtScoreExchangePayMoney;
    @BindView(R.id.txt_score_exchange_big_pigeon)
    TextView txtScoreExchangeBigPigeon;
    @BindView(R.id.txt_score_exchange_order_number)
    TextView txtScoreExchangeOrderNumber;
    @BindView(R.id.txt_score_exchange_order_exchange_time)
    TextView txtScoreExchangeOrderExchangeTime;
    @BindView(R.id.txt_score_exchange_order_pay_time)
    TextView txtScoreExchangeOrderPayTime;
    @BindView(R.id.txt_score_exchange_order_dispatch_time)
    TextView txtScoreExchangeOrderDispatchTime;
    @BindView(R.id.txt_score_exchange_order_receive_time)
    TextView txtScoreExchangeOrderReceiveTime;
    @BindView(R.id.txt_score_exchange_dispatch_company)
    TextView txtScoreExchangeDispatchCompany;
    @BindView(R.id.txt_score_exchange_dispatch_number)
    TextView txtScoreExchangeDispatchNumber;
    @BindView(R.id.btn_score_exchange_confirm_receive)
    Button btnScoreExchangeConfirmReceive;
    @BindView(R.id.btn_score_exchange_delete_order)
    Button btnScoreExchangeDeleteOrder;

    /**
     * Order id read from the "toId" extra, or -1 when the extra is absent. Every presenter call
     * uses it, so reload, confirm and delete all act on the same order.
     */
    private int toId;
    private ScoreExchangeContract.IScoreExchangeDetailPresenter presenter;
    private DialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_exchange_detail);
        ButterKnife.bind(this);
        initToolBar(true,"积分订单");
        toId = getIntent().getIntExtra("toId",-1);
        dialogUtils = new DialogUtils(this);
        // The presenter is created only after ButterKnife.bind and dialogUtils are set up, so the
        // views and the dialog helper exist before it is first queried.
        presenter = new ScoreExchangeDetailPresenter(this);
        presenter.getScoreExchangeDetail(toId);
    }

    @Override
    public void setScoreExchangeDetail(ScoreExchangeDetailBean scoreExchangeDetail) {
        // A null bean, a null list or an empty list leaves the screen unchanged. Otherwise only
        // the first element of getOrderDetail is displayed.
        if (scoreExchangeDetail == null || scoreExchangeDetail.getOrderDetail() == null
                || scoreExchangeDetail.getOrderDetail().size() <= 0)  return;
        ScoreExchangeDetailBean.OrderDetailBean orderBean = scoreExchangeDetail
                .getOrderDetail().get(0);
        // orderStatus indexes a fixed twelve-entry array, so the status must be between 0 and 11
        // or this call throws ArrayIndexOutOfBoundsException.
        txtScoreExchangeStatus.setText(orderStatus(orderBean.getTo_status()));
        txtScoreExchangeReceiveName.setText(orderBean.getTo_consignee());
        txtScoreExchangeReceivePhone.setText(orderBean.getTo_phone());
        txtScoreExchangeReceiveAddress.setText(orderBean.getTo_address());
        GlideApp.with(this)
                .load("http://images.example/" + orderBean.getTep_logo())
                .error(R.drawable.default_img)
                .into(ivScoreExchangeGoods);
        txtScoreExchangeGoodsName.setText(orderBean.getTep_name());
        txtScoreExchangeGoodsPrice.setText("￥"+orderBean.getTep_sale_money());
        txtScoreExchangeGoodsNum.setText(" x"+orderBean.getTo_total_count());
        // Per-unit score times quantity as an int, e.g. 300 × 2 = 600. The same number appears
        // twice: as the score amount and as the deduction inside the parentheses.
        int bigPigeon = (orderBean.getTep_sale_score() * orderBean.getTo_total_count());
        txtScoreExchangeBigPigeon.setText(Utils.formatMoney(bigPigeon) +
                " (抵扣￥"+Utils.formatMoney(bigPigeon) +")" );
        // Per-unit sale money times quantity, e.g. 10 × 3 = 30, formatted by Utils.formatMoney for
        // the amount to pay.
        double money = (orderBean.getTep_sale_money() * orderBean.getTo_total_count());
        txtScoreExchangePayMoney.setText("￥"+Utils.formatMoney(money));
        txtScoreExchangeOrderNumber.setText("订单编号："+orderBean.getTo_number());
        txtScoreExchangeOrderExchangeTime.setText("下单时间："+Utils.yyyyMMddHHmmss(orderBean.getTo_addtime()));

        // Both buttons are hidden first and the switch below re-shows at most one, so a reload
        // after a status change cannot leave a stale button visible. The time and logistics rows
        // start from whatever visibility the layout gives them.
        btnScoreExchangeDeleteOrder.setVisibility(View.GONE);
        btnScoreExchangeConfirmReceive.setVisibility(View.GONE);
        // Status codes 0, 1 and 6 to 11 match no case, so only the fields above are filled and
        // both buttons stay hidden.
        switch (orderBean.getTo_status()) {
            case 2:
                //待发货
                txtScoreExchangeOrderPayTime.setVisibility(View.VISIBLE);
                txtScoreExchangeOrderPayTime.setText("付款时间："
                        +Utils.yyyyMMddHHmmss(orderBean.getTo_pay_time()));
                break;
            // Status 3 is the only case that shows the confirm-receive button. It also reveals the
            // pay and dispatch times and the logistics company and number.
            case 3:
                //待收货
                txtScoreExchangeOrderPayTime.setVisibility(View.VISIBLE);
                txtScoreExchangeOrderDispatchTime.setVisibility(View.VISIBLE);
                txtScoreExchangeDispatchCompany.setVisibility(View.VISIBLE);
                txtScoreExchangeDispatchNumber.setVisibility(View.VISIBLE);
                txtScoreExchangeDispatchCompany.setText("物流公司："+orderBean.getTl_company());
                txtScoreExchangeDispatchNumber.setText("物流编号："+orderBean.getTl_number());
                txtScoreExchangeOrderPayTime.setText("付款时间："+
                        Utils.yyyyMMddHHmmss(orderBean.getTo_pay_time()));
                txtScoreExchangeOrderDispatchTime.setText("发货时间："+
                        Utils.yyyyMMddHHmmss(orderBean.getTo_tod_time()));
                btnScoreExchangeConfirmReceive.setVisibility(View.VISIBLE);
                break;
            // Status 4 adds the receive time to the rows shown for status 3 and shows no button.
            case 4:
                //待评价
                txtScoreExchangeOrderPayTime.setVisibility(View.VISIBLE);
                txtScoreExchangeOrderDispatchTime.setVisibility(View.VISIBLE);
                txtScoreExchangeOrderReceiveTime.setVisibility(View.VISIBLE);
                txtScoreExchangeDispatchCompany.setVisibility(View.VISIBLE);
                txtScoreExchangeDispatchNumber.setVisibility(View.VISIBLE);
                txtScoreExchangeDispatchCompany.setText("物流公司："+orderBean.getTl_company());
                txtScoreExchangeDispatchNumber.setText("物流编号："+orderBean.getTl_number());
                txtScoreExchangeOrderPayTime.setText("付款时间："+
                        Utils.yyyyMMddHHmmss(orderBean.getTo_pay_time()));
                txtScoreExchangeOrderDispatchTime.setText("发货时间："+
                        Utils.yyyyMMddHHmmss(orderBean.getTo_tod_time()));
                txtScoreExchangeOrderReceiveTime.setText("收货时间："+
                        Utils.yyyyMMddHHmmss(orderBean.getTo_receive_time()));
                break;
            // Status 5 shows the same rows as status 4 and adds the delete button.
            case 5:
                //已完成
                txtScoreExchangeOrderPayTime.setVisibility(View.VISIBLE);
                txtScoreExchangeOrderDispatchTime.setVisibility(View.VISIBLE);
                txtScoreExchangeOrderReceiveTime.setVisibility(View.VISIBLE);
                txtScoreExchangeDispatchCompany.setVisibility(View.VISIBLE);
                txtScoreExchangeDispatchNumber.setVisibility(View.VISIBLE);
                txtScoreExchangeDispatchCompany.setText("物流公司："+orderBean.getTl_company());
                txtScoreExchangeDispatchNumber.setText("物流编号："+orderBean.getTl_number());
                txtScoreExchangeOrderPayTime.setText("付款时间："+
                        Utils.yyyyMMddHHmmss(orderBean.getTo_pay_time()));
                txtScoreExchangeOrderDispatchTime.setText("发货时间："+
                        Utils.yyyyMMddHHmmss(orderBean.getTo_tod_time()));
                txtScoreExchangeOrderReceiveTime.setText("收货时间："+
                        Utils.yyyyMMddHHmmss(orderBean.getTo_receive_time()));
                btnScoreExchangeDeleteOrder.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void refresh() {
        // Reloads the order with the saved toId. setScoreExchangeDetail then redraws everything,
        // including which button is visible.
        presenter.getScoreExchangeDetail(toId);
    }

    @Override
    public void finishThis() {
        // The result is set before finish so that it reaches an activity that started this one for
        // a result.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * ButterKnife sends clicks from both buttons here; the view id decides which confirmation
     * dialog opens.
     */
    @OnClick({R.id.btn_score_exchange_confirm_receive, R.id.btn_score_exchange_delete_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_score_exchange_confirm_receive:
                showConfirmReceiveDialog();
                break;
            case R.id.btn_score_exchange_delete_order:
                showDeleteOrderDialog();
                break;
        }
    }

    /**
     * 删除订单dialog
     */
    private void showDeleteOrderDialog() {
        // Deletion runs only in the confirm callback. The dismiss callback is empty, so cancelling
        // leaves the order untouched.
        dialogUtils.showDialog("温馨提示", "是否删除订单", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.deleteOrder(toId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    /**
     * 确认收货
     */
    private void showConfirmReceiveDialog() {
        // Receipt is confirmed only from the dialog's confirm callback; dismissing the dialog does
        // nothing.
        dialogUtils.showDialog("温馨提示", "是否确认收货", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.confirmReceive(toId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void showToast(String message, int type) {
        // Calls the BaseActivity showToast overload that also takes a context. It does not call
        // back into this two-argument method.
        showToast(this, message, type);
    }

    @Override
    public void showProgressDialog(String message) {
        showWaitDialog(message);
    }

    @Override
    public void dissmissProgressDialog() {
        dimissWaitDialog();
    }

    /**
     * 获取订单的状态
     */
    private String orderStatus(int status){
        // The array index is the status code, e.g. 3 maps to "待收货" and 5 to "已完成". The array is
        // built again on every call.
        String[] statusArr = {"删除","待付款","待发货","待收货","待评价","已完成","取消订单",
                "申请退款退货待审核","买家退货待发货","卖家待收货","已退款","待消费"};
        return statusArr[status];
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the call if onCreate never reached the point where the presenter is assigned.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
