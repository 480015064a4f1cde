/*
 * Adapter for child category rows that shows each bean's tsc_name. The selected row's text is red
 * and the others are dark grey, with no background change. setSelectedPos stores the index and
 * redraws every row, so the previous highlight clears.
 */
package cn.obrodex.pigeon.common.menuview;

import android.graphics.Color;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.local.bean.LocalCateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MenuChildAdapter extends BaseQuickAdapter<LocalCateBean.ListBean, BaseViewHolder> {

    private int selectedPos = 0;

    public MenuChildAdapter() {
        super(R.layout.textview_check_white);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalCateBean.ListBean bean) {
        // Layout position counts header views, so they are subtracted first. With one header, the
        // first bean sits at layout position 1 and becomes data index 0, matching the default
        // selection.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        TextView view = helper.getView(R.id.textview);
        if (position == selectedPos) {
            view.setTextColor(Color.parseColor("#f10202"));
        } else {

            view.setTextColor(Color.parseColor("#434343"));
        }

        view.setText(bean.getTsc_name());
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }
}
