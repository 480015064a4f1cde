/*
 * Renders list entries in one of three layouts chosen by each item's type. Every type gets the
 * same title, relative time and count from the item's ListBean. Each type then loads its own
 * images from a fixed host. Type 1 has one image and type 2 has up to three. Type 3 has a video
 * thumbnail whose container height is scaled from the screen width read once in the constructor.
 */
package cn.obrodex.pigeon.function.information.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.information.bean.InfoMultipleBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultipleAdapter extends BaseMultiItemQuickAdapter<InfoMultipleBean, BaseViewHolder> {

    private int screenWidth;
    public MultipleAdapter(List<InfoMultipleBean> data) {
        super(data);
        // 1: one image, 2: three images, 3: video
        addItemType(1,R.layout.item_info_one_img);
        addItemType(2,R.layout.item_info_three_img);
        addItemType(3,R.layout.item_info_video);
        // The width is read once here and reused for every video row's height.
        screenWidth = ScreenSizeUtils.getInstance(mContext).getScreenWidth();
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoMultipleBean item) {
        helper.setText(R.id.tv_title,item.getListBean().getTi_title());
        helper.setText(R.id.tv_time, Utils.calculateTime(item.getListBean().getTi_add_date()));
        helper.setText(R.id.tv_count,String.valueOf(item.getListBean().getParentCount()));
        // The view type is the key registered with addItemType above; any other value gets only
        // the shared text fields.
        switch (helper.getItemViewType()){
            case 1:
                ImageView ImgRight = helper.getView(R.id.img_right);
                GlideApp.with(mContext)
                        .load("http://oss.example/" +
                                item.getListBean().getTi_photo())
                        .error(R.drawable.logo)
                        .into(ImgRight);
                break;
            case 2:
                // Any exception here, such as a null photo string, is only logged, and the three
                // image views keep whatever they showed before.
                try {
                    // Expects a comma-separated list of at least three paths, e.g.
                    // "a.jpg,b.jpg,c.jpg". With fewer, each missing path shows the error image.
                    String[] split = item.getListBean().getTi_photo().split(",");
                    ImageView ImgOne = helper.getView(R.id.iv_one);
                    ImageView ImgTwo = helper.getView(R.id.iv_two);
                    ImageView ImgThree = helper.getView(R.id.iv_three);
                    GlideApp.with(mContext)
                            .load("http://oss.example/" +split[0])
                            .error(R.drawable.logo)
                            .into(ImgOne);
                    GlideApp.with(mContext)
                            .load(split.length > 1 ? "http://oss.example/" + split[1] : null)
                            .error(R.drawable.logo)
                            .into(ImgTwo);
                    GlideApp.with(mContext)
                            .load(split.length > 2 ? "http://oss.example/" + split[2] : null)
                            .error(R.drawable.logo)
                            .into(ImgThree);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                LinearLayout llInfoVideo = helper.getView(R.id.ll_info_video);
                // The height is 0.670 of the screen width, truncated to int; on a 1080-pixel-wide
                // screen that is 723 pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                        ,(int) (screenWidth * 0.670));
                llInfoVideo.setLayoutParams(layoutParams);
                ImageView view = helper.getView(R.id.thumb_iv);
                // A failed thumbnail shows default_img rather than the logo used elsewhere.
                GlideApp.with(mContext)
                        .load("http://oss.example/" +
                                item.getListBean().getTi_video_photo())
                        .error(R.drawable.default_img)
                        .into(view);
                break;
        }
    }
}
