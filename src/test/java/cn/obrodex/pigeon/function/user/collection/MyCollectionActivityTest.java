/*
 * For member 3, collects one item of each of four kinds from that item's own detail screen, then
 * finds each one in its tab of the collection screen and cancels it there. DETAILS drives both
 * loops. find maps a tab index back to its collect type in the same order as column 0, and collect
 * checks the backend store. Every wait goes through TestSupport.idleUntil with a time limit, so
 * slow loading fails an assertion instead of hanging the test.
 */
package cn.obrodex.pigeon.function.user.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.function.auction.activity.AuctionZoneActivity;
import cn.obrodex.pigeon.function.integral.activity.IntegralMallDetailActivity;
import cn.obrodex.pigeon.function.online.activity.GoodDetialActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpDetailsActivity;
import cn.obrodex.pigeon.function.user.collection.activity.MyCollectionActivity;
import cn.obrodex.pigeon.function.user.login.LoginActivityTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** For member 3 (seed/collect.json): collect from the detail screens, see, open, cancel. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    /** collect type, its tab, detail screen, id extra, item id, the screen's collect view, item name */
    private static final Object[][] DETAILS = {
            {1, 0, GoodDetialActivity.class, "tpId", 5, R.id.iv_collect, "远航折叠鸽笼"},
            {5, 1, ToSanpUpDetailsActivity.class, "tpoiId", 6, R.id.img_tosanpup_detail_collect, "鸽舍监控摄像头"},
            {4, 2, AuctionZoneActivity.class, "TapiId", 3, R.id.txt_auction_zone_over_collect, "民国紫砂壶"},
            {7, 3, IntegralMallDetailActivity.class, "tepId", 6, R.id.img_integral_detail_collect, "不锈钢鸽笼 豪华版"},
    };

    /**
     * Set by each test before row or find runs; both read this activity's fragments.
     */
    private MyCollectionActivity collection;

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    @Before
    public void logIn() {
        // Each test starts logged in as member 3, so the collect rows it looks for have tm_id 3.
        assertTrue(LoginActivityTest.login("13800000003", "333333").isFinishing());
    }

    /**
     * Scans member 3's collect rows for one with this type and item id and gives null if none
     * matches.
     */
    private static Map<String, Object> collect(Object type, Object id) {
        for (Map<String, Object> c : BackendServer.store().findAll("collect", "tm_id", 3)) {
            // equals needs the stored values to have the same boxed type as the DETAILS entries;
            // an Integer never equals a Long.
            if (c.get("tc_type").equals(type) && c.get("tc_collect_id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** Shows the tab and returns its row named name once it is listed, or null after 10 s. */
    private View row(int tab, String name) {
        ((ViewPager) collection.findViewById(R.id.view_pager)).setCurrentItem(tab);
        // A one-element array lets the lambda hand the row it found back out.
        View[] found = new View[1];
        // Each attempt stores its result and the wait stops once it is non-null; on timeout
        // found[0] is still null.
        TestSupport.idleUntil(() -> (found[0] = find(tab, name)) != null, 10000);
        return found[0];
    }

    private View find(int tab, String name) {
        // Picks the fragment whose tabIndex argument is the collect type at this tab position: tab
        // 2 maps to type 4, which matches the auction row of DETAILS.
        Fragment page = collection.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("tabIndex") == new int[]{1, 5, 4, 7}[tab])
                .findFirst().orElse(null);
        // Before the page is attached and inflated there is nothing to search, so the caller keeps
        // waiting.
        if (page == null || page.getView() == null) {
            return null;
        }
        RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.recycler_view);
        // Without an explicit measure and layout, the RecyclerView creates no child views under
        // Robolectric; 2000 pixels of height leaves room for the rows the tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Only rows laid out as children are seen, and the name must match the row's title text
        // exactly.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(R.id.txt_item_goods_collection_name);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void eachTypeCollectedOnItsDetailScreenShowsInItsTabUntilCancelled() {
        for (Object[] detail : DETAILS) {
            // Builds each detail screen with that screen's own id extra name plus the item name.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) detail[2])
                    .putExtra((String) detail[3], (int) detail[4]).putExtra("name", (String) detail[6]);
            Activity screen = (Activity) Robolectric.buildActivity((Class<? extends Activity>) detail[2], intent).setup().get();
            // The predicate is never true, so this only runs the main looper for 1.5 s while the
            // item loads.
            TestSupport.idleUntil(() -> false, 1500); // the screen loads the item first
            // Tapping the collect control sends the collect request to the server.
            screen.findViewById((int) detail[5]).performClick();
            // Waits for the store row with this type and item id to appear.
            assertTrue(detail[6] + " not collected", TestSupport.idleUntil(() -> collect(detail[0], detail[4]) != null, 10000));
        }
        // Built after all four collects, so its first load already includes them.
        collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        for (Object[] detail : DETAILS) {
            View row = row((int) detail[1], (String) detail[6]);
            assertNotNull(detail[6] + " not listed", row);
            // Drains pending looper work so the tap on the row is taken.
            shadowOf(Looper.getMainLooper()).idle();
            row.findViewById(R.id.img_item_goods_collection_collect).performClick();
            // Cancelling first asks for confirmation, and this checks the dialog's question.
            assertEquals("是否取消收藏？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_content)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            // Passes only once the store row is gone and the tab no longer lists the name.
            assertTrue(TestSupport.idleUntil(() -> collect(detail[0], detail[4]) == null && find((int) detail[1], (String) detail[6]) == null, 10000));
        }
    }

    @Test
    public void anItemWhoseGoodsAreGoneIsInvalid() {
        collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        assertNotNull(row(0, "蓝天幼鸽鸽粮")); // product 2, on sale
        View gone = row(0, ""); // product 99 no longer exists
        // A row whose goods can't be found shows the outdated marker.
        assertEquals(View.VISIBLE, gone.findViewById(R.id.iv_item_goods_collection_outdated).getVisibility());
        // Clears earlier toasts, so the next check sees only what the tap produced.
        ShadowToast.reset();
        gone.performClick();
        assertEquals("该商品已失效", ShadowToast.getTextOfLatestToast());
        // No detail screen is started for an invalid item.
        assertNull(shadowOf(collection).getNextStartedActivity());
    }
}
