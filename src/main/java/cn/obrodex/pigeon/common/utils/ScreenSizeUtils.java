package cn.obrodex.pigeon.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size in pixels of the given context's display.
 */
public class ScreenSizeUtils {

    private int screenWidth;
    private int screenHeight;

    private ScreenSizeUtils(Context c) {
        DisplayMetrics dm = new DisplayMetrics();
        if (c == null) {
            // SearchGoodAdapter asks in a field initialiser, before the adapter has a context.
            dm = Resources.getSystem().getDisplayMetrics();
        } else {
            WindowManager manager = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
            manager.getDefaultDisplay().getMetrics(dm);
        }
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static ScreenSizeUtils getInstance(Context c) {
        return new ScreenSizeUtils(c);
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
