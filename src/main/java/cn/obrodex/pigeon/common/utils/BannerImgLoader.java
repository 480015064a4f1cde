package cn.obrodex.pigeon.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;

/**
 * Loads each banner page's image (a URL string) with Glide.
 */
public class BannerImgLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideApp.with(context).load((String) path).error(R.drawable.default_img).into(imageView);
    }
}
