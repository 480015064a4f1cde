/*
 * Walks the message screens for member 75: the overview with its three rows, the message list, and
 * the details screen. It checks that opening a message changes its status on the backend and that
 * the unread count the overview stores in mesCount drops from 2 to 1. Helpers read a TextView's
 * text, get the resource id a drawable was created from, and compare the stored count. Each wait
 * polls until the backend's answers have reached the views or the preferences.
 */
package cn.obrodex.pigeon.function.user.msg;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages and the unread count behind the badges (MsgModel); seed member 75 has 2 unread of 4. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(Activity activity, int id) {
        // getCreatedFromResId returns the drawable's resource id, so icons are compared by
        // resource rather than by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean unreadCountIs(int count) {
        // Returns -1 when the count was never stored, so a count that has not been fetched matches
        // no expected value.
        return SharePreUtils.getInt(RuntimeEnvironment.getApplication(), "mesCount", -1) == count;
    }

    @Test
    public void readingAMessageMarksItReadAndLowersTheUnreadCount() {
        // The screens read the member from tm_id, so it is stored before any of them is built.
        SharePreUtils.putInt(RuntimeEnvironment.getApplication(), "tm_id", 75);
        ThirdMessageActivity overview = Robolectric.buildActivity(ThirdMessageActivity.class).setup().get();
        // Waits for both the count and the third row's text, since each has to arrive before the
        // checks below.
        assertTrue(TestSupport.idleUntil(() -> unreadCountIs(2) && text(overview, R.id.msg_tv_three).equals("欢迎加入信鸽商城。"), 10000));
        assertEquals("本周六凌晨2点至4点系统维护。", text(overview, R.id.msg_tv_one));
        assertEquals("您的订单已发货，请注意查收。", text(overview, R.id.msg_tv_two));
        // Row one shows tongzhi_raw here and shows tongzhi once its message has been read, as the
        // end of the test checks.
        assertEquals(R.drawable.tongzhi_raw, icon(overview, R.id.msg_iv_one));
        assertEquals(R.drawable.xitong, icon(overview, R.id.msg_iv_three));

        overview.findViewById(R.id.ll_one).performClick();
        Activity list = Robolectric.buildActivity(MessageActivity.class, shadowOf(overview).getNextStartedActivity()).setup().get();
        RecyclerView recycler = (RecyclerView) list.findViewById(R.id.recycleview);
        // Waits for both two items and a bound view holder at position 0, because the adapter's
        // count can be right before layout has created the row.
        assertTrue(TestSupport.idleUntil(() -> recycler.getAdapter().getItemCount() == 2
                && recycler.findViewHolderForAdapterPosition(0) != null, 10000));
        RecyclerView.ViewHolder first = recycler.findViewHolderForAdapterPosition(0);
        assertEquals("系统维护通知", ((TextView) first.itemView.findViewById(R.id.message_title)).getText().toString());
        first.itemView.findViewById(R.id.message_item).performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(MessageDetailsActivity.class, open).setup().get();
        assertEquals("本周六凌晨2点至4点系统维护。", text(details, R.id.details_content));
        // Written as Integer.valueOf(2).equals(...) so that a missing status compares as false
        // instead of throwing.
        assertTrue(TestSupport.idleUntil(() -> Integer.valueOf(2).equals(BackendServer.store().find("message", "msg_id", 9).get("status")), 10000));

        // A fresh overview fetches everything again, so the lower count and the changed row-one
        // icon are awaited together.
        ThirdMessageActivity again = Robolectric.buildActivity(ThirdMessageActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(() -> unreadCountIs(1) && text(again, R.id.msg_tv_one).length() > 2
                && icon(again, R.id.msg_iv_one) == R.drawable.tongzhi, 10000));
        assertEquals(R.drawable.jiaoyi_raw, icon(again, R.id.msg_iv_two));
    }
}
