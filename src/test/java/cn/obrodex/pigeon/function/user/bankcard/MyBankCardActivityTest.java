/*
 * Drives the whole add-and-delete path for a member's bank card through three screens and checks
 * the results against the backend store. The test logs in, opens the card list and takes the
 * member's current member_bank row count as a baseline for the adapter. It then walks the checks
 * on the add screen (bank, card number) and on the detail screen (holder name, phone, SMS code),
 * confirms the saved row, deletes the card from the list and checks both the adapter and the
 * store. Each screen is built from the Intent the previous one started, so the steps must run in
 * this order.
 */
package cn.obrodex.pigeon.function.user.bankcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.function.pay.PayScreens;
import cn.obrodex.pigeon.function.user.bankcard.adapter.BankCardAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.rowShowing;
import static cn.obrodex.pigeon.function.online.GoodsScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A bank card added with the bank, the holder's data and the SMS code, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyBankCardActivityTest {

    /**
     * Replaces the text of a field on the detail screen; the id must name an EditText or the cast
     * fails.
     */
    private static void type(AddBankCardDetailActivity detail, int id, String text) {
        ((EditText) detail.findViewById(id)).setText(text);
    }

    @Test
    public void aCardIsAddedWithTheSmsCodeAndDeleted() {
        PayScreens.login();
        ActivityController<MyBankCardActivity> controller = Robolectric.buildActivity(MyBankCardActivity.class).setup();
        MyBankCardActivity cards = controller.get();
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        BankCardAdapter adapter = (BankCardAdapter) list.getAdapter();
        // The baseline comes from the store, not the adapter, so the await below proves the list
        // loaded every existing card.
        int before = rows("member_bank", "tm_id", PayScreens.MEMBER).size();
        await("the cards", () -> adapter.getData().size() == before);

        // The menu item starts the add screen; that Intent is taken from the cards activity and
        // used to build AddBankCardActivity.
        shadowOf(cards).clickMenuItem(R.id.menu_add_text);
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class,
                shadowOf(cards).getNextStartedActivity()).setup().get();
        // Tapping next before a bank is chosen has to be refused first with the choose-bank toast.
        add.findViewById(R.id.btn_add_bank_next).performClick();
        awaitToast("请选择发卡银行");
        add.findViewById(R.id.txt_bank_type).performClick();
        await("the banks", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirming without touching the list keeps whichever bank the dialog preselected; the
        // label check and the tbId of 1 below both rest on that choice.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks the dialog click posted, so the bank label is updated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("发卡银行     中国工商银行", ((TextView) add.findViewById(R.id.txt_bank_type)).getText().toString());
        add.findViewById(R.id.btn_add_bank_next).performClick();
        awaitToast("请输入银行卡号");
        ((EditText) add.findViewById(R.id.edt_bank_number)).setText("6222000011112222");
        add.findViewById(R.id.btn_add_bank_next).performClick();
        // With a bank and a number filled in, next starts the detail screen, and its Intent
        // carries the bank id.
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("tbId", 0));

        AddBankCardDetailActivity detail = Robolectric.buildActivity(AddBankCardDetailActivity.class, next).setup().get();
        detail.findViewById(R.id.btn_submit_new_card).performClick();
        awaitToast("请输入持卡人姓名");
        type(detail, R.id.edt_add_bank_card_name, "支付测试员");
        type(detail, R.id.edt_add_bank_card_bank_address, "广州市天河支行");
        type(detail, R.id.edt_add_bank_card_id_card, "110101198801011234");
        // Asking for a code before a phone number is typed is refused with a phone prompt.
        detail.findViewById(R.id.act_add_card_two_text_get_code).performClick();
        awaitToast("请输入手机号码");
        type(detail, R.id.edt_add_bank_card_phone, "13800000050");
        detail.findViewById(R.id.act_add_card_two_text_get_code).performClick();
        // String.valueOf copes with there being no toast yet, since valueOf of null gives the text
        // "null" rather than throwing.
        await("the SMS code", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        // The code is read from the backend's vcode row for this phone, the value the SMS would
        // carry.
        String code = String.valueOf(BackendServer.store().find("vcode", "phone", "13800000050").get("vcode"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Appending a digit always gives a string that differs from the issued code, so the server
        // must reply with the wrong-code toast.
        type(detail, R.id.edt_add_bank_card_code, code + "9");
        detail.findViewById(R.id.btn_submit_new_card).performClick();
        awaitToast("验证码错误");
        type(detail, R.id.edt_add_bank_card_code, code);
        detail.findViewById(R.id.btn_submit_new_card).performClick();
        awaitToast("添加成功");
        assertTrue(detail.isFinishing());
        List<Map<String, Object>> saved = rows("member_bank", "tm_id", PayScreens.MEMBER);
        // The new card is taken as the member's last row, which relies on rows coming back in
        // insertion order.
        Map<String, Object> card = saved.get(saved.size() - 1);
        assertEquals("6222000011112222", card.get("tmb_number"));
        assertEquals(1, card.get("tb_id"));

        // the list is loaded again when the screen comes back
        controller.pause().resume();
        // The adapter grows by exactly one only after the pause/resume reload.
        await("the new card", () -> adapter.getData().size() == before + 1);
        // Finds the list row showing the new number and taps its delete icon, which opens a
        // confirmation dialog.
        rowShowing(list, R.id.txt_bank_number, "6222000011112222").findViewById(R.id.img_delete_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("删除成功");
        await("the list without it", () -> adapter.getData().size() == before);
        // The lookup by the saved tmb_id gives null once the server has removed the row.
        assertNull(BackendServer.store().find("member_bank", "tmb_id", card.get("tmb_id")));
    }
}
