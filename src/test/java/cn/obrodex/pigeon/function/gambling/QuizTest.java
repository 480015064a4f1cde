/*
 * Drives the quiz-betting screens under Robolectric against the backend store, with one flow per
 * test. The flows cover browsing live games, building a bet from random and self-picked groups,
 * reaching the per-member limit, handling my bets by tab, and claiming a prize as cash. Each test
 * starts logged in as MEMBER with a preference balance of 300. It opens screens with open(),
 * follows the intents they start through started(), and reads store rows back through member() and
 * order() to check what an action saved.
 */
package cn.obrodex.pigeon.function.gambling;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.gambling.activity.EventQuizActivity;
import cn.obrodex.pigeon.function.gambling.activity.SelectBySelfActivity1;
import cn.obrodex.pigeon.function.gambling.activity.SelectNumActivity;
import cn.obrodex.pigeon.function.gambling.fragment.GameListFragment;
import cn.obrodex.pigeon.function.online.GoodsScreens;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;
import cn.obrodex.pigeon.function.user.quiz.activity.MyQuizActivity;
import cn.obrodex.pigeon.function.user.quiz.activity.MyQuizPrizeActivity;
import cn.obrodex.pigeon.function.user.quiz.activity.MyQuizReceivePrizeActivity;
import cn.obrodex.pigeon.function.user.quiz.activity.ReceivePrizeActivity;

