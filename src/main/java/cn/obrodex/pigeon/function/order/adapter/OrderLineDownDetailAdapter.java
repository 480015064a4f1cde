/*
 * Binds a list of whole order details to the item_order_detail_linedown row layout. convert sets
 * nothing, so each row shows only what that layout itself defines.
 */
package cn.obrodex.pigeon.function.order.adapter;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 订单详情
 */
public class OrderLineDownDetailAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> {

    public OrderLineDownDetailAdapter(List<OrderDetailBean> data) {
        super(R.layout.item_order_detail_linedown, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean item) {

    }
}
