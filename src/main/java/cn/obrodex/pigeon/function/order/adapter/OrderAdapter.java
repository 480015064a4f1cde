/*
 * Renders an order list flattened into three row kinds: a header for each order, one row per goods
 * line, and a footer with totals and action buttons. Header, goods and footer rows store the order
 * id as their view tag and share this adapter's onClick, which passes that id to the listener's
 * itemClick. The footer's two buttons call buttonClick with the id and the button's current label,
 * so the caller chooses the action from the label text. The listener is optional, and with none
 * set clicks do nothing.
 */
package cn.obrodex.pigeon.function.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.order.bean.OrderListMultipleBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 订单列表adapter
 */
public class OrderAdapter extends BaseMultiItemQuickAdapter<OrderListMultipleBean, BaseViewHolder> implements View.OnClickListener {
    private Context context;
    private onButtonClickListener listener;

    public OrderAdapter(List<OrderListMultipleBean> data, Context context) {
        super(data);
        this.context = context;
        // Type codes 1, 2 and 3 must match the item types that OrderListMultipleBean reports. Each
        // code maps to its own row layout.
        addItemType(1, R.layout.item_order_list_online_top);
        addItemType(2, R.layout.item_order_list_good);
        addItemType(3, R.layout.item_order_list_bottom);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListMultipleBean item) {
        // The case picks which bean getters are used. Header and footer rows read only the parent
        // bean, while goods rows read the parent bean for the id and the child bean for the goods
        // data.
        switch (helper.getItemViewType()) {
            case 1:
                //订单头部
                View top = helper.getView(R.id.order_top);
                // The tag is read back as an Integer in onClick, so the id must be set here on
                // every bind.
                top.setTag(item.getParentBean().getTo_id());
                top.setOnClickListener(this);
                helper.setText(R.id.order_time, Utils.yyyyMMddHHmm(item.getParentBean().getTo_addtime()));
                helper.setText(R.id.order_status, Utils.getOrderStatus(item.getParentBean().getTo_status()));
                break;
            case 2:
                //商品
                View goods = helper.getView(R.id.order_goods);
                goods.setTag(item.getParentBean().getTo_id());
                goods.setOnClickListener(this);
                ImageView view = helper.getView(R.id.order_img);
                // The logo path is appended to a fixed base address. If the load fails, the app
                // logo is shown instead.
                GlideApp.with(context).load("http://oss-bucket.example/" + item.getChildBean().getTp_logo()).error(R.drawable.logo).into(view);
                helper.setText(R.id.order_shop_name, item.getChildBean().getTp_name());
                helper.setText(R.id.order_value, Utils.getSpecJson(item.getChildBean().getTod_spec_json()));
                helper.setText(R.id.order_money, "¥" + Utils.formatMoney(item.getChildBean().getTod_price()));
                helper.setText(R.id.order_count, "x" + item.getChildBean().getTod_count());
                break;
            case 3:
                //底部合计
                helper.setText(R.id.order_total_count, "共" + item.getParentBean().getTo_total_count() + "件");
                helper.setText(R.id.order_count_pay_money, "¥" + Utils.formatMoney(item.getParentBean().getTo_pay_price()));
                helper.setVisible(R.id.txt_order_linedown_divider, true);
                helper.setVisible(R.id.ll_order_other_option, true);
                helper.setVisible(R.id.tv_left, true);
                helper.setVisible(R.id.tv_right, true);
                helper.setText(R.id.tv_left, "取消订单");
                helper.setText(R.id.tv_right, "去付款");
                if (item.getParentBean().getTo_status() == 1) {
                    //待付款
                    helper.setText(R.id.order_money, "合计：");
                    helper.setText(R.id.order_count_pay_money, "¥" + Utils.formatMoney(item.getParentBean().getTo_pay_price()));
                } else if (item.getParentBean().getTo_status() == 2) {
                    helper.setVisible(R.id.txt_order_linedown_divider, false);
                    helper.setVisible(R.id.ll_order_other_option, false);

                } else if (item.getParentBean().getTo_status() == 3) {
                    //待收货
                    helper.setVisible(R.id.tv_left, false);
                    helper.setText(R.id.tv_right, "确认收货");

                } else if (item.getParentBean().getTo_status() == 4) {
                    //待评价
                    helper.setText(R.id.tv_left, "删除订单");
                    helper.setText(R.id.tv_right, "立即评价");

                } else if (item.getParentBean().getTo_status() == 5) {
                    helper.setVisible(R.id.txt_order_linedown_divider, false);
                    helper.setVisible(R.id.ll_order_other_option, false);
                    helper.setVisible(R.id.tv_left, false);
                    helper.setVisible(R.id.tv_right, false);

                } else if (item.getParentBean().getTo_status() == 6) {
                    helper.setText(R.id.tv_left, "删除订单");
                    helper.setVisible(R.id.tv_right, false);

                } else if (item.getParentBean().getTo_status() == 11) {
                    helper.setVisible(R.id.txt_order_linedown_divider, false);
                    helper.setVisible(R.id.ll_order_other_option, false);
                    helper.setVisible(R.id.tv_left, false);
                    helper.setVisible(R.id.tv_right, false);

                } else {
                    helper.setVisible(R.id.txt_order_linedown_divider, false);
                    helper.setVisible(R.id.ll_order_other_option, false);
                    helper.setVisible(R.id.tv_left, false);
                    helper.setVisible(R.id.tv_right, false);
                }
                //底部部分的点击事件
                View bottom = helper.getView(R.id.order_bottom);
                bottom.setTag(item.getParentBean().getTo_id());
                bottom.setOnClickListener(this);
                View left = helper.getView(R.id.tv_left);
                // The left button sends zero for both money and deduction; only the right button
                // sends amounts.
                left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            Integer OrderId = item.getParentBean().getTo_id();
                            listener.buttonClick(OrderId, 0, 0, ((TextView) v).getText().toString());
                        }
                    }
                });
                View right = helper.getView(R.id.tv_right);
                right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            int OrderId = item.getParentBean().getTo_id();
                            // money is the raw pay price, while deduction is first passed through
                            // Utils.formatMoneyD.
                            double money = item.getParentBean().getTo_pay_price();
                            double deduction = Utils.formatMoneyD(item.getParentBean().getTo_deduction_price());
                            listener.buttonClick(OrderId, money, deduction, ((TextView) v).getText().toString());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Can be set before or after binding, because each click handler reads the field at the moment
     * of the click.
     */
    public void setListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the three tagged row views are routed here; any other id is ignored.
        switch (v.getId()) {
            case R.id.order_top:
            case R.id.order_goods:
            case R.id.order_bottom:
                if (listener != null)
                    listener.itemClick((Integer) v.getTag());
                break;
            default:
        }
    }

    /**
     * Callback for footer button taps and row taps. The id is the order's To_id.
     */
    public interface onButtonClickListener {
        /**
         * @param id
         * @param money        待付款需要支付的价格
         * @param deduction    待付款抵消的余额
         * @param clickBtnName 按钮当前显示的
         */
        void buttonClick(int id, double money, double deduction, String clickBtnName);

        void itemClick(int id);
    }
}
