/*
 * Tests the security centre's password screens: changing the login password, resetting the pay
 * password with an SMS code, and changing the pay password, each on its own seeded member.
 * fromSecurityCenter stores the member id in preferences, opens SecurityCenterActivity, clicks one
 * of its rows and returns the intent that row starts, which the test then builds into the target
 * screen. toastAfterClick clears old toasts, clicks and waits up to 10 s for a new one. The
 * backend rows are then read through member to confirm what was or was not saved.
 */
package cn.obrodex.pigeon.function.user.security;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The security centre's screens; seed members 71-73 (password 111111, pay password 222222). */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    private static Map<String, Object> member(int id) {
        return BackendServer.store().find("member", "tm_id", id);
    }

    /** Logged in as LoginActivity leaves it, then the security centre's row opened. */
    private static Intent fromSecurityCenter(int tmId, int row) {
        // Only tm_id is written; it is the id the screens act for.
        SharePreUtils.putInt(RuntimeEnvironment.getApplication(), "tm_id", tmId);
        SecurityCenterActivity center = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        center.findViewById(row).performClick();
        return shadowOf(center).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String toastAfterClick(Activity activity, int id) {
        // Unlike toastOf in LoginActivityTest, no main-looper idle happens before the click here.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        // The wait's result is ignored; a missing toast shows up as a failed assertEquals.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void passwords(Activity activity, String old, String fresh, String repeat) {
        type(activity, R.id.edt_login_old_pwd, old);
        type(activity, R.id.edt_login_new_pwd, fresh);
        type(activity, R.id.edt_login_repeat_pwd, repeat);
    }

    @Test
    public void loginPasswordChangedWithTheRightOldOneThenTheNewOneLogsIn() {
        Activity modify = Robolectric.buildActivity(ModifyLoginPasswordActivity.class,
                fromSecurityCenter(71, R.id.ll_modify_login_pwd)).setup().get();
        // 111111 is member 71's seeded login password.
        passwords(modify, "111111", "333333", "333333");
        assertEquals("修改成功，请重新登录", toastAfterClick(modify, R.id.btn_confirm_modify));
        // The new password is stored as it was typed, so it is compared directly.
        assertEquals("333333", member(71).get("tm_password"));
        // A successful change sends the member back to LoginActivity.
        Intent toLogin = shadowOf(modify).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        // tm_id is removed so that the assertion at the end shows the new login stored it again.
        SharePreUtils.deleShare(modify, "tm_id");
        Activity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.edt_login_phone, "13900000071");
        type(login, R.id.edt_login_pwd, "333333");
        login.findViewById(R.id.btn_login).performClick();
        // Success is shown by LoginActivity finishing, which is polled through login::isFinishing.
        assertTrue(TestSupport.idleUntil(login::isFinishing, 10000));
        assertEquals(71, SharePreUtils.getInt(login, "tm_id", -1));
    }

    @Test
    public void loginPasswordChangeRefusesAWrongOldOneAndBadInput() {
        Activity modify = Robolectric.buildActivity(ModifyLoginPasswordActivity.class,
                fromSecurityCenter(71, R.id.ll_modify_login_pwd)).setup().get();
        // The checks run in this order: old password empty, repeat empty, new and repeat
        // differing, and only then the server's answer on the old password. Each step fixes the
        // previous failure.
        passwords(modify, "", "444444", "444444");
        assertEquals("请输入旧密码", toastAfterClick(modify, R.id.btn_confirm_modify));
        passwords(modify, "000000", "444444", "");
        assertEquals("请确认新密码", toastAfterClick(modify, R.id.btn_confirm_modify));
        passwords(modify, "000000", "444444", "444445");
        assertEquals("新密码输入不一致", toastAfterClick(modify, R.id.btn_confirm_modify));
        passwords(modify, "000000", "444444", "444444");
        assertEquals("原密码错误", toastAfterClick(modify, R.id.btn_confirm_modify));
        // None of the refusals starts another activity.
        assertNull(shadowOf(modify).getNextStartedActivity());
    }

    @Test
    public void payPasswordResetWithTheIssuedSmsCode() {
        Activity reset = Robolectric.buildActivity(ResetPayPwdActivity.class,
                fromSecurityCenter(72, R.id.ll_reset_pay_pwd)).setup().get();
        // The phone is checked on the screen before any request: first when it is empty, then when
        // it is badly formed.
        assertEquals("请输入手机号码", toastAfterClick(reset, R.id.txt_get_code));
        type(reset, R.id.edt_phone_number, "12345");
        assertEquals("请输入正确的手机号码", toastAfterClick(reset, R.id.txt_get_code));
        type(reset, R.id.edt_phone_number, "13900000072");
        reset.findViewById(R.id.txt_get_code).performClick();
        TextView getCode = (TextView) reset.findViewById(R.id.txt_get_code);
        // The countdown text ending in S后重试 shows that the request went through, so the vcode row
        // can be read.
        assertTrue(TestSupport.idleUntil(() -> getCode.getText().toString().endsWith("S后重试"), 10000));
        String code = (String) BackendServer.store().find("vcode", "phone", "13900000072").get("vcode");
        // Putting x in front of the code makes it wrong.
        type(reset, R.id.edt_code, "x" + code);
        reset.findViewById(R.id.btn_reset_pay_pwd_next).performClick();
        // the code is not handed to the screen: the server refuses a wrong one with the new password
        Object old = member(72).get("tm_pay_password");
        Activity refused = Robolectric.buildActivity(ResetPayPwdNextActivity.class,
                shadowOf(reset).getNextStartedActivity()).setup().get();
        type(refused, R.id.edt_pay_pwd, "666666");
        type(refused, R.id.edt_repeat_pay_pwd, "666666");
        assertEquals("验证码错误", toastAfterClick(refused, R.id.btn_reset_pay_pwd_commit));
        assertEquals(old, member(72).get("tm_pay_password"));
        type(reset, R.id.edt_code, code);
        // Clicking next again with the right code starts a fresh second screen.
        reset.findViewById(R.id.btn_reset_pay_pwd_next).performClick();

        Activity next = Robolectric.buildActivity(ResetPayPwdNextActivity.class,
                shadowOf(reset).getNextStartedActivity()).setup().get();
        type(next, R.id.edt_pay_pwd, "666666");
        type(next, R.id.edt_repeat_pay_pwd, "666667");
        // The mismatch is caught on the screen, before any request.
        assertEquals("支付密码输入不一致", toastAfterClick(next, R.id.btn_reset_pay_pwd_commit));
        type(next, R.id.edt_repeat_pay_pwd, "666666");
        assertEquals("支付密码重置成功", toastAfterClick(next, R.id.btn_reset_pay_pwd_commit));
        assertEquals("666666", member(72).get("tm_pay_password"));
        assertTrue(next.isFinishing());
    }

    @Test
    public void payPasswordChangedOnlyWithTheRightOldOne() {
        Activity modify = Robolectric.buildActivity(ModifyPayPwdActivity.class,
                fromSecurityCenter(73, R.id.ll_modify_pay_pwd)).setup().get();
        // 000000 is not member 73's pay password, so the server refuses it.
        type(modify, R.id.edt_pay_old_pwd, "000000");
        type(modify, R.id.edt_pay_new_pwd, "777777");
        type(modify, R.id.edt_pay_repeat_pwd, "777777");
        assertEquals("原支付密码错误", toastAfterClick(modify, R.id.btn_confirm_modify));
        // The refusal leaves the seeded 222222 in place.
        assertEquals("222222", member(73).get("tm_pay_password"));
        // Only the old password is retyped; the new and repeat fields still hold 777777.
        type(modify, R.id.edt_pay_old_pwd, "222222");
        assertEquals("支付密码修改成功", toastAfterClick(modify, R.id.btn_confirm_modify));
        assertEquals("777777", member(73).get("tm_pay_password"));
        assertTrue(modify.isFinishing());
    }
}
