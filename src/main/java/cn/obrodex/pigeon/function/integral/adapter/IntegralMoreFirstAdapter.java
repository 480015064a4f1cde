/*
 * Shows a single-level list of category names and marks one row as selected by giving it a white
 * background. Every other row gets a light grey background.
 */
package cn.obrodex.pigeon.function.integral.adapter;

import android.graphics.Color;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.integral.bean.IntegralMoreBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IntegralMoreFirstAdapter extends BaseQuickAdapter<IntegralMoreBean.ListBean, BaseViewHolder> {

    public IntegralMoreFirstAdapter() {
        super(R.layout.item_brand_list_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralMoreBean.ListBean item) {
        helper.setText(R.id.tv_brand_title, item.getTpc_name());
        // The holder's position is compared with selelctPosition, so only that one row turns
        // white.
        if (helper.getAdapterPosition() == selelctPosition) {
            helper.convertView.setBackgroundColor(Color.WHITE);

        } else {
            helper.convertView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }

    /**
     * This defaults to 0, so the first row starts out as selected.
     */
    private int selelctPosition = 0;

    /**
     * This only stores the position. Rows that are already bound keep their colours until the
     * caller refreshes the adapter.
     */
    public void setSelelctPosition(int selelctPosition) {
        this.selelctPosition = selelctPosition;
    }
}
