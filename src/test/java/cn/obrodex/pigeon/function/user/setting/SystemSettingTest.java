/*
 * Drives the settings screen under Robolectric against a local backend whose rows the tests edit
 * in place through BackendServer.store(). It covers the version check and APK download, cache
 * clearing, the service phone, the preferred balance, and the about and help pages. Each test
 * opens the screen through open(), which waits for the service phone to load. It then clicks rows
 * and confirms dialogs, and follows each intent the screen starts by building the target activity
 * or service by hand. The version and phone tests put back the rows they change in a finally
 * block.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.service.DownLoadService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest {

    /**
     * Runs once before any test of the class, since every test reads from the backend.
     */
    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    private static SystemSettingActivity open() {
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // A non-empty service phone marks the screen's data as loaded. The boolean from idleUntil
        // is ignored, so if the phone never arrives this returns after 10000 with the field still
        // empty.
        TestSupport.idleUntil(() -> text(activity, R.id.txt_service_phone).length() > 0, 10000);
        return activity;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean toastIs(String text) {
        // Comparing from the expected text gives false, not a NullPointerException, when no toast
        // has been shown yet.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void versionCheckOffersTheNewerApkAndDownloadsIt() throws Exception {
        // The row is changed in place, so the backend answers with the new tv_version on its next
        // request; seeded keeps the old value for the finally block.
        Map<String, Object> version = BackendServer.store().find("version", "tv_type", 1);
        Object seeded = version.get("tv_version");
        int installed = Utils.getVersionCode(RuntimeEnvironment.getApplication());
        try {
            // One above the installed version code, stored as a string: with version code 5 the
            // server offers "6", which counts as newer.
            version.put("tv_version", String.valueOf(installed + 1));
            SystemSettingActivity activity = open();
            activity.findViewById(R.id.ll_version_update).performClick();
            // The dialog appears only after the version request answers, so the wait polls until
            // the latest dialog exists and has the title 发现新版本.
            assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_title) != null
                    && "发现新版本".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_title)).getText().toString()), 10000));
            confirm(ShadowDialog.getLatestDialog());
            // Robolectric records startService calls without running them, so the intent is read
            // from the shadow.
            Intent download = shadowOf(activity).getNextStartedService();
            assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
            String apkUrl = download.getStringExtra("apkUrl");
            assertTrue(apkUrl, apkUrl.startsWith("http://127.0.0.1:") && apkUrl.endsWith("apk/pigeon-2.apk"));
            assertEquals("信鸽.apk", download.getStringExtra("apkName"));

            // Runs the service by hand with the recorded intent: create(), then startCommand with
            // flags 0 and start id 1.
            Robolectric.buildService(DownLoadService.class, download).create().startCommand(0, 1);
            File apk = new File(Environment.getExternalStorageDirectory() + "/Pigeon", "信鸽.apk");
            // The expected size is the length of the www/apk/pigeon-2.apk resource on the test
            // classpath; the download counts as done once the file has exactly that many bytes.
            long size = getClass().getClassLoader().getResource("www/apk/pigeon-2.apk").openConnection().getContentLength();
            assertTrue("apk not downloaded", TestSupport.idleUntil(() -> apk.length() == size, 10000));

            // Back at the installed version code the server is no longer newer, so the same click
            // must give the 当前已是在新版本 toast.
            version.put("tv_version", String.valueOf(installed));
            activity.findViewById(R.id.ll_version_update).performClick();
            assertTrue(TestSupport.idleUntil(() -> toastIs("当前已是在新版本"), 10000));
        } finally {
            // Restores the seed even when an assertion above fails.
            version.put("tv_version", seeded);
        }
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // 3072 zero bytes make exactly 3 KB, shown as 3.00KB; any other file already in the cache
        // dir would change that figure.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "pic.tmp"))) {
            out.write(new byte[3072]);
        }
        SystemSettingActivity activity = open();
        assertEquals("3.00KB", text(activity, R.id.txt_cache_size));
        activity.findViewById(R.id.ll_clear_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前缓存：3.00KB", ((TextView) dialog.findViewById(R.id.dialog_normal_content)).getText().toString());
        confirm(dialog);
        // Checked before any looper time passes, so the files must be deleted during the confirm
        // click itself.
        assertEquals(0, cache.listFiles().length);
        // The toast and the new size are checked only after 2 seconds of the main looper's posted
        // work have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00KB", text(activity, R.id.txt_cache_size));
    }

    @Test
    public void callingServiceDialsTheNumberFromTheServerElseSaysNoneLoaded() {
        SystemSettingActivity activity = open();
        assertEquals("400-800-1234", text(activity, R.id.txt_service_phone));
        activity.findViewById(R.id.ll_call_service).performClick();
        confirm(ShadowDialog.getLatestDialog());
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        List<Map<String, Object>> words = BackendServer.store().rows("words");
        Map<String, Object> phone = BackendServer.store().find("words", "tw_code", "05");
        // Removing the row from the live list leaves the server with no service phone for screens
        // opened from now on.
        words.remove(phone);
        try {
            // Built without open(), whose wait would run for the full 10000 because the phone
            // never arrives.
            SystemSettingActivity none = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
            // The condition never holds, so this idles for the whole 1500 before the click.
            TestSupport.idleUntil(() -> false, 1500);
            none.findViewById(R.id.ll_call_service).performClick();
            assertEquals("未获取到客服电话", ShadowToast.getTextOfLatestToast());
        } finally {
            // add() puts the row back at the end of the list, not at its old index.
            words.add(phone);
        }
    }

    @Test
    public void preferredBalanceIsStoredAndShown() {
        // The tm_id preference picks the member shown; 76 is the member whose backend row is
        // checked below.
        SharePreUtils.putInt(RuntimeEnvironment.getApplication(), "tm_id", 76);
        SystemSettingActivity settings = open();
        assertEquals("账户余额", text(settings, R.id.amount_type));
        settings.findViewById(R.id.ll_priority_use).performClick();
        SelectBalanceActivity select = Robolectric.buildActivity(SelectBalanceActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        select.findViewById(R.id.select_yeji).performClick();
        assertTrue(TestSupport.idleUntil(select::isFinishing, 10000));
        // Compared with a boxed Integer 2, so the backend must store the amount type as an
        // Integer. Member 76 keeps this value after the test.
        assertEquals(2, BackendServer.store().find("member", "tm_id", 76).get("tm_amount_type"));
        // A fresh screen read right after setup, without open()'s wait, must already show the new
        // choice.
        assertEquals("业绩余额", text(Robolectric.buildActivity(SystemSettingActivity.class).setup().get(), R.id.amount_type));
    }

    @Test
    public void aboutUsAndHelpShowTheServersTexts() {
        SystemSettingActivity settings = open();
        settings.findViewById(R.id.ll_about_us).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Both pages get their texts from the server, so each is awaited until its content field
        // holds the expected text.
        assertTrue(TestSupport.idleUntil(() -> text(about, R.id.txt_agreement_content).startsWith("信鸽商城"), 10000));
        settings.findViewById(R.id.ll_use_help).performClick();
        UseHelpActivity help = Robolectric.buildActivity(UseHelpActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.idleUntil(() -> text(help, R.id.txt_agreement_content).contains("签到"), 10000));
        assertNotNull(help);
    }
}
