/*
 * Binds home product entries into the same item_home_good_new layout that BrandSearchAdapter uses,
 * reading the camel-case getters of HomeListBean.TbProductBean. It differs from that adapter by
 * passing the trade price through Utils.formatMoney instead of appending 元 to the raw value.
 */
package cn.obrodex.pigeon.function.main.adapter;

import android.widget.ImageView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.main.bean.HomeListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeAdapter extends BaseQuickAdapter<HomeListBean.TbProductBean, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.item_home_good_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.TbProductBean item) {
        ImageView image = helper.getView(R.id.iv_pic);
        // Utils.setGoodImage receives the raw logo path together with the adapter's context.
        Utils.setGoodImage(image, item.getTpLogo(), mContext);
        helper.setText(R.id.tv_good_name, item.getTpName());
        helper.setText(R.id.tv_good_simple_name, item.getTpSampleName());
        helper.setText(R.id.tv_good_price, Utils.formatMoney(item.getTpTradePrice()));
        helper.setText(R.id.tv_good_integral, "返" + item.getTpRebateRatio() + "%");
    }


}
