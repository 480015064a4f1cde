/*
 * Tests the cashier screen under Robolectric. Each test seeds an order row with PayScreens.order,
 * opens SelectPayWayActivity with the extras its openers pass, picks a pay way and presses pay. It
 * then checks toasts, the order's status and the member's balances. The order map is read again
 * after paying, so the tests depend on it showing the backend's updates. payByBalance chains the
 * pay-way click, the password dialog, the success toast and the finishing check, so several orders
 * can be paid one after another in one test.
 */
package cn.obrodex.pigeon.function.pay;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.pay.activity.BalanceReChargeActivity;
import cn.obrodex.pigeon.function.pay.activity.PayFinishActivity;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.rows;
import static cn.obrodex.pigeon.function.pay.PayScreens.balance;
import static cn.obrodex.pigeon.function.pay.PayScreens.order;
import static cn.obrodex.pigeon.function.pay.PayScreens.typePayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cashier pays orders of every type by balance; third parties end unpaid; recharge. */
@RunWith(RobolectricTestRunner.class)
public class SelectPayWayActivityTest {

    @Before
    public void setUp() {
        // Runs before each test so that balance() and every cashier act for the same member,
        // PayScreens.MEMBER.
        PayScreens.login();
    }

    /** The cashier as its openers start it. */
    private static SelectPayWayActivity cashier(int type, Object orderId, String money, String orderType, String freight) {
        // orderId goes through String.valueOf because the row map holds it as a number. orderType
        // and freight may be null, and the intent then carries them as null String extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPayWayActivity.class)
                .putExtra("type", type).putExtra("orderId", String.valueOf(orderId)).putExtra("money", money)
                .putExtra("big", "0.00").putExtra("orderType", orderType).putExtra("freight", freight);
        // setup() runs the create, start and resume steps, so the views exist and are clickable
        // when the helper returns.
        return Robolectric.buildActivity(SelectPayWayActivity.class, intent).setup().get();
    }

    /**
     * The pay way must be clicked before btn_pay; pressing pay with nothing checked only shows the
     * choose-a-way toast.
     */
    private static void choose(SelectPayWayActivity cashier, int way) {
        cashier.findViewById(way).performClick();
        cashier.findViewById(R.id.btn_pay).performClick();
    }

    /** Pays by balance with the pay password and returns the screen it opened. */
    private static Intent payByBalance(SelectPayWayActivity cashier, String password) {
        choose(cashier, R.id.rb_balance);
        typePayPassword(password);
        // The payment answer arrives asynchronously, so the test waits for the success toast
        // before it checks isFinishing.
        awaitToast("支付成功");
        assertTrue(cashier.isFinishing());
        // getNextStartedActivity also removes that intent from the shadow's queue, so each call
        // sees only the screens started since the last one.
        return shadowOf(cashier).getNextStartedActivity();
    }

    @Test
    public void balancePaymentLowersTheBalanceAndMarksTheGoodsOrderPaid() {
        // The order map's arguments are the table, its id column, and then column and value pairs.
        Map<String, Object> order = order("goods_order", "to_id", "to_status", 1, "to_goods_type", 0,
                "to_pay_price", 120.5, "to_deduction_price", 10);
        double account = balance("tm_account_balance");
        double food = balance("tm_sticket_balance");
        SelectPayWayActivity cashier = cashier(118, order.get("to_id"), "120.50", "1", null);
        // The label shows the money extra "120.50" as passed.
        assertEquals("应付金额：¥120.50", ((TextView) cashier.findViewById(R.id.txt_pay_money)).getText().toString());

        Intent finish = payByBalance(cashier, "123456");
        assertEquals(2, order.get("to_status"));
        // The account loses the pay price (120.5) and the sticket balance loses the deduction
        // (10): two balances change for one payment.
        assertEquals(account - 120.5, balance("tm_account_balance"), 0.001);
        assertEquals(food - 10, balance("tm_sticket_balance"), 0.001);

        assertEquals(PayFinishActivity.class.getName(), finish.getComponent().getClassName());
        PayFinishActivity done = Robolectric.buildActivity(PayFinishActivity.class, finish).setup().get();
        // The finish screen is built from the very intent the cashier started, so it gets the same
        // extras.
        done.findViewById(R.id.btn_save_image).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存至"));
    }

    @Test
    public void everyOrderTypeIsPaidByBalanceInItsOwnTable() {
        Map<String, Object> deposit = order("auction_deposit_order", "taedId", "taed_status", 1, "taedAmount", 50);
        Map<String, Object> bet = order("quiz_order", "tgo_id", "zhuangtai", 1, "tgo_total_money", 30, "tgo_discount_amount", 5);
        Map<String, Object> won = order("auction_order", "taoId", "tao_status", 6, "tao_amount", 200);
        Map<String, Object> pickup = order("goods_order", "to_id", "to_status", 1, "to_goods_type", 1, "to_pay_price", 20);
        Map<String, Object> integral = order("goods_order", "to_id", "to_status", 1, "to_goods_type", 4,
                "to_pay_price", 15, "to_deduction_price", 8);
        Map<String, Object> direct = order("goods_order", "to_id", "to_status", 1, "to_goods_type", 5, "to_pay_price", 40);
        double account = balance("tm_account_balance");
        double big = balance("tm_bticket_balance");

        // The six payments run in sequence on the same member, so the account totals below add up
        // across all of them.
        payByBalance(cashier(115, deposit.get("taedId"), "50", null, null), "123456");
        // The money extra is 25, which is the total of 30 minus the discount of 5.
        payByBalance(cashier(116, bet.get("tgo_id"), "25", null, null), "123456");
        // The money extra is 212, which is the amount of 200 plus the freight of 12.00.
        payByBalance(cashier(117, won.get("taoId"), "212", "2", "12.00"), "123456");
        payByBalance(cashier(119, pickup.get("to_id"), "20", "1", null), "123456");
        payByBalance(cashier(120, integral.get("to_id"), "15", "1", null), "123456");
        payByBalance(cashier(122, direct.get("to_id"), "40", "2", null), "123456");

        assertEquals(2, deposit.get("taed_status"));
        assertEquals(2, bet.get("zhuangtai"));
        assertEquals(7, won.get("tao_status"));
        assertEquals(11, pickup.get("to_status"));
        // String.valueOf lets the length check pass whether to_code is stored as a number or as
        // text; after pickup it must be six characters long.
        assertEquals(6, String.valueOf(pickup.get("to_code")).length());
        assertEquals(2, integral.get("to_status"));
        assertEquals(5, direct.get("to_status"));
        // The account drops by the six money figures, 50+25+212+20+15+40 = 362.
        assertEquals(account - (50 + 25 + 212 + 20 + 15 + 40), balance("tm_account_balance"), 0.001);
        // Only the discount (5) and the integral deduction (8) come off the big ticket balance, 13
        // in all.
        assertEquals(big - (5 + 8), balance("tm_bticket_balance"), 0.001);
    }

