/*
 * Tests the draw screens against BackendServer's store. Helpers read store rows directly, and
 * tests also write into those rows to set up what another member or the clock would otherwise
 * cause. The join test walks the whole chain: detail, quantity popup, DirectPayActivity, cashier,
 * password dialog, and then a fresh detail screen. soldOutDrawPicksTheWinnerByTheRule buys the
 * last shares with raw HTTP calls through post before any screen opens.
 * askingForMoreSharesThanLeftIsRefused puts draw 4's tpoi_buy_count back to 10 at its end.
 */
package cn.obrodex.pigeon.function.tosanpup;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;


import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.view.AddDeleteWidget;
import cn.obrodex.pigeon.common.view.PsdInputView;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpDetailsActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpRuleActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.login;
import static cn.obrodex.pigeon.function.online.GoodsScreens.tapRow;
import static cn.obrodex.pigeon.function.online.GoodsScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search the draws, a draw's page and rule, joining a draw through the cashier. */
@RunWith(RobolectricTestRunner.class)
public class ToSanpUpTest {

    private static Map<String, Object> item(int tpoiId) {
        // The returned map is the store's row itself. Putting into it, as several tests do,
        // changes what the backend answers next.
        return BackendServer.store().find("snapup_item", "tpoi_id", tpoiId);
    }

    private static double balance(int tmId) {
        // The balance is cast to Number because the stored value may be an integer or a double.
        return ((Number) BackendServer.store().find("member", "tm_id", tmId).get("tm_account_balance")).doubleValue();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static ToSanpUpDetailsActivity detail(int tpoiId) {
        // setup() returns before the detail request answers. The test waits until the need-sum
        // label is filled, which shows the response has been bound.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToSanpUpDetailsActivity.class).putExtra("tpoiId", tpoiId);
        ToSanpUpDetailsActivity screen = Robolectric.buildActivity(ToSanpUpDetailsActivity.class, intent).setup().get();
        await("detail", () -> !text(screen.getWindow().getDecorView(), R.id.txt_tosanpup_detail_need_sum).isEmpty());
        return screen;
    }

    /** The codes of the lucky-code grid, whose cells are bare TextViews. */
    private static List<String> luckyCodes(RecyclerView grid) {
        // The grid is measured and laid out at a fixed 1080 by 20000 pixels, so it creates a child
        // view for every code. An unmeasured RecyclerView in a test has no children, and a short
        // one only has the rows that fit.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        List<String> codes = new ArrayList<>();
        for (int n = 0; n < grid.getChildCount(); n++) {
            // The cast only holds while each cell is a plain TextView.
            codes.add(((TextView) grid.getChildAt(n)).getText().toString());
        }
        return codes;
    }

    /** Opens the quantity popup of 立即购买 and returns its content. */
    private static View joinPopup(ToSanpUpDetailsActivity screen) {
        screen.findViewById(R.id.txt_tosanpup_detail_buy_now).performClick();
        // The popup is found through the application shadow as the most recently shown popup
        // window, so it must be the last one opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** The tabs list the live, upcoming and past draws; the ticker names the winners. */
    @Test
    public void listsDrawsByState() {
        login(41);
        ToSanpUpActivity screen = Robolectric.buildActivity(ToSanpUpActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.main_pager);
        // The tabs are indexed 0 for live draws, 1 for upcoming draws and 2 for past draws. Each
        // list is filled asynchronously, hence the waits.
        RecyclerView live = tab(pager, 0);
        await("live", () -> texts(live, R.id.txt_tosanpup_product_name).contains("豪华不锈钢鸽笼"));
        assertTrue(texts(live, R.id.txt_tosanpup_product_name).contains("不锈钢保温水壶"));
        assertFalse(texts(live, R.id.txt_tosanpup_product_name).contains("赛鸽脚环 1000枚"));
        RecyclerView upcoming = tab(pager, 1);
        // Upcoming is compared with equals, so both its contents and its order are fixed.
        await("upcoming", () -> texts(upcoming, R.id.txt_tosanpup_product_name).equals(Arrays.asList("赛鸽脚环 1000枚", "鸽舍监控摄像头")));
        RecyclerView past = tab(pager, 2);
        await("past", () -> texts(past, R.id.txt_tosanpup_product_name).containsAll(Arrays.asList("优质鸽粮 50斤", "自动鸽子饮水器")));
        ViewFlipper winners = screen.findViewById(R.id.vf);
        assertTrue(winners.getChildCount() >= 2);
        // Row 1 of upcoming is 鸽舍监控摄像头, which opens draw 6.
        tapRow(upcoming, 1);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ToSanpUpDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6, open.getIntExtra("tpoiId", -1));
    }

    /** A tab's list, shown as a tap on the tab shows it. */
    private static RecyclerView tab(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        // The wait polls this fragment's view, so it needs getItem to return the fragment the
        // pager actually shows.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        await("tab " + index, () -> page.getView() != null);
        return page.getView().findViewById(R.id.recycleview);
    }

    /** The search box finds the draws whose name holds the keyword; a result opens its page. */
    @Test
    public void searchFindsDrawsByKeyword() {
        login(41);
        ToSanpUpSearchActivity screen = Robolectric.buildActivity(ToSanpUpSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_search_good_list);
        // The test waits for the full list of at least nine draws before searching, so the filter
        // runs on loaded data.
        await("all draws", () -> list.getAdapter().getItemCount() >= 9);
        Toolbar bar = screen.findViewById(R.id.tool_bar);
        // The search item is awaited because it is not yet in the toolbar menu right after setup.
        await("search box", () -> bar.getMenu().findItem(R.id.search) != null);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.search).getActionView();
        // The second argument submits the query, which runs the search right away.
        search.setQuery("鸽笼", true);
        await("one result", () -> texts(list, R.id.tv_good_name).equals(Arrays.asList("豪华不锈钢鸽笼")));
        search.setQuery("鸽粮", true);
        await("other result", () -> texts(list, R.id.tv_good_name).equals(Arrays.asList("优质鸽粮 50斤")));
        // The single 鸽粮 result is draw 7.
        tapRow(list, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ToSanpUpDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("tpoiId", -1));
    }

