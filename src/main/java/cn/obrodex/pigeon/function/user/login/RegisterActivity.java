/*
 * Drives a two-step registration screen: it binds the views, sends each click to a
 * RegisterContract.Present created in onCreate, and serves the field values and UI updates that
 * the presenter asks for through RegisterContract.View. Scanning runs CaptureActivity after a
 * runtime camera-permission check. The scan text is then split on its query string, and when the
 * first parameter's value is "1", the second parameter's value fills the invite-code field.
 * nextView switches from the first LinearLayout to the second. The presenter must exist before any
 * click arrives, and onDestroy calls its unsubscrible.
 */
package cn.obrodex.pigeon.function.user.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.login.contract.RegisterContract;
import cn.obrodex.pigeon.function.user.login.presenter.RegisterPresent;

import com.xys.libzxing.zxing.activity.CaptureActivity;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View, View.OnClickListener {

    /**
     * Matched in onRequestPermissionsResult; the scanner itself is started with the separate
     * literal 126, which onActivityResult checks.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1000;

    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.et_lg_psd)
    EditText etLgPsd;
    @BindView(R.id.et_re_lg_psd)
    EditText etReLgPsd;
    @BindView(R.id.et_pay_psd)
    EditText etPayPsd;
    @BindView(R.id.et_re_pay_psd)
    EditText etRePayPsd;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.ll_step_one)
    LinearLayout llStepOne;
    @BindView(R.id.ll_step_two)
    LinearLayout llStepTwo;

    /**
     * Assigned at the end of onCreate, before any click can be delivered; onDestroy still guards
     * against null.
     */
    private RegisterContract.Present present;

    @Override
    public void onClick(View v) {
        // One listener serves all five registered views, chosen by view id; any other id falls
        // through with no action.
        switch (v.getId()) {
            case R.id.tv_get_code:
                present.getCode();
                break;
            case R.id.tv_scan:
                // When the permission is already held the scanner opens at once; otherwise a
                // request is made and the scanner opens from onRequestPermissionsResult, so both
                // paths must use request code 126 for onActivityResult to see the scan.
                if (checkPermission(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION)) {
                    startActivityForResult(new Intent(RegisterActivity.this, CaptureActivity.class), 126);
                }

                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, RegisterAgreementActivity.class));
                break;
            case R.id.btn_next_step:
                present.nextStep();
                break;
            case R.id.btn_register:
                present.register();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must run after setContentView, since the bound ids are looked up in the inflated layout,
        // and before the setOnClickListener calls that use those fields.
        ButterKnife.bind(this);
        initToolBar(true, "注册");
        btnNextStep.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvScan.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        present = new RegisterPresent(this);
    }

    /**
     * Returns true only when the permission is already granted; otherwise it fires an asynchronous
     * request and returns false, and the outcome arrives in onRequestPermissionsResult.
     */
    private boolean checkPermission(String permission, int requestCode) {
        if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission},
                    requestCode);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                // Only one permission is requested, so grantResults[0] is its result; an empty
                // array, as when the request is interrupted, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(this, CaptureActivity.class), 126);
                } else {
                    showToast(this, "亲!请前往设置中心允许此权限", 3);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 126 && resultCode == RESULT_OK) {
            String result = data.getExtras().getString("result");
            if (!TextUtils.isEmpty(result)) {
                try {
                    // Parameters are taken by position, not by name. For example
                    // "x?tm_type=1&code=ABC" gives "tm_type=1&code=ABC", then
                    // ["tm_type=1","code=ABC"]; tm_type[1] is "1", so the invite code becomes
                    // "ABC". Text with no "?" or fewer than two parameters throws
                    // ArrayIndexOutOfBoundsException, which the catch absorbs, leaving the field
                    // unchanged.
                    String str = result.split("\\?")[1];
                    String[] strs = str.split("&");
                    String[] tm_type = strs[0].split("=");
                    String[] code = strs[1].split("=");
                    // Any other value of the first parameter leaves the invite-code field
                    // untouched.
                    if (tm_type[1].equals("1")) {
                        etInviteCode.setText(code[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void registerSuccess() {
        // finish only schedules the activity's end, so the following showInfo call still runs.
        finish();
        showInfo("注册成功", 1);
    }

    @Override
    public void setGetCodeText(String text, boolean enable) {
        tvGetCode.setText(text);
        tvGetCode.setEnabled(enable);
    }

    @Override
    public void nextView() {
        // One-way switch to the second step; no method here shows step one again.
        llStepOne.setVisibility(View.GONE);
        llStepTwo.setVisibility(View.VISIBLE);
    }

    @Override
    public String getPhone() {
        return edtPhone.getText().toString();
    }

    @Override
    public String getInviteCode() {
        return etInviteCode.getText().toString();
    }

    @Override
    public boolean isAgree() {
        return cbAgree.isChecked();
    }

    @Override
    public String getLgPsd() {
        return etLgPsd.getText().toString();
    }

    @Override
    public String getReLgPsd() {
        return etReLgPsd.getText().toString();
    }

    @Override
    public String getPayPsd() {
        return etPayPsd.getText().toString();
    }

    @Override
    public String getRePayPsd() {
        return etRePayPsd.getText().toString();
    }

    @Override
    public String getTwoCode() {
        return etCode.getText().toString();
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
    }

    @Override
    public void Error(String msg) {
        // Uses toast type 3, the same value as the permission-denied message.
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls unsubscrible on the presenter.
        if (present != null) {
            present.unsubscrible();
        }
    }
}
