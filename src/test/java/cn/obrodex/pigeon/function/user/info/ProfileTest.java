/*
 * Logs in as member 3 before each test, then edits the nickname, submits real-name data with three
 * photos and picks a region in three list steps. Each test drives the screens directly and passes
 * results between them with receiveResult. It then checks the toast from the save button, the
 * member row in the backend store and the copies kept in SharePreUtils. toastOf and type come from
 * LoginActivityTest and are used for the button presses and text entry.
 */
package cn.obrodex.pigeon.function.user.info;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.login.LoginActivityTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import static cn.obrodex.pigeon.function.user.login.LoginActivityTest.toastOf;
import static cn.obrodex.pigeon.function.user.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** For member 3, logged in through LoginActivity: nickname, real name, region. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The Robolectric application, used for Intents, permissions and the preferences the
     * activities share.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    @Before
    public void logIn() {
        assertTrue(LoginActivityTest.login("13800000003", "333333").isFinishing());
    }

    /**
     * Reads member 3's row from the store again on each call, so it shows the latest server write.
     */
    private static Map<String, Object> member() {
        return BackendServer.store().find("member", "tm_id", 3);
    }

    @Test
    public void nicknameIsChangedOnTheServerAndSaved() {
        // The title extra picks which field is edited, and msg is its current value.
        Intent intent = new Intent(app, ModifyUserInfoActivity.class)
                .putExtra("title", "修改用户昵称").putExtra("msg", "鸽友小张");
        ModifyUserInfoActivity modify = Robolectric.buildActivity(ModifyUserInfoActivity.class, intent).setup().get();
        // Empty input is refused with a toast.
        type(modify, R.id.edt_modify_user_info, "");
        assertEquals("用户信息不能为空", toastOf(modify, R.id.btn_commit));
        type(modify, R.id.edt_modify_user_info, "小张哥");
        assertEquals("修改成功", toastOf(modify, R.id.btn_commit));
        // On success the screen sets RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        assertEquals("小张哥", member().get("tm_name"));
        assertEquals("小张哥", SharePreUtils.getString(app, "tm_name", ""));
    }

    @Test
    public void realNameIsSubmittedWithThreeUploadedPhotos() throws IOException {
        BindIdCardActivity bind = Robolectric.buildActivity(BindIdCardActivity.class).setup().get();
        type(bind, R.id.edt_bind_idcard_num, "440101199001011234");
        type(bind, R.id.edt_bind_idcard_name, "张三");
        // Even with the number and name filled, the handheld photo is reported as the first
        // missing item.
        assertEquals("手持身份证照未上传", toastOf(bind, R.id.btn_bind_idcard_save));

        // the handheld photo: picked from the gallery in UploadImageActivity and uploaded
        bind.findViewById(R.id.ll_bind_idcard_hand_idcard).performClick();
        Intent toUpload = shadowOf(bind).getNextStartedActivity();
        assertEquals("手持身份证照", toUpload.getStringExtra("title"));
        // Granted before the upload screen is built, so its album button opens the picker
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UploadImageActivity upload = Robolectric.buildActivity(UploadImageActivity.class, toUpload).setup().get();
        upload.findViewById(R.id.txt_upload_album).performClick();
        Intent gallery = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The photo's file Uri comes back as the picker result, which starts the upload.
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // The upload screen finishes once the server has returned the image url.
        assertTrue(TestSupport.idleUntil(upload::isFinishing, 10000));
        Intent uploaded = shadowOf(upload).getResultIntent();
        String url = uploaded.getStringExtra("imgUrl");
        assertNotNull(BackendServer.store().file(url));
        // The upload screen's result is delivered to the bind screen as the answer to the Intent
        // the bind screen started.
        shadowOf(bind).receiveResult(toUpload, Activity.RESULT_OK, uploaded);
        // With the handheld photo set, the next check reports the front photo.
        assertEquals("身份证正面照未上传", toastOf(bind, R.id.btn_bind_idcard_save));

        // front and back come back the same way
        for (int row : new int[]{R.id.ll_bind_idcard_positive, R.id.ll_bind_idcard_contrary}) {
            shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take the next click
            bind.findViewById(row).performClick();
            // The same uploaded url serves for front and back; each row starts its own upload
            // Intent, and that Intent keys the result.
            shadowOf(bind).receiveResult(shadowOf(bind).getNextStartedActivity(), Activity.RESULT_OK, uploaded);
        }
        assertEquals("提交成功，请等待审核", toastOf(bind, R.id.btn_bind_idcard_save));
        assertTrue(bind.isFinishing());
        // Submitting sets the member's id status to 1, both on the server and in the preferences.
        assertEquals(1, member().get("tm_id_status"));
        assertEquals(url, member().get("tm_handheld_photo"));
        assertEquals("张三", member().get("tm_real_name"));
        assertEquals(1, SharePreUtils.getInt(app, "tm_id_status", 0));
    }

    private File photo() throws IOException {
        File file = new File(app.getCacheDir(), "idcard.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small real JPEG gives the upload actual bytes to send.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void regionIsPickedInThreeStepsAndSaved() {
        ModifyAddressActivity modify = Robolectric.buildActivity(ModifyAddressActivity.class).setup().get();
        // Saving before anything has changed is refused.
        assertEquals("地址未修改", toastOf(modify, R.id.btn_modify_save));
        modify.findViewById(R.id.modify_ll_address).performClick();
        Intent toProvince = shadowOf(modify).getNextStartedActivity();
        // Each pick returns the Intent for the next step, which carries the province or city
        // chosen.
        Intent toCity = pick(Robolectric.buildActivity(SelectProvinceActivity.class, toProvince).setup().get(), "浙江省");
        Intent toArea = pick(Robolectric.buildActivity(SelectCityActivity.class, toCity).setup().get(), "杭州市");
        SelectAreaActivity area = Robolectric.buildActivity(SelectAreaActivity.class, toArea).setup().get();
        pick(area, "西湖区");
        // The area step ends with result code 106 and the full selection in its result Intent.
        assertEquals(106, shadowOf(area).getResultCode());
        // Delivered as the result of the province request, because that is the Intent the modify
        // screen started.
        shadowOf(modify).receiveResult(toProvince, 106, shadowOf(area).getResultIntent());
        // The label joins province, city and area with single spaces.
        assertEquals("浙江省 杭州市 西湖区", ((TextView) modify.findViewById(R.id.txt_modify_address)).getText().toString());

        type(modify, R.id.edt_modify_details_address, "文三路2号");
        assertEquals("修改成功", toastOf(modify, R.id.btn_modify_save));
        assertTrue(modify.isFinishing());
        // The county id saved on the server follows the area picked, and the preferences mirror it
        // together with the city name.
        assertEquals(20101, member().get("tm_county_id"));
        assertEquals("文三路2号", member().get("tm_address"));
        assertEquals("杭州市", SharePreUtils.getString(app, "cname", ""));
        assertEquals(20101, SharePreUtils.getInt(app, "tm_county_id", -1));
    }

    @Test
    public void regionShowsInOrderAndNoDetailIsNotSentAsItsPlaceholder() {
        // The detail address preference is set to the literal text "null".
        SharePreUtils.putString(app, "tm_address", "null");
        ModifyAddressActivity modify = Robolectric.buildActivity(ModifyAddressActivity.class).setup().get();
        // The expected label is built from the stored province, city and area names, in that
        // order.
        assertEquals(SharePreUtils.getString(app, "pname", "") + " " + SharePreUtils.getString(app, "cname", "") + " "
                + SharePreUtils.getString(app, "oname", ""), ((TextView) modify.findViewById(R.id.txt_modify_address)).getText().toString());
        assertEquals("修改成功", toastOf(modify, R.id.btn_modify_save));
        // Saving stores an empty detail address rather than the "null" text.
        assertEquals("", member().get("tm_address"));
    }

    /** Waits for the step's list, taps the row with this name, returns what the tap started. */
    private static Intent pick(Activity step, String name) {
        // Reaches the ListView as the second child of the content root's first child; if the
        // layout changes, one of these casts fails.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) step.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Until the list's adapter is set there is nothing to tap.
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter() != null, 10000));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared with equals, so each item must be the name itself.
            if (name.equals(list.getAdapter().getItem(i))) {
                // No row view is passed, and the position and the id are both i.
                list.performItemClick(null, i, i);
                return shadowOf(step).getNextStartedActivity();
            }
        }
        // Fails the test when the name never appears in the list.
        throw new AssertionError(name + " not listed");
    }
}
