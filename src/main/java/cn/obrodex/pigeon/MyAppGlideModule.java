package cn.obrodex.pigeon;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide加载图片时候的信息库
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {


}
