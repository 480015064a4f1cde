/*
 * Binds search results to grid cells showing image, name, price and buyer count.
 */
package cn.obrodex.pigeon.function.tosanpup.adpter;

import android.widget.ImageView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ToSanpUpSearchAdapter extends BaseQuickAdapter<ToSanpUpSearchBean.ListBean, BaseViewHolder> {

    public ToSanpUpSearchAdapter() {
        super(R.layout.item_tosanpup_search);
    }
    @Override
    protected void convert(BaseViewHolder helper, ToSanpUpSearchBean.ListBean item) {
        ImageView ivPic = (ImageView) helper.getView(R.id.iv_pic);
        Utils.setGoodImage(ivPic,item.getTpoi_logo(),mContext);
        helper.setText(R.id.tv_good_name, item.getTpoi_name());
        // Prefixes the sale price with the yuan sign.
        helper.setText(R.id.tv_good_price, "¥" + item.getTpoi_sale_price());
        // The buy count is followed by "人付款", e.g. 12 gives "12人付款".
        helper.setText(R.id.tv_good_people, item.getTpoi_buy_count() + "人付款");
    }
}
