/*
 * Binds one goods line of an order detail screen and sets up its after-sales button. The line's
 * Tod_untread_status picks the button label and where a click goes. Statuses 0 and 5 open a refund
 * request screen chosen by the whole order's status, and statuses 1 to 4 open the return detail
 * screen for that goods line. The checks after the switch decide visibility from showBtn,
 * orderStaus and the order status. setBean must supply the whole order before any row binds,
 * because convert and the click handlers read totalBean unconditionally.
 */
package cn.obrodex.pigeon.function.order.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.order.activity.RequestRefundActivity;
import cn.obrodex.pigeon.function.order.activity.RequestRefundChooseActivity;
import cn.obrodex.pigeon.function.order.activity.ReturnGoodsDetailActivity;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 订单详情adapter
 */

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.ListBean.OrderEvaluteBean, BaseViewHolder> {


    /**
     * 订单类型
     */
    private int OrderType;
    /**
     * Defaults to true, so the button can show unless a caller turns it off.
     */
    private boolean showBtn = true;
    /**
     * The whole order. It is passed as the "bean" extra so the refund screens receive every goods
     * line, not just this one.
     */
    private OrderDetailBean totalBean;
    /**
     * 订单状态，小于2时不显示售后按钮
     */
    private int orderStaus = 0;


    /**
     * Starts with only a row layout; items are supplied later through the base adapter.
     */
    public OrderDetailAdapter() {
        super(R.layout.item_order_detail_online);
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    /**
     * Read only in convert, so a change shows once rows are bound again.
     */
    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public void setBean(OrderDetailBean totalBean) {
        this.totalBean = totalBean;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderDetailBean.ListBean.OrderEvaluteBean bean) {

        //商品信息
        helper.setText(R.id.txt_order_goods_name, bean.getTp_name());
        helper.setText(R.id.txt_order_goods_price, "¥" + Utils.formatMoney(bean.getTod_price()));
        helper.setText(R.id.txt_order_goods_count, "x" + bean.getTod_count());
        helper.setText(R.id.txt_order_goods_spec, Utils.getSpecJson(bean.getTod_spec_json()));
        // The image is loaded at 300 by 300 and shows the logo while loading and on error.
        ImageView iv = helper.getView(R.id.iv_order_gooods);
        GlideApp.with(mContext)
                .load("http://oss-bucket.example/" + bean.getTp_logo())
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .override(300, 300)
                .into(iv);
        final Button btnSalesReturn = helper.getView(R.id.btn_sales_return);
        // Hidden first; the checks after the switch set the final visibility.
        btnSalesReturn.setVisibility(View.GONE);
        switch (bean.getTod_untread_status()) {
            case 0://未售后
                btnSalesReturn.setText("申请退货");
                btnSalesReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole order's status, not this line's, picks the screen. Order
                        // statuses 2 and 11 open the form titled as not received, and 3 to 5 open
                        // it titled as received. Any other status makes the click do nothing.
                        int status = totalBean.getList().getTo_status();
                        Intent intent = new Intent();
                        switch (status) {
                            case 2:
                            case 11:  //未收货
                                intent.setClass(mContext, RequestRefundActivity.class);
                                intent.putExtra("title", "未收到货");
                                intent.putExtra("bean", totalBean);
                                // Subtracting the header rows turns the layout position into an
                                // index in the data list. With one header, layout position 3 gives
                                // index 2, which tells the refund screen which goods line of the
                                // order is meant.
                                intent.putExtra("position", helper.getLayoutPosition() - getHeaderLayoutCount());
                                mContext.startActivity(intent);
                                break;
                            case 3:
                            case 4:
                            case 5:
                                intent.setClass(mContext, RequestRefundActivity.class);
                                intent.putExtra("title", "已收到货");
                                intent.putExtra("bean", totalBean);
                                intent.putExtra("position", helper.getLayoutPosition() - getHeaderLayoutCount());
                                mContext.startActivity(intent);
                                break;


                        }

                    }
                });
                break;
            // Statuses 1 to 4 all open the same return detail screen, keyed by this line's Tp_id
            // and Tou_id.
            case 1://待审核
                btnSalesReturn.setText("待审核");
                btnSalesReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                        intent.putExtra("tpId", bean.getTp_id());
                        intent.putExtra("touId", bean.getTou_id());

                        mContext.startActivity(intent);
                    }
                });
                break;
            case 2://待发货
                btnSalesReturn.setText("待发货");
                btnSalesReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                        intent.putExtra("tpId", bean.getTp_id());
                        intent.putExtra("touId", bean.getTou_id());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 3://待收货
                btnSalesReturn.setText("待收货");
                btnSalesReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                        intent.putExtra("tpId", bean.getTp_id());
                        intent.putExtra("touId", bean.getTou_id());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 4://已退款
                btnSalesReturn.setText("已退款");
                btnSalesReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                        intent.putExtra("tpId", bean.getTp_id());
                        intent.putExtra("touId", bean.getTou_id());
                        mContext.startActivity(intent);
                    }
                });

                break;
            case 5://已拒绝
                btnSalesReturn.setText("已拒绝");
                btnSalesReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A rejected request can be filed again. Order status 3 first goes to a
                        // screen for choosing the return type, while statuses 2, 11, 4 and 5 go
                        // straight to the request form. Other statuses make the click do nothing.
                        int status = totalBean.getList().getTo_status();
                        Intent intent = new Intent();
                        switch (status) {
                            case 2:
                            case 11://未收到货
                                intent.setClass(mContext, RequestRefundActivity.class);
                                intent.putExtra("title", "未收到货");
                                intent.putExtra("bean", totalBean);
                                intent.putExtra("position", helper.getLayoutPosition() - getHeaderLayoutCount());
                                mContext.startActivity(intent);
                                break;
                            case 3://重新申请退货，选择退货类型
                                intent.setClass(mContext, RequestRefundChooseActivity.class);
                                intent.putExtra("bean", totalBean);
                                intent.putExtra("position", helper.getLayoutPosition() - getHeaderLayoutCount());
                                mContext.startActivity(intent);
                                break;
                            case 4:
                            case 5:
                                intent.setClass(mContext, RequestRefundActivity.class);
                                intent.putExtra("title", "已收到货");
                                intent.putExtra("bean", totalBean);
                                intent.putExtra("position", helper.getLayoutPosition() - getHeaderLayoutCount());
                                mContext.startActivity(intent);
                                break;


                        }

                    }
                });
                break;
        }
        // These checks run in order and the last one to set visibility wins. The orderStaus check
        // hides it below 2 and otherwise shows it only when showBtn is set, and order status 4 or 5
        // then forces the button hidden.
        if (showBtn) {
            btnSalesReturn.setVisibility(View.VISIBLE);
        } else {
            btnSalesReturn.setVisibility(View.GONE);
        }

        if (orderStaus < 2) {
            btnSalesReturn.setVisibility(View.GONE);
        } else if (showBtn) {
            btnSalesReturn.setVisibility(View.VISIBLE);
        }

        //订单状态为4或5时不显示按钮
        if (totalBean.getList().getTo_status() == 4) {
            btnSalesReturn.setVisibility(View.GONE);
        }
        if (totalBean.getList().getTo_status() == 5) {
            btnSalesReturn.setVisibility(View.GONE);
        }

    }

    /**
     * Read only in convert, so a new value applies once rows are bound again.
     */
    public void setOrderStaus(int orderStaus) {
        this.orderStaus = orderStaus;
    }
}
