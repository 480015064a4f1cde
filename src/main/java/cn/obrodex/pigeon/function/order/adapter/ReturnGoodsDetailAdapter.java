/*
 * Binds whole order details to the same row layout used by OrderLineDownDetailAdapter. convert
 * sets nothing, so each row shows only that layout's own content.
 */
package cn.obrodex.pigeon.function.order.adapter;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 退货详情
 */
public class ReturnGoodsDetailAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> {
    public ReturnGoodsDetailAdapter(List<OrderDetailBean> data) {
        super(R.layout.item_order_detail_linedown, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean item) {

    }
}
