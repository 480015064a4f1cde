package cn.obrodex.pigeon.function.online;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the goods, cart, checkout and address tests share: a member logged in, rows, taps, the stand-in. */
public final class GoodsScreens {

    private GoodsScreens() {
    }

    /** Logs member tmId in the way LoginActivity leaves it: its id and pigeon-food balances saved. */
    public static void login(int tmId) {
        TestSupport.startBackend();
        Context c = RuntimeEnvironment.getApplication();
        SharePreUtils.putInt(c, "tm_id", tmId);
        SharePreUtils.putString(c, "tm_sticket_balance", "0");
        SharePreUtils.putString(c, "tm_bticket_balance", "0");
    }



    /** Lays the list out and taps its data row at position, as a finger would. */
    public static void tapRow(RecyclerView rv, int position) {
        // a second since the last tap, or the list's gesture detector takes this one for a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
        int header = ((BaseQuickAdapter) rv.getAdapter()).getHeaderLayoutCount();
        View row = rv.findViewHolderForLayoutPosition(position + header).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Pulls the list up past its end, as a finger would to load the next page. */
    public static void pullUp(ViewGroup refresh) {
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 1800);
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {1500, 1000, 500, 500};
        for (int n = 0; n < actions.length; n++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + n * 20, actions[n], 540, ys[n], 0));
        }
    }

    /** The texts of a view id in every laid-out row of the list, top down. */
    public static List<String> texts(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int n = 0; n < rv.getChildCount(); n++) {
            View view = rv.getChildAt(n).findViewById(id);
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The laid-out row of the list whose view id shows text, or null. */
    public static View rowShowing(RecyclerView rv, int id, String text) {
        texts(rv, id);
        for (int n = 0; n < rv.getChildCount(); n++) {
            View view = rv.getChildAt(n).findViewById(id);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return rv.getChildAt(n);
            }
        }
        return null;
    }

    /** Clicks the view under root that shows text (a spec option, a button). */
    public static void clickText(View root, String text) {
        View found = find(root, text);
        assertTrue("no view shows " + text, found != null);
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int n = 0; n < group.getChildCount(); n++) {
                View found = find(group.getChildAt(n), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Rows of a stand-in table whose key equals value. */
    public static List<Map<String, Object>> rows(String table, String key, Object value) {
        return BackendServer.store().findAll(table, key, value);
    }
}