import org.junit.After;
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
import static cn.obrodex.pigeon.function.online.GoodsScreens.rowShowing;
import static cn.obrodex.pigeon.function.online.GoodsScreens.tapRow;
import static cn.obrodex.pigeon.function.online.GoodsScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quiz games, picking numbers and betting, my bets, claiming a prize. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /** The player of seed/quiz.json. */
    private static final int MEMBER = 65;

    /**
     * Runs before every test: logs in as MEMBER, then stores 300 under tm_bticket_balance in
     * shared preferences so that any screen reading that key sees the same value in each test.
     */
    @Before
    public void login() {
        GoodsScreens.login(MEMBER);
        SharePreUtils.putString(RuntimeEnvironment.getApplication(), "tm_bticket_balance", "300");
    }

    /** Lets the clicks' debouncing re-enable run, so the next test's first click counts. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the row up again on every call, so a value read before an action can be compared with
     * one read after it, as the cash claim does with tm_account_balance.
     */
    private static Map<String, Object> member() {
        return BackendServer.store().find("member", "tm_id", MEMBER);
    }

    /**
     * Takes Object because callers pass either the String orderId extra from the cashier intent or
     * int ids such as 1 and 6.
     */
    private static Map<String, Object> order(Object tgoId) {
        return BackendServer.store().find("quiz_order", "tgo_id", tgoId);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first loads have begun before the test touches them.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * A ClassCastException results if the id is not a TextView, and a NullPointerException if
     * parent has no view with that id.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window, so ids in the activity's layout and in fragments attached to it
     * are both found.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Pops the next intent the activity started and fails unless it targets screen. Because the
     * intent is consumed, a second call returns the one after it, and a NullPointerException means
     * nothing was started.
     */
    private static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The bet screen as EventQuizActivity opens it for game 2 (20 元 a ticket, 5 per member). */
    private static SelectNumActivity betScreen(int bought) {
        // Uses the extras the game page forwards: a limit of 5 at 20 each for gameId 2, plus the
        // tickets already bought. For example, betScreen(5) leaves no room for even one more
        // ticket.
        return open(SelectNumActivity.class, intent(SelectNumActivity.class).putExtra("tgiSingleCountLimit", 5)
                .putExtra("tgiMoney", 20).putExtra("gameId", 2).putExtra("tgiBuyCount", bought));
    }

    /** The live games of the normal area, and one game's page with its prizes and 投注. */
    @Test
    public void liveGamesAndOneGame() {
        // A bare AppCompatActivity hosts the list fragment alone, with region 1 and status 2 as
        // its arguments.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GameListFragment live = new GameListFragment();
        Bundle args = new Bundle();
        args.putString("tgiRegion", "1");
        args.putString("tgiStatus", "2");
        live.setArguments(args);
        // commitNow attaches the fragment synchronously, so getView() in the next lines is not
        // null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        // The visible hint is set as a pager would set it when the page shows; the list is awaited
        // only after this.
        live.setUserVisibleHint(true);
        RecyclerView games = live.getView().findViewById(R.id.recycleview);
        // The games load asynchronously, so the test polls until exactly two titles are bound
        // before reading them.
        await("live games", () -> texts(games, R.id.tv_title).size() == 2);
        assertEquals("[春季500公里大奖赛竞猜, 夏季300公里精英赛竞猜]", texts(games, R.id.tv_title).toString());
        // Row 1 is the second title, the 夏季 game, which is why the started intent carries gameId
        // 2.
        tapRow(games, 1);
        Intent game = started(host, EventQuizActivity.class);
        assertEquals(2, game.getIntExtra("gameId", -1));

        // The started intent is replayed into a real EventQuizActivity, so the details load for
        // that same gameId.
        EventQuizActivity quiz = open(EventQuizActivity.class, game);
        await("game details", () -> text(quiz, R.id.txt_game_host).length() > 0);
        assertEquals("夏季300公里精英赛竞猜", text(quiz, R.id.txt_game_host));
        assertEquals("20元", text(quiz, R.id.txt_game_price));
        assertEquals("5注", text(quiz, R.id.txt_game_single_count_limit));
        RecyclerView prizes = quiz.findViewById(R.id.recycleview);
        // Three prize rows are expected for game 2.
        assertEquals(3, prizes.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.btn_event_touzhu).getVisibility());
        // 投注 forwards the game's limit and price, the same two extras that betScreen() builds by
        // hand.
        quiz.findViewById(R.id.btn_event_touzhu).performClick();
        Intent bet = started(quiz, SelectNumActivity.class);
        assertEquals(5, bet.getIntExtra("tgiSingleCountLimit", -1));
        assertEquals(20, bet.getIntExtra("tgiMoney", -1));
    }

    /**
     * A random pick and a self-picked group make an order of 2 x 20 元 with pigeon food
     * taken off; a deduction above the total is refused by the pay screen.
     */
    @Test
    public void randomAndSelfPickedGroupsMakeABet() {
        // With none bought, the two tickets made here stay within the limit of 5.
        SelectNumActivity bet = betScreen(0);
        bet.findViewById(R.id.button_select_by_random).performClick();
        RecyclerView groups = bet.findViewById(R.id.recycleview);
        await("random group", () -> groups.getAdapter().getItemCount() == 1);

        // The self-pick screen is replayed from its intent into its own activity, and its result
        // is handed back to the bet screen by hand further down.
        bet.findViewById(R.id.button_select_by_self).performClick();
        Intent pick = started(bet, SelectBySelfActivity1.class);
        SelectBySelfActivity1 self = open(SelectBySelfActivity1.class, pick);
        ViewGroup colours = self.findViewById(R.id.flowLayout);
        // Waits for the five colour choices to load before the first confirm.
        await("colours", () -> colours.getChildCount() == 5);
        // Confirming before any number is chosen is refused with a toast, and the screen stays
        // open.
        self.findViewById(R.id.btn_all_confirm).performClick();
        awaitToast("请选择完整您竞猜的号码");
        int[] wheels = {R.id.num_one, R.id.num_two, R.id.num_three, R.id.num_four, R.id.num_five};
        // Picks child n + 1 on wheel n, one choice per wheel; the group that results shows as
        // 12345 in the number extra checked below.
        for (int n = 0; n < 5; n++) {
            ((RadioGroup) self.findViewById(wheels[n])).getChildAt(n + 1).performClick();
        }
        colours.getChildAt(0).performClick();
        // The condition never holds, so the wait uses its whole 100, giving pending main-thread
        // work from the colour tap time to run before confirm.
        TestSupport.idleUntil(() -> false, 100);
        self.findViewById(R.id.btn_all_confirm).performClick();
        // A complete pick finishes the screen with a result.
        assertTrue(self.isFinishing());
        // Separately built activities do not pass results to each other here, so the result intent
        // goes to the bet screen along with the original request intent.
        shadowOf(bet).receiveResult(pick, Activity.RESULT_OK, shadowOf(self).getResultIntent());
        // One random group plus one self-picked group gives 2 groups; at 20 each, that is 2 x 20 =
        // 40, shown as 共计：40元.
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("共计：40元", text(bet, R.id.txt_all_money));

        // 0 bought plus 2 new tickets is under the limit of 5, so settlement opens the pay screen
        // rather than a refusal.
        bet.findViewById(R.id.button_settlement).performClick();
        Intent pay = started(bet, DirectPayActivity.class);
        assertEquals(116, pay.getIntExtra("payType", -1));
        assertEquals("40", pay.getStringExtra("allMoney"));
        // Only the tail of the number extra is fixed, namely the self-picked group; the part
        // before it comes from the random pick and is not asserted.
        assertTrue(pay.getStringExtra("number").endsWith("/12345,1"));

        DirectPayActivity direct = open(DirectPayActivity.class, pay);
        direct.findViewById(R.id.checkbox_pigeon_support).performClick();
        EditText food = direct.findViewById(R.id.edt_pigeon_number);
        // 100 exceeds the 40 total, so the screen refuses it with a toast.
        food.setText("100");
        awaitToast("抵扣金额不能超过订单总金额");
        // 15 is within the 40 total: 40 - 15 leaves 25.00 to pay.
        food.setText("15");
        assertEquals("25.00", text(direct, R.id.txt_should_pay));
        direct.findViewById(R.id.btn_confirm_add).performClick();
        // The order is created asynchronously, so the test waits for a started activity before
        // popping it.
        await("cashier", () -> shadowOf(direct).peekNextStartedActivity() != null);
        Intent cashier = started(direct, SelectPayWayActivity.class);
        assertEquals(116, cashier.getIntExtra("type", -1));
        assertEquals("25.00", cashier.getStringExtra("money"));
        Map<String, Object> saved = order(cashier.getStringExtra("orderId"));
        // The total stays at 40 because the 15 is stored apart in tgo_discount_amount; only the
        // cashier's money, 25.00, has it taken off.
        assertEquals(40, saved.get("tgo_total_money"));
        assertEquals("1/1", saved.get("tgo_total_count"));
        assertEquals(15.0, ((Number) saved.get("tgo_discount_amount")).doubleValue(), 0.001);
        assertEquals(1, saved.get("zhuangtai"));
    }

    /** The self-pick count stops at the per-member limit. */
    @Test
    public void selfPickCountStopsAtTheLimit() {
        SelectNumActivity bet = betScreen(0);
        bet.findViewById(R.id.button_select_by_self).performClick();
        SelectBySelfActivity1 self = open(SelectBySelfActivity1.class, started(bet, SelectBySelfActivity1.class));
        // Six taps against a limit of 5, with none bought: the count stops at 5, and the sixth tap
        // leaves it there.
        for (int n = 0; n < 6; n++) {
            self.findViewById(R.id.img_add).performClick();
        }
        assertEquals("5", text(self, R.id.btn_num));
    }

    /** Tickets over the per-member limit are refused with the app's message. */
    @Test
    public void betOverTheLimitIsRefused() {
        // 5 already bought uses the whole limit of 5, so a single random ticket goes over it.
        SelectNumActivity bet = betScreen(5);
        bet.findViewById(R.id.button_select_by_random).performClick();
        RecyclerView groups = bet.findViewById(R.id.recycleview);
        await("random group", () -> groups.getAdapter().getItemCount() == 1);
        bet.findViewById(R.id.button_settlement).performClick();
        awaitToast("注数超过单人投注上限");
        // Nothing was started after the refusal, so the pay screen was never reached.
        assertEquals(null, shadowOf(bet).getNextStartedActivity());
    }

    /** My bets by tab; a received prize confirmed, then the finished order deleted. */
    @Test
    public void myBetsConfirmReceiptAndDelete() {
        // Tab 3 shows revealed bets, and both a won and a lost state must appear among them.
        RecyclerView revealed = myBets(3);
        await("revealed bets", () -> texts(revealed, R.id.quiz_status).size() >= 2);
        List<String> states = texts(revealed, R.id.quiz_status);
        assertTrue(states.toString(), states.contains("已中奖") && states.contains("未中奖"));
        // a bet of two groups, the first of them 黄: beside the winning number stands the winning colour
        MyQuizPrizeActivity detail = open(MyQuizPrizeActivity.class, intent(MyQuizPrizeActivity.class)
                .putExtra("tgiId", 4).putExtra("tgoId", 3));
        // Waits until the winning number is loaded, then checks the colour shown beside it.
        await("winning number", () -> "3".equals(text(detail, R.id.txt_num1)));
        assertEquals("红", text(detail, R.id.txt_color));

        // Tab 5 holds a bet awaiting receipt, and its 确认收货 button opens a confirm dialog.
        RecyclerView toReceive = myBets(5);
        await("bet to receive", () -> texts(toReceive, R.id.btn).contains("确认收货"));
        rowShowing(toReceive, R.id.btn, "确认收货").findViewById(R.id.btn).performClick();
        // The latest dialog is the one the button just opened, and pressing its confirm sends the
        // receipt.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("收货成功");
        // Order 6 is the one received, and the store now holds zhuangtai 7 for it.
        assertEquals(7, order(6).get("zhuangtai"));

        RecyclerView done = myBets(6);
        await("finished bets", () -> texts(done, R.id.btn).contains("删除订单"));
        // The row count is taken before deleting, so the reload can be checked to drop exactly one
        // row.
        int rows = done.getAdapter().getItemCount();
        rowShowing(done, R.id.btn, "删除订单").findViewById(R.id.btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("删除成功");
        await("one row less", () -> done.getAdapter().getItemCount() == rows - 1);
    }

    /** The winning bet shows its prize; taking it as cash raises the balance once, not twice. */
    @Test
    public void winningBetClaimedAsCashOnce() {
        // tgoId 1 is a winning order of game 4, with the same winning number 3 and colour 红 as
        // order 3.
        MyQuizPrizeActivity detail = open(MyQuizPrizeActivity.class, intent(MyQuizPrizeActivity.class)
                .putExtra("tgiId", 4).putExtra("tgoId", 1));
        RecyclerView rows = detail.findViewById(R.id.recycleview);
        await("bet details", () -> texts(rows, R.id.txt_prize_status).contains("一等奖"));
        assertEquals("3", text(detail, R.id.txt_num1));
        assertEquals("红", text(detail, R.id.txt_color));
        View row = rowShowing(rows, R.id.txt_prize_status, "一等奖");
        // The winning row shows an exchange button, and tapping it opens the prize screen for that
        // row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_exchange).getVisibility());
        row.findViewById(R.id.btn_exchange).performClick();
        Intent prizeIntent = started(detail, MyQuizReceivePrizeActivity.class);

        MyQuizReceivePrizeActivity prize = open(MyQuizReceivePrizeActivity.class, prizeIntent);
        await("prize", () -> text(prize, R.id.txt_prize_name).contains("一等奖"));
        // The choice of how to take the prize is visible, and the cash option opens
        // ReceivePrizeActivity.
        assertEquals(View.VISIBLE, prize.findViewById(R.id.ll_deal_type).getVisibility());
        prize.findViewById(R.id.btn_exchange_money).performClick();
        Intent cash = started(prize, ReceivePrizeActivity.class);

        // The balance is read before the claim, so the rise can be checked as exactly 500.
        double balance = ((Number) member().get("tm_account_balance")).doubleValue();
        ReceivePrizeActivity claim = open(ReceivePrizeActivity.class, cash);
        assertEquals("¥500", text(claim, R.id.txt_exchange));
        claim.findViewById(R.id.btn_commit).performClick();
        awaitToast("兑换现金");
        assertTrue(claim.isFinishing());
        assertEquals(balance + 500, ((Number) member().get("tm_account_balance")).doubleValue(), 0.001);
        // After the cash claim the order records tgo_price_deal_type 2.
        assertEquals(2, order(1).get("tgo_price_deal_type"));

        // Replaying the same intent makes a second claim; it is refused with 奖品已领取, and the
        // balance stays at balance + 500.
        ReceivePrizeActivity again = open(ReceivePrizeActivity.class, cash);
        again.findViewById(R.id.btn_commit).performClick();
        awaitToast("奖品已领取");
        assertEquals(balance + 500, ((Number) member().get("tm_account_balance")).doubleValue(), 0.001);
    }

    /**
     * Opens a fresh MyQuizActivity on every call and pages to tab. The wait is on the instance
     * getItem(tab) returns, so this relies on that instance being the page the pager attached.
     */
    private static RecyclerView myBets(int tab) {
        MyQuizActivity screen = open(MyQuizActivity.class, intent(MyQuizActivity.class));
        ViewPager pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(tab);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        await("tab " + tab, () -> page.getView() != null);
        return page.getView().findViewById(R.id.recycler_view);
    }
}
