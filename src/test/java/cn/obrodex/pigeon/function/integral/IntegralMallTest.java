/*
 * Runs the points mall screens under Robolectric against the backend store for member 40. It
 * covers the mall home with categories, floors and a second page, a guest's banner tap, search by
 * category and keyword, the category tree, and buying an item through cart, order and cashier.
 * Setup logs in and writes 300 big and 200 small pigeon food into shared preferences. Helpers open
 * the search and detail screens, confirm the quantity popup, lay views out at 1080 by 30000 so
 * every row is bound, fake an upward drag, and pay by balance with the password dialog.
 */
package cn.obrodex.pigeon.function.integral;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.PsdInputView;
import cn.obrodex.pigeon.function.integral.activity.IntegralMallActivity;
import cn.obrodex.pigeon.function.integral.activity.IntegralMallDetailActivity;
import cn.obrodex.pigeon.function.integral.activity.IntegralMoreActivity;
import cn.obrodex.pigeon.function.integral.activity.IntegralSearchActivity;
import cn.obrodex.pigeon.function.online.activity.CommitOrderActivity;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpActivity;
import cn.obrodex.pigeon.function.user.login.LoginActivity;
import cn.obrodex.pigeon.function.user.score.activity.ScoreExchangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.login;
import static cn.obrodex.pigeon.function.online.GoodsScreens.tapRow;
import static cn.obrodex.pigeon.function.online.GoodsScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points mall, its search by category and keyword, an item's page, cart and exchange. */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallTest {

    /** The seeded member of seed/integral.json: 500 balance, 300 big and 200 small pigeon food. */
    private static final int MEMBER = 40;

    /**
     * Runs before each test; guestBannerTapAsksForLogin then removes tm_id to act as a guest.
     */
    @Before
    public void logIn() throws Exception {
        login(MEMBER);
        Context c = RuntimeEnvironment.getApplication();
        SharePreUtils.putString(c, "tm_bticket_balance", "300");
        SharePreUtils.putString(c, "tm_sticket_balance", "200");
    }

    /**
     * parentId may be null, as in allCategoriesLeadToALeafSearch, for a search with no category
     * chosen.
     */
    private static IntegralSearchActivity search(String parentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralSearchActivity.class).putExtra("parentId", parentId);
        return Robolectric.buildActivity(IntegralSearchActivity.class, intent).setup().get();
    }

    private static IntegralMallDetailActivity detail(int tepId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralMallDetailActivity.class).putExtra("tepId", tepId);
        IntegralMallDetailActivity screen = Robolectric.buildActivity(IntegralMallDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously, so the screen is returned only once the product name is
        // filled.
        await("detail", () -> !((TextView) screen.findViewById(R.id.txt_integral_detail_product_name)).getText().toString().isEmpty());
        return screen;
    }

    /** Opens the quantity popup of a button and presses 确认. */
    private static void chooseAndConfirm(IntegralMallDetailActivity screen, int button) {
        screen.findViewById(button).performClick();
        // Takes the latest popup the application showed, and fails if the button did not leave it
        // showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.txt_pop_integral_confirm).performClick();
    }

    /** Lays a list out tall enough for every row, as a long screen would. */
    private static void layOut(View view) {
        // EXACTLY specs force 1080 by 30000 whatever the content, so a RecyclerView binds rows far
        // below a normal screen's height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 30000);
    }

    /** A finger dragging the list up from its bottom edge: the refresh layout asks for the next page. */
    private static void pullUp(View refresh) {
        layOut(refresh);
        // All four events share the down time now, and each event time is 50 later than the one
        // before.
        long now = SystemClock.uptimeMillis();
        // Down at y 20000, then two moves up by 1000 each, and release at 18000: a 2000 drag
        // upward from low in the 30000 layout.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 20000, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 19000, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 500, 18000, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 500, 18000, 0));
    }

    /** Banner, floors, four categories plus 更多分类, the recommended items and their next page. */
    @Test
    public void mallShowsCategoriesAndRecommendedItems() {
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        RecyclerView goods = mall.findViewById(R.id.recycleview);
        // The first page holds 10 items, and the pull further down brings the 11th.
        await("recommended", () -> texts(goods, R.id.tv_good_name).size() == 10);
        assertEquals("比赛专用鸽粮 5kg", texts(goods, R.id.tv_good_name).get(0));
        RecyclerView categories = mall.findViewById(R.id.recycler_category);
        await("categories", () -> texts(categories, R.id.txt_category).size() == 5);
        assertEquals(Arrays.asList("鸽粮饲料", "保健用品", "鸽具", "生活家居", "更多分类"), texts(categories, R.id.txt_category));

        // pullUp lays the refresh layout out before dragging, so the list has its full height when
        // the touch arrives.
        pullUp(mall.findViewById(R.id.refresh));
        await("next page", () -> texts(goods, R.id.tv_good_name).size() == 11);
        assertEquals("鸽粮试吃装 500g", texts(goods, R.id.tv_good_name).get(10));

        // Category row 1, 保健用品, opens the search with parentId 502.
        tapRow(categories, 1);
        Intent search = shadowOf(mall).getNextStartedActivity();
        assertEquals(IntegralSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("502", search.getStringExtra("parentId"));
        // Row 4, 更多分类, starts a screen with type 137 instead of a search.
        tapRow(categories, 4);
        assertEquals(137, shadowOf(mall).getNextStartedActivity().getIntExtra("type", -1));
        // the third floor leads to the snap-up draws (advert type 5)
        layOut(goods);
        mall.findViewById(R.id.img_integral_three).performClick();
        assertEquals(ToSanpUpActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }

    /** A guest tapping the banner is sent to log in. */
    @Test
    public void guestBannerTapAsksForLogin() {
        // Removing tm_id leaves the app with no logged-in member.
        SharePreUtils.deleShare(RuntimeEnvironment.getApplication(), "tm_id");
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        RecyclerView goods = mall.findViewById(R.id.recycleview);
        await("recommended", () -> !texts(goods, R.id.tv_good_name).isEmpty());
        ViewGroup pager = (ViewGroup) ((ViewGroup) mall.findViewById(R.id.banner_integral)).getChildAt(0);
        // Each poll lays the list out again until the banner pager has a page to tap.
        await("banner page", () -> {
            layOut(goods);
            return pager.getChildAt(0) != null;
        });
        pager.getChildAt(0).performClick();
        awaitToast("请先登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        // The mall finishes as it sends the guest to log in.
        assertTrue(mall.isFinishing());
    }

    /** A category from the mall, then a keyword, list only the matching items, dearest first. */
    @Test
    public void searchByCategoryAndKeyword() {
        // Category 501 is 鸽粮饲料, and its four items come back dearest first.
        IntegralSearchActivity screen = search("501");
        RecyclerView list = screen.findViewById(R.id.rv_search_good_list);
        await("鸽粮饲料", () -> texts(list, R.id.tv_good_name).size() == 4);
        assertEquals(Arrays.asList("比赛专用鸽粮 10kg", "比赛专用鸽粮 5kg", "育雏鸽粮 5kg", "鸽粮试吃装 500g"), texts(list, R.id.tv_good_name));

        Toolbar bar = screen.findViewById(R.id.tool_bar);
        // The search item exists only once the menu is inflated, so the test waits for it.
        await("search box", () -> bar.getMenu().findItem(R.id.search) != null);
        ((SearchView) bar.getMenu().findItem(R.id.search).getActionView()).setQuery("5kg", true);
        // Submitting 5kg narrows the list to the two 5kg items, still in price order.
        await("5kg only", () -> texts(list, R.id.tv_good_name).equals(Arrays.asList("比赛专用鸽粮 5kg", "育雏鸽粮 5kg")));
        // Row 1 is 育雏鸽粮 5kg, so the detail intent carries tepId 3.
        tapRow(list, 1);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(IntegralMallDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("tepId", -1));
    }

    /** 全部分类 lists the points categories; a third-level one searches within it. */
    @Test
    public void allCategoriesLeadToALeafSearch() {
        IntegralSearchActivity first = search(null);
        // 全部分类 starts IntegralMoreActivity with type 137, the same type 更多分类 uses in the mall.
        first.findViewById(R.id.tv_sales_all).performClick();
        Intent more = shadowOf(first).getNextStartedActivity();
        assertEquals(137, more.getIntExtra("type", -1));
        IntegralMoreActivity categories = Robolectric.buildActivity(IntegralMoreActivity.class, more).setup().get();
        RecyclerView left = categories.findViewById(R.id.recycler_left);
        await("top categories", () -> texts(left, R.id.tv_brand_title).size() == 5);
        // Left row 1, 保健用品, fills the right list with its subcategories.
        tapRow(left, 1);
        RecyclerView right = categories.findViewById(R.id.recycler_right);
        await("保健用品", () -> texts(right, R.id.tv_brand).contains("维生素"));
        // Scans the bound right-hand cells and clicks the one reading 维生素.
        for (int n = 0; n < right.getChildCount(); n++) {
            TextView cell = right.getChildAt(n).findViewById(R.id.tv_brand);
            if (cell != null && cell.getText().toString().equals("维生素")) {
                cell.performClick();
            }
        }
        Intent leaf = shadowOf(categories).getNextStartedActivity();
        // The chosen leaf travels as parentId 524 into a new search, which lists only its one
        // item.
        assertEquals("524", leaf.getStringExtra("parentId"));

        IntegralSearchActivity vitamins = Robolectric.buildActivity(IntegralSearchActivity.class, leaf).setup().get();
        RecyclerView list = vitamins.findViewById(R.id.rv_search_good_list);
        await("维生素", () -> texts(list, R.id.tv_good_name).equals(Arrays.asList("复合维生素 100片")));
    }

    /** The item's page; 加入购物车 puts a points line in the cart; 立即兑换 makes an order for the cashier. */
    @Test
    public void addToCartAndExchangeAnItem() {
        IntegralMallDetailActivity screen = detail(8);
        assertEquals("鸽友保温杯", ((TextView) screen.findViewById(R.id.txt_integral_detail_product_name)).getText().toString());
        assertEquals("鸽粮：120", ((TextView) screen.findViewById(R.id.txt_integral_detail_integral_number)).getText().toString());

        // Clearing the member's cart first means the only line found afterwards comes from this
        // add.
        BackendServer.store().delete("cart", "tm_id", MEMBER);
        chooseAndConfirm(screen, R.id.txt_integral_detail_add_shopping_car);
        await("cart line", () -> !BackendServer.store().findAll("cart", "tm_id", MEMBER).isEmpty());
        Map<String, Object> line = BackendServer.store().findAll("cart", "tm_id", MEMBER).get(0);
        // The cart line records type 3 and product id 8.
        assertEquals(3, line.get("type"));
        assertEquals(8, ((Number) line.get("tsc_product_id")).intValue());

        // Stock is read before ordering, so the drop by exactly one can be checked after submit.
        int stock = (Integer) BackendServer.store().find("integral_product", "tep_id", 8).get("tep_stock");
        chooseAndConfirm(screen, R.id.txt_integral_detail_buy_now);
        Intent checkout = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), checkout.getComponent().getClassName());
        // 立即兑换 opens the order screen with type 4 and comeFrom integral.
        assertEquals(4, checkout.getIntExtra("type", -1));
        assertEquals("integral", checkout.getStringExtra("comeFrom"));

        CommitOrderActivity order = Robolectric.buildActivity(CommitOrderActivity.class, checkout).setup().get();
        // 120 points come from the big pigeon food, 15 is cash
        await("total", () -> "15.0　120.00鸽粮".equals(((TextView) order.findViewById(R.id.tv_total_price)).getText().toString()));
        await("address", () -> "积分测试员".equals(((TextView) order.findViewById(R.id.tv_receive_name)).getText().toString()));
        // Submitting creates the order, then starts the cashier with its id and type 120.
        order.findViewById(R.id.tv_commit_order).performClick();
        awaitToast("订单提交成功");
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(120, pay.getIntExtra("type", -1));
        Map<String, Object> made = BackendServer.store().find("goods_order", "to_id", pay.getStringExtra("orderId"));
        assertEquals(4, made.get("to_goods_type"));
        assertEquals(1, made.get("to_status"));
        // The pay price holds only the 15 cash; the 120 pigeon food is taken at payment.
        assertEquals(15.0, ((Number) made.get("to_pay_price")).doubleValue(), 0.001);
        assertEquals(stock - 1, BackendServer.store().find("integral_product", "tep_id", 8).get("tep_stock"));

        // member is read once here and checked again after paying without a new find, so the test
        // relies on the store handing out its live row.
        Map<String, Object> member = BackendServer.store().find("member", "tm_id", MEMBER);
        double balance = ((Number) member.get("tm_account_balance")).doubleValue();
        double big = ((Number) member.get("tm_bticket_balance")).doubleValue();
        // Worked example: paying takes 15 from tm_account_balance and 120 from tm_bticket_balance,
        // and moves to_status from 1 to 2.
        payByBalance(pay);
        awaitToast("支付成功");
        assertEquals(2, made.get("to_status"));
        assertEquals(balance - 15, ((Number) member.get("tm_account_balance")).doubleValue(), 0.001);
        assertEquals(big - 120, ((Number) member.get("tm_bticket_balance")).doubleValue(), 0.001);

        // it waits under 待发货 in my exchange orders
        ScoreExchangeActivity mine = Robolectric.buildActivity(ScoreExchangeActivity.class).setup().get();
        ViewPager tabs = mine.findViewById(R.id.view_pager);
        // Tab 2 of my exchange orders is 待发货.
        tabs.setCurrentItem(2);
        Fragment toShip = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(2);
        await("待发货", () -> toShip.getView() != null && texts((RecyclerView) toShip.getView().findViewById(R.id.recycler_view),
                R.id.txt_score_exchange_goods_name).contains("鸽友保温杯"));
    }

    /** An exchange needing more pigeon food than the member still holds is refused by the cashier. */
    @Test
    public void exchangeBeyondThePointsIsRefused() {
        // The old balances are kept so the finally block puts them back, even when an assertion
        // fails.
        Map<String, Object> member = BackendServer.store().find("member", "tm_id", MEMBER);
        Object big = member.get("tm_bticket_balance");
        Object small = member.get("tm_sticket_balance");
        // spent elsewhere since login: the app still counts on the 300 big pigeon food it saved
        member.put("tm_bticket_balance", 50);
        member.put("tm_sticket_balance", 0);
        try {
            // Item 5 goes through the same popup, order and cashier steps as above.
            IntegralMallDetailActivity screen = detail(5);
            chooseAndConfirm(screen, R.id.txt_integral_detail_buy_now);
            CommitOrderActivity order = Robolectric.buildActivity(CommitOrderActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            await("address", () -> "积分测试员".equals(((TextView) order.findViewById(R.id.tv_receive_name)).getText().toString()));
            order.findViewById(R.id.tv_commit_order).performClick();
            awaitToast("订单提交成功");
            Intent pay = shadowOf(order).getNextStartedActivity();
            payByBalance(pay);
            // The cashier refuses with 鸽粮不足, the order keeps to_status 1, and the big pigeon food
            // stays at 50.
            awaitToast("鸽粮不足");
            assertEquals(1, BackendServer.store().find("goods_order", "to_id", pay.getStringExtra("orderId")).get("to_status"));
            assertEquals(50, member.get("tm_bticket_balance"));
        } finally {
            member.put("tm_bticket_balance", big);
            member.put("tm_sticket_balance", small);
        }
    }

    /** The cashier: balance chosen, 支付, the pay password typed. */
    private static void payByBalance(Intent cashier) {
        // Balance is checked before 支付, which opens the password dialog. The six digits are typed
        // into it, and callers wait for the outcome toast.
        SelectPayWayActivity pay = Robolectric.buildActivity(SelectPayWayActivity.class, cashier).setup().get();
        ((RadioButton) pay.findViewById(R.id.rb_balance)).setChecked(true);
        pay.findViewById(R.id.btn_pay).performClick();
        ((PsdInputView) ShadowDialog.getLatestDialog().findViewById(R.id.psd_view)).setText("123456");
    }

    /** An item down to its last piece can still be exchanged: 立即兑换 opens the order. */
    @Test
    public void lastPieceIsExchanged() {
        // The item is down to its last piece, and 立即兑换 still reaches the order screen with type 4.
        IntegralMallDetailActivity screen = detail(9);
        chooseAndConfirm(screen, R.id.txt_integral_detail_buy_now);
        Intent checkout = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(4, checkout.getIntExtra("type", -1));
    }
}
