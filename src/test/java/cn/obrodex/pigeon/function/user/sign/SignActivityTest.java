/*
 * Signs member 74 in for today and checks the ticket count, streak, calendar mark, stored sign
 * flag and backend balance. It then checks that a second sign-in on the same day is refused and
 * adds no sign row.
 */
package cn.obrodex.pigeon.function.user.sign;

import android.widget.TextView;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Seed member 74 signed in yesterday and the day before. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    @Test
    public void signInTodayThenASecondSignInIsRefused() {
        SharePreUtils.putInt(RuntimeEnvironment.getApplication(), "tm_id", 74);
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        TextView tickets = (TextView) sign.findViewById(R.id.txt_sign_ticket_num);
        TextView streak = (TextView) sign.findViewById(R.id.txt_sign_continue_day);
        // The streak label fills once the member's data has loaded, which marks the starting
        // point.
        assertTrue(TestSupport.idleUntil(() -> streak.length() > 0, 10000));
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_MONTH);
        // Calendar months are 0-based, hence +1; neither month nor day is zero-padded.
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + day;
        assertFalse(DPCManager.getInstance().isDecorB(today));
        double before = Double.parseDouble(tickets.getText().toString());

        sign.findViewById(R.id.btn_sign).performClick();
        assertTrue(TestSupport.idleUntil(() -> "签到成功，获得大鸽粮1、小鸽粮2".equals(ShadowToast.getTextOfLatestToast())
                && DPCManager.getInstance().isDecorB(today), 10000));
        // The toast grants 1 big and 2 small tickets, so the shown count rises by exactly 3.
        assertEquals(before + 3, Double.parseDouble(tickets.getText().toString()), 0);
        // The seeded earlier days count only within this month: on the 1st the streak is 1天, on
        // the 2nd 2天, and from the 3rd on 3天.
        assertEquals(Math.min(day, 3) + "天", streak.getText().toString());
        assertEquals("true", SharePreUtils.getString(sign, "signType", ""));
        // An absolute Double, so this holds only for member 74's seeded balance with no earlier
        // sign-in on the same backend.
        assertEquals(11.0, BackendServer.store().find("member", "tm_id", 74).get("tm_bticket_balance"));

        sign.findViewById(R.id.btn_sign).performClick();
        assertTrue(TestSupport.idleUntil(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Two seeded sign rows plus today's; the refused click adds none.
        assertEquals(3, BackendServer.store().findAll("sign", "tm_id", 74).size());
    }
}
