/*
 * Adapter for plain string rows. The selected row gets a white background and red text, and the
 * others get a light grey background and dark grey text.
 */
package cn.obrodex.pigeon.common.menuview;

import android.graphics.Color;
import android.widget.TextView;

import cn.obrodex.pigeon.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MenuFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPos = 0;

    public MenuFilterAdapter() {
        super(R.layout.textview_filter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        // Headers are subtracted to compare data indexes, so the default selectedPos of 0
        // highlights the first string even when a header is present.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        TextView view = helper.getView(R.id.textview);
        if (position == selectedPos) {
            view.setBackgroundColor(Color.WHITE);
            view.setTextColor(Color.parseColor("#f10202"));
        } else {

            view.setTextColor(Color.parseColor("#434343"));
            view.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }

        view.setText(bean);
    }

    /**
     * An index with no matching row simply leaves every row unhighlighted after the full redraw.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }
}
