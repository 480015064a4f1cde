package cn.obrodex.pigeon.function.local;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the local-shop and news tests share: a logged-in member, rows of a list, taps. */
public final class Screens {

    private Screens() {
    }

    /** What LoginActivity leaves behind for member tmId: its id and its big pigeon-food balance. */
    public static void login(int tmId, String bigFood) {
        TestSupport.startBackend();
        Context c = RuntimeEnvironment.getApplication();
        SharePreUtils.putInt(c, "tm_id", tmId);
        SharePreUtils.putString(c, "tm_bticket_balance", bigFood);
    }



    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
    }

    /** Taps the data row at position as a finger would. */
    public static void tapRow(RecyclerView rv, int position) {
        layout(rv);
        int header = ((BaseQuickAdapter) rv.getAdapter()).getHeaderLayoutCount();
        View row = rv.findViewHolderForLayoutPosition(position + header).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The texts of view id in the data rows of the list, top down. */
    public static List<String> texts(RecyclerView rv, int id) {
        layout(rv);
        List<String> texts = new ArrayList<>();
        for (int n = 0; n < rv.getChildCount(); n++) {
            View view = rv.getChildAt(n).findViewById(id);
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }
}
