/*
 * Adapter for area entries that shows each entry's oname. The row whose data index equals
 * selectedPos gets a white background and red text, and all others get light grey with dark grey
 * text. setSelectedPos stores the new index and redraws the whole list so the old highlight
 * disappears.
 */
package cn.obrodex.pigeon.common.menuview;

import android.graphics.Color;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.user.info.bean.AddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MenuStringAdapter extends BaseQuickAdapter<AddressBean.AreaBean.ListBean, BaseViewHolder> {

    private int selectedPos = 0;

    public MenuStringAdapter() {
        super(R.layout.textview_check_gray_press);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.AreaBean.ListBean bean) {
        // Header views shift layout positions, so subtracting them keeps the comparison on data
        // indexes. With one header, layout 1 is data 0.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        TextView view = helper.getView(R.id.textview);
        if (position == selectedPos) {
            view.setBackgroundColor(Color.WHITE);
            view.setTextColor(Color.parseColor("#f10202"));
        } else {

            view.setTextColor(Color.parseColor("#434343"));
            view.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }

        view.setText(bean.getOname());
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }
}
