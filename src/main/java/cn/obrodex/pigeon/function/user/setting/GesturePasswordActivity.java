/*
 * Settings screen that turns the gesture password on or off through DrawPasswordActivity and opens
 * ManageGesturePasswordActivity. The on/off state is the shared-preference flag isOpenGesturePsd.
 * It is read when the screen resumes and on each switch click, and it is written only in
 * onActivityResult when a drawing activity returns RESULT_OK. Each launch uses its own request
 * code, so the result handler can tell which flow ended.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

/**
 * 用户-》设置-》手势密码: turns the gesture password on (drawing a new one) or off (after drawing
 * the saved one), and opens ManageGesturePasswordActivity, whose reset (2000) and forgot (3000)
 * results lead to drawing a new one.
 */
public class GesturePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes that identify which flow a result belongs to in onActivityResult.
     */
    private static final int SET_REQUEST = 1001;
    private static final int CLOSE_REQUEST = 1002;
    private static final int MANAGE_REQUEST = 1003;

    private TextView txtSwitch;
    private TextView txtManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_password);
        initToolBar(true, "手势密码");
        txtSwitch = (TextView) findViewById(R.id.txt_gesture_switch);
        txtManage = (TextView) findViewById(R.id.txt_manage_gesture);
        txtSwitch.setOnClickListener(this);
        txtManage.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume. onActivityResult runs before onResume, so the label and the
        // manage entry reflect a change made by the drawing activity that just returned.
        boolean open = SharePreUtils.getBoolean(this, "isOpenGesturePsd", false);
        txtSwitch.setText(open ? "关闭手势密码" : "开启手势密码");
        txtManage.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_manage_gesture) {
            startActivityForResult(new Intent(this, ManageGesturePasswordActivity.class), MANAGE_REQUEST);
        } else if (SharePreUtils.getBoolean(this, "isOpenGesturePsd", false)) {
            draw("请输入手势密码", "test", CLOSE_REQUEST);
        } else {
            draw("设置手势密码", "set", SET_REQUEST);
        }
    }

    /**
     * The title and type travel to DrawPasswordActivity as intent extras; the request code routes
     * its result.
     */
    private void draw(String title, String type, int requestCode) {
        Intent intent = new Intent(this, DrawPasswordActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK changes state; a cancelled drawing leaves the flag as it was.
        if (requestCode == SET_REQUEST && resultCode == RESULT_OK) {
            SharePreUtils.putBoolean(this, "isOpenGesturePsd", true);
            showToast(this, "手势密码设置成功", 1);
        } else if (requestCode == CLOSE_REQUEST && resultCode == RESULT_OK) {
            SharePreUtils.putBoolean(this, "isOpenGesturePsd", false);
            // Closing also deletes the stored "gesturePsd" entry, not just the flag.
            SharePreUtils.deleShare(this, "gesturePsd");
            showToast(this, "手势密码已关闭", 1);
        } else if (requestCode == MANAGE_REQUEST && (resultCode == 2000 || resultCode == 3000)) {
            // Reset and forgot both restart the set flow, whose own RESULT_OK then turns the flag
            // on again.
            draw("设置手势密码", "set", SET_REQUEST);
        }
    }
}
