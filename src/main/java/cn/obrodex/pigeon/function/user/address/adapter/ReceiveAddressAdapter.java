/*
 * Binds each receive-address list item into the item_receive_address row, filling name, phone and
 * a joined address line, and toggling a default badge from the item's flag.
 */
package cn.obrodex.pigeon.function.user.address.adapter;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReceiveAddressAdapter extends BaseQuickAdapter<ReceiveAddressBean.ListBean,BaseViewHolder> {
    public ReceiveAddressAdapter(List<ReceiveAddressBean.ListBean> data) {
        super(R.layout.item_receive_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveAddressBean.ListBean item) {
        // The row container is made visible on every bind.
        helper.setVisible(R.id.ll_receive_address,true);
        helper.setText(R.id.txt_receive_name,item.getTa_name());
        helper.setText(R.id.txt_receive_phone,item.getTa_phone());
        // Joins getPname, getCname, getOname and getTa_address with single spaces.
        helper.setText(R.id.txt_receive_address,item.getPname()+" "+
                item.getCname()+" "+item.getOname()+" "+item.getTa_address());

        // Both branches set visibility because recycled holders keep the previous row's state.
        // Only a ta_default of 1 shows the badge, and any other value hides it.
        if (item.getTa_default()==1){
            helper.setVisible(R.id.txt_default,true);
        }else {
            helper.setVisible(R.id.txt_default,false);
        }
    }
}
