/*
 * Fades a toolbar's background in as this scroll view scrolls down. setTitleAndHead must supply
 * the toolbar and banner before the first scroll, because every scroll change reads the measured
 * heights of both.
 */
package cn.obrodex.pigeon.common.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class AlphaTitleScrollView extends NestedScrollView {

    private Toolbar toolbar;
    private Banner banner;

    public AlphaTitleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AlphaTitleScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaTitleScrollView(Context context) {
        this(context, null);
    }

    public void setTitleAndHead(Toolbar toolbar,Banner banner) {
        this.toolbar = toolbar;
        this.banner=banner;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The fade distance is half the banner height minus the toolbar height, with integer
        // division done before the float cast: a 600 px banner and a 100 px toolbar give 200, so
        // an offset of 100 gives alpha 127.
        float headHeight = (float) (banner.getMeasuredHeight() / 2 - toolbar.getMeasuredHeight());
        int alpha = (int) ((t / headHeight * 255));
        if (alpha >= 255) {
            alpha = 255;
        }
        // Small values snap to fully transparent: with that 200 px distance, an offset of 8 gives
        // 10, which becomes 0.
        if (alpha <= 10) {
            alpha = 0;
        }

        toolbar.getBackground().setAlpha(alpha);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
