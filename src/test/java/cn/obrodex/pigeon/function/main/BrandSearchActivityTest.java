/*
 * Checks one brand's goods screen for brand 1: the goods load sorted by price ascending, a tap on
 * the price header reverses that order, a tap on the sales header sorts by sales descending, and a
 * row tap opens the goods detail with its id. The list loads asynchronously from the backend, so
 * each change is awaited before the whole order is compared through the GoodsScreens helpers.
 */
package cn.obrodex.pigeon.function.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.main.activity.BrandSearchActivity;
import cn.obrodex.pigeon.function.online.activity.GoodDetialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.function.online.GoodsScreens.login;
import static cn.obrodex.pigeon.function.online.GoodsScreens.tapRow;
import static cn.obrodex.pigeon.function.online.GoodsScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** One brand's goods, sorted by price (both ways) and by sales; a tap opens the goods. */
@RunWith(RobolectricTestRunner.class)
public class BrandSearchActivityTest {

    @Test
    public void brandGoodsFollowTheChosenSort() {
        // Logs in as member 1 and starts the backend the list loads from.
        login(1);
        // tbId picks the brand whose goods are listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandSearchActivity.class).putExtra("tbId", 1);
        BrandSearchActivity activity = Robolectric.buildActivity(BrandSearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // brand 1 (蓝天) has three goods; the first load is by price, ascending
        await("brand goods", () -> list.getAdapter().getItemCount() == 3);
        // Ascending by price: 18.5, 45.0, 68.0.
        assertEquals(Arrays.asList("蓝天保健砂", "蓝天幼鸽鸽粮", "蓝天赛鸽专用鸽粮"), texts(list, R.id.tv_good_name));
        // Prices are shown with one decimal and the 元 suffix.
        assertEquals(Arrays.asList("18.5元", "45.0元", "68.0元"), texts(list, R.id.tv_good_price));

        // Tapping the price header again reverses the first load's ascending order.
        activity.findViewById(R.id.brand_price).performClick();
        await("price descending", () -> texts(list, R.id.tv_good_name).get(0).equals("蓝天赛鸽专用鸽粮"));
        assertEquals(Arrays.asList("蓝天赛鸽专用鸽粮", "蓝天幼鸽鸽粮", "蓝天保健砂"), texts(list, R.id.tv_good_name));

        // Runs pending main-thread work so the price-sorted load is done before switching to the
        // sales sort.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.brand_sales).performClick();
        // sales 510, 320, 150; the order stays descending
        await("by sales", () -> texts(list, R.id.tv_good_name).get(0).equals("蓝天保健砂"));
        assertEquals(Arrays.asList("蓝天保健砂", "蓝天赛鸽专用鸽粮", "蓝天幼鸽鸽粮"), texts(list, R.id.tv_good_name));

        // Row 1 in sales order is 蓝天赛鸽专用鸽粮, whose tpId is 1.
        tapRow(list, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("tpId", -1));
    }
}
