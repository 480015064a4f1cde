/*
 * Drives the login, registration, agreement and forgot-password screens under Robolectric against
 * the backend that TestSupport.startBackend starts. Each test checks both the toasts the screens
 * show and the rows that BackendServer.store() holds afterwards. Static helpers type text, click
 * and capture the resulting toast, read the SMS code the backend saved for a phone, register a
 * member and log one in; they are public or package-visible so other tests can reuse them. Every
 * asynchronous answer is awaited with TestSupport.idleUntil for up to 10 s rather than assumed,
 * and each test works on a different phone number.
 */
package cn.obrodex.pigeon.function.user.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register with the stand-in's SMS code, log in, forgot password; their input checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Runs once before any test in the class; every helper below reads or writes the backend's
     * store, so the backend must be up first.
     */
    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    /**
     * Replaces the whole text of the view; an id whose view is not an EditText fails with
     * ClassCastException.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view and returns the toast it brings, waiting up to 10 s for an answer. */
    public static String toastOf(Activity activity, int id) {
        // Cleared first so that an older toast cannot end the wait below, and the text returned is
        // the one this click caused.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take this click
        activity.findViewById(id).performClick();
        // The wait's boolean is ignored: on a timeout the method still returns, and the caller's
        // assertEquals then fails on the text.
        TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the stand-in sent to this phone, as the member reads it from the SMS. */
    public static String smsCode(Activity activity, int getCodeId, String phone) {
        View getCode = activity.findViewById(getCodeId);
        getCode.performClick();
        // the screen has the answer once its countdown has started
        assertTrue(TestSupport.idleUntil(() -> !getCode.isEnabled(), 10000));
        // Reads the code straight from the backend's vcode row for this phone; if no row was
        // written, code returns null and toString throws NullPointerException.
        return code(phone).toString();
    }

    private static Object code(String phone) {
        // Returns null both when no vcode row matches the phone and when the matching row has no
        // vcode value.
        Map<String, Object> sent = BackendServer.store().find("vcode", "phone", phone);
        return sent == null ? null : sent.get("vcode");
    }

    /**
     * Starts LoginActivity with a plain intent that carries no extras.
     */
    public static LoginActivity login(String phone, String password) {
        return login(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), phone, password);
    }

    static LoginActivity login(Intent intent, String phone, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // anything is typed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.edt_login_phone, phone);
        type(login, R.id.edt_login_pwd, password);
        // Reset before the click so that the wait ends on this login's toast or on the activity
        // finishing after a success; which of the two happened is not asserted here, so callers
        // check isFinishing or the toast themselves.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.idleUntil(() -> login.isFinishing() || ShadowToast.getLatestToast() != null, 10000);
        return login;
    }

    /** Registers phone with password "pass01" (and the invite code, if any) through RegisterActivity. */
    public static RegisterActivity register(String phone, String inviteCode) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edt_phone, phone);
        // smsCode clicks the get-code view, so the phone has to be typed before it is called.
        type(register, R.id.et_code, smsCode(register, R.id.tv_get_code, phone));
        type(register, R.id.et_invite_code, inviteCode);
        ((TextView) register.findViewById(R.id.cb_agree)).performClick();
        register.findViewById(R.id.btn_next_step).performClick();
        // The next-step click is handled without waiting: step two must be visible immediately
        // after it.
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_step_two).getVisibility());
        type(register, R.id.et_lg_psd, "pass01");
        type(register, R.id.et_re_lg_psd, "pass01");
        // The pay password is fixed at 112233, alongside the login password pass01.
        type(register, R.id.et_pay_psd, "112233");
        type(register, R.id.et_re_pay_psd, "112233");
        // toastOf waits for the server's answer, and success is the only accepted outcome.
        assertEquals("注册成功", toastOf(register, R.id.btn_register));
        return register;
    }

    @Test
    public void newMemberRegistersWithTheSmsCodeThenLogsIn() {
        String phone = "13912340001";
        // A successful registration finishes RegisterActivity; an empty invite code is accepted.
        assertTrue(register(phone, "").isFinishing());

        // as after a log out: the app starts again from its launcher screen once logged in
        Intent afterLogout = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isExit", true);
        LoginActivity login = login(afterLogout, phone, "pass01");
        assertTrue(login.isFinishing());
        assertEquals("cn.obrodex.pigeon.function.GuidePagesActivity", shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The saved tm_id and tm_invite_code must equal the values the backend stored for the new
        // member.
        Map<String, Object> member = BackendServer.store().find("member", "tm_phone", phone);
        assertEquals(member.get("tm_id"), SharePreUtils.getInt(login, "tm_id", -1));
        assertEquals(phone, SharePreUtils.getString(login, "tm_phone", ""));
        assertEquals(member.get("tm_invite_code"), SharePreUtils.getString(login, "tm_invite_code", ""));
    }

    @Test
    public void loginChecksItsInputAndShowsTheServersRefusal() {
        // Each click reports the first check that fails, in this order: empty phone, a phone that
        // fails the format check (7 digits here), empty password, and then the server's refusal of
        // a wrong password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("请输入手机号", toastOf(login, R.id.btn_login));
        type(login, R.id.edt_login_phone, "1380000");
        assertEquals("请输入正确的手机号", toastOf(login, R.id.btn_login));
        type(login, R.id.edt_login_phone, "13800000003");
        assertEquals("请输入密码", toastOf(login, R.id.btn_login));
        type(login, R.id.edt_login_pwd, "wrong!");
        assertEquals("账号或密码错误", toastOf(login, R.id.btn_login));
        assertFalse(login.isFinishing());
        // -1 is the default passed here, so getting it back shows that the refused login saved no
        // member id.
        assertEquals(-1, SharePreUtils.getInt(login, "tm_id", -1));
    }

    @Test
    public void registerChecksCodeAgreementPasswordsAndScansTheInviteCode() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Asking for a code with no phone typed is refused before any request is made.
        assertEquals("请输入手机号码", toastOf(register, R.id.tv_get_code));
        type(register, R.id.edt_phone, "13912340002");
        type(register, R.id.et_code, "000000");
        // A made-up code is rejected at the next-step click.
        assertEquals("验证码输入错误", toastOf(register, R.id.btn_next_step));
        // With the real code the code check passes, leaving the unticked agreement as the next
        // refusal.
        type(register, R.id.et_code, smsCode(register, R.id.tv_get_code, "13912340002"));
        assertEquals("请同意用户协议", toastOf(register, R.id.btn_next_step));
        type(register, R.id.et_lg_psd, "pass01");
        // With a one-digit pay password also typed, the login-password mismatch is the toast that
        // appears.
        type(register, R.id.et_re_lg_psd, "pass02");
        type(register, R.id.et_pay_psd, "1");
        type(register, R.id.et_re_pay_psd, "1");
        assertEquals("登录密码不一致", toastOf(register, R.id.btn_register));
        assertFalse(register.isFinishing());
        // the invite code from a scanned invite QR code (request 126)
        shadowOf(register.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        register.findViewById(R.id.tv_scan).performClick();
        Intent scan = shadowOf(register).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The invite-code field receives only the tmInviteCode value of the scanned text, which is
        // A1B2C3 here.
        shadowOf(register).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result", "http://www.shop.example/wx/reg.html?type=1&tmInviteCode=A1B2C3"));
        assertEquals("A1B2C3", ((TextView) register.findViewById(R.id.et_invite_code)).getText().toString());
        register.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = shadowOf(register).getNextStartedActivity();
        assertEquals(RegisterAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement text arrives asynchronously, so the test waits until it contains 注册
        // instead of comparing the whole text.
        RegisterAgreementActivity text = Robolectric.buildActivity(RegisterAgreementActivity.class, agreement).setup().get();
        TextView content = (TextView) text.findViewById(R.id.txt_agreement_content);
        assertTrue(TestSupport.idleUntil(() -> content.getText().toString().contains("注册"), 10000));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String phone = "13800000004";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_login_forget_pwd).performClick();
        Intent opened = shadowOf(login).getNextStartedActivity();
        ForgetLoginPwdActivity first = Robolectric.buildActivity(ForgetLoginPwdActivity.class, opened).setup().get();
        type(first, R.id.edt_phone_number, phone);
        String code = smsCode(first, R.id.txt_get_code, phone);
        // Picks a code that differs from the real one: 999999, unless that is the real code, in
        // which case 000000.
        String wrong = "999999".equals(code) ? "000000" : "999999";
        type(first, R.id.edt_code, wrong);
        // The first screen does not reject the wrong code at this click; it passes the code on to
        // the next screen.
        first.findViewById(R.id.btn_reset_pay_pwd_next).performClick();
        // the server, not the screen, checks the code: the typed one goes on with the new password
        Intent toSecond = shadowOf(first).getNextStartedActivity();
        assertEquals(wrong, toSecond.getStringExtra("code"));
        ForgetLoginPwdNextActivity refused = Robolectric.buildActivity(ForgetLoginPwdNextActivity.class, toSecond).setup().get();
        type(refused, R.id.edt_login_new_pwd, "newpw1");
        type(refused, R.id.edt_login_repeat_pwd, "newpw1");
        // The server's refusal appears as a toast and leaves the second screen open.
        assertEquals("验证码错误", toastOf(refused, R.id.btn_forget_login_pwd_commit));
        assertFalse(refused.isFinishing());
        // The same first screen is reused with the right code, which starts a fresh second screen.
        type(first, R.id.edt_code, code);
        first.findViewById(R.id.btn_reset_pay_pwd_next).performClick();

        Intent next = shadowOf(first).getNextStartedActivity();
        ForgetLoginPwdNextActivity second = Robolectric.buildActivity(ForgetLoginPwdNextActivity.class, next).setup().get();
        type(second, R.id.edt_login_new_pwd, "newpw1");
        type(second, R.id.edt_login_repeat_pwd, "newpw2");
        // The mismatch is caught on the screen itself, before any request is sent.
        assertEquals("两次输入密码不一致", toastOf(second, R.id.btn_forget_login_pwd_commit));
        type(second, R.id.edt_login_repeat_pwd, "newpw1");
        // The toast text is not checked; the screen finishing and the stored password are what
        // show the success.
        toastOf(second, R.id.btn_forget_login_pwd_commit);
        assertTrue(second.isFinishing());
        // The backend holds the password exactly as it was typed, so it is compared directly.
        assertEquals("newpw1", BackendServer.store().find("member", "tm_phone", phone).get("tm_password"));
        // Logging in with the new password shows that the reset took effect.
        assertTrue(login(phone, "newpw1").isFinishing());
    }
}
