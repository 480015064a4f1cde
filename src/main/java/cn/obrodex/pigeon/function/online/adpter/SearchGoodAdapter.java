/*
 * Binds search results in the home goods layout: the image, the short and full names, the
 * formatted trade price and the rebate percentage. Each card's height is set from the screen
 * width.
 */
package cn.obrodex.pigeon.function.online.adpter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.online.bean.SearchGoodBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchGoodAdapter extends BaseQuickAdapter<SearchGoodBean.ListBean, BaseViewHolder> {
    private int screenWidth = ScreenSizeUtils.getInstance(mContext).getScreenWidth();

    public SearchGoodAdapter(List<SearchGoodBean.ListBean> data) {
        super(R.layout.item_home_good_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodBean.ListBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        Utils.setGoodImage(ivPic, item.getTpLogo(), mContext);
        LinearLayout llGood = helper.getView(R.id.ll_good);
        // The height is 93% of the screen width in pixels, e.g. 1080 gives 1004 after the int cast
        // truncates 1004.4.
        llGood.getLayoutParams().height = (int) (screenWidth * 0.93);
        helper.setText(R.id.tv_good_simple_name, item.getTpSampleName());
        helper.setText(R.id.tv_good_name, item.getTpName());
        helper.setText(R.id.tv_good_price, Utils.formatMoney(item.getTpTradePrice()));
        // Shows the rebate ratio as a percent after 返, e.g. 5 becomes 返5%.
        helper.setText(R.id.tv_good_integral, "返"+item.getTpRebateRatio()+"%");
    }
}
