/*
 * Binds each of the user's comments to item_my_evaluate, showing the formatted time, the comment
 * text and ti_abstract.
 */
package cn.obrodex.pigeon.function.information.adapter;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.information.bean.EvaluateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyEvaluateAdapter extends BaseQuickAdapter<EvaluateBean.CommListBean, BaseViewHolder> {

    public MyEvaluateAdapter() {
        super(R.layout.item_my_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.CommListBean item) {
        // This uses Utils.MMddHHmm, while the details adapter formats the same field with
        // Utils.MMddHHmmss.
        helper.setText(R.id.eva_time, Utils.MMddHHmm(item.getTic_evaluate_data()));
        helper.setText(R.id.eva_content, item.getTic_evaluate());
        helper.setText(R.id.eva_abstract,item.getTi_abstract());
    }
}
