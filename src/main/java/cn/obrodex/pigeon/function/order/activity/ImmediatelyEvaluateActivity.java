/*
 * Review form for an order. It shows the order's goods, takes a star rating, text and up to three
 * photos, and acts as the view of EvaluatePresenter. Each photo slot is filled in steps: tapping a
 * slot records its index in photoFlag and offers camera or album. The chosen image is then shrunk
 * and uploaded through the presenter, and setImageUrl stores the returned url at that index and
 * shows it. setGood collects the goods' tp ids, and on submit the getters below supply the
 * presenter with the rating, text, photo urls and member id. photoFlag and the camera file are
 * saved with the instance state, because Android may recreate the activity while the camera or
 * album is in front.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.FileUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.order.adapter.OrderDetailAdapter;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;
import cn.obrodex.pigeon.function.order.contract.EvaluateContract;
import cn.obrodex.pigeon.function.order.presenter.EvaluatePresenter;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 立即评价：星级、评价内容和最多三张图片，评价订单 "toId" 的全部商品
 */
public class ImmediatelyEvaluateActivity extends BaseActivity implements EvaluateContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.et_desp)
    EditText etDesp;
    @BindView(R.id.iv_photo_one)
    ImageView ivPhotoOne;
    @BindView(R.id.iv_photo_two)
    ImageView ivPhotoTwo;
    @BindView(R.id.iv_photo_three)
    ImageView ivPhotoThree;

    private EvaluatePresenter presenter;
    private OrderDetailAdapter adapter;
    /**
     * Comma-separated tp ids, each with a trailing comma, and empty until setGood runs.
     */
    private String tpIds = "";
    /**
     * The uploaded url for each of the three slots, indexed by photoFlag; getPictures skips slots
     * that are still null.
     */
    private String[] photos = new String[3];
    /**
     * The slot waiting for a photo, 0 to 2, where -1 means none has been tapped yet.
     */
    private int photoFlag = -1;
    /**
     * The file the camera writes to, which is also passed to FileUtils.saveBitmap when the shrunk
     * image is stored.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immediately_evaluate);
        ButterKnife.bind(this);
        // Restores the pending capture's file and slot, so a result that arrives after recreation
        // still knows where to read and which slot to fill.
        if (savedInstanceState != null) {
            String filePath = savedInstanceState.getString("file");
            if (filePath != null) {
                file = new File(filePath);
            }
            photoFlag = savedInstanceState.getInt("photoFlag", -1);
        }
        initToolBar(true, "立即评价");
        adapter = new OrderDetailAdapter();
        adapter.setShowBtn(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // getDetails answers through setGood, which fills the list and tpIds.
        presenter = new EvaluatePresenter(this, getIntent().getStringExtra("toId"));
        presenter.getDetails();
    }

    @OnClick({R.id.iv_photo_one, R.id.iv_photo_two, R.id.iv_photo_three, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_one:
                // The slot index is recorded before the dialog opens, so the later upload result
                // lands in this slot.
                photoFlag = 0;
                showChoosePhotoDialog();
                break;
            case R.id.iv_photo_two:
                photoFlag = 1;
                showChoosePhotoDialog();
                break;
            case R.id.iv_photo_three:
                photoFlag = 2;
                showChoosePhotoDialog();
                break;
            case R.id.tv_submit:
                presenter.evaluate();
                break;
        }
    }

    private void showChoosePhotoDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_camera, null);
        dialog.setContentView(inflate);
        dialog.show();
        inflate.findViewById(R.id.take_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission this only requests it, and the capture then starts from
                // onRequestPermissionsResult with code 1000. The dialog is dismissed either way.
                if (checkPermission(Manifest.permission.CAMERA, 1000)) {
                    file = FileUtils.newTempImageFile();
                    Utils.takePhoto(ImmediatelyEvaluateActivity.this, Uri.fromFile(file));
                }
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the album, which is continued under code 2000.
                if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 2000)) {
                    Utils.doPickPhotoFromGallery(ImmediatelyEvaluateActivity.this);
                }
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the request
     * and returns false, leaving the action to the permission callback.
     */
    private boolean checkPermission(String permission, int requestCode) {
        if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is cancelled, counts as a denial and shows the same
        // hint.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showToast(this, "亲!请前往设置中心允许此权限", 3);
        } else if (requestCode == 1000) {
            // Each capture gets a new temp file, and the field is replaced before the camera
            // starts.
            file = FileUtils.newTempImageFile();
            Utils.takePhoto(this, Uri.fromFile(file));
        } else if (requestCode == 2000) {
            Utils.doPickPhotoFromGallery(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // file is null until a capture has started, so it is only saved when present.
        if (file != null) {
            outState.putString("file", file.getPath());
        }
        outState.putInt("photoFlag", photoFlag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 拍照，100 相册，与 Utils.takePhoto / doPickPhotoFromGallery 的请求码一致
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // The camera result carries no path here, so the image is read from file, which was
            // set before the capture began.
            upLoadImage(file.getPath());
        } else if (requestCode == 100 && data != null && data.getData() != null) {
            // For the album, the picked Uri is converted to a file path before the upload.
            upLoadImage(Utils.getPathFromUri(this, data.getData()));
        }
    }

    private void upLoadImage(String path) {
        // Shrinks the image, passes it with file to FileUtils.saveBitmap, and uploads the File
        // that call returns.
        Bitmap b = Utils.getSmallBitmap(path);
        File newFile = FileUtils.saveBitmap(file, b);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        // Sent as the multipart part "picsFile" under the file's own name, and the presenter
        // reports the stored url through setImageUrl.
        presenter.onUploadImage(MultipartBody.Part.createFormData("picsFile", newFile.getName(), requestFile));
    }

    @Override
    public void setImageUrl(String url) {
        // Nothing is stored while no slot has been tapped, which keeps photos from being indexed
        // with -1.
        if (photoFlag < 0) {
            return;
        }
        photos[photoFlag] = url;
        // The slots are in the same order as the indices 0 to 2, so photoFlag 1 shows the image in
        // ivPhotoTwo.
        ImageView[] slots = {ivPhotoOne, ivPhotoTwo, ivPhotoThree};
        // The prefix is added only for display, while photos keeps the url as received, which is
        // what getPictures sends.
        GlideApp.with(this).load("http://oss-bucket.example/" + url).error(R.drawable.default_img).into(slots[photoFlag]);
    }

    @Override
    public void setGood(List<OrderDetailBean.ListBean.OrderEvaluteBean> orderEvaluateData, OrderDetailBean orderEvaluteBean) {
        StringBuilder sb = new StringBuilder();
        for (OrderDetailBean.ListBean.OrderEvaluteBean bean : orderEvaluateData) {
            // Every id gets a trailing comma, so two goods with tp ids 12 and 15 give "12,15,".
            sb.append(bean.getTp_id()).append(",");
        }
        tpIds = sb.toString();
        adapter.setBean(orderEvaluteBean);
        adapter.setNewData(orderEvaluateData);
    }

    @Override
    public String getToeLevel() {
        // The int cast truncates, so a rating of 3.5 is sent as "3".
        return String.valueOf((int) ratingBar.getRating());
    }

    @Override
    public String getTpId() {
        return tpIds;
    }

    @Override
    public String getEvaluateContent() {
        // Returned untrimmed, so spaces around the text are kept.
        return etDesp.getText().toString();
    }

    @Override
    public String getPictures() {
        StringBuilder sb = new StringBuilder();
        for (String photo : photos) {
            if (!TextUtils.isEmpty(photo)) {
                // A separator is written only between non-empty entries, so the slots "a", null
                // and "c" give "a,c" with no leading or doubled comma.
                sb.append(sb.length() > 0 ? "," : "").append(photo);
            }
        }
        return sb.toString();
    }

    @Override
    public String getTmId() {
        // The member id from shared preferences, or "-1" when none is stored.
        return String.valueOf(SharePreUtils.getInt(this, "tm_id", -1));
    }

    @Override
    public void evaluateSuccess() {
        // Closes the screen without setting a result.
        finish();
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
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String info, int type) {
        showToast(this, info, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is gone, after the base class teardown.
        presenter.unsubscrible();
    }
}
