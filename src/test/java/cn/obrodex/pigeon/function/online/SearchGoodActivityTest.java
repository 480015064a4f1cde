/*
 * Drives the goods search screen as member 1. The first test waits for the full list, then
 * searches through the toolbar's SearchView, flips the price sort twice, and checks that the
 * category tab starts IntegralMoreActivity and closes this screen. The second test opens the
 * screen with a parentId extra and checks that pulling up for a further page adds nothing. open
 * always logs in before building the activity, so the login state is in place before the screen is
 * created.
 */
package cn.obrodex.pigeon.function.online;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.function.integral.activity.IntegralMoreActivity;
import cn.obrodex.pigeon.function.online.activity.SearchGoodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.function.online.GoodsScreens.login;
import static cn.obrodex.pigeon.function.online.GoodsScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search by keyword or category, in the chosen order; the 类目 tab opens the category picker. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodActivityTest {

    private SearchGoodActivity open(Intent intent) {
        login(1);
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be looked up as soon as this returns.
        return Robolectric.buildActivity(SearchGoodActivity.class, intent).setup().get();
    }

    @Test
    public void keywordSearchListsOnlyMatchingGoodsInTheChosenOrder() {
        SearchGoodActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), SearchGoodActivity.class));
        RecyclerView list = activity.findViewById(R.id.rv_search_good_list);
        // Waiting for the unfiltered list first means the later size check of 3 reflects the
        // keyword filter and not a list still loading.
        await("all goods", () -> !texts(list, R.id.tv_good_name).isEmpty());

        // the toolbar fills its menu on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // The view is expanded before setQuery; passing submit true fires the query-submit
        // listener as a user's search would.
        search.setIconified(false);
        search.setQuery("鸽粮", true);
        await("鸽粮 only", () -> texts(list, R.id.tv_good_name).size() == 3);

        activity.findViewById(R.id.tv_price).performClick();
        // the first price tap sorts from dear to cheap
        await("dearest first", () -> texts(list, R.id.tv_good_name).get(0).equals("海风进口鸽粮"));
        // The prices run 98.00 > 68.00 > 45.00, so the descending sort puts 海风进口鸽粮 first and
        // 蓝天幼鸽鸽粮 last.
        assertEquals(Arrays.asList("海风进口鸽粮", "蓝天赛鸽专用鸽粮", "蓝天幼鸽鸽粮"), texts(list, R.id.tv_good_name));
        assertEquals(Arrays.asList("98.00", "68.00", "45.00"), texts(list, R.id.tv_good_price));

        // Running the main looper lets the first tap's work finish before the second tap, as
        // OrderScreens.click does for debounced clicks.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_price).performClick();
        await("cheapest first", () -> texts(list, R.id.tv_good_name).get(0).equals("蓝天幼鸽鸽粮"));

        search.setQuery("鸽哨", true);
        // A keyword with no matches leaves no good rows and shows the empty view's 暂无数据 text.
        await("nothing found", () -> texts(list, R.id.tv_good_name).isEmpty() && texts(list, R.id.tv_content).contains("暂无数据"));

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_sales_all).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntegralMoreActivity.class.getName(), picker.getComponent().getClassName());
        // The extra is read with a default of -1, so a missing type fails the assertion rather
        // than matching by accident.
        assertEquals(136, picker.getIntExtra("type", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCategoryListsOnlyItsGoods() {
        // what IntegralMoreActivity opens for the leaf 鸽笼 (212)
        SearchGoodActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), SearchGoodActivity.class)
                .putExtra("parentId", "212"));
        RecyclerView list = activity.findViewById(R.id.rv_search_good_list);
        // The parentId extra limits the list to that category's two goods; containsAll leaves
        // their order unchecked.
        await("鸽笼 goods", () -> texts(list, R.id.tv_good_name).size() == 2);
        assertTrue(texts(list, R.id.tv_good_name).containsAll(Arrays.asList("远航折叠鸽笼", "北岸鸽笼配件套装")));

        // a second page is empty
        GoodsScreens.pullUp(activity.findViewById(R.id.refresh));
        // The empty further page is reported by toast, and the count check then confirms that the
        // two rows are neither cleared nor duplicated.
        TestSupport.awaitToast("暂无数据");
        assertEquals(2, texts(list, R.id.tv_good_name).size());
    }
}
