package cn.obrodex.pigeon.common.view.gooddetial;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The detail panel's WebView (HTML description of a good) inside SlideDetailsLayout.
 */
public class ItemWebView extends WebView {

    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
