/*
 * Binds each goods item into a list row: it loads the product image into a view whose height is
 * half the screen width, then fills the name, price and rebate-percentage text. The screen width
 * is read once at construction and reused for every row, so on a 1080-pixel-wide screen each image
 * is 540 pixels tall.
 */
package cn.obrodex.pigeon.function.local.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.function.local.bean.DetailsGoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodListAdapter extends BaseQuickAdapter<DetailsGoodsBean.ListBean, BaseViewHolder> {
    private final int screenWidth;

    public GoodListAdapter() {
        super(R.layout.item_local_shop_good);
        screenWidth=ScreenSizeUtils.getInstance(mContext).getScreenWidth();
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsGoodsBean.ListBean item) {
        ImageView iv=helper.getView(R.id.iv_pic);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        params.height=screenWidth/2;
        // The item's image path is appended to a fixed host prefix, and if loading fails the app
        // logo drawable is shown instead.
        GlideApp.with(mContext).load("http://image-bucket.example/"+item.getTp_logo()).error(R.drawable.logo).into(iv);
        helper.setText(R.id.tv_good_name,item.getTp_name());
        helper.setText(R.id.tv_good_price,"¥"+item.getTp_trade_price());
        helper.setText(R.id.tv_good_deduction,"返"+item.getTp_rebate_ratio()+"%");
    }
}
