/*
 * Exercises LoginPresent on its own, without an activity. A fake view supplies the phone and
 * password, records either success or the error text, and also serves as the Context for saved
 * preferences. login builds the view, starts the presenter and waits up to 10 s for either
 * outcome, failing with "no answer" otherwise. The two tests check the fields saved for a seeded
 * member and a refusal that saves nothing.
 */
package cn.obrodex.pigeon.function.user.login;

import android.content.ContextWrapper;

import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.login.contract.LoginContract;
import cn.obrodex.pigeon.function.user.login.presenter.LoginPresent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** LoginPresent → Api → RetrofitHelper → the backend stand-in, and back to the view. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresentTest {

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    /** The screen's side of the contract; LoginPresent also uses the view as a Context. */
    static class View extends ContextWrapper implements LoginContract.View {
        final String name;
        final String psd;
        /**
         * Set by loginSuccess; this flag or a non-null error is what ends the wait in login.
         */
        boolean success;
        String error;

        View(String name, String psd) {
            // Wrapping the application means SharePreUtils reads and writes the same preferences
            // the app uses.
            super(RuntimeEnvironment.getApplication());
            this.name = name;
            this.psd = psd;
        }

        @Override public String getName() { return name; }
        @Override public String getPsd() { return psd; }
        @Override public void loginSuccess() { success = true; }
        @Override public void Error(String msg) { error = msg; }
        /**
         * showInfo also writes into error, so either callback counts as a refusal.
         */
        @Override public void showInfo(String info, int type) { error = info; }
        /**
         * The dialog callbacks do nothing, so no UI is involved.
         */
        @Override public void showProgressDialog(String msg) { }
        @Override public void dimissDialog() { }
    }

    private View login(String phone, String password) {
        View view = new View(phone, password);
        new LoginPresent(view).login();
        assertTrue("no answer", TestSupport.idleUntil(() -> view.success || view.error != null, 10000));
        return view;
    }

    @Test
    public void rightPasswordSavesTheMember() {
        View view = login("13800000001", "123456");
        assertNull(view.error);
        assertTrue(view.success);
        // These fields are saved by the presenter from the server's member data; the balance is
        // stored as a string, so it is parsed and compared with a tolerance of zero.
        assertEquals(1, SharePreUtils.getInt(view, "tm_id", -1));
        assertEquals("鸽友小王", SharePreUtils.getString(view, "tm_name", ""));
        assertEquals(5000.5, Double.parseDouble(SharePreUtils.getString(view, "tm_account_balance", "")), 0);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        View view = login("13800000001", "000000");
        assertFalse(view.success);
        assertEquals("账号或密码错误", view.error);
        // Getting back the -1 default means no tm_id was written.
        assertEquals(-1, SharePreUtils.getInt(view, "tm_id", -1));
    }
}
