/*
 * Tests the score-exchange order screens for member 40: the tabbed order list, the buttons on its
 * rows, and the detail screen. tab selects a ViewPager page and waits for its fragment view; row
 * waits for a goods name to appear among the rows and returns that row's view; order reads a
 * goods_order row from the backend by to_id. Cancelling, confirming receipt and deleting each go
 * through a dialog whose confirm button is clicked. The test then awaits the toast, checks the
 * stored status, and waits for the list or detail to show the change.
 */
package cn.obrodex.pigeon.function.user.score;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;
import cn.obrodex.pigeon.function.user.score.activity.ScoreExchangeActivity;
import cn.obrodex.pigeon.function.user.score.activity.ScoreExchangeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.login;
import static cn.obrodex.pigeon.function.online.GoodsScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My exchange orders by state, their details, pay, cancel, confirm receipt and delete. */
@RunWith(RobolectricTestRunner.class)
public class ScoreExchangeActivityTest {

    @Before
    public void logIn() throws Exception {
        // Runs before every test rather than once per class, so each test starts logged in as
        // member 40.
        login(40);
    }

    private static Map<String, Object> order(int toId) {
        // Returns null once the order has been deleted, which the delete test relies on.
        return BackendServer.store().find("goods_order", "to_id", toId);
    }

    /** The list of a tab (0 全部, 1 待付款, 2 待发货, 3 待收货, 4 已完成), shown as a tap on the tab shows it. */
    private static RecyclerView tab(ScoreExchangeActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // Waits until the page fragment has a view to search for the list.
        await("tab " + index, () -> page.getView() != null);
        return page.getView().findViewById(R.id.recycler_view);
    }

    /** The row of an item in the list, waiting until it is there. */
    private static View row(RecyclerView list, String name) {
        // Waits until the name appears among the goods-name texts of the rows.
        await(name, () -> texts(list, R.id.txt_score_exchange_goods_name).contains(name));
        List<String> names = texts(list, R.id.txt_score_exchange_goods_name);
        // The index in the texts list is used as the child index, so the two lists must line up in
        // the same order.
        return list.getChildAt(names.indexOf(name));
    }

    /** 待收货 lists the shipped orders; 确认收货 moves one on to 已完成, where it can be deleted. */
    @Test
    public void confirmReceiptThenDelete() {
        ScoreExchangeActivity screen = Robolectric.buildActivity(ScoreExchangeActivity.class).setup().get();
        RecyclerView toReceive = tab(screen, 3);
        View shipped = row(toReceive, "铝合金脚环 100枚");
        assertEquals("待收货", ((TextView) shipped.findViewById(R.id.txt_score_exchange_status)).getText().toString());
        // On a shipped row this view is the 确认收货 button; on an unpaid row the same view is 付款, as
        // the next test uses it.
        shipped.findViewById(R.id.txt_score_exchange_confirm_receive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("确认收货成功");
        // After confirmation the backend row's to_status is 5.
        assertEquals(5, order(403).get("to_status"));
        // The 待收货 list refreshes itself after the change, so the test waits for the row to
        // disappear.
        await("left 待收货", () -> !texts(toReceive, R.id.txt_score_exchange_goods_name).contains("铝合金脚环 100枚"));

        RecyclerView done = tab(screen, 4);
        View finished = row(done, "铝合金脚环 100枚");
        finished.findViewById(R.id.txt_score_exchange_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("删除成功");
        // Deleting removes the backend row, so find returns null.
        assertNull(order(403));
    }

    /** 待付款: 付款 opens the cashier for the integral order; 取消订单 closes it. */
    @Test
    public void payOrCancelAnUnpaidOrder() {
        ScoreExchangeActivity screen = Robolectric.buildActivity(ScoreExchangeActivity.class).setup().get();
        RecyclerView unpaid = tab(screen, 1);
        View row = row(unpaid, "育雏鸽粮 5kg");
        // On an unpaid row the same view starts payment, opening SelectPayWayActivity.
        row.findViewById(R.id.txt_score_exchange_confirm_receive).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        // type is passed as an int extra, while orderId, big and money are string extras.
        assertEquals(120, pay.getIntExtra("type", -1));
        assertEquals("401", pay.getStringExtra("orderId"));
        assertEquals("90", pay.getStringExtra("big"));
        assertEquals("8.0", pay.getStringExtra("money")); // the cash part, as the checkout sends it

        // On an unpaid row the delete view cancels the order instead of deleting it.
        row.findViewById(R.id.txt_score_exchange_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("订单已取消");
        // Cancelling keeps the backend row and sets its to_status to 6, unlike the delete above.
        assertEquals(6, order(401).get("to_status"));
        await("left 待付款", () -> !texts(unpaid, R.id.txt_score_exchange_goods_name).contains("育雏鸽粮 5kg"));
    }

    /** The details of a shipped order show its goods and courier; receipt is confirmed there too. */
    @Test
    public void detailShowsShipmentAndConfirmsReceipt() {
        // The detail screen receives only the order id, as the int extra toId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreExchangeDetailActivity.class).putExtra("toId", 404);
        ScoreExchangeDetailActivity screen = Robolectric.buildActivity(ScoreExchangeDetailActivity.class, intent).setup().get();
        TextView status = screen.findViewById(R.id.txt_score_exchange_status);
        // Waits for the detail data to load before reading the other fields.
        await("detail", () -> "待收货".equals(status.getText().toString()));
        assertEquals("复合维生素 100片", ((TextView) screen.findViewById(R.id.txt_score_exchange_goods_name)).getText().toString());
        assertEquals("物流公司：顺丰速运", ((TextView) screen.findViewById(R.id.txt_score_exchange_dispatch_company)).getText().toString());
        screen.findViewById(R.id.btn_score_exchange_confirm_receive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("确认收货成功");
        assertEquals(5, order(404).get("to_status"));
        // After confirmation the detail's status text changes to 已完成 without reopening the screen.
        await("shown done", () -> "已完成".equals(status.getText().toString()));
    }
}
