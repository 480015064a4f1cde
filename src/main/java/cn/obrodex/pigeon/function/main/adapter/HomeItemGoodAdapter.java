/*
 * Binds home product entries as square image tiles. The constructor derives one tile width from
 * the screen width. Each bind applies that width to the row container and to both the width and
 * height of the image. GlideApp then loads the product logo from a fixed host prefix, with the
 * logo drawable shown while loading and on failure.
 */
package cn.obrodex.pigeon.function.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.function.main.bean.HomeDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeItemGoodAdapter extends BaseQuickAdapter<HomeDataBean.TbProductOneBean, BaseViewHolder> {

    private int imageWidth;

    public HomeItemGoodAdapter() {
        super(R.layout.item_home_inner_good_img);
        int width = ScreenSizeUtils.getInstance(mContext).getScreenWidth();
        // Subtracts 26 pixels, divides by 3.5 and truncates: a 1080-pixel screen gives 1054 / 3.5
        // = 301.
        imageWidth = (int) ((width - 26) / 3.5);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.TbProductOneBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_good);
        // The container width is set equal to the image width, so each tile spans exactly
        // imageWidth.
        linearLayout.getLayoutParams().width = imageWidth;

        ImageView image = helper.getView(R.id.home_inner_good);

        ViewGroup.LayoutParams para = image.getLayoutParams();
        para.height = imageWidth;
        para.width = imageWidth;


        // Decoding is capped at 300 by 300 pixels, independent of the computed tile size.
        GlideApp.with(mContext)
                .load("http://img-store.example/" + item.getTpLogo())
                .error(R.drawable.logo)
                .placeholder(R.drawable.logo)
                .override(300, 300)
                .into(image);
    }
}
