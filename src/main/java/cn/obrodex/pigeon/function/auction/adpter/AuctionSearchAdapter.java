/*
 * Binds search results to the same item_auction row layout as the home list, reading the
 * underscore-named getters of the search bean. The constructor fixes the image container height
 * once from the screen width, and convert applies it, loads the logo and fills title, time range
 * and bid count. Unlike the home adapter, setImage here only loads the picture and leaves the
 * image view's size to the layout.
 */
package cn.obrodex.pigeon.function.auction.adpter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.auction.bean.AuctionSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 拍卖搜索适配器
 */
public class AuctionSearchAdapter extends BaseQuickAdapter<AuctionSearchBean.ListBean, BaseViewHolder> {
    /**
     * One params object reused for every row's image container.
     */
    private final LinearLayout.LayoutParams lp;

    public AuctionSearchAdapter(List<AuctionSearchBean.ListBean> data) {
        super(R.layout.item_auction, data);
        int mImageViewHeight;//图片高度
        int mImageViewWidth = ScreenSizeUtils.getInstance(mContext).getScreenWidth();//图片宽度，即屏幕宽度
        // Width over 1.5: a width of 1080 gives 720.0, rounded to 720 below.
        double aspectRatio = mImageViewWidth / 1.5;
        mImageViewHeight = (int) Math.round(aspectRatio);//图片宽高比是 1.5
        lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT
                , mImageViewHeight);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionSearchBean.ListBean item) {
        //设置图片区域高度为屏幕宽度的 2/3
        View view = helper.getView(R.id.rl_image);
        view.setLayoutParams(lp);

        ImageView iv_image = helper.getView(R.id.iv_image);
        setImage(iv_image, item.getTapi_logo());
        TextView tx_title = helper.getView(R.id.tx_title);
        TextView tx_time = helper.getView(R.id.tx_time);
        TextView tx_timed_1 = helper.getView(R.id.tx_time_1);
        TextView tx_buy = helper.getView(R.id.tx_buy);


        tx_title.setText(item.getTapi_name());
        tx_time.setText(Utils.MMddHHmmChar(item.getTapi_start_date()) + " 一 ");
        tx_timed_1.setText(Utils.MMddHHmmChar(item.getTapi_end_date()));
        // Only the count is red; Html.fromHtml turns the font tag into styled text.
        tx_buy.setText(Html.fromHtml("出价" + "<font color =\"#FE0000\">" + item.getTapi_count() + "</font>" + "人"));

    }

    public void setImage(ImageView image, String url) {
        // The path is appended to a fixed host; the default image shows while loading and if
        // loading fails.
        GlideApp.with(mContext).load("http://oss-bucket.example/" + url).error(R.drawable.default_img).placeholder(R.drawable.default_img).into(image);
    }
}
