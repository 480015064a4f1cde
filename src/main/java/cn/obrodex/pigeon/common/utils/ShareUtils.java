/*
 * Opens a share board offering four social platforms for a link. Only when the user picks one does
 * it build the web card, with a fixed title, the default image as thumbnail and the given
 * description. It then shares that card to the chosen platform.
 */
package cn.obrodex.pigeon.common.utils;

import android.app.Activity;

import cn.obrodex.pigeon.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareUtils {

    public static void share(final Activity activity, String desp, final String url){
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QZONE,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The card is built per tap, so each pick shares the url and desp captured
                        // when share was called.
                        UMWeb web=new UMWeb(url);
                        web.setTitle("信鸽商城");//标题
                        web.setThumb(new UMImage(activity,R.drawable.default_img));  //缩略图
                        web.setDescription(desp);//描述
                        // A second ShareAction is needed because the first one only shows the
                        // board; this one targets the platform that was tapped.
                        new ShareAction(activity).withMedia(web)
                                .setPlatform(share_media)
                                .share();
                    }
                }).open();

    }
}
