/*
 * Shows one message from the values in its launching intent. On opening, it calls changeMsgState
 * with the message id and "2". Title, time and content come only from extras, so the screen
 * displays even if the server call fails. That call's result is only logged on error and otherwise
 * ignored. The subscription is kept in a field so onDestroy can cancel it.
 */
package cn.obrodex.pigeon.function.user.msg;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.Utils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MessageDetailsActivity extends BaseActivity {

    @BindView(R.id.details_title)
    TextView detailsTitle;
    @BindView(R.id.details_time)
    TextView detailsTime;
    @BindView(R.id.details_content)
    TextView detailsContent;
    private Subscription subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_details);
        ButterKnife.bind(this);
        initToolBar(true, "消息详情");
        Intent intent = getIntent();
        // -1 when the extra is missing; the id is then sent to the server as the string form of
        // this int.
        int msgId = intent.getIntExtra("msgId", -1);
        String msgTitle = intent.getStringExtra("msgTitle");
        String msgContent = intent.getStringExtra("msgContent");
        // Read as a long with 0 as the fallback and formatted by yyyyMMddHHmmss for display.
        long msgTime = intent.getLongExtra("msgTime", 0);
        changeMsgState(String.valueOf(msgId),"2");
        detailsTitle.setText(msgTitle);
        detailsTime.setText(Utils.yyyyMMddHHmmss(msgTime));
        detailsContent.setText(msgContent);

    }

    /**
     * The filter turns any code other than "100" into an ApiException, which RxJava routes to
     * onError, where it is only logged; onNext and onCompleted do nothing.
     */
    private void changeMsgState(String tmId, String type) {
        subscribe = Api.getInstance().changeMsgState(tmId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean bean) {

                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the state request if it is still running, so its callbacks do not run after the
        // screen is gone.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }
}
