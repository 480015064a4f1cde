/*
 * Builds a two-level category list in which type 1 rows show a parent category name and type 2
 * rows show a child name. Tapping a child's text reports an id through onItemClickListener.
 */
package cn.obrodex.pigeon.function.integral.adapter;

import android.view.View;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.integral.bean.IntegralMultipleBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegralMoreAdapter extends BaseMultiItemQuickAdapter<IntegralMultipleBean, BaseViewHolder> {

    public IntegralMoreAdapter(List<IntegralMultipleBean> list) {
        super(list);
        addItemType(1, R.layout.item_brand_list_title);
        addItemType(2, R.layout.item_integral_brand_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IntegralMultipleBean item) {
        // The branch is chosen from the holder's view type, which the base adapter derives from
        // the item type registered in the constructor.
        switch (helper.getItemViewType()) {

            case 1:
                helper.setText(R.id.tv_brand_title, item.getParentBean().getTpc_name());
                break;
            case 2:
                helper.setOnClickListener(R.id.tv_brand,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the tap happens, so a listener set after
                        // binding still receives the click. With no listener the tap does nothing.
                        if (listener != null)
                            listener.onClick(item.getChildBean().getTpc_parent_id());
                    }
                });
                helper.setText(R.id.tv_brand, item.getChildBean().getTpc_name());
                break;
        }
    }

    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void onClick(int categoryId);
    }
}
