/*
 * Exercises two Utils helpers under Robolectric: checkPhone against accepted and rejected strings,
 * and JudgeIsLogin as the "tm_id" entry is written and then removed through SharePreUtils. The
 * login test starts and ends with no stored id, so it leaves nothing behind for other tests.
 */
package cn.obrodex.pigeon.common.utils;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login gate and the phone check that login and registration rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void checkPhoneTakesElevenDigitMobileNumbersOnly() {
        assertTrue(Utils.checkPhone("13812345678"));
        assertTrue(Utils.checkPhone("19912345678"));
        // A second digit of 2 is refused while 3 and 9 pass, so the check looks past the leading
        // 1.
        assertFalse(Utils.checkPhone("12812345678"));
        assertFalse(Utils.checkPhone("1381234567"));
        assertFalse(Utils.checkPhone("138123456789"));
        assertFalse(Utils.checkPhone("1381234567a"));
        assertFalse(Utils.checkPhone(""));
    }

    @Test
    public void judgeIsLoginFollowsTheStoredMemberId() {
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(Utils.JudgeIsLogin());
        SharePreUtils.putInt(app, "tm_id", 7);
        assertTrue(Utils.JudgeIsLogin());
        // Removing the key, not writing some other value, is what turns the gate back off.
        SharePreUtils.deleShare(app, "tm_id");
        assertFalse(Utils.JudgeIsLogin());
    }
}
