/*
 * Binds brand entries into item_brand_list rows. Each row shows the brand name and a brand icon.
 * The icon size is computed once in the constructor from the screen width and applied to every
 * bound row. The icon is loaded through GlideApp from a fixed image host prefix joined with the
 * item's icon path, and the logo drawable is shown while loading and on error.
 */
package cn.obrodex.pigeon.function.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.function.main.bean.BrandListBean;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Description :品牌列表adapter
 */
public class BrandListAdapter extends BaseQuickAdapter<BrandListBean.ListBean, BaseViewHolder> {

    /**
     * Icon width in pixels, shared by all rows; each bind derives the icon height from it.
     */
    private int imageWidth;

    public BrandListAdapter() {
        super(R.layout.item_brand_list);
        int width = ScreenSizeUtils.getInstance(mContext).getScreenWidth();
        // The cast applies before the integer division: a 1080-pixel screen gives (int)(756 - 12)
        // = 744, then 744 / 2 = 372.
        imageWidth = (int) (width * 0.7 - 12) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandListBean.ListBean item) {

        helper.setText(R.id.tv_brand, item.getTb_name());

        ImageView ivBrand = helper.getView(R.id.iv_brand);
        ViewGroup.LayoutParams layoutParams = ivBrand.getLayoutParams();
        layoutParams.width = imageWidth;
        // The height is 52% of the width, truncated, so a width of 372 gives a height of 193.
        layoutParams.height = (int) (imageWidth * 0.52);
        ivBrand.setLayoutParams(layoutParams);

        setGoodImage(ivBrand, item.getTb_icon(), mContext);
    }

    public void setGoodImage(ImageView image, String url, Context context) {
        // The override caps the decoded size at 300 by 300 whatever the view size is, and a 200 ms
        // cross-fade runs when the image arrives.
        GlideApp.with(context)
                .load("http://img-store.example/" + url)
                .error(R.drawable.logo)
                .placeholder(R.drawable.logo)
                .transition(new DrawableTransitionOptions().crossFade(200))
                .override(300, 300)
                .into(image);
    }
}
