/*
 * Lets the user either reset the gesture password or prove identity by SMS code, and reports the
 * choice to the caller through the activity result. The reset entry returns result 2000 at once.
 * The forgot entry opens a dialog: "send code" requests a code for the stored phone and keeps the
 * returned vcode in twoCode, then runs a 60-step countdown on the send button. Confirming with a
 * matching code returns result 3000. Both the request and the countdown run through replaceable
 * Subscriber fields, which onDestroy unsubscribes.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.RxCountDown;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.login.bean.CodeBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 用户-》设置-》管理手势密码
 */

public class ManageGesturePasswordActivity extends BaseActivity {
    private TextView txtSendCode;
    private String phone;
    private String twoCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_gesture_password);
        ButterKnife.bind(this);
        initToolBar(true,"管理手势密码");

        // An empty string is used when no phone is stored; the code request is still sent with it.
        phone = SharePreUtils.getString(this, "tm_phone", "");
    }

    @OnClick({R.id.txt_forget_gesture_pwd, R.id.txt_reset_gesture_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_forget_gesture_pwd:
                showForgetPwdDialog();
                break;
            case R.id.txt_reset_gesture_pwd:
                // 2000 and 3000 are the only result codes set here; the caller tells reset from
                // verified-forget by them.
                setResult(2000);
                finish();
                break;
        }
    }

    private void showForgetPwdDialog(){
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_forget_gesture_pwd, null);

        TextView tvPhone = (TextView) view.findViewById(R.id.txt_phone);
        tvPhone.setText(phone);

        // Kept as a field because the countdown subscriber writes to it; with several dialogs
        // opened, it points to the newest one.
        txtSendCode = (TextView) view.findViewById(R.id.txt_send_code);
        final EditText edtCode = (EditText) view.findViewById(R.id.edt_code);
        Button leftBtn = (Button) view.findViewById(R.id.btn_cancel);
        Button rightBtn = (Button) view.findViewById(R.id.btn_confirm);

        setDialogStyle(view, dialog, 0.65f);

        txtSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh subscriber is made for each request so onDestroy always unsubscribes the
                // one actually in flight.
                getCodeSubscriber = newCodeSubscriber();
                Api.getInstance()
                        .getCode(phone, "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                showWaitDialog("");
                            }
                        })
                        .filter(new Func1<CodeBean, Boolean>() {
                            @Override
                            public Boolean call(CodeBean codeBean) {
                                // Any code other than 100 throws, which RxJava turns into onError,
                                // so the filter never returns false and the error toast shows the
                                // server message.
                                if (codeBean.getCode() != 100){
                                    throw new ApiException(codeBean.getMessage());
                                }
                                return true;
                            }
                        })
                        .subscribe(getCodeSubscriber);

            }
        });


        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any code has arrived, confirm just closes the dialog and the result is
                // left unset.
                if(twoCode==null){
                    dialog.dismiss();
                    return;
                }
                // The typed text must equal the stored vcode exactly, with no trimming; on a
                // mismatch the dialog only closes.
                if (twoCode.equals(edtCode.getText().toString())){
                    setResult(3000);
                    finish();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void setDialogStyle(View dialogView, Dialog dialog,float percent){

        dialog.setCanceledOnTouchOutside(true);

        int h = ScreenSizeUtils.getInstance(this).getScreenHeight();
        // Minimum height is 23% of the screen height, e.g. 1920 px gives 441 px.
        dialogView.setMinimumHeight((int) (h * 0.23f));//设置高度

        dialog.setContentView(dialogView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is a share of the screen width, e.g. 1080 px at 0.65 gives 702 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * percent);//设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.CENTER;

        dialogWindow.setAttributes(lp);

    }


    /**
     * Set at construction so onDestroy's isUnsubscribed check never meets null, even when no code
     * was requested.
     */
    Subscriber<CodeBean> getCodeSubscriber = newCodeSubscriber();

    private Subscriber<CodeBean> newCodeSubscriber() {
        return new Subscriber<CodeBean>(){

        @Override
        public void onCompleted() {
            dimissWaitDialog();
        }

        @Override
        public void onError(Throwable e) {
            dimissWaitDialog();
            showToast(ManageGesturePasswordActivity.this, ExceptionHelper.handleException(e), 3);
            LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
        }

        @Override
        public void onNext(CodeBean codeBean) {
            LogUtil.d("TAG", "注册验证码已获取");
            twoCode = codeBean.getVcode();
            // Stops any running countdown first, so two countdowns never write to the button at
            // once.
            sbSubcriber.unsubscribe();
            sbSubcriber = newCountDownSubscriber();
            // Each emitted value updates the button and keeps it disabled; onCompleted restores
            // the label and enables it.
            RxCountDown.countdown(60).subscribe(sbSubcriber);
        }
    };
    }

    /**
     * Like getCodeSubscriber, it starts as an unused subscriber only so that later unsubscribe
     * calls are never made on null.
     */
    Subscriber<Integer> sbSubcriber = newCountDownSubscriber();

    private Subscriber<Integer> newCountDownSubscriber() {
        return new Subscriber<Integer>(){

        @Override
        public void onCompleted() {
            txtSendCode.setText("获取验证码");
            txtSendCode.setEnabled(true);
        }

        @Override
        public void onError(Throwable e) {
            LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
        }

        @Override
        public void onNext(Integer integer) {
            txtSendCode.setText(integer + "s后重试");
            txtSendCode.setEnabled(false);
        }
    };
    }

    @Override
    protected void onDestroy() {
        if(!sbSubcriber.isUnsubscribed()){
            sbSubcriber.unsubscribe();
        }
        if (!getCodeSubscriber.isUnsubscribed()){
            getCodeSubscriber.unsubscribe();
        }
        super.onDestroy();
    }
}
