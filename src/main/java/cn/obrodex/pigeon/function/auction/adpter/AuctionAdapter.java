/*
 * Binds each auction list entry to an item_auction row. The constructor computes one container
 * height from the screen width, and convert applies it to every row's image container before
 * loading the picture and filling title, start and end times and the bid count. setImage also
 * gives the image view its own height, 0.66 of the screen width, so on a 1080-pixel screen the
 * container is 720 and the image 712.
 */
package cn.obrodex.pigeon.function.auction.adpter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.auction.bean.AuctionListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 拍卖首页适配器
 */
public class AuctionAdapter extends BaseQuickAdapter<AuctionListBean.ListBean, BaseViewHolder> {
    /**
     * Built once and shared by every bound row, so all image containers get the same height.
     */
    private final LinearLayout.LayoutParams lp;

    public AuctionAdapter(List<AuctionListBean.ListBean> data) {
        super(R.layout.item_auction, data);
        int mImageViewHeight;//图片高度
        int mImageViewWidth = ScreenSizeUtils.getInstance(mContext).getScreenWidth();//图片宽度，即屏幕宽度
        // Divides the width by 1.5: a width of 1080 gives 720.0, which is rounded below.
        double aspectRatio = mImageViewWidth / 1.5;
        mImageViewHeight = (int) Math.round(aspectRatio);//图片宽高比是 1.5
         lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT
                , mImageViewHeight);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionListBean.ListBean item) {
        View view = helper.getView(R.id.rl_image);
        view.setLayoutParams(lp);
        ImageView iv_image = helper.getView(R.id.iv_image);
        setImage(iv_image, item.getTapiLogo());
        TextView tx_title = helper.getView(R.id.tx_title);
        TextView tx_time = helper.getView(R.id.tx_time);
        TextView tx_timed_1 = helper.getView(R.id.tx_time_1);
        TextView tx_buy = helper.getView(R.id.tx_buy);


        tx_title.setText(item.getTapiName());
        // The trailing dash lets this text and the end time beside it read as one range.
        tx_time.setText(Utils.MMddHHmmChar(item.getTapiStartDate()) + " 一 ");
        tx_timed_1.setText(Utils.MMddHHmmChar(item.getTapiEndDate()));
        // Only the count sits inside the red font tag, which Html.fromHtml turns into styled text.
        tx_buy.setText(Html.fromHtml("出价" + "<font color =\"#FE0000\">" + item.getTapiCount() + "</font>" + "人"));

    }

    public void setImage(ImageView image, String url) {
        // These params fit only when the image view's parent is a RelativeLayout; 1080 times 0.66
        // is 712.8, truncated to 712.
        image.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.66)));
        // The path is appended to a fixed host; the same drawable shows while loading and on
        // failure.
        GlideApp.with(mContext).load("http://oss-bucket.example/" + url).error(R.drawable.default_img).placeholder(R.drawable.default_img).into(image);
    }
}
