/*
 * Shows one ordered item for a refund request, collects a reason, a description and up to three
 * photos, and passes them to the presenter. The launching intent carries a title, a serialized
 * order detail and the item's position. The title decides whether the photo slots appear and which
 * type codes are sent. Photos come from the camera or the gallery, are shrunk and uploaded through
 * the presenter, and the stored path comes back through setImageUrl; photoFlag records which slot
 * that result fills. On submit the uploaded paths are joined with commas, and finishThis closes
 * both this screen and the order detail screen.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.ActivityManager;
import cn.obrodex.pigeon.common.utils.FileUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;
import cn.obrodex.pigeon.function.order.contract.RequestRefundsContract;
import cn.obrodex.pigeon.function.order.presenter.RequestRefundsPresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 申请退款页面
 */
public class RequestRefundActivity extends BaseActivity implements RequestRefundsContract.IRequestRefundsView{
    @BindView(R.id.activity_request_refund)
    LinearLayout activityRequestRefund;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_spec)
    TextView tvGoodSpec;
    @BindView(R.id.tv_good_count)
    TextView tvGoodCount;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_deduction_price)
    TextView tvDeductionPrice;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_choose_reason)
    LinearLayout llChooseReason;
    @BindView(R.id.et_desp)
    EditText etDesp;
    @BindView(R.id.iv_photo_one)
    ImageView ivPhotoOne;
    @BindView(R.id.iv_photo_two)
    ImageView ivPhotoTwo;
    @BindView(R.id.iv_photo_three)
    ImageView ivPhotoThree;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private OrderDetailBean orderDetailBean;
    private OrderDetailBean.ListBean.OrderEvaluteBean goodBean;
    private RequestRefundsContract.IRequestRefundsPresenter presenter;
    /**
     * Stays -1 until a reason is returned under request code 124, and is submitted as -1 if the
     * user never picks one.
     */
    private int reasonId = -1;
    /**
     * The camera target file, which is also passed to FileUtils.saveBitmap. It is kept in the
     * saved state because the activity can be recreated while the camera app is open.
     */
    private File file;
    /**
     * The shrunk copy that is actually uploaded; setImageUrl deletes it once a path comes back.
     */
    private File newFile;
    /**
     * Stored upload path for each photo slot; null until that slot has been uploaded.
     */
    private String photoStr1,photoStr2,photoStr3;
    private StringBuilder strPhoto = new StringBuilder();
    private String photo;
    /**
     * Slot 1 to 3 chosen by the last tapped photo view, or -1 for none. It is saved with the state
     * so that an upload finishing after recreation still lands in the right slot.
     */
    private int photoFlag = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_refund);
        ButterKnife.bind(this);
        // Restoring file and photoFlag lets onActivityResult find the camera photo and its slot
        // when the system killed this activity while the camera or gallery was in front.
        if (savedInstanceState != null) {
            String filePath = savedInstanceState.getString("file");
            if (filePath != null) {
                file = new File(filePath);
            }
            photoFlag = savedInstanceState.getInt("photoFlag", -1);
        }
        initToolBar(true, getIntent().getStringExtra("title"));
        orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("bean");
        // The position indexes the order's item list directly, so the caller must supply both the
        // bean and a valid position.
        int position = getIntent().getIntExtra("position",-1);
        goodBean=orderDetailBean.getList().getOrderEvalute().get(position);
        initView();
        presenter = new RequestRefundsPresenter(this);
    }

    public void initView(){
        // The photo slots are only made visible for the goods-received title; for the other title
        // they keep the layout's own visibility.
        if ("已收到货".equals(getIntent().getStringExtra("title"))){
            ivPhotoOne.setVisibility(View.VISIBLE);
            ivPhotoTwo.setVisibility(View.VISIBLE);
            ivPhotoThree.setVisibility(View.VISIBLE);
        }
            GlideApp.with(this).load("http://oss-bucket.example/"+goodBean.getTp_logo())
                    .error(R.drawable.logo)
                    .placeholder(R.drawable.logo)
                    .override(300, 300)
                    .into(ivLogo);
            tvGoodName.setText(goodBean.getTp_name());
            tvGoodSpec.setText(Utils.getSpecJson(goodBean.getTod_spec_json()));
            tvGoodCount.setText(String.valueOf("x" + goodBean.getTod_count()));
            tvGoodPrice.setText(String.valueOf("¥"+Utils.formatMoney(goodBean.getTod_price())));
            // The total shown is the paid price minus freight, for example 105 paid with 5 freight
            // shows ¥ followed by formatMoney(100). The same difference is sent as money on
            // submit.
            tvTotalPrice.setText(String.valueOf("¥"+Utils.formatMoney(orderDetailBean.getList().getTo_pay_price()-orderDetailBean.getList().getTo_freight())));
            tvDeductionPrice.setText(String.valueOf("(鸽粮抵扣"+Utils.formatMoney(orderDetailBean.getList().getTo_deduction_price())+")"));
        }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString("file", file.getPath());
        }
        outState.putInt("photoFlag", photoFlag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 101 reads the photo from file, 100 reads a picked image URI, and 124
        // carries the reason chosen in RefundsReasonActivity.
        switch (requestCode) {
            case 101:
                // Any result other than OK leaves file untouched and uploads nothing.
                if (resultCode == RESULT_OK) {
                    String path = file.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        upLoadImage(path);
                    }
                }
                break;
            case 100:
                // This case checks for returned data rather than resultCode, so a cancelled pick
                // with no data is simply ignored.
                if (null != data && null != data.getData()) {
                    Uri imageCaiUri = data.getData();
                    String path;
                    path = Utils.getPathFromUri(this, imageCaiUri);
                    upLoadImage(path);
                }
                break;
            case 124:
                if (resultCode==RESULT_OK){
                    // The reasonId and reason extras come from the picker started under code 124
                    // in onClick.
                    reasonId = data.getIntExtra("reasonId",-1);
                    tvReason.setText(data.getStringExtra("reason"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finishThis() {
        // The order detail screen is closed as well, so that after a successful request the user
        // does not return to stale order details.
        ActivityManager.getAppInstance().finishActivity(OrderDetailActivity.class);
        setResult(RESULT_OK);
        finish();
    }


    @OnClick({R.id.ll_choose_reason, R.id.iv_photo_one, R.id.iv_photo_two, R.id.iv_photo_three, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_reason:
                Intent intent = new Intent(this,RefundsReasonActivity.class);
                startActivityForResult(intent,124);
                break;
            case R.id.iv_photo_one:
                // photoFlag is set before the dialog opens so the later upload result goes to this
                // slot. Tapping a slot that is already filled replaces its path.
                photoFlag = 1;
                showChoosePhotoDialog();
                break;
            case R.id.iv_photo_two:
                photoFlag = 2;
                showChoosePhotoDialog();
                break;
            case R.id.iv_photo_three:
                photoFlag = 3;
                showChoosePhotoDialog();
                break;
            case R.id.tv_submit:
                int toId = orderDetailBean.getList().getTo_id();
                int tpId = goodBean.getTp_id();
                int todId = goodBean.getTod_id();
                // The empty-string prefix keeps desp a String; it may be empty.
                String desp = ""+etDesp.getText().toString();
                double ticket = orderDetailBean.getList().getTo_deduction_price();
                String money = Utils.formatMoney(orderDetailBean.getList().getTo_pay_price()-orderDetailBean.getList().getTo_freight());
                int type;
                int IfReceive;
                // A received-goods request sends type 2 and IfReceive 1; any other title sends
                // type 1 and IfReceive 2.
                if ("已收到货".equals(getIntent().getStringExtra("title"))){
                    type = 2;
                    IfReceive = 1;
                }else {
                    type = 1;
                    IfReceive = 2;
                }
                // 每次提交重新拼接图片列表
                strPhoto.setLength(0);
                // Only filled slots are joined. For example, slots 1 and 3 holding a and c build
                // "a,c,", and the trailing comma is cut off, giving "a,c". If no slot is filled,
                // photo is left as it was, which is null until something has been joined.
                if (!TextUtils.isEmpty(photoStr1)){
                    strPhoto.append(photoStr1+",");
                }
                if (!TextUtils.isEmpty(photoStr2)){
                    strPhoto.append(photoStr2+",");
                }
                if (!TextUtils.isEmpty(photoStr3)){
                    strPhoto.append(photoStr3+",");
                }
                if (!TextUtils.isEmpty(strPhoto.toString())){
                    photo = strPhoto.substring(0,strPhoto.toString().length()-1);
                }
                // The arguments are positional, so their order must match the presenter's
                // requestRefunds signature.
                presenter.requestRefunds(toId,tpId,desp,reasonId,ticket,money,type,IfReceive,photo,todId);
                break;
        }
    }

    @Override
    public void setImageUrl(String url) {
        // The compressed upload copy is no longer needed once the server path has arrived.
        newFile.delete();
        // photoFlag selects the slot; any value other than 1 to 3 drops the url without showing
        // it.
        switch (photoFlag){
            case 1:
                photoStr1 = url;
                GlideApp.with(this).load("http://oss-bucket.example/"+url)
                        .error(R.drawable.default_img)
                        .into(ivPhotoOne);
                break;
            case 2:
                photoStr2 = url;
                GlideApp.with(this).load("http://oss-bucket.example/"+url)
                        .error(R.drawable.default_img)
                        .into(ivPhotoTwo);
                break;
            case 3:
                photoStr3 = url;
                GlideApp.with(this).load("http://oss-bucket.example/"+url)
                        .error(R.drawable.default_img)
                        .into(ivPhotoThree);
                break;
        }

    }

    private void showChoosePhotoDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_camera, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // The bottom sheet is at least 23% of the screen height, 90% of the screen width, and
        // anchored to the bottom edge.
        inflate.setMinimumHeight((int) (getScreenHeight(this) * .23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (getScreenWidth(this) * 0.9f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();


        inflate.findViewById(R.id.take_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the camera permission is missing, checkPermission requests it and returns
                // false. The photo is then started from onRequestPermissionsResult under code
                // 1000. The dialog closes in either case.
                if (checkPermission(Manifest.permission.CAMERA, 1000)) {
                    file = FileUtils.newTempImageFile();
                    Utils.takePhoto(RequestRefundActivity.this, Uri.fromFile(file));
                }
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery access is gated on write-storage permission under code 2000, which is
                // handled the same way as the camera.
                if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 2000)) {
                    Utils.doPickPhotoFromGallery(RequestRefundActivity.this);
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


    private void upLoadImage(String path) {
        // saveBitmap receives file, which after a gallery pick may still be null or an earlier
        // camera file. The original camera file is deleted only after the shrunk copy exists. The
        // upload is sent as form field picsFile.
        Bitmap b = Utils.getSmallBitmap(path);

        newFile = FileUtils.saveBitmap(file, b);
        if (file != null && file.exists()) {
            file.delete();
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picsFile", newFile.getName(), requestFile);
        presenter.onUploadImage(body);
    }

    /**
     * Returns true only when the permission is already granted; otherwise it fires the request and
     * returns false, so the caller must repeat its action once the result arrives.
     */
    private boolean checkPermission(String permission, int requestCode) {
        boolean result = false;
        if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else result = true;
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000: {
                // After a grant, the same action the dialog would have taken is repeated; a denial
                // only shows a toast.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    FileUtils fileUtils = new FileUtils();
                    file = fileUtils.newTempImageFile();
                    Utils.takePhoto(this, Uri.fromFile(file));
                } else {
                    showToast(this, "亲!请前往设置中心允许此权限", 3);
                }
                break;
            }
            case 2000: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)//成功了
                {
                    Utils.doPickPhotoFromGallery(this);
                } else {
                    showToast(this, "亲!请前往设置中心允许此权限", 3);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created last in onCreate, so this check covers the case where it was
        // never built. Unsubscribing stops callbacks reaching a destroyed view.
        if (presenter!=null){
            presenter.unsubscrible();
        }
    }

    @Override
    public void showToast(String msg, int flag) {
        showToast(this,msg,flag);
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dimissWaitDialog();
    }
}
