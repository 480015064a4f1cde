/*
 * Binds search result items to goods rows, filling the image through the shared Utils helper and
 * then the name, price and a sales-count line.
 */
package cn.obrodex.pigeon.function.local.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.local.bean.LocalSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LocalSearchAdapter extends BaseQuickAdapter<LocalSearchBean.ListBean, BaseViewHolder> {
    public LocalSearchAdapter() {
        super(R.layout.item_home_good);
    }
    @Override
    protected void convert(BaseViewHolder helper, LocalSearchBean.ListBean item) {
        ImageView iv=helper.getView(R.id.iv_pic);
        Utils.setGoodImage(iv,item.getTpLogo(),mContext);
        helper.setText(R.id.tv_good_name,item.getTpName());
        // With no unit name the price shows alone, such as 12.5; otherwise a slash and the unit
        // are appended, such as 12.5/kg. A null unit name and an empty one both take the first
        // branch.
        if (TextUtils.isEmpty(item.getTwName())){
            helper.setText(R.id.tv_good_price, String.valueOf(item.getTpTradePrice()));
        }else {
            helper.setText(R.id.tv_good_price, String.valueOf(item.getTpTradePrice()+"/"+item.getTwName()));
        }
        helper.setText(R.id.tv_good_people,item.getTpSales()+"人付款");
    }
}
