/*
 * Lets the user edit one profile field (nickname, WeChat number or QQ number), chosen by the
 * "title" extra and prefilled from the "msg" extra. onCreate maps the title to an index that sets
 * the length limit and the allowed characters. The commit button sends the text to
 * UserInfoPresenter through modifyUserInfo, in the argument slot that matches the title. onSuccess
 * uses the same title to pick the SharedPreferences key for the new text, then returns RESULT_OK
 * and finishes so the caller reloads its views.
 */
package cn.obrodex.pigeon.function.user.info;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.info.contract.UserInfoContract;
import cn.obrodex.pigeon.function.user.info.presenter.UserInfoPresenter;

/**
 * 修改用户个人信息
 */

public class ModifyUserInfoActivity extends BaseActivity implements UserInfoContract.IUserInfoView{
    @BindView(R.id.edt_modify_user_info)
    EditText edtModifyUserInfo;

    /**
     * Sets the toolbar text and also selects the field in onClick and onSuccess, so it must equal
     * one of the three title strings exactly or nothing is sent or stored.
     */
    private String title;
    private String msg;
    /**
     * Kept as a String for the presenter call; with no saved id the default -1 becomes "-1".
     */
    private String tmId;
    private UserInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_info);
        ButterKnife.bind(this);
        presenter = new UserInfoPresenter(this);
        // For example, a stored id of 42 becomes "42".
        tmId = SharePreUtils.getInt(this, "tm_id", -1)+"";
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            msg = getIntent().getStringExtra("msg");
            edtModifyUserInfo.setText(msg);
            if (!TextUtils.isEmpty(msg)) {
                // Moves the cursor to the end of the prefilled text, so typing appends instead of
                // inserting before it.
                edtModifyUserInfo.setSelection(edtModifyUserInfo.getText().toString().length());
            }
            initToolBar(true, title);
            // A title matching none of the three cases leaves the index at -1, and the field then
            // gets no length filter and no key listener.
            int titleType = -1;
            switch (title) {
                case "修改用户昵称":
                    titleType = 0;
                    break;
                case "修改微信号码":
                    titleType = 1;
                    break;
                case "修改qq号码":
                    titleType = 2;
                    break;
            }
            switch (titleType) {
                case 0:
                    // Nickname is limited to 6 characters, with no character restriction.
                    edtModifyUserInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    break;
                case 1:
                    // WeChat is limited to 20 characters, and the key listener accepts only the
                    // characters of the login_only_can_input string resource.
                    edtModifyUserInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    edtModifyUserInfo.setKeyListener(new DigitsKeyListener() {
                        @Override
                        public int getInputType() {
                            // The keyboard is told this field uses the password text variation.
                            return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                        }

                        @Override
                        protected char[] getAcceptedChars() {
                            char[] data = getStringData(R.string.login_only_can_input).toCharArray();
                            return data;
                        }
                    });
                    break;
                case 2:
                    // QQ is limited to 11 characters and uses the same accepted character set as
                    // WeChat.
                    edtModifyUserInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    edtModifyUserInfo.setKeyListener(new DigitsKeyListener() {
                        @Override
                        public int getInputType() {
                            return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                        }

                        @Override
                        protected char[] getAcceptedChars() {
                            char[] data = getStringData(R.string.login_only_can_input).toCharArray();
                            return data;
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Lets the anonymous key listeners read string resources through the activity.
     */
    public String getStringData(int id) {
        return getResources().getString(id);
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        // Empty text is rejected with a toast, and nothing is sent.
        String info = edtModifyUserInfo.getText().toString();
        if (!TextUtils.isEmpty(info)) {
            switch (title) {
                case "修改用户昵称":
                    // The argument order is name, QQ, WeChat; only the edited field is filled and
                    // the other two are empty strings.
                    modifyUserInfo(tmId, info ,"","");
                    break;
                case "修改微信号码":
                    // The WeChat number goes in the fourth slot, not the third.
                    modifyUserInfo(tmId,"","",info);
                    break;
                case "修改qq号码":
                    // The QQ number goes in the third slot.
                    modifyUserInfo(tmId,"",info,"");
                    // Swaps the key listener for a DigitsKeyListener that allows a decimal point
                    // but no sign.
                    edtModifyUserInfo.setKeyListener(new DigitsKeyListener(false, true));
                    break;
            }
        } else {
            showToast(this,"用户信息不能为空",3);
        }
    }

    @Override
    public void modifyUserInfo(String tmId, String tmName , String QQNumber ,String wechatNumber) {
        // The outcome comes back through onSuccess or onFailed.
        presenter.onModifyUserInfo(tmId,tmName,QQNumber,wechatNumber);

    }

    @Override
    public void onSuccess(Object object) {
        // The value to store is read from the field again at this point, not taken from the
        // request that was sent.
        String info = edtModifyUserInfo.getText().toString();
        // The result object is cast to String, so it must be the message text.
        showToast(this,(String)object,1);
        int titleType = -1;
        switch (title) {
            case "修改用户昵称":
                titleType = 0;
                break;
            case "修改微信号码":
                titleType = 1;
                break;
            case "修改qq号码":
                titleType = 2;
                break;
        }
        switch (titleType) {
            case 0:
                // These keys are the ones PersonalInformationActivity.setData reads, so the new
                // value shows there on return.
                SharePreUtils.putString(this,"tm_name",info);
                break;
            case 1:
                SharePreUtils.putString(this,"tm_wechat_number",info);
                break;
            case 2:
                SharePreUtils.putString(this,"tm_qq_number",info);
                break;
        }
        // The caller started this activity with request 102 and reloads its data only on
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onFailed(String message) {
        showToast(this,message,3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscription when the screen is destroyed.
        if (presenter!=null){
            presenter.unsubscrible();
        }
    }
}
