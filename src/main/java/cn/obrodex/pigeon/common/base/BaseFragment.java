/*
 * Fragment counterpart of the base screen: one progress dialog built on the host activity, typed
 * toasts, the status bar height, and title setup for a toolbar inside the fragment's own view.
 */
package cn.obrodex.pigeon.common.base;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.sdsmdg.tastytoast.TastyToast;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.DialogUtils;

/**
 * Base of the app's fragments: progress dialog, typed toast, status bar height and the
 * tool_bar / tool_bar_title of the fragment's own layout.
 */
public class BaseFragment extends Fragment {

    /**
     * Replaced, never stacked: showProDialog dismisses the one held here before creating another.
     */
    private Dialog proDialog;

    public void showProDialog(String msg) {
        dimissProDialog();
        // getActivity() supplies the dialog's context, so this must be called while the fragment
        // is attached.
        proDialog = new DialogUtils(getActivity()).ShowWaitingDailog(msg);
        proDialog.show();
    }

    public void dimissProDialog() {
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
    }

    public void showToast(Context context, String msg, int type) {
        TastyToast.makeText(context, msg, TastyToast.LENGTH_SHORT, type);
    }

    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimen by name; if no such resource exists the
        // id is 0 and the height falls back to 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Unlike the activity version, this does not install the toolbar as action bar; root must be
     * the inflated view holding both ids.
     */
    public Toolbar initToolBar(View root, String title) {
        Toolbar toolbar = (Toolbar) root.findViewById(R.id.tool_bar);
        toolbar.setTitle("");
        TextView tvTitle = (TextView) root.findViewById(R.id.tool_bar_title);
        tvTitle.setText(title);
        return toolbar;
    }
}
