/*
 * Shows a list of function entries, each as a title plus an image taken from a drawable resource
 * id. The list is handed to the base adapter at construction, so no later data call is needed to
 * fill it.
 */
package cn.obrodex.pigeon.function.main.adapter;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.main.bean.OtherFunctionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description : 功能分区adapter
 */

public class OtherFunctionAdapter extends BaseQuickAdapter<OtherFunctionBean,BaseViewHolder> {

    public OtherFunctionAdapter(List<OtherFunctionBean> list) {
        super(R.layout.item_other_function,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherFunctionBean item) {
        helper.setText(R.id.txt_other_function,item.getTitle());
        // getImgRes must return a valid drawable resource id, because the value goes straight to
        // setImageResource.
        helper.setImageResource(R.id.iv_other_function,item.getImgRes());
    }
}
