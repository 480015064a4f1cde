/*
 * Fills item_home_good_new rows for brand-shop results with the product image, name, short name,
 * trade price and rebate ratio. Image loading is handed to Utils.setGoodImage. The price is shown
 * raw with 元 appended, without the formatting HomeAdapter applies.
 */
package cn.obrodex.pigeon.function.main.adapter;

import android.widget.ImageView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.main.bean.BrandShopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BrandSearchAdapter extends BaseQuickAdapter<BrandShopBean.ListBean, BaseViewHolder> {

    public BrandSearchAdapter() {
        super(R.layout.item_home_good_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandShopBean.ListBean item) {
        ImageView image = helper.getView(R.id.iv_pic);
        Utils.setGoodImage(image, item.getTp_logo(), mContext);
        helper.setText(R.id.tv_good_name, item.getTp_name());
        helper.setText(R.id.tv_good_simple_name, item.getTp_sample_name());
        helper.setText(R.id.tv_good_price, item.getTp_trade_price() + "元");
        // The rebate value is placed between 返 and a percent sign exactly as given, so 5 displays
        // as 返5%.
        helper.setText(R.id.tv_good_integral, "返" + item.getTp_rebate_ratio() + "%");
    }
}
