/*
 * Tests member 2's receiving addresses through ReceiveAddressActivity and EditAddressActivity,
 * checking the backend's address rows after each step. Editors are built from the intents the list
 * screen starts. The region picker is bypassed by handing the editor a result directly. After each
 * save the list is reloaded by pausing and resuming its controller. theFormsChecks fills one more
 * field per save and expects the message for the next empty field.
 */
package cn.obrodex.pigeon.function.user.address;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.function.user.info.SelectProvinceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.login;
import static cn.obrodex.pigeon.function.online.GoodsScreens.rows;
import static cn.obrodex.pigeon.function.online.GoodsScreens.tapRow;
import static cn.obrodex.pigeon.function.online.GoodsScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receiving addresses added, edited, made default and deleted; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveAddressActivityTest {

    /** Member 2's address of that name. */
    private static Map<String, Object> mine(String name) {
        // findFirst().get() throws if member 2 has no address with that name.
        return rows("address", "tm_id", 2).stream().filter(a -> name.equals(a.get("ta_name"))).findFirst().get();
    }

    private static void type(EditAddressActivity edit, int id, String text) {
        ((EditText) edit.findViewById(id)).setText(text);
    }

    private static void save(EditAddressActivity edit) {
        // Idling the main looper first lets posted work, such as a delivered region result, finish
        // before save reads the form.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.btn_save_address).performClick();
    }

    /** Fills the form, the region through the province/city/county picker (its result 106). */
    private static void fill(EditAddressActivity edit, String name, String detail) {
        type(edit, R.id.edt_receive_name, name);
        type(edit, R.id.edt_receive_phone, "13900000000");
        type(edit, R.id.edt_receive_postcode, "250000");
        type(edit, R.id.edt_receive_address, detail);
        // Clicking the area row must start SelectProvinceActivity. Its answer, result code 106
        // with ids and names for province, city and county, is then fed back by hand.
        edit.findViewById(R.id.ll_receive_area).performClick();
        Intent region = shadowOf(edit).getNextStartedActivity();
        assertEquals(SelectProvinceActivity.class.getName(), region.getComponent().getClassName());
        shadowOf(edit).receiveResult(region, 106, new Intent().putExtra("address", "山东省 济南市 历下区")
                .putExtra("pid", "15").putExtra("cid", "1501").putExtra("oid", "150102")
                .putExtra("pname", "山东省").putExtra("cname", "济南市").putExtra("oname", "历下区"));
        assertEquals("山东省 济南市 历下区", ((TextView) edit.findViewById(R.id.txt_receive_area)).getText().toString());
    }

    @Test
    public void addEditMakeDefaultAndDelete() {
        login(2);
        // Member 2's addresses are cleared so that the first one added is the first the member has
        // and the counts start from zero.
        BackendServer.store().delete("address", "tm_id", 2);
        ActivityController<ReceiveAddressActivity> controller = Robolectric.buildActivity(ReceiveAddressActivity.class).setup();
        ReceiveAddressActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_receive_address);

        // The add intent is kept and reused below to open a second blank editor.
        shadowOf(activity).clickMenuItem(R.id.menu_add_text);
        Intent add = shadowOf(activity).getNextStartedActivity();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, add).setup().get();
        fill(edit, "李四", "香港中路9号");
        save(edit);
        awaitToast("添加成功");
        assertTrue(edit.isFinishing());
        List<Map<String, Object>> saved = rows("address", "tm_id", 2);
        assertEquals(1, saved.size());
        // the first address becomes the default
        assertEquals(1, saved.get(0).get("ta_default"));
        // The city id arrives as the text "1501" and is stored as the integer 1501.
        assertEquals(1501, saved.get(0).get("ta_city_id"));
        assertEquals("250000", saved.get(0).get("ta_postcode"));

        EditAddressActivity second = Robolectric.buildActivity(EditAddressActivity.class, add).setup().get();
        fill(second, "王五", "经十路2号");
        save(second);
        awaitToast("添加成功");

        // The list only reloads through pause and resume, so the test cycles the controller before
        // reading it.
        controller.pause().resume();
        await("two addresses", () -> texts(list, R.id.txt_receive_name).size() == 2);
        assertEquals("李四", texts(list, R.id.txt_receive_name).get(0));

        // edit 王五 and make it the default
        tapRow(list, 1);
        // Tapping a row opens the editor on that address, so its fields come filled from the row.
        Intent open = shadowOf(activity).getNextStartedActivity();
        EditAddressActivity change = Robolectric.buildActivity(EditAddressActivity.class, open).setup().get();
        assertEquals("250000", ((EditText) change.findViewById(R.id.edt_receive_postcode)).getText().toString());
        type(change, R.id.edt_receive_name, "王五五");
        ((CheckBox) change.findViewById(R.id.cb_default)).setChecked(true);
        save(change);
        awaitToast("修改成功");
        controller.pause().resume();
        // The new default moves to the top of the list, and the earlier default loses its flag.
        await("new default first", () -> texts(list, R.id.txt_receive_name).get(0).equals("王五五"));
        assertEquals(1, mine("王五五").get("ta_default"));
        assertEquals(0, mine("李四").get("ta_default"));

        // delete from the edit screen's menu
        tapRow(list, 0);
        EditAddressActivity delete = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(delete).clickMenuItem(R.id.menu_delete_address);
        awaitToast("删除成功");
        assertTrue(delete.isFinishing());
        // Deleting leaves only 李四.
        assertEquals(1, rows("address", "tm_id", 2).size());
        controller.pause().resume();
        await("one address", () -> texts(list, R.id.txt_receive_name).size() == 1);
    }

    @Test
    public void theFormsChecks() {
        login(2);
        // The editor is built with no intent, so it opens empty.
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        save(edit);
        awaitToast("收件人姓名不能为空");
        type(edit, R.id.edt_receive_name, "赵六");
        save(edit);
        awaitToast("收件人手机号码不能为空");
        type(edit, R.id.edt_receive_phone, "13900000000");
        save(edit);
        awaitToast("收件人邮政编码不能为空");
        type(edit, R.id.edt_receive_postcode, "100000");
        save(edit);
        awaitToast("请选择收件人区域");
        // a detailed address without a region is refused by the stand-in
        type(edit, R.id.edt_receive_address, "长安街1号");
        // The rows are counted so the test can show the refused save added nothing.
        int before = rows("address", "tm_id", 2).size();
        save(edit);
        awaitToast("请选择收件人区域");
        // The editor must stay open after the refusal.
        await("refused", () -> !edit.isFinishing());
        assertEquals(before, rows("address", "tm_id", 2).size());
    }
}
