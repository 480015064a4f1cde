/*
 * Shows the system settings screen and sends each row to its action. onCreate fills in the cache
 * size, the app version and the wait dialog, and asks the presenter for the service phone. The
 * presenter answers through the view methods: servicePhone stores the number for the call dialog,
 * and versionUpdate offers a download that DownLoadService carries out. onResume shows the saved
 * balance preference, so it updates after returning from SelectBalanceActivity. Clearing the cache
 * shows a wait dialog for two seconds on a Handler, and onDestroy removes that pending post.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.DataCleanManager;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.service.DownLoadService;
import cn.obrodex.pigeon.function.user.setting.contract.SystemSettingContract;
import cn.obrodex.pigeon.function.user.setting.presenter.SystemSettingPresenter;

/**
 * 系统设置activity
 */

public class SystemSettingActivity extends BaseActivity implements SystemSettingContract.ISystemSettingView {

    @BindView(R.id.txt_cache_size)
    TextView txtCacheSize;
    @BindView(R.id.txt_service_phone)
    TextView txtServicePhone;
    @BindView(R.id.amount_version)
    TextView amountVersion;
    /**
     * Stays null until the presenter calls servicePhone, and the call row checks it before
     * dialing.
     */
    private String servicePhone;

    private Handler handler = new Handler();
    private Dialog waitDialog;
    private DialogUtils dialogUtils;
    private SystemSettingContract.ISystemSettingPresenter presenter;
    private Unbinder unbinder;
    @BindView(R.id.amount_type)
    TextView amountType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setting);
        unbinder = ButterKnife.bind(this);
        initToolBar(true, "系统设置");

        dialogUtils = new DialogUtils(this);
        // The same wait dialog is reused for each cache clear.
        waitDialog = dialogUtils.waitingDialog(this);

        presenter = new SystemSettingPresenter(this);
        presenter.servicePhone();

        // If reading the cache size fails, the label keeps its layout text.
        try {
            txtCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String versionName = Utils.getVersionName(this);
        amountVersion.setText("v" + versionName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defaults to 1 when nothing is saved; any value other than 1 or 2 leaves the label as it
        // was.
        int type = SharePreUtils.getInt(this, "tm_amount_type", 1);
        if (type == 1) {
            amountType.setText("账户余额");
        } else if (type == 2) {
            amountType.setText("业绩余额");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, including the delayed cache-clear runnable,
        // so it cannot touch views after unbind.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }

    @OnClick({R.id.ll_priority_use, R.id.ll_gesture_pwd, R.id.ll_about_us, R.id.ll_use_help, R.id.ll_version_update, R.id.ll_call_service, R.id.ll_clear_cache, 2131624443})
    public void onClick(View view) {
        // One intent is shared by the three cases that only set a target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_priority_use:
                startActivity(new Intent(this, SelectBalanceActivity.class));
                break;
            case R.id.ll_gesture_pwd:
                intent.setClass(this, GesturePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about_us:
                intent.setClass(this, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_use_help:
                intent.setClass(this, UseHelpActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_version_update:
                presenter.versionUpdate();
                break;
            case R.id.ll_call_service:
                // Covers both null, before the presenter answers, and an empty number.
                if (!TextUtils.isEmpty(servicePhone)) {
                    showCallDialog();
                } else {
                    showToast("未获取到客服电话", 3);
                }
                break;
            case R.id.ll_clear_cache:
                showClearCacheDialog();
                break;
        }
    }

    @Override
    public void versionUpdate(final String desp, final String apkUrl, final String apkName) {
        dialogUtils.showDialog("发现新版本", desp, new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                // The download URL and file name go to DownLoadService as extras "apkUrl" and
                // "apkName".
                Intent intent = new Intent(SystemSettingActivity.this, DownLoadService.class);
                intent.putExtra("apkUrl", apkUrl);
                intent.putExtra("apkName", apkName);
                startService(intent);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {
            }
        });
    }

    @Override
    public void servicePhone(String phone) {
        servicePhone = phone;
        txtServicePhone.setText(phone);
    }

    @Override
    public void showToast(String message, int type) {
        showToast(this, message, type);
    }

    @Override
    public void showProgressDialog(String message) {
        showWaitDialog(message);
    }

    @Override
    public void dismissProgressDialog() {
        dimissWaitDialog();
    }


    /**
     * 提示是否要清除缓存
     */
    private void showClearCacheDialog() {
        try {
            dialogUtils.showDialog("温馨提示", "当前缓存：" + DataCleanManager.getTotalCacheSize(this), new DialogUtils.DialogOnclickCallback() {
                @Override
                public void ConfirmDialog(DialogInterface dialog) {
                    DataCleanManager.clearAllCache(SystemSettingActivity.this);
                    // The clearing call returns before the wait dialog opens; the dialog then
                    // stays up for 2000 ms before the success toast and the re-read size appear.
                    waitDialog.show();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            waitDialog.dismiss();
                            showToast(SystemSettingActivity.this, "清除成功", 1);
                            try {
                                txtCacheSize.setText(DataCleanManager.getTotalCacheSize(SystemSettingActivity.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000);

                }

                @Override
                public void disMissDialog(DialogInterface dialog) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 提示是否要呼叫客服
     */
    private void showCallDialog() {
        dialogUtils.showDialog("呼叫客服", servicePhone, new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + servicePhone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }
}
