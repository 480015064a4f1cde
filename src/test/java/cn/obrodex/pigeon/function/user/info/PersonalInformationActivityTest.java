/*
 * Logs in as member 2 before each test, opens the profile screen and checks what it shows,
 * uploading an avatar from the gallery and from the camera, and logging out. The avatar tests feed
 * a generated JPEG back through the activity-result path. They then wait until the tm_avatar
 * preference holds a server path starting with upload/, and compare it with the member row and the
 * stored file. click idles the main looper before each tap, so taps in a row are not dropped.
 */
package cn.obrodex.pigeon.function.user.info;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.login.LoginActivity;
import cn.obrodex.pigeon.function.user.login.LoginActivityTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** For member 2, logged in through LoginActivity: the profile, its avatar, log out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest {

    /**
     * Rebuilt in each test's setup; the recreate test replaces it with the new instance.
     */
    private PersonalInformationActivity profile;

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    @Before
    public void openProfile() {
        // login returns the login activity, and its finishing means the login succeeded.
        assertTrue(LoginActivityTest.login("13800000002", "654321").isFinishing());
        profile = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take this click
        profile.findViewById(id).performClick();
    }

    @Test
    public void profileShowsTheMemberAndUploadsANewAvatar() throws IOException {
        // These are the values seeded for member 2 on the server.
        assertEquals("13800000001", text(R.id.invitePhone));
        assertEquals("未绑定", text(R.id.wei_xin_num));
        assertEquals("无", text(R.id.address)); // member 2 has set no region
        assertEquals("无", text(R.id.details_address));
        click(R.id.ll_edit_user_wei_xin_num);
        // Tapping the WeChat row starts the edit screen with a title and the current value, which
        // is empty for an unbound account.
        Intent edit = shadowOf(profile).getNextStartedActivity();
        assertEquals("修改微信号码", edit.getStringExtra("title"));
        assertEquals("", edit.getStringExtra("msg"));

        // Granting both permissions first lets the avatar dialog act without asking.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.ll_edit_user_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        Intent gallery = shadowOf(profile).getNextStartedActivity();
        // A 60 by 60 JPEG in the cache directory is what the gallery returns.
        File photo = new File(profile.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns the photo's file Uri as the result of the gallery Intent the screen started.
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is asynchronous, and the preference changes only after the server answers.
        assertTrue(TestSupport.idleUntil(() -> SharePreUtils.getString(profile, "tm_avatar", "").startsWith("upload/"), 10000));
        String avatar = SharePreUtils.getString(profile, "tm_avatar", "");
        assertEquals(avatar, BackendServer.store().find("member", "tm_id", 2).get("tm_avatar"));
        // The store keeps the uploaded bytes under the same path.
        assertTrue(BackendServer.store().file(avatar).length > 0);
    }

    @Test
    public void aPhotoTakenWhileTheProfileWasRecreatedIsUploaded() throws IOException {
        ActivityController<PersonalInformationActivity> controller = Robolectric.buildActivity(PersonalInformationActivity.class).setup();
        profile = controller.get();
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.ll_edit_user_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_picture).performClick();
        // The camera Intent names its output file through EXTRA_OUTPUT, and the test writes the
        // photo there itself.
        Uri output = shadowOf(profile).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Clearing the preference keeps an earlier upload path from passing the wait below.
        SharePreUtils.putString(profile, "tm_avatar", "");
        // Recreation replaces the activity, so the result must be handled by an instance that
        // never started the camera.
        profile = controller.recreate().get();
        // Request code 101 with null data, as a camera that wrote to EXTRA_OUTPUT returns it; the
        // new instance must find the file on its own.
        profile.onActivityResult(101, Activity.RESULT_OK, null);
        assertTrue(TestSupport.idleUntil(() -> SharePreUtils.getString(profile, "tm_avatar", "").startsWith("upload/"), 10000));
    }

    @Test
    public void logOutOpensLoginAndForgetsTheMember() {
        click(R.id.btn_exit_login);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录？", ((TextView) dialog.findViewById(R.id.dialog_normal_content)).getText().toString());
        // Confirming starts the login screen with isExit set, clears the member id and finishes
        // the profile.
        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent login = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isExit", false));
        // -1 is also the default, so this passes whether the key was removed or set to -1.
        assertEquals(-1, SharePreUtils.getInt(profile, "tm_id", -1));
        assertTrue(profile.isFinishing());
    }
}
