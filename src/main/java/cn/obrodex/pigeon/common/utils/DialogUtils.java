/*
 * Builds the app's dialogs from layouts using one shared style. showSelectBlanceDialog,
 * showDialog, payDialog and the two waiting dialogs each inflate a view, size its window against
 * the screen and wire button clicks to one of the nested callback interfaces. setDialogStyle holds
 * the common sizing, which is 65% of screen width and at least 23% of screen height. The waiting
 * dialogs are returned unshown for the caller to show and dismiss; the other three show
 * themselves.
 */
package cn.obrodex.pigeon.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.view.PsdInputView;

public class DialogUtils {

    /**
     * Used for inflation and screen sizing by every builder except waitingDialog, which takes its
     * own context.
     */
    private Context context;

    /**
     * Only showDialog writes this; it keeps the dialog most recently built by showDialog.
     */
    private  Dialog dialog;

    public DialogUtils(Context context) {
        this.context = context;
    }

    // 提示对话框
    public void showSelectBlanceDialog(final OnSelectBlanceClick onSelectBlanceClick) {
        // Two-choice dialog; either choice runs its callback and then closes the dialog.
        final Dialog editDialog = new Dialog(context, R.style.NormalDialogStyle);
        View view = View.inflate(context, R.layout.dialog_select_balance, null);
        // Applied before show so the window opens at its final size. For example, on a
        // 1080-pixel-wide screen the width is 702 pixels.
        setDialogStyle(view, editDialog, 0.65f);
        TextView txtYeji = (TextView) view.findViewById(R.id.txt_dialog_yeji);
        TextView txtZhanghu = (TextView) view.findViewById(R.id.txt_dialog_zhanghu);
        txtYeji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the dialog is still showing; it is dismissed right
                // after.
                onSelectBlanceClick.yejiClick();
                editDialog.dismiss();
            }
        });

        txtZhanghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectBlanceClick.zhanghuClick();
                editDialog.dismiss();
            }
        });
            editDialog.show();
    }


    //普通选择提示  可选中确定或取消
    public void showDialog(String title,String content,final DialogOnclickCallback dialogOnclickCallback) {
        // Both button listeners read a local copy of this field, so a later showDialog call on
        // the same instance does not change the dialog they act on.
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        final Dialog shownDialog = dialog;
        View rootView = View.inflate(context, R.layout.dialog_normal, null);
        //指定内容

        TextView txtTitle = (TextView)rootView.findViewById(R.id.dialog_normal_title);
        TextView txtContent = (TextView) rootView.findViewById(R.id.dialog_normal_content);
        txtTitle.setText(title);
        txtContent.setText(content);
        Button leftBtn = (Button) rootView.findViewById(R.id.btn_cancel);
        Button rightBtn = (Button) rootView.findViewById(R.id.btn_confirm);
        // Styling happens after the texts are set and before show, matching the other builders.
        setDialogStyle(rootView, dialog, 0.65f);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the balance dialog, this one is dismissed first, and the callback
                // receives the already-dismissed dialog.
                shownDialog.dismiss();
                dialogOnclickCallback.disMissDialog(shownDialog);
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
                dialogOnclickCallback.ConfirmDialog(shownDialog);
            }
        });

        dialog.show();
    }

    /**
     * Shared sizing: tapping outside cancels the dialog, and the view is at least 23% of screen
     * height tall (441 pixels on a 1920-pixel screen). The window is widthPer of screen width,
     * wrap-content tall and centred.
     */
    public  void setDialogStyle(View rootView,Dialog dialog, float widthPer) {
        dialog.setCanceledOnTouchOutside(true);
        //指定最小高度
        rootView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * widthPer);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 特殊对话框
     * @param context
     * @return
     */
    public Dialog waitingDialog(Context context){
        // Builds with the passed context, not the field, and cannot be closed by tapping outside;
        // the caller must show and dismiss it.
        final Dialog dialog= new Dialog(context, R.style.NormalDialogStyle);
        View view=View.inflate(context,R.layout.progress_wait,null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        //指定最小高度
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.65f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        return dialog;

    }

    /**
     * Same as waitingDialog but uses the field context and puts content into tv_content; it is
     * returned unshown.
     */
    public Dialog ShowWaitingDailog(String content){
        final Dialog dialog= new Dialog(context, R.style.NormalDialogStyle);
        View view=View.inflate(context,R.layout.wait_dialog,null);
        TextView textView=(TextView)view.findViewById(R.id.tv_content);
        textView.setText(content);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        //指定最小高度
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.65f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        return dialog;

    }

    /**
     * Password dialog anchored at the bottom at full screen width. It uses this class's own
     * screen-size helpers rather than ScreenSizeUtils.
     */
    public void payDialog(final OnPassWordDialogClick onPassWordDialogClick){
        final Dialog dialog = new Dialog(context, R.style.NormalDialogStyle);
        View rootView = View.inflate(context, R.layout.dialog_pay, null);
        ImageView exit=(ImageView)rootView.findViewById(R.id.exit);
        PsdInputView    psdInputView = (PsdInputView) rootView.findViewById(R.id.psd_view);
        rootView.findViewById(R.id.forgot_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the forgot-password link leaves the dialog open; closing it is up to the
                // callback.
                onPassWordDialogClick.forgetPassWordClick();
            }
        });
        psdInputView.setKeyBoard(rootView);
        //指定最小高度
        rootView.setMinimumHeight((int) (getScreenHeight(context) * 0.23f));
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width =  getScreenWidth(context);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The exit icon only dismisses the dialog; no callback is told.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // After input finishes the dialog stays open and is passed to inputFinsh, so the caller
        // decides whether to close it, for example after a wrong password.
        psdInputView.setInputCallBack(new PsdInputView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                onPassWordDialogClick.inputFinsh(result,dialog);
            }
        });
        dialog.show();


    }


    /**
     * Reads the default display's metrics through WindowManager and returns the height in pixels.
     */
    public int getScreenHeight(Context mContext) {
        WindowManager manager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     * @param mContext
     * @return
     */

    public int getScreenWidth(Context mContext) {
        // Same lookup as getScreenHeight, returning widthPixels; payDialog uses the result as its
        // full window width.
        WindowManager manager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * For showDialog, the right button calls ConfirmDialog and the left button calls
     * disMissDialog, both after the dialog is dismissed.
     */
    public interface DialogOnclickCallback{
      void  ConfirmDialog(DialogInterface dialog);
       void  disMissDialog(DialogInterface dialog);
    }

    /**
     * inputFinsh receives the entered text and the still-open pay dialog; forgetPassWordClick is
     * called from the forgot_pwd link.
     */
    public interface  OnPassWordDialogClick{
        void inputFinsh(String result,Dialog dialog);
        void forgetPassWordClick();
    }

    /**
     * yejiClick comes from txt_dialog_yeji and zhanghuClick from txt_dialog_zhanghu; the dialog
     * closes after either.
     */
    public interface OnSelectBlanceClick{
       void yejiClick();
       void zhanghuClick();
    }
}
