/*
 * Lets the user take or pick one photo once both camera and storage permissions are granted, then
 * shows a preview and uploads a re-saved copy through UploadIdcardPresenter. Control runs from
 * onClick through checkPermission, and possibly onRequestPermissionsResult, to the camera or
 * gallery. From there it goes to onActivityResult and uploadIdcard, then the presenter, and ends
 * in onSuccess or onFailed. The camera target file must survive recreation, so it travels through
 * the instance state.
 */
package cn.obrodex.pigeon.function.user.info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.FileUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.info.bean.UploadImageBean;
import cn.obrodex.pigeon.function.user.info.contract.UploadIdcardContract;
import cn.obrodex.pigeon.function.user.info.presenter.UploadIdcardPresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传身份证照片: one photo (extra "title") from the camera or the gallery is uploaded at once;
 * its server path goes back to BindIdCardActivity as "imgUrl" with RESULT_OK.
 */
public class UploadImageActivity extends BaseActivity implements UploadIdcardContract.IUploadIdcardView {

    @BindView(R.id.img_upload_image)
    ImageView imgUploadImage;

    private UploadIdcardContract.IUploadIdcardPresenter presenter;
    /**
     * Where the camera is told to write the photo. It is also handed to FileUtils.saveBitmap when
     * the upload copy is made.
     */
    private File file;
    /**
     * The copy that is actually uploaded; it is deleted only after a successful upload.
     */
    private File newFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path if the activity was recreated while the camera app was
        // in front. Without this, file would be null when the camera result arrives.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            file = new File(savedInstanceState.getString("photo_file"));
        }
        setContentView(R.layout.activity_upload_image);
        ButterKnife.bind(this);
        initToolBar(true, getIntent().getStringExtra("title"));
        presenter = new UploadIdcardPresenter(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString("photo_file", file.getPath());
        }
    }

    @OnClick({R.id.txt_upload_take_picture, R.id.txt_upload_album})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_upload_take_picture:
                // 1000 and 2000 are only request codes that tie a permission answer back to the
                // button that was pressed.
                if (checkPermission(1000)) {
                    file = FileUtils.newTempImageFile();
                    Utils.takePhoto(this, Uri.fromFile(file));
                }
                break;
            case R.id.txt_upload_album:
                if (checkPermission(2000)) {
                    Utils.doPickPhotoFromGallery(this);
                }
                break;
        }
    }

    private boolean checkPermission(int requestCode) {
        // Both permissions are demanded for either button. On the first missing one, all are
        // requested together and false is returned; the action then resumes in
        // onRequestPermissionsResult.
        String[] permissionArr = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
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
        // An empty grantResults, as for an interrupted request, does nothing. A single denial of
        // either permission cancels the action.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    showToast(this, "亲!请前往设置中心允许此权限", 3);
                    return;
                }
            }
            switch (requestCode) {
                case 1000:
                    // Repeats the onClick step that checkPermission blocked, with a fresh temp
                    // file.
                    file = FileUtils.newTempImageFile();
                    Utils.takePhoto(this, Uri.fromFile(file));
                    break;
                case 2000:
                    Utils.doPickPhotoFromGallery(this);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100://相册
                // The gallery result is judged only by its data Uri, not by resultCode, so a pick
                // that brings no Uri is skipped.
                if (data != null && data.getData() != null) {
                    uploadIdcard(Utils.getPathFromUri(this, data.getData()));
                }
                break;
            case 101://拍照
                // The photo is read from file, where takePhoto was told to write it, so only
                // RESULT_OK is checked.
                if (resultCode == RESULT_OK) {
                    uploadIdcard(file.getPath());
                }
                break;
        }
    }

    @Override
    public void uploadIdcard(String path) {
        // The bitmap from getSmallBitmap is both the preview and the content written to newFile;
        // the image at path itself is never uploaded.
        Bitmap smallBitmap = Utils.getSmallBitmap(path);
        imgUploadImage.setImageBitmap(smallBitmap);
        newFile = FileUtils.saveBitmap(file, smallBitmap);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        // The part is sent under the form field picsFile, with newFile's own name as the file
        // name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("picsFile", newFile.getName(), requestFile);
        presenter.onUploadIdcard(filePart);
    }

    @Override
    public void onSuccess(UploadImageBean uploadImageBean) {
        // The uploaded copy is no longer needed once the server has returned its path.
        newFile.delete();
        showToast(this, uploadImageBean.getMessage(), 1);
        Intent intent = new Intent();
        intent.putExtra("imgUrl", uploadImageBean.getImgUrl());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFailed(String msg) {
        // On failure the screen stays open with the preview, so another pick and upload can be
        // started.
        showToast(this, msg, 3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Hands cleanup of any pending upload to the presenter before the activity goes away.
            presenter.unsubscrible();
        }
    }
}
