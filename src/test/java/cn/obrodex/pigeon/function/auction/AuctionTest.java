/*
 * Covers the auction screens for one member against BackendServer's store. Before each test,
 * member MEMBER is logged in through GoodsScreens and their balance is copied into preferences;
 * after each test the main looper is idled. Screens are built one at a time from intents, either
 * made here or taken from what the previous screen started. The checks read both the views and the
 * store rows (member, auction, auction_order, auction_hidden) that the screens change. Payments go
 * through payByBalance, which picks balance at the cashier, enters the pay password in the dialog
 * and waits for the success toast.
 */
package cn.obrodex.pigeon.function.auction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.auction.activity.AuctionAgreementActivity;
import cn.obrodex.pigeon.function.auction.activity.AuctionSearchActivity;
import cn.obrodex.pigeon.function.auction.activity.AuctionZoneActivity;
import cn.obrodex.pigeon.function.auction.fragment.AuctioningFragment;
import cn.obrodex.pigeon.function.online.GoodsScreens;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;
import cn.obrodex.pigeon.function.user.auction.MyAuctionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.rowShowing;
import static cn.obrodex.pigeon.function.online.GoodsScreens.tapRow;
import static cn.obrodex.pigeon.function.online.GoodsScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auction lists and search, a lot's page, deposit, bids, paying a won lot, my auctions. */
@RunWith(RobolectricTestRunner.class)
public class AuctionTest {

    /** The bidder of seed/auction.json (member 61 bids against him). */
    private static final int MEMBER = 60;

    @Before
    public void login() {
        // Copies the member's balance from the store into the tm_account_balance preference, so
        // the preference and the store agree at the start of each test.
        GoodsScreens.login(MEMBER);
        SharePreUtils.putString(RuntimeEnvironment.getApplication(), "tm_account_balance",
                String.valueOf(member().get("tm_account_balance")));
    }

    /** Lets the clicks' debouncing re-enable run, so the next test's first click counts. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> member() {
        // Looked up again on every call rather than kept, so each read sees the store as it is
        // after the screens' latest changes.
        return BackendServer.store().find("member", "tm_id", MEMBER);
    }

    /**
     * The tests read tapiViewsCount, tapiLastPrice and tapiMemberId from this row to see what the
     * lot page did.
     */
    private static Map<String, Object> lot(int tapiId) {
        return BackendServer.store().find("auction", "tapiId", tapiId);
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The lot's page as a list row opens it, once its details are shown. */
    private static ActivityController<AuctionZoneActivity> zone(int tapiId) {
        ActivityController<AuctionZoneActivity> zone = Robolectric.buildActivity(AuctionZoneActivity.class,
                intent(AuctionZoneActivity.class).putExtra("TapiId", tapiId)).setup();
        // setup() returns before the backend answers. Waiting for a non-empty product name makes
        // sure the lot's details are bound before any check or click.
        await("lot " + tapiId, () -> text(zone.get(), R.id.txt_auction_zone_product_name).length() > 0);
        return zone;
    }

    /** The next screen the activity started, after checking its class. */
    private static Intent started(Activity from, Class<?> screen) {
        // Because the intent is consumed here, a screen's started activities are checked in order,
        // each once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Pays at the cashier by balance with the member's pay password. */
    private static void payByBalance(Intent cashierIntent) {
        SelectPayWayActivity cashier = Robolectric.buildActivity(SelectPayWayActivity.class, cashierIntent).setup().get();
        // Choosing balance and then pay opens the password dialog. Setting its field to the
        // six-digit password is what submits the payment, after which the helper waits for the
        // 支付成功 toast.
        cashier.findViewById(R.id.rb_balance).performClick();
        cashier.findViewById(R.id.btn_pay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.psd_view)).setText("123456");
        awaitToast("支付成功");
    }

    /** The tabs list lots by state; search finds lots by name and opens one. */
    @Test
    public void listsLotsByStateAndSearchesByName() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Going by the checks below, argument 2 lists running lots and -1 lists ended ones. Both
        // fragments go into one host so the two lists load together.
        AuctioningFragment running = AuctioningFragment.newInstance(2);
        AuctioningFragment past = AuctioningFragment.newInstance(-1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, running).add(android.R.id.content, past).commitNow();
        // No ViewPager sets the visible hint here, so it is set by hand before the lists are
        // awaited.
        running.setUserVisibleHint(true);
        past.setUserVisibleHint(true);
        RecyclerView runningList = running.getView().findViewById(R.id.recycleview);
        RecyclerView pastList = past.getView().findViewById(R.id.recycleview);
        await("running lots", () -> texts(runningList, R.id.tx_title).size() > 0);
        assertTrue(texts(runningList, R.id.tx_title).contains("清代青花缠枝莲纹瓶"));
        assertTrue(texts(runningList, R.id.tx_title).contains("和田玉平安扣"));
        // An ended lot is absent from the running list and shows up in the past one instead.
        assertFalse(texts(runningList, R.id.tx_title).contains("名家书法条幅"));
        await("past lots", () -> texts(pastList, R.id.tx_title).contains("名家书法条幅"));
        assertTrue(texts(pastList, R.id.tx_title).contains("铜鎏金香炉"));

        AuctionSearchActivity search = Robolectric.buildActivity(AuctionSearchActivity.class, intent(AuctionSearchActivity.class)).setup().get();
        RecyclerView results = search.findViewById(R.id.recycleview);
        // Before any query, the search screen lists every lot, at least 8.
        await("all lots", () -> results.getAdapter().getItemCount() >= 8);
        // Both SearchView callbacks are called directly, change then submit. The result is
        // expected to hold exactly the two lots whose names contain 瓶, in the order asserted.
        search.onQueryTextChange("瓶");
        search.onQueryTextSubmit("瓶");
        await("lots named 瓶", () -> results.getAdapter().getItemCount() == 2);
        assertEquals("[清代青花缠枝莲纹瓶, 景泰蓝花瓶]", texts(results, R.id.tx_title).toString());
        tapRow(results, 1);
        // The second row of the result opens lot 8, which is passed as the TapiId extra.
        assertEquals(8, started(search, AuctionZoneActivity.class).getIntExtra("TapiId", -1));
    }

