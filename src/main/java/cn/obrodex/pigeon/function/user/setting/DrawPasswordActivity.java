/*
 * Gesture password screen. onComplete, the listener set on the GestureLockView, receives each
 * drawing and either compares it with the saved value or runs a two-drawing setup, updating
 * txtHint after each attempt. In both modes a drawing shorter than four characters is turned down
 * first.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.os.Bundle;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

/**
 * Draws the gesture password. Extras: "title", and "type": "test" checks the drawing against the
 * saved gesturePsd (MeFragment, request 1000); any other type sets a new one, drawn twice. Either
 * ends with RESULT_OK; going back leaves the result cancelled.
 */
public class DrawPasswordActivity extends BaseActivity implements GestureLockView.OnCompleteListener {

    private TextView txtHint;
    private String type;
    /**
     * Holds the first drawing of a setup round; null means the next drawing starts a new round. It
     * lives only in this field and is not saved to instance state here.
     */
    private String firstPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_password);
        String title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        initToolBar(true, title == null ? "手势密码" : title);
        txtHint = (TextView) findViewById(R.id.txt_gesture_hint);
        txtHint.setText("test".equals(type) ? "请绘制您的手势密码" : "请绘制手势密码，至少连接4个点");
        ((GestureLockView) findViewById(R.id.gesture_lock_view)).setOnCompleteListener(this);
    }

    @Override
    public void onComplete(String password) {
        // Rejected before any mode check, so a short drawing never counts as the first of a pair.
        if (password.length() < 4) {
            txtHint.setText("至少连接4个点，请重新绘制");
            return;
        }
        if ("test".equals(type)) {
            if (password.equals(SharePreUtils.getString(this, "gesturePsd", ""))) {
                setResult(RESULT_OK);
                finish();
            } else {
                txtHint.setText("手势密码错误，请重新绘制");
            }
            return;
        }
        if (firstPassword == null) {
            firstPassword = password;
            txtHint.setText("请再次绘制手势密码");
        } else if (firstPassword.equals(password)) {
            SharePreUtils.putString(this, "gesturePsd", password);
            setResult(RESULT_OK);
            finish();
        } else {
            // Clearing the field restarts the round: after drawing A then B, the next drawing
            // becomes the new first.
            firstPassword = null;
            txtHint.setText("两次绘制不一致，请重新设置");
        }
    }
}
