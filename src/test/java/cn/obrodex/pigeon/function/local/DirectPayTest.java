/*
 * Drives direct payment to a shop: from the shop page to the pay screen, then to the cashier,
 * under Robolectric, with member 90 logged in and 50 big pigeon food on hand. openPay builds the
 * page of shop 2, taps its direct-pay button and builds DirectPayActivity from the intent that tap
 * recorded, so each test starts on a fresh pay screen. One test turns a 100 bill with all 50
 * deducted into a goods_order for the other 50, which the balance then pays. The other test checks
 * the refusals of an empty amount and of a deduction larger than the bill.
 */
package cn.obrodex.pigeon.function.local;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.backend.Routes;
import cn.obrodex.pigeon.function.local.activity.LocalShopDetialActivity;
import cn.obrodex.pigeon.function.pay.PayScreens;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.local.Screens.login;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Paying a shop directly, with part of the bill paid in big pigeon food. */
@RunWith(RobolectricTestRunner.class)
public class DirectPayTest {

    /**
     * The same id serves the login and the member-row lookup in balance, so the two always refer
     * to one member.
     */
    private static final int MEMBER = 90;

    @Before
    public void setUp() {
        // login starts the backend and stores id 90 and a big-food balance of "50" in preferences;
        // the pay screen's proposed deduction of 50 comes from this string.
        login(MEMBER, "50");
    }

    /** 直接付款 on the page of shop 2, as its button opens the pay screen. */
    private static DirectPayActivity openPay() {
        // tsId 2 picks the shop whose id must come back as shopId in the pay intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalShopDetialActivity.class).putExtra("tsId", 2);
        LocalShopDetialActivity shop = Robolectric.buildActivity(LocalShopDetialActivity.class, intent).setup().get();
        // The button only gets its listener once the shop page has loaded, so an earlier click
        // would start nothing.
        await("the shop page", () -> shop.findViewById(R.id.btn_pay_directly).hasOnClickListeners());
        shop.findViewById(R.id.btn_pay_directly).performClick();
        Intent pay = shadowOf(shop).getNextStartedActivity();
        // Checks the extras the pay screen is built from: payType 122, shopId 2 and a starting
        // amount of "0.00".
        assertEquals(asList(122, 2, "0.00"), asList(pay.getIntExtra("payType", 0), pay.getIntExtra("shopId", 0), pay.getStringExtra("allMoney")));
        // Robolectric only records started activities, so the pay screen is built from the
        // recorded intent.
        return Robolectric.buildActivity(DirectPayActivity.class, pay).setup().get();
    }

    /**
     * Routes.d turns the stored value into a double so callers can compare it with a tolerance.
     */
    private static double balance(String key) {
        return Routes.d(BackendServer.store().find("member", "tm_id", MEMBER).get(key));
    }

    @Test
    public void aDeductionMakesAnOrderForTheRestWhichTheBalancePays() {
        DirectPayActivity pay = openPay();
        ((EditText) pay.findViewById(R.id.et_recharge_money)).setText("100");
        ((CheckBox) pay.findViewById(R.id.checkbox_pigeon_support)).setChecked(true);
        // the box proposes all 50 of the member's big pigeon food
        assertEquals("50", ((EditText) pay.findViewById(R.id.edt_pigeon_number)).getText().toString());
        // 100 minus the 50 deducted leaves 50.00 to pay, shown with two decimals.
        assertEquals("50.00", ((TextView) pay.findViewById(R.id.txt_should_pay)).getText().toString());
        ((EditText) pay.findViewById(R.id.directbuy_remarks)).setText("两位");
        pay.findViewById(R.id.btn_confirm_add).performClick();

        // The order is created asynchronously, so the test waits for a recorded start before
        // taking it.
        await("the cashier", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(pay).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), cashier.getComponent().getClassName());
        // Type 122 is the payType carried through; money is the 50.00 still owed and big the 50.00
        // deducted, equal only by this choice of numbers.
        assertEquals(asList(122, "50.00", "50.00"), asList(cashier.getIntExtra("type", 0),
                cashier.getStringExtra("money"), cashier.getStringExtra("big")));
        Map<String, Object> order = BackendServer.store().find("goods_order", "to_id", cashier.getStringExtra("orderId"));
        // The stored order keeps 100 = 50 deducted + 50 to pay, with status 1 before payment,
        // goods type 5 and the remark as typed.
        assertEquals(asList(MEMBER, 2, 5, 1, 100.0, 50.0, 50.0, "两位"), asList(order.get("tm_id"), order.get("ts_id"),
                order.get("to_goods_type"), order.get("to_status"), order.get("to_total_price"),
                order.get("to_deduction_price"), order.get("to_pay_price"), order.get("to_desp")));

        // The balance is read before paying so the check afterwards can compare against it.
        double account = balance("tm_account_balance");
        SelectPayWayActivity counter = Robolectric.buildActivity(SelectPayWayActivity.class, cashier).setup().get();
        counter.findViewById(R.id.rb_balance).performClick();
        counter.findViewById(R.id.btn_pay).performClick();
        // Balance payment asks for the pay password before it completes.
        PayScreens.typePayPassword("123456");
        awaitToast("支付成功");
        // A successful payment moves the order from status 1 to 5.
        assertEquals(5, order.get("to_status"));
        // Only the 50 still owed leaves the account balance; the deducted part is taken from big
        // pigeon food, which ends at 0.
        assertEquals(account - 50, balance("tm_account_balance"), 0.001);
        assertEquals(0, balance("tm_bticket_balance"), 0.001);
    }

    @Test
    public void anEmptyAmountAndADeductionOverTheAmountAreRefused() {
        DirectPayActivity pay = openPay();
        // Confirming with no amount typed is refused.
        pay.findViewById(R.id.btn_confirm_add).performClick();
        awaitToast("请输入您的消费金额");
        ((CheckBox) pay.findViewById(R.id.checkbox_pigeon_support)).setChecked(true);
        // Ticking the deduction box with no amount gives the same refusal.
        awaitToast("请输入您的消费金额");

        ((EditText) pay.findViewById(R.id.et_recharge_money)).setText("30");
        ((EditText) pay.findViewById(R.id.edt_pigeon_number)).setText("40");
        // A deduction of 40 against a bill of 30 is refused as soon as it is typed.
        awaitToast("抵扣金额不能超过订单总金额");
        // The refused deduction is cleared, so the amount to pay stays the full 30.
        assertEquals("", ((EditText) pay.findViewById(R.id.edt_pigeon_number)).getText().toString());
        assertEquals("30", ((TextView) pay.findViewById(R.id.txt_should_pay)).getText().toString());
        // No activity was started, so no order reached the cashier.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
