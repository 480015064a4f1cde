/*
 * Shows the signed-in user's profile, read from SharedPreferences, and opens editors for nickname,
 * WeChat, QQ, address and ID card; it also changes the avatar and handles logout. setData refills
 * every view on each onResume and again when an editor returns RESULT_OK. An avatar change starts
 * at a dialog, then passes a permission check, then goes to the camera (which writes to `file`) or
 * the gallery. From there onActivityResult calls modifyImage, which compresses the image into
 * newFile and uploads it through UserImagePresenter. onSuccess stores the returned URL under
 * "tm_avatar" and reloads the image, and the camera target path is saved across activity
 * recreation.
 */
package cn.obrodex.pigeon.function.user.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.ActivityManager;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.FileUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.common.view.CircleImageView;
import cn.obrodex.pigeon.function.main.activity.MainActivity;
import cn.obrodex.pigeon.function.user.info.bean.UserImageBean;
import cn.obrodex.pigeon.function.user.info.contract.UserImageContract;
import cn.obrodex.pigeon.function.user.info.presenter.UserImagePresenter;
import cn.obrodex.pigeon.function.user.login.LoginActivity;

import com.bumptech.glide.Glide;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInformationActivity extends BaseActivity implements UserImageContract.IUserImageView{
    @BindView(R.id.img_edit_user_head)
    CircleImageView imgEditUserHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.wei_xin_num)
    TextView weiXinNum;
    @BindView(R.id.qq_num)
    TextView qqNum;
    @BindView(R.id.address)
    TextView address;
    /**
     * Read once in onCreate; it is -1 when no id is saved.
     */
    private int tmId;
    private UserImageContract.IUserImagePresenter presenter;
    /**
     * Camera output target; its path is saved in onSaveInstanceState so a photo result that
     * arrives after the activity is recreated can still find the file.
     */
    private File file;
    @BindView(R.id.details_address)
    TextView detailsAddress;
    @BindView(R.id.txt_idcard_status)
    TextView txtIdcardStatus;
    @BindView(R.id.invitePhone)
    TextView invitePhone;
    /**
     * Compressed copy of the chosen image that is uploaded; it is deleted once the upload
     * succeeds.
     */
    private File newFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path written by onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            file = new File(savedInstanceState.getString("photo_file"));
        }
        setContentView(R.layout.activity_personal_information);
        initToolBar(true,"个人资料");
        ButterKnife.bind(this);
        tmId = SharePreUtils.getInt(this, "tm_id", -1);
        presenter = new UserImagePresenter(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString("photo_file", file.getPath());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume also picks up changes from ModifyAddressActivity, which is
        // started without a result.
        setData();
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        String imgUrl = SharePreUtils.getString(this, "tm_avatar", "");
        // The stored avatar value is a relative path, prefixed here with the image host.
        Glide.with(this).load("http://images.example/"+imgUrl).into(imgEditUserHead);
        name.setText(SharePreUtils.getString(this,"tm_name",""));
        // The invite phone counts as absent when it is empty or the literal text "null", and it is
        // then shown as 无.
        if (TextUtils.isEmpty(SharePreUtils.getString(this, "invitePhone", ""))||"null".equals(SharePreUtils.getString(this, "invitePhone", ""))){
            invitePhone.setText("无");
        }else {
            invitePhone.setText(SharePreUtils.getString(this, "invitePhone", ""));
        }

        realName.setText(SharePreUtils.getString(this,"tm_real_name",""));
        String wechatNumber = SharePreUtils.getString(this, "tm_wechat_number", "");
        // An unset WeChat number shows 未绑定; onClick checks for this placeholder to pass an empty
        // "msg" to the editor.
        if (wechatNumber.equals("null")||TextUtils.isEmpty(wechatNumber)) {
            weiXinNum.setText("未绑定");
        }else {
            weiXinNum.setText(wechatNumber);
        }
        String qqNumber = SharePreUtils.getString(this, "tm_qq_number", "");
        if (qqNumber.equals("null")||TextUtils.isEmpty(qqNumber)) {
            qqNum.setText("未绑定");
        }else {
            qqNum.setText(qqNumber);
        }
        String pname = SharePreUtils.getString(this, "pname", "");
        String oname = SharePreUtils.getString(this, "oname", "");
        String cname = SharePreUtils.getString(this,"cname","");
        // Only the literal "null" in any of the three hides the region; empty values pass and
        // yield just spaces. Example: pname "A", cname "B", oname "C" gives "A B C".
        if (pname.equals("null")||oname.equals("null")||cname.equals("null")) {
            address.setText("无");
        }else {
            address.setText(pname+" "+cname+" "+oname);
        }
        String tmAddress = SharePreUtils.getString(this, "tm_address", "");
        if (tmAddress.equals("null")||TextUtils.isEmpty(tmAddress)) {
            detailsAddress.setText("无");
        }else {
            detailsAddress.setText(tmAddress);
        }

        // Status 1 and 3 disable the link, and 2 (failed) keeps it clickable for a retry. Any
        // other value, including the default 0, leaves the text and enabled state as set by the
        // layout.
        int tmIdStatus = SharePreUtils.getInt(this, "tm_id_status", 0);
        if (tmIdStatus == 1) {
            txtIdcardStatus.setText("[待认证]");
            txtIdcardStatus.setEnabled(false);
        } else if (tmIdStatus == 2) {
            txtIdcardStatus.setText("[认证失败]");
            txtIdcardStatus.setEnabled(true);
        } else if (tmIdStatus == 3) {
            txtIdcardStatus.setText("[已通过认证]");
            txtIdcardStatus.setEnabled(false);
        }

    }


    /**
     * Bottom sheet dialog, 90% of the screen wide with a minimum height of 23% of the screen; for
     * example, a 1080 px wide screen gives a 972 px dialog.
     */
    private void showChoosePhotoDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_camera, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (getScreenHeight(this) * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (getScreenWidth(this) * 0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        view.findViewById(R.id.take_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request codes 1000 and 2000 tell onRequestPermissionsResult which action to
                // resume; when a permission is missing, the action is deferred until it is
                // granted.
                if (checkPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000)) {
                    // A fresh temp file is created before the camera starts, so its path is ready
                    // when result 101 arrives.
                    file = FileUtils.newTempImageFile();
                    Utils.takePhoto(PersonalInformationActivity.this, Uri.fromFile(file));
                }
                // The dialog closes whether or not the permission was already granted.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery path asks for the same camera and storage permissions as the camera
                // path.
                if (checkPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2000)) {
                    Utils.doPickPhotoFromGallery(PersonalInformationActivity.this);
                }
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Case 100 reads a picked image URI from data, and 101 expects the photo in `file`. Cases
        // 102 and 107 are the editors started from onClick, and they only trigger a refresh.
        switch (requestCode) {
            case 100://相册
                // The gallery case does not check resultCode; a cancel is skipped only because
                // data or its URI is null.
                if (data != null && data.getData() != null) {
                    Uri imageCaiUri = data.getData();
                    String path = Utils.getPathFromUri(this, imageCaiUri);
                    modifyImage(tmId + "", path);
                }
                break;
            case 101://拍照
                if (resultCode == RESULT_OK) {
                    // Depends on `file` having been set before the camera launched, or restored in
                    // onCreate.
                    String path = file.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        modifyImage(tmId + "",path);
                    }
                }
                break;
            case 102://修改资料
                if (resultCode == RESULT_OK) {
                    setData();
                }
                break;
            case 107://绑定身份证
                if (resultCode == RESULT_OK) {
                    setData();
                }
                break;
        }


    }


    //检查Android6.0权限
    private boolean checkPermission(String[] permissionArr, int requestCode) {
        for (String permission : permissionArr) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissionArr, requestCode);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which happens when the request is interrupted, does
        // nothing, and any single denial shows a toast and stops.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    showToast(this,"亲!请前往设置中心允许此权限", 3);
                    return;
                }
            }
            switch (requestCode) {
                case 1000:
                    // Repeats the action that checkPermission deferred for this request code.
                    file = FileUtils.newTempImageFile();
                    Utils.takePhoto(PersonalInformationActivity.this, Uri.fromFile(file));
                    break;
                case 2000:
                    Utils.doPickPhotoFromGallery(PersonalInformationActivity.this);
                    break;
            }
        }

    }

    @Override
    public void modifyImage(String tmId, String path) {
        // The downsampled bitmap is saved through FileUtils.saveBitmap, and any existing camera
        // file is then deleted, leaving only the compressed copy.
        Bitmap smallBitmap = Utils.getSmallBitmap(path);
        newFile = FileUtils.saveBitmap(file, smallBitmap);
        if (file!= null&&file.exists()) {
                file.delete();
        }
        // Uploaded as the multipart part "photo", under the compressed file's name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("photo", newFile.getName(), requestFile);
        presenter.onModifyImage(tmId,filePart);
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof UserImageBean) {
            // The compressed copy is removed once the server accepts it.
            newFile.delete();
            UserImageBean bean = (UserImageBean) object;
            // Saving the new URL makes later setData calls show the new avatar too.
            SharePreUtils.putString(this,"tm_avatar",bean.getUrl());
            Glide.with(this).load("http://images.example/" + bean.getUrl()).into(imgEditUserHead);
            showToast(this,bean.getMessage(),1);

        }
    }

    @Override
    public void onFailed(String message) {
        showToast(this,message,3);
    }

    @OnClick({R.id.ll_edit_user_head,R.id.ll_edit_user_name,R.id.txt_idcard_status,R.id.ll_edit_user_wei_xin_num,R.id.ll_edit_user_qq_num,R.id.ll_address,R.id.ll_edit_user_details_address,R.id.btn_exit_login})
    public void onClick(View view) {
        // One Intent is shared by all the editor branches; branches that don't need it ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_edit_user_head://修改头像
                showChoosePhotoDialog();
                break;
            case R.id.ll_edit_user_name:
                intent.putExtra("title","修改用户昵称");
                intent.putExtra("msg",name.getText().toString());
                intent.setClass(this, ModifyUserInfoActivity.class);
                startActivityForResult(intent,102);
                break;
            case R.id.txt_idcard_status://绑定身份证
                startActivityForResult(new Intent(this,BindIdCardActivity.class),107);
                break;
            case R.id.ll_edit_user_wei_xin_num:
                intent.putExtra("title","修改微信号码");
                // The 未绑定 placeholder becomes an empty "msg", so the editor opens blank.
                if ("未绑定".equals(weiXinNum.getText().toString())) {
                    intent.putExtra("msg","");
                }else {
                    intent.putExtra("msg",weiXinNum.getText().toString());
                }
                intent.setClass(this, ModifyUserInfoActivity.class);
                startActivityForResult(intent,102);
                break;
            case R.id.ll_edit_user_qq_num:
                intent.putExtra("title","修改qq号码");
                if ("未绑定".equals(qqNum.getText().toString())) {
                    intent.putExtra("msg","");
                }else {
                    intent.putExtra("msg",qqNum.getText().toString());
                }
                intent.setClass(this, ModifyUserInfoActivity.class);
                startActivityForResult(intent,102);
                break;
            case R.id.ll_address://修改地址
            case R.id.ll_edit_user_details_address:
                // Both address rows open the same editor without a result; the onResume refresh
                // shows any change.
                startActivity(new Intent(this,ModifyAddressActivity.class));
                break;
            case R.id.btn_exit_login://退出登陆
                showExitLoginDialog();
                break;

        }
    }

    private void showExitLoginDialog() {
        DialogUtils dialogUtils = new DialogUtils(this);
        dialogUtils.showDialog("温馨提示", "是否退出登录？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                // Opens login with "isExit" set and clears "isRemember" and "tm_id", so later
                // reads of tm_id return the -1 default. It then closes MainActivity and this
                // screen.
                Intent intent = new Intent(PersonalInformationActivity.this,LoginActivity.class);
                intent.putExtra("isExit",true);
                startActivity(intent);
                SharePreUtils.deleShare(PersonalInformationActivity.this,"isRemember");
                SharePreUtils.deleShare(PersonalInformationActivity.this,"tm_id");
                ActivityManager.getAppInstance().finishActivity(MainActivity.class);
                finish();
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter!=null) {
            presenter.unsubscrible();
        }
    }

}
