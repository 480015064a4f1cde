/*
 * Checks that a member registered with member 1's invite code is listed first among member 1's
 * invitations, and that picking a start date and then an end date narrows the list step by step.
 * phones reads each row's phone from the adapter's data, so the counts do not depend on layout.
 * The first-row check lays the list out so that it can read the view on screen. Each date pick
 * sends a new request, so the test waits for each count in turn.
 */
package cn.obrodex.pigeon.function.user.invite;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.function.user.invite.bean.InviteBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static cn.obrodex.pigeon.function.user.login.LoginActivityTest.login;
import static cn.obrodex.pigeon.function.user.login.LoginActivityTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的推荐 lists the members registered with my invite code, optionally between two dates. */
@RunWith(RobolectricTestRunner.class)
public class MyInviteActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    /**
     * The adapter's second type parameter is unknown here, so the cast is unchecked; each data
     * item is read as an InviteBean.ListBean.
     */
    @SuppressWarnings("unchecked")
    private static List<String> phones(MyInviteActivity activity) {
        List<String> phones = new ArrayList<>();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        for (Object row : ((BaseQuickAdapter<InviteBean.ListBean, ?>) list.getAdapter()).getData()) {
            phones.add(((InviteBean.ListBean) row).getTm_phone());
        }
        return phones;
    }

    /** Picks a date in the dialog that the date field opens. */
    private static void pickDate(MyInviteActivity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        // The latest dialog after the tap must be a DatePickerDialog, or the cast fails.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, as in DatePicker: 3 means April and 11 means December.
        dialog.updateDate(year, month, day);
        // The positive button hands the date to the screen's listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void memberRegisteredWithMyInviteCodeShowsInMyInvitations() {
        // Registration comes first, so the new member exists before member 1 logs in and the list
        // loads.
        register("13912340003", "A1B2C3"); // member 1's invite code
        login("13800000001", "123456");
        MyInviteActivity invite = Robolectric.buildActivity(MyInviteActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(() -> phones(invite).contains("13912340003"), 10000));
        // The seeded invitees stay listed beside the new one.
        assertTrue(phones(invite).containsAll(java.util.Arrays.asList("13800000002", "13800000003", "13800000004")));
        // the newest comes first, and the screen shows it
        RecyclerView list = (RecyclerView) invite.findViewById(R.id.recycler_view);
        // Measure and layout give the RecyclerView child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("13912340003", ((TextView) list.getChildAt(0).findViewById(R.id.txt_invite_phone)).getText().toString());

        pickDate(invite, R.id.txt_invite_start_date, 2024, 3, 1);
        // each pick asks anew: the user sees this answer before picking the end
        assertTrue(TestSupport.idleUntil(() -> phones(invite).size() == 2, 10000));
        // Month index 11 with day 31 makes the last day of the year the end.
        pickDate(invite, R.id.txt_invite_end_date, 2024, 11, 31);
        assertTrue(TestSupport.idleUntil(() -> phones(invite).size() == 1, 10000));
        // Only one invitee falls inside both bounds.
        assertEquals("13800000004", phones(invite).get(0)); // registered 2024-05-01
        // The field shows month index 3 as 04, one higher than the value passed in.
        assertEquals("2024-04-01", ((TextView) invite.findViewById(R.id.txt_invite_start_date)).getText().toString());
    }
}
