/*
 * Shows each tracking step of an express record as one list row, with the station text as the
 * title and the accept time beside it.
 */
package cn.obrodex.pigeon.function.express.adapter;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.express.bean.ExpressInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExpressInfoAdapter extends BaseQuickAdapter<ExpressInfoBean.ResultBean.TracesBean,BaseViewHolder> {
    public ExpressInfoAdapter() {
        super(R.layout.item_express_info);
    }
    @Override
    protected void convert(BaseViewHolder helper, ExpressInfoBean.ResultBean.TracesBean item) {
        // Each TracesBean fills one row: getAcceptStation goes into tv_title and getAcceptTime
        // into tv_time of item_express_info.
        helper.setText(R.id.tv_title, item.getAcceptStation());
        helper.setText(R.id.tv_time, item.getAcceptTime());
    }
}
