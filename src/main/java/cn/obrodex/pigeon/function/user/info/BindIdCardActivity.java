/*
 * Screen for binding an identity card: the user enters the card number and real name and uploads
 * three photos. Each photo goes through UploadImageActivity, started for a result with request
 * code 103, 104 or 105. Each result stores the returned image URL and marks that photo's status
 * label as uploaded. Save checks the two fields and the three labels, then sends everything to the
 * presenter through bindIdcard. On success the sent name and number and a status of 1 go into
 * SharePreUtils and the screen finishes with RESULT_OK; on failure only a toast is shown.
 */
package cn.obrodex.pigeon.function.user.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.info.contract.BindIdcardContract;
import cn.obrodex.pigeon.function.user.info.presenter.BindIdcardPresenter;

/**
 * Description 绑定身份证
 */

public class BindIdCardActivity extends BaseActivity implements BindIdcardContract.IBindIdcardView {


    @BindView(R.id.txt_bind_idcard_hand_status)
    TextView txtBindIdcardHandStatus;
    @BindView(R.id.txt_bind_idcard_positive_status)
    TextView txtBindIdcardPositiveStatus;
    @BindView(R.id.txt_bind_idcard_contrary_status)
    TextView txtBindIdcardContraryStatus;
    @BindView(R.id.edt_bind_idcard_num)
    EditText edtBindIdcardNum;
    @BindView(R.id.edt_bind_idcard_name)
    EditText edtBindIdcardName;


    private BindIdcardContract.IBindIdcardPresenter presenter;
    /**
     * Filled from the "imgUrl" extra of each upload result, and null until that photo's result
     * comes back.
     */
    private String handUrl;
    private String positiveUrl;
    private String contraryUrl;

    private String tmId;
    /**
     * The values as sent with the request, kept for onSuccess.
     */
    private String sentIdNumber;
    private String sentRealName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_idcard);
        ButterKnife.bind(this);
        initToolBar(true, "绑定身份证");
        // The id is stored as an int and turned into a string here; with no stored id the default
        // gives "-1".
        tmId = SharePreUtils.getInt(this, "tm_id", -1) + "";
        presenter = new BindIdcardPresenter(this);
    }

    @OnClick({R.id.ll_bind_idcard_hand_idcard, R.id.ll_bind_idcard_positive, R.id.ll_bind_idcard_contrary, R.id.btn_bind_idcard_save})
    public void onClick(View view) {
        // Built on every click, including save, which does not use it.
        Intent intent = new Intent(this, UploadImageActivity.class);
        switch (view.getId()) {
            case R.id.ll_bind_idcard_hand_idcard:
                intent.putExtra("title", "手持身份证照");
                startActivityForResult(intent, 103);
                break;
            case R.id.ll_bind_idcard_positive:
                intent.putExtra("title", "身份证正面照");
                startActivityForResult(intent, 104);
                break;
            case R.id.ll_bind_idcard_contrary:
                intent.putExtra("title", "身份证反面照");
                startActivityForResult(intent, 105);
                break;
            case R.id.btn_bind_idcard_save:
                // The checks run in this order and stop at the first failure, so at most one toast
                // shows per click.
                if (TextUtils.isEmpty(edtBindIdcardNum.getText().toString())) {
                    showToast(this, "请输入身份证号", 3);
                    return;
                }
                if (TextUtils.isEmpty(edtBindIdcardName.getText().toString())) {
                    showToast(this, "请输入真实姓名", 3);
                    return;
                }
                // A photo counts as missing while its label reads 未上传; onActivityResult changes
                // the label to 已上传.
                if ("未上传".equals(txtBindIdcardHandStatus.getText().toString())) {
                    showToast(this, "手持身份证照未上传", 3);
                    return;
                }
                if ("未上传".equals(txtBindIdcardPositiveStatus.getText().toString())) {
                    showToast(this, "身份证正面照未上传", 3);
                    return;
                }
                if ("未上传".equals(txtBindIdcardContraryStatus.getText().toString())) {
                    showToast(this, "身份证反面照未上传", 3);
                    return;
                }
                bindIdcard(tmId, edtBindIdcardNum.getText().toString(), edtBindIdcardName.getText().toString(), handUrl, positiveUrl, contraryUrl);
                break;
        }
    }

    @Override
    public void bindIdcard(String tmId, String tmIdNumber, String tmRealName, String tmHandheldPhoto, String tmPositivePhoto, String tmNegativePhoto) {
        sentIdNumber = tmIdNumber;
        sentRealName = tmRealName;
        presenter.onBindIdCard(tmId, tmIdNumber, tmRealName, tmHandheldPhoto, tmPositivePhoto, tmNegativePhoto);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed upload leaves the label and the URL as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103:
                    txtBindIdcardHandStatus.setText("已上传");
                    handUrl = data.getStringExtra("imgUrl");
                    break;
                case 104:
                    txtBindIdcardPositiveStatus.setText("已上传");
                    positiveUrl = data.getStringExtra("imgUrl");
                    break;
                case 105:
                    txtBindIdcardContraryStatus.setText("已上传");
                    contraryUrl = data.getStringExtra("imgUrl");
                    break;
            }
        }
    }

    @Override
    public void onSuccess(BaseJsonBean baseJsonBean) {
        showToast(this, baseJsonBean.getMessage(), 1);
        // The values stored are the ones sent with the bind request, not the fields at success
        // time.
        SharePreUtils.putString(this, "tm_real_name", sentRealName);
        SharePreUtils.putString(this, "tm_id_number", sentIdNumber);
        // A status of 1 is written only on this success path.
        SharePreUtils.putInt(this, "tm_id_status", 1);
        // RESULT_OK tells the screen that started this one that the bind went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailed(String message) {
        showToast(this, message, 3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
