/*
 * Binds each rule-list entry into a row of three text fields.
 */
package cn.obrodex.pigeon.function.tosanpup.adpter;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpRuleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ToSanpUpRuleAdapter extends BaseQuickAdapter<ToSanpUpRuleBean.ListBean, BaseViewHolder> {


    public ToSanpUpRuleAdapter() {
        super(R.layout.item_tosanpup_rule);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToSanpUpRuleBean.ListBean item) {
        // Values are set as they arrive from the bean, with no formatting.
        helper.setText(R.id.txt_item_rule_time, item.getTpoo_establish_date());
        helper.setText(R.id.txt_item_rule_number, item.getSj());
        helper.setText(R.id.txt_item_rule_name, item.getTm_name());

    }


}