    @Test
    public void aWrongPasswordAShortBalanceAndNoWayAreRefused() {
        Map<String, Object> order = order("goods_order", "to_id", "to_status", 1, "to_goods_type", 0, "to_pay_price", 30);
        double account = balance("tm_account_balance");
        SelectPayWayActivity cashier = cashier(118, order.get("to_id"), "30", "1", null);

        cashier.findViewById(R.id.btn_pay).performClick();
        awaitToast("请选择一种支付方式");

        choose(cashier, R.id.rb_balance);
        typePayPassword("654321");
        awaitToast("支付密码错误");

        // Only the row's price is raised, to one above the balance; the cashier's money extra
        // stays "30". The refusal therefore comes from the order's price, not from the extra.
        order.put("to_pay_price", account + 1);
        choose(cashier, R.id.rb_balance);
        typePayPassword("123456");
        awaitToast("余额不足");

        // None of the three refused attempts changed the order, the balance or the screen stack.
        assertEquals(1, order.get("to_status"));
        assertEquals(account, balance("tm_account_balance"), 0.001);
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }

    @Test
    public void alipayWechatAndLianlianEndUnpaid() {
        Map<String, Object> order = order("goods_order", "to_id", "to_status", 1, "to_goods_type", 0,
                "to_pay_price", 66, "to_deduction_price", 4);
        double account = balance("tm_account_balance");
        // The money extra is "0", so the 66.0 checked after the Alipay attempt cannot come from
        // the intent.
        SelectPayWayActivity cashier = cashier(118, order.get("to_id"), "0", "1", null);

        choose(cashier, R.id.rb_alipay);
        awaitToast("支付失败");
        // the amount comes from the server's signed order
        assertEquals("应付金额：¥66.0", ((TextView) cashier.findViewById(R.id.txt_pay_money)).getText().toString());

        ((EditText) cashier.findViewById(R.id.et_card_num)).setText("6228480012345678");
        choose(cashier, R.id.rb_lianlian);
        awaitToast("支付失败");

        choose(cashier, R.id.rb_wechat);
        Object id = order.get("to_id");
        // One pay_record row is written per attempt, in the order the attempts were made. The test
        // waits for three rows, so index 1 is the Lianlian row and index 2 is the WeChat row.
        await("the WeChat order", () -> rows("pay_record", "toId", id).size() == 3);
        assertEquals("wechat", rows("pay_record", "toId", id).get(2).get("way"));
        assertEquals("6228480012345678", rows("pay_record", "toId", id).get(1).get("cardNumber"));

        assertEquals(1, order.get("to_status"));
        assertEquals(account, balance("tm_account_balance"), 0.001);
        // No third-party attempt finishes the cashier.
        assertTrue(!cashier.isFinishing());
    }

    @Test
    public void aRechargeMakesItsRecordAndEndsUnpaid() {
        // The recharge screen is built with no intent. It reuses the cashier's pay-way views, but
        // with its own title and the balance way hidden.
        BalanceReChargeActivity recharge = Robolectric.buildActivity(BalanceReChargeActivity.class).setup().get();
        assertEquals("充值", ((TextView) recharge.findViewById(R.id.tool_bar_title)).getText().toString());
        assertEquals(View.GONE, recharge.findViewById(R.id.rb_balance).getVisibility());
        // The rows are counted first, so the test does not depend on how many recharge rows were
        // seeded.
        int before = rows("recharge", "tm_id", PayScreens.MEMBER).size();
        double account = balance("tm_account_balance");

        choose(recharge, R.id.rb_wechat);
        // A pay way is chosen with no amount typed, so the amount check is what the toast reports.
        awaitToast("请输入充值金额");

        ((EditText) recharge.findViewById(R.id.et_recharge_money)).setText("50");
        choose(recharge, R.id.rb_alipay);
        awaitToast("支付失败");
        // The newest recharge row is taken as the last in the list.
        List<Map<String, Object>> records = rows("recharge", "tm_id", PayScreens.MEMBER);
        assertEquals(before + 1, records.size());
        Map<String, Object> made = records.get(records.size() - 1);
        assertEquals(50.0, (double) made.get("trr_amount"), 0.001);
        assertEquals(2, made.get("trr_type"));
        // The row keeps trr_status 0 and the balance is unchanged, because the Alipay payment
        // failed.
        assertEquals(0, made.get("trr_status"));
        assertEquals(account, balance("tm_account_balance"), 0.001);
    }
}
