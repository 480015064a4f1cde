/*
 * Lists return reasons, showing each reason's Tw_name. It reports the position of a tapped row
 * through an optional callback, and with no callback set taps are ignored.
 */
package cn.obrodex.pigeon.function.order.adapter;

import android.view.View;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.order.bean.RefundsReasonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 退货理由adapter
 */
public class RefundsReasonAdapter extends BaseQuickAdapter<RefundsReasonBean, BaseViewHolder> {

    private RefundsReasonCallBack refundsReasonCallBack;

    public RefundsReasonAdapter() {
        super(R.layout.item_refunds_reason);

    }


    @Override
    protected void convert(final BaseViewHolder helper, RefundsReasonBean item) {

        helper.setText(R.id.txt_item_refunds_reason, item.getTw_name());
        // The listener is attached at bind time but reads the adapter position only when tapped,
        // so the position reported stays current even after rows shift.
        helper.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refundsReasonCallBack != null) {
                    refundsReasonCallBack.onItemClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public void setRefundsReasonCallBack(RefundsReasonCallBack refundsReasonCallBack) {
        this.refundsReasonCallBack = refundsReasonCallBack;
    }

    public interface RefundsReasonCallBack {
        void onItemClick(int position);
    }
}