    /** A running lot shows its prices, bids and viewers, and its bid history. */
    @Test
    public void lotPageShowsPricesAndBidHistory() {
        // The count is read before the page opens, because opening the page raises tapiViewsCount
        // in the store.
        int views = (Integer) lot(1).get("tapiViewsCount");
        AuctionZoneActivity zone = zone(1).get();
        assertEquals("清代青花缠枝莲纹瓶", text(zone, R.id.txt_auction_zone_product_name));
        assertEquals("1200", text(zone, R.id.txt_auction_zone_current_price));
        assertEquals("¥100", text(zone, R.id.txt_auction_zone_add_level));
        assertEquals("¥200", text(zone, R.id.txt_auction_zone_ensure_money_level));
        assertEquals("送拍机构：鸽都拍卖行", text(zone, R.id.txt_auction_zone_agency));
        // Lot 1 shows 2 for join times, matching the two bids in its history, 1200.00 and 1100.00.
        assertEquals("2", text(zone, R.id.txt_auction_zone_join_times));
        assertTrue((Integer) lot(1).get("tapiViewsCount") > views);
        assertTrue(shown(zone, R.id.ll_auction_zone_not_pay_bottom));
        assertFalse(shown(zone, R.id.ll_auction_zone_have_pay_bottom));

        zone.findViewById(R.id.img_auction_zone_not_pay_history).performClick();
        // The bid history is shown in a popup window rather than a dialog, so it is reached
        // through the application's latest popup.
        RecyclerView bids = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler_pay_history);
        assertEquals("[1200.00, 1100.00]", texts(bids, R.id.txt_item_auction_zone_pay_history_money).toString());
    }

    /**
     * A bid before the deposit is refused; the deposit is paid at the cashier; then
     * the app's own checks refuse an empty bid and one under the increment, and a bid of current price
     * plus more than the increment becomes the new price.
     */
    @Test
    public void depositThenBid() {
        // The controller is kept so the page can be paused and resumed once the deposit is paid.
        ActivityController<AuctionZoneActivity> controller = zone(1);
        AuctionZoneActivity zone = controller.get();
        EditText price = zone.findViewById(R.id.edt_auction_zone_price);
        price.setText("1400");
        zone.findViewById(R.id.txt_auction_zone_have_pay_bid).performClick();
        awaitToast("请先缴纳保证金");

        zone.findViewById(R.id.txt_auction_zone_not_pay_pay_ensure).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("200", ((TextView) rules.findViewById(R.id.txt_dialog_ensure_money)).getText().toString());
        assertTrue(((TextView) rules.findViewById(R.id.txt_ensure_desp)).getText().toString().endsWith("《竞拍协议》及《保证金详细规则》"));
        // The agreement screen is opened separately, with id 64, to check its text. The rules
        // dialog stays the latest dialog, and its pay button is clicked afterwards.
        AuctionAgreementActivity agreement = Robolectric.buildActivity(AuctionAgreementActivity.class,
                intent(AuctionAgreementActivity.class).putExtra("title", "竞拍协议").putExtra("id", "64")).setup().get();
        await("agreement", () -> text(agreement, R.id.txt_agreement_content).contains("须先缴纳保证金方可出价"));
        assertEquals("竞拍协议", text(agreement, R.id.tool_bar_title));
        rules.findViewById(R.id.txt_dialog_pay_ensure).performClick();
        await("cashier", () -> shadowOf(zone).peekNextStartedActivity() != null);
        Intent cashier = started(zone, SelectPayWayActivity.class);
        // The cashier receives type 115 for this deposit, whereas the won lot below sends 117.
        assertEquals(115, cashier.getIntExtra("type", -1));
        assertEquals("200", cashier.getStringExtra("money"));
        double balance = ((Number) member().get("tm_account_balance")).doubleValue();
        payByBalance(cashier);
        // The 200 deposit comes off the stored balance; the 0.001 tolerance absorbs double
        // rounding.
        assertEquals(balance - 200, ((Number) member().get("tm_account_balance")).doubleValue(), 0.001);

        // Pausing and resuming gives the page a chance to refresh, after which a member who paid
        // the deposit sees the bid bar.
        controller.pause().resume();
        await("bid bar", () -> shown(zone, R.id.ll_auction_zone_have_pay_bottom));
        assertFalse(shown(zone, R.id.ll_auction_zone_not_pay_bottom));
        price.setText("");
        zone.findViewById(R.id.txt_auction_zone_have_pay_bid).performClick();
        awaitToast("出价不能为空");
        price.setText(".");
        zone.findViewById(R.id.txt_auction_zone_have_pay_bid).performClick();
        awaitToast("出价格式不正确");
        // 1250 is only 50 over the current 1200, below the 100 increment, so it is refused. None
        // of the three refused bids reaches the store, whose last price stays at 1200.
        price.setText("1250");
        zone.findViewById(R.id.txt_auction_zone_have_pay_bid).performClick();
        awaitToast("出价不能低于加价幅度100元");
        assertEquals(1200, lot(1).get("tapiLastPrice"));

        // 1400 is 200 over 1200, more than the 100 increment, so it is accepted. The join count
        // goes from 2 to 3 and the lot's bidder in the store becomes MEMBER.
        price.setText("1400");
        zone.findViewById(R.id.txt_auction_zone_have_pay_bid).performClick();
        awaitToast("加价成功");
        await("new price", () -> "1400".equals(text(zone, R.id.txt_auction_zone_current_price)));
        assertEquals("3", text(zone, R.id.txt_auction_zone_join_times));
        assertEquals(MEMBER, lot(1).get("tapiMemberId"));
    }

    /** The lot that ended with my highest bid shows 付款; paying it lists it under 待发货. */
    @Test
    public void wonLotIsPaidAndListedToShip() {
        // Lot 5 ended with MEMBER's highest bid, so the page shows the winner bar rather than a
        // bid bar.
        AuctionZoneActivity zone = zone(5).get();
        await("winner bar", () -> shown(zone, R.id.ll_auction_zone_get_bottom));
        assertEquals("付款", text(zone, R.id.txt_auction_zone_get_pay));
        assertEquals("拍友老张", text(zone, R.id.txt_auction_zone_get_person));
        zone.findViewById(R.id.txt_auction_zone_get_pay).performClick();
        Intent pay = started(zone, DirectPayActivity.class);
        // The payType and allMoney extras come from the lot page; allMoney holds a double in text
        // form, hence the trailing .0.
        assertEquals(117, pay.getIntExtra("payType", -1));
        assertEquals("2000.0", pay.getStringExtra("allMoney"));

        DirectPayActivity direct = Robolectric.buildActivity(DirectPayActivity.class, pay).setup().get();
        // Waits until the default address and the freight have loaded; the freight of 12.00 is
        // carried on to the cashier.
        await("default address and freight", () -> "12.00".equals(text(direct, R.id.txt_fieight_money)));
        assertEquals("2300", text(direct, R.id.txt_consume_money)); // the goods amount: the lot's last price
        // By the time the page has loaded, the order row for lot 5 carries the default address.
        assertEquals("文三路601号", BackendServer.store().find("auction_order", "tapiId", 5).get("tao_address"));
        direct.findViewById(R.id.btn_confirm_add).performClick();
        Intent cashier = started(direct, SelectPayWayActivity.class);
        assertEquals(117, cashier.getIntExtra("type", -1));
        assertEquals("12.00", cashier.getStringExtra("freight"));
        double balance = ((Number) member().get("tm_account_balance")).doubleValue();
        payByBalance(cashier);
        assertEquals(7, BackendServer.store().find("auction_order", "tapiId", 5).get("tao_status"));
        // The balance drops by 2012, that is 2000 for the lot plus 12 freight, and the order
        // status in the store becomes 7.
        assertEquals(balance - 2012, ((Number) member().get("tm_account_balance")).doubleValue(), 0.001);

        // Tab 4 of my auctions lists lots waiting to ship, where the lot just paid now appears as
        // 待发货.
        RecyclerView toShip = myAuctions(4);
        await("lot to ship", () -> texts(toShip, R.id.txt_item_auction_name).contains("名家书法条幅"));
        assertEquals("待发货", text(rowShowing(toShip, R.id.txt_item_auction_name, "名家书法条幅"), R.id.txt_item_auction_status));
    }

    /** My auctions by tab; receipt confirmed, then the lot deleted from the list. */
    @Test
    public void myAuctionsConfirmReceiptAndDelete() {
        // Tab 2 holds revealed lots; each row names the winner in its user field.
        RecyclerView revealed = myAuctions(2);
        await("revealed lots", () -> texts(revealed, R.id.txt_item_auction_name).contains("黄花梨笔筒"));
        assertEquals("获得者：拍友小赵", text(rowShowing(revealed, R.id.txt_item_auction_name, "黄花梨笔筒"), R.id.user));
        assertEquals("已揭晓", text(rowShowing(revealed, R.id.txt_item_auction_name, "黄花梨笔筒"), R.id.txt_item_auction_status));

        RecyclerView toReceive = myAuctions(5);
        await("lot to receive", () -> texts(toReceive, R.id.txt_item_auction_name).contains("景泰蓝花瓶"));
        // Confirming receipt asks in a dialog first; once confirmed, the order status for lot 8
        // becomes 8.
        rowShowing(toReceive, R.id.txt_item_auction_name, "景泰蓝花瓶").findViewById(R.id.btn_item_auction_receive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("收货成功");
        assertEquals(8, BackendServer.store().find("auction_order", "tapiId", 8).get("tao_status"));

        RecyclerView done = myAuctions(6);
        await("lot done", () -> texts(done, R.id.txt_item_auction_name).contains("景泰蓝花瓶"));
        rowShowing(done, R.id.txt_item_auction_name, "景泰蓝花瓶").findViewById(R.id.btn_item_auction_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("删除成功");
        RecyclerView reopened = myAuctions(6);
        // An always-false condition waits the full 1.5 seconds for the reopened tab to load. The
        // deletion is recorded as one auction_hidden row for the member, and the lot is no longer
        // listed.
        TestSupport.idleUntil(() -> false, 1500);
        assertFalse(texts(reopened, R.id.txt_item_auction_name).contains("景泰蓝花瓶"));
        assertEquals(1, GoodsScreens.rows("auction_hidden", "tm_id", MEMBER).size());
    }

    /** The list of a tab of my auctions, the tab shown. */
    private static RecyclerView myAuctions(int tab) {
        MyAuctionActivity screen = Robolectric.buildActivity(MyAuctionActivity.class, intent(MyAuctionActivity.class)).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The tab is selected first; the fragment the adapter returns for it is then waited on
        // until it has a view, and its list is returned.
        pager.setCurrentItem(tab);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        await("tab " + tab, () -> page.getView() != null);
        return page.getView().findViewById(R.id.recycler_view);
    }
}
