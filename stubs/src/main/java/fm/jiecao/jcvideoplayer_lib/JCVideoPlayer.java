// Stand-in for the JieCao video player's JCVideoPlayer (a video renderer, not rebuilt): a frame that takes a url and title and plays nothing.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class JCVideoPlayer extends FrameLayout {

    protected String url;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** objects[0], when given, is the title. */
    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url;
        return true;
    }

    /** Nothing plays full screen, so Back is never consumed. */
    public static boolean backPress() {
        return false;
    }

    /** Nothing plays, so there is nothing to release. */
    public static void releaseAllVideos() {
    }
}
