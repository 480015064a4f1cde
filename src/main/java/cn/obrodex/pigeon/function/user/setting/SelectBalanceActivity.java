/*
 * Lets the user pick which balance is used first and saves that choice on the server and locally.
 * Each of the two options maps to amount type "1" or "2" and is sent with the stored user id. When
 * the server reports code "100", the type is stored under "tm_amount_type" and the screen closes.
 * A waiting dialog stays open from the moment of subscription until success or error.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectBalanceActivity extends BaseActivity {

    private Subscription subscribe;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_balance);
        ButterKnife.bind(this);
        initToolBar(true, "优先使用");
    }

    @OnClick({R.id.select_zhanghu, R.id.select_yeji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_zhanghu:
                modifyAmountType("1");
                break;
            case R.id.select_yeji:
                modifyAmountType("2");
                break;
        }
    }

    /**
     * 修改奖金使用类型
     */
    private void modifyAmountType(final String amountType) {
        // If no id is stored, -1 is sent as the user id.
        int tmId = SharePreUtils.getInt(this, "tm_id", -1);
        // The subscription is kept so onDestroy can cancel a request that is still pending.
        subscribe = Api.getInstance().modifyAmountType(String.valueOf(tmId), amountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe runs on the thread that subscribes, which here is the
                        // click's main thread, so the dialog can be built and shown.
                        dialog = new DialogUtils(SelectBalanceActivity.this).waitingDialog(SelectBalanceActivity.this);
                        dialog.show();
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // The code is compared as a string; any other value, or a null message,
                        // goes to onError through ApiException.
                        if (baseJsonBean.getCode().equals("100")) {
                            return true;
                        }
                        throw new ApiException(baseJsonBean.getMessage());
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        dialog.dismiss();
                        // amountType is always "1" or "2" here, so parseInt succeeds;
                        // SystemSettingActivity reads this key in onResume.
                        SharePreUtils.putInt(SelectBalanceActivity.this, "tm_amount_type", Integer.parseInt(amountType));
                        finish();
                    }
                });
    }

    private void showToast(String message, int type) {
        showToast(this, message, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscribe stays null until an option is tapped.
        if (subscribe != null){
            subscribe.unsubscribe();
        }
    }
}
