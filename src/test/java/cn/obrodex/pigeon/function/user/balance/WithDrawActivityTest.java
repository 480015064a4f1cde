/*
 * Tests the balance screen, a withdrawal to a chosen bank card and the fund-record tabs that list
 * it. The member's balances are read through PayScreens.balance. chooseCard opens
 * MyBankCardActivity as a chooser and passes its result back by hand. The second test presses the
 * withdraw button with one more field filled each time, and its checks run in that order.
 */
package cn.obrodex.pigeon.function.user.balance;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.pay.PayScreens;
import cn.obrodex.pigeon.function.user.bankcard.MyBankCardActivity;
import cn.obrodex.pigeon.function.user.bankcard.adapter.BankCardAdapter;
import cn.obrodex.pigeon.function.user.money.MyMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.rows;
import static cn.obrodex.pigeon.function.online.GoodsScreens.tapRow;
import static cn.obrodex.pigeon.function.online.GoodsScreens.texts;
import static cn.obrodex.pigeon.function.pay.PayScreens.balance;
import static cn.obrodex.pigeon.function.pay.PayScreens.typePayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Balances, a withdrawal to a chosen card, and the fund records that list it. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {

    @Before
    public void setUp() {
        // Every test acts for PayScreens' logged-in member.
        PayScreens.login();
    }

    /** Picks the first card in MyBankCardActivity, opened as the chooser (result 108). */
    private static void chooseCard(WithDrawActivity withdraw) {
        withdraw.findViewById(R.id.ll_choose_bank_card).performClick();
        Intent pick = shadowOf(withdraw).getNextStartedActivity();
        // The card screen must be opened with chooseBankCard set, so that tapping a card returns
        // it instead of doing something else.
        assertTrue(pick.getBooleanExtra("chooseBankCard", false));
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class, pick).setup().get();
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        await("the cards", () -> ((BankCardAdapter) list.getAdapter()).getData().size() > 0);
        tapRow(list, 0);
        // The card screen finishes once a card is chosen. Its result code and intent are then
        // handed to the withdraw screen with receiveResult.
        await("the choice", cards::isFinishing);
        shadowOf(withdraw).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
    }

    private static void type(WithDrawActivity withdraw, int id, String text) {
        ((EditText) withdraw.findViewById(id)).setText(text);
    }

    private static RecyclerView tab(MyMoneyActivity money, int position) {
        ViewPager pager = money.findViewById(R.id.view_pager);
        pager.setCurrentItem(position);
        // The tag is the one FragmentPagerAdapter gives its pages. The page must already exist, so
        // setCurrentItem comes first.
        return money.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position)
                .getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void aWithdrawalWithinTheBalanceIsRecordedAndListedInTheFundRecords() {
        double account = balance("tm_account_balance");
        BalanceActivity balances = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        // The red balance is the account and achievement balances added together, then formatted
        // by Utils.formatMoney.
        assertEquals("¥ " + Utils.formatMoney(account + balance("tm_achievement_balance")),
                ((TextView) balances.findViewById(R.id.red_balance)).getText().toString());
        balances.findViewById(R.id.with_draw).performClick();
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class,
                shadowOf(balances).getNextStartedActivity()).setup().get();

        chooseCard(withdraw);
        // A chosen card shows its tail-number text.
        assertTrue(((TextView) withdraw.findViewById(R.id.tv_bank_card)).getText().toString().contains("（尾号"));
        type(withdraw, R.id.et_with_draw_money, "100");
        type(withdraw, R.id.et_reason, "买鸽粮");
        withdraw.findViewById(R.id.btn_sure_withdraw).performClick();
        typePayPassword("123456");
        awaitToast("提现成功");
        assertTrue(withdraw.isFinishing());

        List<Map<String, Object>> taken = rows("take_money", "tm_id", PayScreens.MEMBER);
        // The newest withdrawal is the last row for the member.
        Map<String, Object> made = taken.get(taken.size() - 1);
        assertEquals(100.0, (double) made.get("ttmMoney"), 0.001);
        assertEquals("买鸽粮", made.get("remark"));
        assertEquals(account - 100, balance("tm_account_balance"), 0.001);

        MyMoneyActivity money = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        RecyclerView ledger = tab(money, 5);
        // Tab 5 lists the account records with the newest first: the withdrawal shows as "提现" with
        // "-100.0".
        await("the account records", () -> texts(ledger, R.id.take_money_status).size() > 1);
        assertEquals("提现", texts(ledger, R.id.take_money_status).get(0));
        assertEquals("-100.0", texts(ledger, R.id.take_money).get(0));
        RecyclerView withdrawals = tab(money, 4);
        await("the withdrawal records", () -> texts(withdrawals, R.id.take_money_status).size() > 1);
        // In the withdrawal tab, the status field holds the record's ttmNumber.
        assertEquals(made.get("ttmNumber"), texts(withdrawals, R.id.take_money_status).get(0));
        RecyclerView recharges = tab(money, 3);
        await("the recharge records", () -> texts(recharges, R.id.take_money_status).size() > 1);
        // Tabs 3 and 0 are only checked for having more than one row.
        RecyclerView food = tab(money, 0);
        await("the big pigeon food records", () -> texts(food, R.id.take_money_status).size() > 1);
    }

    @Test
    public void theFormIsCheckedAndAWithdrawalOverTheBalanceOrWithAWrongPasswordRefused() {
        double account = balance("tm_account_balance");
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // Each press stops at the first failing check, in this order: the card, the amount, the
        // reason, and then an amount above 0.
        withdraw.findViewById(R.id.btn_sure_withdraw).performClick();
        awaitToast("请选择银行卡");
        chooseCard(withdraw);
        withdraw.findViewById(R.id.btn_sure_withdraw).performClick();
        awaitToast("请输入金额");
        type(withdraw, R.id.et_with_draw_money, "0");
        withdraw.findViewById(R.id.btn_sure_withdraw).performClick();
        awaitToast("提现说明不能为空");
        type(withdraw, R.id.et_reason, "买鸽粮");
        withdraw.findViewById(R.id.btn_sure_withdraw).performClick();
        awaitToast("提现金额需大于0");

        // shown as a warning while typing, then refused
        type(withdraw, R.id.et_with_draw_money, String.valueOf((long) account + 1));
        awaitToast("余额不足");
        withdraw.findViewById(R.id.btn_sure_withdraw).performClick();
        awaitToast("余额不足");

        type(withdraw, R.id.et_with_draw_money, "10");
        withdraw.findViewById(R.id.btn_sure_withdraw).performClick();
        // A wrong password leaves the screen open and the balance unchanged.
        typePayPassword("111111");
        awaitToast("支付密码错误");
        assertFalse(withdraw.isFinishing());
        assertEquals(account, balance("tm_account_balance"), 0.001);
    }
}
