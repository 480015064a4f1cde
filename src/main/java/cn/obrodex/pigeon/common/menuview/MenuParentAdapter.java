/*
 * Adapter for parent category rows that shows each bean's tsc_name. Only the row at selectedPos
 * gets a white background and red text, and the rest get light grey with dark grey text. Changing
 * the selection redraws all rows, so exactly one row, or none, looks selected.
 */
package cn.obrodex.pigeon.common.menuview;

import android.graphics.Color;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.local.bean.LocalCateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MenuParentAdapter extends BaseQuickAdapter<LocalCateBean.ListBean, BaseViewHolder> {

    /**
     * Data index of the highlighted row, not a layout position. It starts at 0, so the first
     * parent row appears selected before any tap.
     */
    private int selectedPos = 0;

    public MenuParentAdapter() {
        super(R.layout.textview_check_gray_press);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalCateBean.ListBean bean) {
        // Layout position minus header count. With two headers, layout position 2 maps to data
        // index 0.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        TextView view = helper.getView(R.id.textview);
        if (position == selectedPos) {
            view.setBackgroundColor(Color.WHITE);
            view.setTextColor(Color.parseColor("#f10202"));
        } else {
            view.setBackgroundColor(Color.parseColor("#F5F5F5"));
            view.setTextColor(Color.parseColor("#434343"));
        }

        view.setText(bean.getTsc_name());
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }
}
