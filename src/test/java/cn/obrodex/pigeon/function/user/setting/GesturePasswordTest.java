/*
 * Tests the gesture password. It covers turning the gesture on from GesturePasswordActivity,
 * drawing it twice in DrawPasswordActivity, checking a drawing with type test, and the
 * forgot-gesture path through an SMS-code dialog. draw turns a string of pad digits into one touch
 * stroke, so patterns can be written as strings like 03678, and hint reads the screen's feedback
 * text. Results reach the settings screen through receiveResult, which the tests call by hand with
 * the result code the child screen set; the settings screen then saves isOpenGesturePsd and
 * gesturePsd.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gesture password set in the settings, then checked as the Me tab checks it. */
@RunWith(RobolectricTestRunner.class)
public class GesturePasswordTest {

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    /** Strokes through the points (0-8, row by row) of the pad, then lifts the finger. */
    static void draw(Activity activity, String points) {
        GestureLockView pad = (GestureLockView) activity.findViewById(R.id.gesture_lock_view);
        // Coordinates are computed from the laid-out size, so a zero width would put every point
        // at the origin.
        assertTrue("pad not laid out", pad.getWidth() > 0);
        float x = 0;
        float y = 0;
        for (int i = 0; i < points.length(); i++) {
            // Each character must be a digit from 0 to 8; any other character gives a point
            // outside the grid.
            int point = points.charAt(i) - '0';
            // The centre of the point's cell: column is point % 3, row is point / 3, each offset
            // by half a cell. For point 5 on a 300×300 pad, x = (2 + 0.5) × 100 = 250 and y = (1 +
            // 0.5) × 100 = 150.
            x = (point % 3 + 0.5f) * pad.getWidth() / 3;
            y = (point / 3 + 0.5f) * pad.getHeight() / 3;
            // The event time is the index, so events stay in order; the first event is DOWN and
            // every later one is MOVE.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // UP at the last point ends the stroke, and the hints asserted after draw are set by then.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, points.length(), MotionEvent.ACTION_UP, x, y, 0));
    }

    static String hint(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txt_gesture_hint)).getText().toString();
    }

    @Test
    public void gestureSetThenCheckedAndRefusedWhenWrong() {
        GesturePasswordActivity settings = Robolectric.buildActivity(GesturePasswordActivity.class).setup().get();
        TextView toggle = (TextView) settings.findViewById(R.id.txt_gesture_switch);
        // While the gesture is off, the switch reads 开启手势密码.
        assertEquals("开启手势密码", toggle.getText().toString());
        toggle.performClick();
        // Started for a result, so the settings screen learns the outcome through the
        // receiveResult call below.
        Intent setIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals("set", setIntent.getStringExtra("type"));

        Activity set = Robolectric.buildActivity(DrawPasswordActivity.class, setIntent).setup().get();
        draw(set, "01");
        // A two-point stroke is refused for connecting fewer than four points.
        assertEquals("至少连接4个点，请重新绘制", hint(set));
        draw(set, "03678");
        assertEquals("请再次绘制手势密码", hint(set));
        draw(set, "0367");
        // A second drawing that differs from the first (0367 against 03678) is refused.
        assertEquals("两次绘制不一致，请重新设置", hint(set));
        // That refusal restarts the setting, so the pattern is drawn twice more: once to set it
        // and once to confirm it.
        draw(set, "03678");
        draw(set, "03678");
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());

        // The child's result is handed back by hand, and the toast and preferences are checked
        // right after.
        shadowOf(settings).receiveResult(setIntent, Activity.RESULT_OK, null);
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SharePreUtils.getBoolean(settings, "isOpenGesturePsd", false));
        // The pattern is saved as its string of digits.
        assertEquals("03678", SharePreUtils.getString(settings, "gesturePsd", ""));

        // what MeFragment opens before the Me tab shows (request 1000)
        Intent check = new Intent(settings, DrawPasswordActivity.class);
        check.putExtra("title", "请输入手势密码");
        check.putExtra("type", "test");
        Activity test = Robolectric.buildActivity(DrawPasswordActivity.class, check).setup().get();
        draw(test, "01258");
        assertEquals("手势密码错误，请重新绘制", hint(test));
        // A wrong pattern leaves the check screen open with an error hint.
        assertFalse(test.isFinishing());
        draw(test, "03678");
        assertTrue(test.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
    }

    @Test
    public void forgottenGestureIsDrawnAnewAfterTheSmsCodeMatches() {
        // The gesture is marked as on and a phone is stored, because the forgot dialog shows that
        // phone.
        SharePreUtils.putBoolean(RuntimeEnvironment.getApplication(), "isOpenGesturePsd", true);
        SharePreUtils.putString(RuntimeEnvironment.getApplication(), "tm_phone", "13900000075");
        GesturePasswordActivity settings = Robolectric.buildActivity(GesturePasswordActivity.class).setup().get();
        settings.findViewById(R.id.txt_manage_gesture).performClick();
        Intent manageIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        ManageGesturePasswordActivity manage = Robolectric.buildActivity(ManageGesturePasswordActivity.class, manageIntent).setup().get();

        manage.findViewById(R.id.txt_forget_gesture_pwd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13900000075", ((TextView) dialog.findViewById(R.id.txt_phone)).getText().toString());
        TextView send = (TextView) dialog.findViewById(R.id.txt_send_code);
        send.performClick();
        // Here the countdown ends in a lower-case s后重试, unlike the upper-case S on the
        // pay-password reset screen.
        assertTrue(TestSupport.idleUntil(() -> send.getText().toString().endsWith("s后重试"), 10000));
        String code = (String) BackendServer.store().find("vcode", "phone", "13900000075").get("vcode");
        ((EditText) dialog.findViewById(R.id.edt_code)).setText("x" + code);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // A wrong code closes the dialog but leaves the manage screen open.
        assertFalse(dialog.isShowing());
        assertFalse(manage.isFinishing());

        manage.findViewById(R.id.txt_forget_gesture_pwd).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.txt_send_code).performClick();
        // The send click shows a second dialog while it waits; the code row is read only after
        // that dialog closes.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue("wait dialog stays", TestSupport.idleUntil(() -> !wait.isShowing(), 10000));
        // The code is read again after the second send.
        code = (String) BackendServer.store().find("vcode", "phone", "13900000075").get("vcode");
        ((EditText) again.findViewById(R.id.edt_code)).setText(code);
        again.findViewById(R.id.btn_confirm).performClick();
        assertTrue(manage.isFinishing());
        // The manage screen finishes with result code 3000, which is passed back to settings;
        // settings then starts a new drawing with type set.
        assertEquals(3000, shadowOf(manage).getResultCode());
        shadowOf(settings).receiveResult(manageIntent, 3000, null);
        assertEquals("set", shadowOf(settings).getNextStartedActivityForResult().intent.getStringExtra("type"));
    }
}
