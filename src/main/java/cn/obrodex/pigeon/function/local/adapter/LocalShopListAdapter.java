/*
 * Binds nearby shop entries into list rows, filling a rebate percentage label, a cover image sized
 * from the screen width, the name, a star rating, monthly sales, a full address and a distance.
 * The screen width is captured once in the constructor, and every row derives its image height
 * from it.
 */
package cn.obrodex.pigeon.function.local.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.local.bean.LocalShopListBean;

import com.azhong.ratingbar.RatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LocalShopListAdapter extends BaseQuickAdapter<LocalShopListBean.ListBean, BaseViewHolder> {
    private int screenWidth;

    public LocalShopListAdapter() {
        super(R.layout.item_local_shop_list);
        screenWidth= ScreenSizeUtils.getInstance(mContext).getScreenWidth();
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalShopListBean.ListBean item) {
        helper.setText(R.id.local_shop_rebate,"鸽粮返"+item.getTs_give_percent()+"%");
        ImageView imageView = helper.getView(R.id.local_shop_img);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The height is 58% of the screen width, truncated to an int: on a 1080-pixel screen that
        // gives 626.4, stored as 626.
        params.height= (int) (screenWidth*0.58);
        GlideApp.with(mContext).load("http://image-bucket.example/"+item.getTs_logo()).placeholder(R.drawable.default_img).dontAnimate().error(R.drawable.default_img)
                .into(imageView);
        helper.setText(R.id.local_shop_name,item.getTs_name());

        RatingBar ratingBar = helper.getView(R.id.local_shop_bar);
        ratingBar.setStar(item.getTs_star());
        helper.setText(R.id.local_shop_sale_count,"月售　"+item.getTs_total_sales());
        // The three name parts and the street address are joined with no separator, and any null
        // part appears as the text null.
        helper.setText(R.id.local_shop_address,item.getPname()+item.getCname()+item.getOname()+item.getTs_address());
        // The distance is divided by 1000.0 before formatting, so 2500 becomes 2.5 ahead of the km
        // suffix.
        helper.setText(R.id.local_shop_km, Utils.formatMoney(item.getDistance()/1000.0)+"km");
    }
}