    /** 10 shares bought and paid from the balance give 10 lucky codes and 10 fewer shares left. */
    @Test
    public void joiningWithTenSharesGivesTenLuckyCodes() {
        login(41);
        double balance = balance(41);
        ToSanpUpDetailsActivity screen = detail(3);
        View page = screen.getWindow().getDecorView();
        assertEquals("豪华不锈钢鸽笼", text(page, R.id.txt_tosanpup_detail_product_name));
        // Draw 3 starts with 50 shares left.
        assertEquals("50", text(page, R.id.txt_tosanpup_detail_last_num));

        View popup = joinPopup(screen);
        // A single add-one tap gives a buyCount of 10 and allMoney of "10.0". That is 1.0 per
        // share, which the balance drop of 10 after paying confirms.
        popup.findViewById(R.id.txt_pop_tosanpup_add_one).performClick();
        popup.findViewById(R.id.btn_pop_sanpup_confirm_join).performClick();
        Intent direct = shadowOf(screen).getNextStartedActivity();
        assertEquals(DirectPayActivity.class.getName(), direct.getComponent().getClassName());
        assertEquals(113, direct.getIntExtra("payType", -1));
        assertEquals(10, direct.getIntExtra("buyCount", -1));
        assertEquals("10.0", direct.getStringExtra("allMoney"));

        DirectPayActivity order = Robolectric.buildActivity(DirectPayActivity.class, direct).setup().get();
        // The order screen loads the member's address asynchronously. The test waits for the
        // receiver's name so that confirming has an address to use.
        await("address", () -> "夺宝测试员".equals(text(order.getWindow().getDecorView(), R.id.txt_selected_receive_name)));
        order.findViewById(R.id.btn_confirm_add).performClick();
        awaitToast("下单成功");
        Intent cashier = shadowOf(order).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), cashier.getComponent().getClassName());
        // The payType 113 passed to the order screen comes through to the cashier as its type
        // extra.
        assertEquals(113, cashier.getIntExtra("type", -1));

        SelectPayWayActivity pay = Robolectric.buildActivity(SelectPayWayActivity.class, cashier).setup().get();
        ((RadioButton) pay.findViewById(R.id.rb_balance)).setChecked(true);
        pay.findViewById(R.id.btn_pay).performClick();
        // The six-digit password is set straight on the PsdInputView in the latest dialog, and
        // filling it starts the payment.
        Dialog password = ShadowDialog.getLatestDialog();
        ((PsdInputView) password.findViewById(R.id.psd_view)).setText("123456");
        awaitToast("支付成功");
        assertEquals(10, item(3).get("tpoi_buy_count"));
        assertEquals(balance - 10, balance(41), 0.001);

        ToSanpUpDetailsActivity again = detail(3);
        View head = again.getWindow().getDecorView();
        // The shares left go from 50 to 40, and the buy button's text changes once the member
        // holds shares.
        assertEquals("40", text(head, R.id.txt_tosanpup_detail_last_num));
        assertEquals("继续参与", text(head, R.id.txt_tosanpup_detail_buy_now));
        RecyclerView codes = head.findViewById(R.id.recycler_lucky_number);
        List<String> shown = luckyCodes(codes);
        assertEquals(10, shown.size());
        // The ten codes run consecutively from 10000001 through 10000010.
        assertEquals("10000001", shown.get(0));
        assertEquals("10000010", shown.get(9));
    }

    /** The popup offers no more than the shares left; asking beyond what another member left is refused. */
    @Test
    public void askingForMoreSharesThanLeftIsRefused() {
        login(42);
        ToSanpUpDetailsActivity screen = detail(4);
        View popup = joinPopup(screen);
        popup.findViewById(R.id.txt_pop_tosanpup_add_ten).performClick();
        AddDeleteWidget count = popup.findViewById(R.id.adddel_pop_sanpup_edit_number);
        // good_size is the most the popup allows. Ten taps' worth is asked for, but the cap is the
        // 20 shares left.
        assertEquals(20, count.getGood_size());

        // meanwhile another member takes 15 of the 20 shares
        Map<String, Object> drawn = item(4);
        // The count goes from 10 to 25, so only 5 of draw 4's 30 shares remain. That is the 5 the
        // refusal toast names.
        drawn.put("tpoi_buy_count", 25);
        popup.findViewById(R.id.btn_pop_sanpup_confirm_join).performClick();
        Intent direct = shadowOf(screen).getNextStartedActivity();
        // The orders are counted before confirming, to prove the refusal adds no snapup_order row.
        int orders = BackendServer.store().rows("snapup_order").size();
        DirectPayActivity order = Robolectric.buildActivity(DirectPayActivity.class, direct).setup().get();
        await("address", () -> "夺宝鸽友".equals(text(order.getWindow().getDecorView(), R.id.txt_selected_receive_name)));
        order.findViewById(R.id.btn_confirm_add).performClick();
        awaitToast("剩余人次不足，最多还可参与5人次");
        assertEquals(orders, BackendServer.store().rows("snapup_order").size());
        assertFalse(order.isFinishing());
        // The row is reset so that later reads of draw 4 see its seeded count again.
        drawn.put("tpoi_buy_count", 10);
    }

    /** A sold-out draw is drawn when its countdown ends, by the rule its rule page computes. */
    @Test
    public void soldOutDrawPicksTheWinnerByTheRule() throws Exception {
        login(41);
        // member 41 takes the last 5 of draw 2's 20 shares
        String added = post("productOne/orderAdd?tmId=41&tpoiId=2&buyCount=5&money=10&ticket=0&addressId=41");
        // The regex replaces the whole response with the tpooId's digits. Because the leading .*
        // is greedy, the last tpooId in the response wins. If there is no tpooId, the text is left
        // unchanged and the pay call below gets a bad id.
        String tpooId = added.replaceAll(".*\"tpooId\":(\\d+).*", "$1");
        assertTrue(post("productOne/payOneOrder?tmId=41&password=123456&tpooId=" + tpooId).contains("支付成功"));
        // Paying for the last shares sets the draw's status to 4.
        assertEquals(4, item(2).get("tpoi_status"));
        // the countdown ends
        item(2).put("tpoi_end_date", System.currentTimeMillis() - 1000);

        ToSanpUpDetailsActivity screen = detail(2);
        View head = screen.getWindow().getDecorView();
        // Drawing happens when the detail screen loads after the end date. The test waits until
        // the winning-number label carries its prefix.
        await("winner", () -> text(head, R.id.txt_tosanpup_detail_winning_number).startsWith("中奖幸运号："));
        String code = text(head, R.id.txt_tosanpup_detail_winning_number).substring("中奖幸运号：".length());
        head.findViewById(R.id.txt_tosanpup_look_calculate).performClick();
        Intent ruleIntent = shadowOf(screen).getNextStartedActivity();
        // The rule page is opened with status 3.
        assertEquals(3, ruleIntent.getIntExtra("status", -1));
        ToSanpUpRuleActivity rule = Robolectric.buildActivity(ToSanpUpRuleActivity.class, ruleIntent).setup().get();
        View rulePage = rule.getWindow().getDecorView();
        await("rule", () -> !text(rulePage, R.id.txt_rule_number).isEmpty());
        long sumNum = Long.parseLong(text(rulePage, R.id.txt_rule_number));
        // The winning code is sumNum % 20 + 10000001 over the 20 shares. For example, a sumNum of
        // 12345 gives 12345 % 20 = 5, which is code 10000006.
        assertEquals(String.valueOf(sumNum % 20 + 10000001L), code);
        assertEquals(code, text(rulePage, R.id.txt_rule_result));

        // the codes 10000016-10000020 are member 41's, the others member 42's
        boolean mine = Long.parseLong(code) >= 10000016L;
        // Codes from 10000016 up belong to member 41's five shares, and both the stored winner and
        // the shown name must match.
        assertEquals(mine ? 41 : 42, item(2).get("tpoi_winner"));
        assertEquals(mine ? "夺宝测试员" : "夺宝鸽友", text(head, R.id.txt_tosanpup_detail_winning_person));
    }

    /** 查看计算详情 tapped while the draw's details have not come (here: their request failed) opens nothing. */
    @Test
    public void calculationLinkWithoutTheDetailsOpensNothing() {
        login(41);
        // Draw 999 is not in the store, so the detail request fails and no details are bound.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToSanpUpDetailsActivity.class).putExtra("tpoiId", 999);
        ToSanpUpDetailsActivity screen = Robolectric.buildActivity(ToSanpUpDetailsActivity.class, intent).setup().get();
        // The condition is never true, so this just runs the looper for 500 ms to let the failed
        // request settle before the tap.
        TestSupport.idleUntil(() -> false, 500);
        screen.getWindow().getDecorView().findViewById(R.id.txt_tosanpup_look_calculate).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static String post(String path) throws Exception {
        // The call sends an empty POST body with no media type and blocks the test thread.
        // BackendServer.start() supplies the base URL that the path is appended to.
        return new OkHttpClient().newCall(new Request.Builder().url(BackendServer.start() + path)
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
    }
}
