/*
 * Tests the shopping cart screen and the cart tab against lines planted directly in the backend's
 * cart table for member 2. Each test logs in as member 2, seeds lines with insert, mostly through
 * cartLine, and builds the screen. It then waits for the rows before driving counts, choices and
 * settlement, and checks both the views and the stored rows. The cases cover a count change and a
 * delete, a mixed choice split into groups by a popup, a total from a decimal price, and the count
 * sent when a second line's edit dialog is confirmed. The GoodsScreens helper rowShowing finds a
 * row by its goods name, and returns null when none shows it.
 */
package cn.obrodex.pigeon.function.main;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.common.view.AddDeleteWidget;
import cn.obrodex.pigeon.function.main.activity.ShopCartActivity;
import cn.obrodex.pigeon.function.main.fragment.ShoppingCarFragment;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.login;
import static cn.obrodex.pigeon.function.online.GoodsScreens.rowShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The cart shows its lines with their counts; a count change and a delete reach the stand-in; a mixed choice is split. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartActivityTest {

    @Test
    public void countChangeAndDeleteReachTheStandIn() {
        // Member 2 must match the tm_id of the seeded lines, or the cart would not list them.
        login(2);
        // Product 2 with sku 201 shows as 蓝天幼鸽鸽粮; its spec JSON renders as "规格：2.5kg " with a
        // trailing space.
        Map<String, Object> line = BackendServer.store().insert("cart", "tsc_id", map("tm_id", 2, "type", 2,
                "tsc_sales_id", 1, "tsc_product_id", 2, "tsc_sku_id", 201, "tsc_count", 1, "tsc_price", 45.0,
                "tsc_spec_json", "[{\"name\":\"规格\",\"value\":\"2.5kg\"}]", "tsc_addtime", 0L));
        ShopCartActivity activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleview);
        await("cart line", () -> rowShowing(list, R.id.tv_good_name, "蓝天幼鸽鸽粮") != null);
        View row = rowShowing(list, R.id.tv_good_name, "蓝天幼鸽鸽粮");
        // The count shown is the stored tsc_count of 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("规格：2.5kg ", ((TextView) row.findViewById(R.id.tv_spec)).getText().toString());

        // nothing chosen yet
        activity.findViewById(R.id.tv_settlement).performClick();
        awaitToast("请选择需要结算的商品");

        // The add button raises the count to 2 on screen and in the stored row.
        row.findViewById(R.id.btn_add).performClick();
        await("count 2", () -> "2".equals(((TextView) rowShowing(list, R.id.tv_good_name, "蓝天幼鸽鸽粮")
                .findViewById(R.id.tv_num)).getText().toString()));
        assertEquals(2, line.get("tsc_count"));

        // 编辑 turns 结算 into 删除; the chosen line goes after the confirmation
        activity.findViewById(R.id.tv_edit).performClick();
        // In edit mode the settle button turns into delete.
        assertEquals("删除", ((TextView) activity.findViewById(R.id.tv_settlement)).getText().toString());
        // The choice toggle picks the line to delete.
        rowShowing(list, R.id.tv_good_name, "蓝天幼鸽鸽粮").findViewById(R.id.iv_shop_child).performClick();
        // Runs pending main-thread work so the choice is applied before the delete is asked for.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_settlement).performClick();
        // The delete only happens once the confirmation dialog is confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("删除成功");
        // The stored row is gone, and then the row leaves the list.
        assertNull(BackendServer.store().find("cart", "tsc_id", line.get("tsc_id")));
        await("line gone", () -> rowShowing(list, R.id.tv_good_name, "蓝天幼鸽鸽粮") == null);
    }

    /** A line of member 2's cart, as the stand-in stores it. */
    private static Map<String, Object> cartLine(int type, int salesId, Object productId, int skuId, int count, double price) {
        // Every line belongs to member 2 with an empty spec list; productId is an Object so an
        // integral product's stored id can be passed as found.
        return BackendServer.store().insert("cart", "tsc_id", map("tm_id", 2, "type", type, "tsc_sales_id", salesId,
                "tsc_product_id", productId, "tsc_sku_id", skuId, "tsc_count", count, "tsc_price", price,
                "tsc_spec_json", "[]", "tsc_addtime", 0L));
    }

    @Test
    public void aMixedChoiceAsksWhichGroupToSettle() {
        login(2);
        // Clearing member 2's cart first keeps lines seeded earlier out of the counts and totals.
        BackendServer.store().delete("cart", "tm_id", 2);
        cartLine(2, 2, 4, 401, 1, 36.0);
        cartLine(2, 1, 2, 201, 2, 45.0);
        // The third line points at the first stored integral_product row.
        cartLine(3, 0, BackendServer.store().rows("integral_product").get(0).get("tep_id"), 0, 1, 10.0);
        ShopCartActivity activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleview);
        // Six adapter items are awaited as the sign that the three lines show in their three
        // groups.
        await("three groups", () -> list.getAdapter().getItemCount() == 6);
        // Choose all, then un-choose one line below.
        activity.findViewById(R.id.iv_check_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // an unchosen line counts in no group's total
        rowShowing(list, R.id.tv_good_name, "蓝天幼鸽鸽粮").findViewById(R.id.iv_shop_child).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With lines of more than one group chosen, settling opens a popup to pick the group.
        activity.findViewById(R.id.tv_settlement).performClick();

        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The online and integral sections show; the offline section is hidden, as no offline line
        // is in the cart.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_online).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_integral).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.ll_under_line).getVisibility());
        // Only the 36.0 line counts: the 2 × 45.0 line was un-chosen.
        assertEquals("共1件，合计：¥36.0", ((TextView) popup.findViewById(R.id.tv_online_add)).getText().toString());
        popup.findViewById(R.id.btn_online).performClick();
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        // Picking online starts checkout with type 1 and one shop holding product 4.
        assertEquals(1, checkout.getIntExtra("type", -1));
        List<CommitShopBean> shops = (List<CommitShopBean>) checkout.getSerializableExtra("data");
        assertEquals(1, shops.size());
        assertEquals(4, shops.get(0).getList().get(0).getTsc_product_id());
    }

    @Test
    public void decimalPricesGiveATotalInCents() {
        login(2);
        BackendServer.store().delete("cart", "tm_id", 2);
        // Three at 19.9: as a double, 3 × 19.9 is 59.699999999999996; counting 1990 cents three
        // times gives 5970 cents, which shows as 59.7.
        cartLine(2, 1, 2, 201, 3, 19.9);
        ShopCartActivity activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        // Two adapter items are awaited as the sign that the single line has shown.
        await("cart", () -> ((RecyclerView) activity.findViewById(R.id.recycleview)).getAdapter().getItemCount() == 2);
        activity.findViewById(R.id.iv_check_all).performClick();
        // Choosing all fills in the total at once.
        assertEquals("¥59.7元", ((TextView) activity.findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void theCartTabSendsTheCountOfTheLineBeingEdited() {
        login(2);
        BackendServer.store().delete("cart", "tm_id", 2);
        Map<String, Object> first = cartLine(2, 1, 2, 201, 1, 45.0);
        Map<String, Object> second = cartLine(2, 2, 4, 401, 1, 36.0);
        // A bare host activity holds the fragment; commitNow adds it to the content view at once,
        // so its views exist for the lookups below.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShoppingCarFragment tab = new ShoppingCarFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Marking the tab visible makes it load as a shown tab would.
        tab.setUserVisibleHint(true);
        RecyclerView list = host.findViewById(R.id.recycleview);
        await("cart lines", () -> rowShowing(list, R.id.tv_good_name, "蓝天幼鸽鸽粮") != null);

        // Tapping the count opens the edit dialog for that line.
        rowShowing(list, R.id.tv_good_name, "蓝天幼鸽鸽粮").findViewById(R.id.tv_num).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((AddDeleteWidget) edit.findViewById(R.id.adw_dialog)).setGood_size(2);
        edit.findViewById(R.id.btn_confirm).performClick();
        // The first line's stored count becomes 2.
        await("first line 2", () -> Integer.valueOf(2).equals(first.get("tsc_count")));

        // the other line's dialog confirmed as it opens keeps that line's own count
        rowShowing(list, R.id.tv_good_name, "远航自动饮水器").findViewById(R.id.tv_num).performClick();
        // The second line's dialog is confirmed without any change.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // idleUntil reports whether the condition became true within 2000 ms; false here means the
        // second line's stored count stays 1 and does not take the first line's 2.
        assertFalse(TestSupport.idleUntil(() -> !Integer.valueOf(1).equals(second.get("tsc_count")), 2000));
    }
}
