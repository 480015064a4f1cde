/*
 * Binds the brand entries of the home data as image-only tiles. A single tile width is derived
 * from the screen width in the constructor. Each bind writes that size into the image's layout
 * params, then GlideApp loads the icon from a fixed host prefix plus the icon path, with the logo
 * drawable shown while loading and on error.
 */
package cn.obrodex.pigeon.function.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.function.main.bean.HomeDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeItemBrandAdapter extends BaseQuickAdapter<HomeDataBean.PpListBean,BaseViewHolder> {

    private int imageWidth;

    public HomeItemBrandAdapter() {
        super(R.layout.item_home_inner_brand);
        int width = ScreenSizeUtils.getInstance(mContext).getScreenWidth();
        // Subtracts 25 pixels, then divides by 2.5 and truncates: a 1080-pixel screen gives 1055 /
        // 2.5 = 422, about two and a half tiles per screen width.
        imageWidth = (int) ((width - 25) / 2.5);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.PpListBean item) {

        ImageView image = helper.getView(R.id.iv_home_brand);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        layoutParams.width = imageWidth;
        // The height keeps a 1.3 to 1 width-to-height ratio, truncated: a width of 422 gives 324.
        // Both sizes are written into the view's existing layout params object.
        layoutParams.height = (int) (imageWidth / 1.3);
        GlideApp.with(mContext)
                .load("http://img-store.example/" + item.getTb_icon())
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(image);
    }
}
