/*
 * Gives every screen that extends it a shared toolbar setup, one wait dialog, short typed toasts
 * and screen-size lookups. The wait dialog field is the only state it keeps, and showWaitDialog
 * dismisses whatever dialog it still holds before building a new one, so repeated show calls do
 * not stack dialogs.
 */
package cn.obrodex.pigeon.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sdsmdg.tastytoast.TastyToast;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;

/**
 * Base of the app's screens: the layout's tool_bar as action bar with tool_bar_title as title,
 * a wait dialog, typed toasts (1 success, 2 warning, 3 error, 4 info) and screen sizes.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Latest dialog built by showWaitDialog; null until the first call and kept, not cleared,
     * after it is dismissed.
     */
    private Dialog waitDialog;

    public Toolbar initToolBar(boolean isBack, String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // Blanks the Toolbar's own title so only the custom tool_bar_title TextView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        TextView tvTitle = (TextView) findViewById(R.id.tool_bar_title);
        tvTitle.setText(title);
        // With isBack the up arrow is shown and its click simply finishes this activity.
        if (isBack) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        return toolbar;
    }

    /**
     * type goes straight to TastyToast as its toast style; context need not be this activity.
     */
    public void showToast(Context context, String msg, int type) {
        TastyToast.makeText(context, msg, TastyToast.LENGTH_SHORT, type);
    }

    public void showWaitDialog(String msg) {
        // Drops the previous dialog first so repeated calls leave a single one on screen.
        dimissWaitDialog();
        waitDialog = new DialogUtils(this).ShowWaitingDailog(msg);
        waitDialog.show();
    }

    public void dimissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * A new ScreenSizeUtils is built on each call, so the size reflects the display of c at that
     * moment.
     */
    public int getScreenWidth(Context c) {
        return ScreenSizeUtils.getInstance(c).getScreenWidth();
    }

    public int getScreenHeight(Context c) {
        return ScreenSizeUtils.getInstance(c).getScreenHeight();
    }

    /**
     * Translucent status bar; the fragments pad their ll_bar by the status bar height.
     */
    public void initStatusBar() {
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat on; on older versions the window is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
