/*
 * Checks the old, new and repeated login passwords read from the view, then sends the change
 * through the shared Api singleton and reports the result back to the view. The request runs on
 * the io scheduler and its result arrives on the Android main thread, so every view callback runs
 * on the UI thread. A response whose code is not "100" becomes an ApiException inside filter,
 * which sends it to onError instead of onNext. The subscription is handed to the base class with
 * addSubscription.
 */
package cn.obrodex.pigeon.function.user.security.presenter;

import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.security.contract.ModifyLoginPwdContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ModifyPasswordPresenter extends BasePresenterImpl implements ModifyLoginPwdContract.IModifyLoginPwdPresenter{
    private ModifyLoginPwdContract.IModifyLoginPwdView view;
    private Api model;
    public ModifyPasswordPresenter(ModifyLoginPwdContract.IModifyLoginPwdView view){
        this.view=view;
        model=Api.getInstance();
    }

    @Override
    public void modifyLoginPwd() {
        // Checks stop at the first failure and show a message with type 3. The view getters are
        // called again for each check, so one field is read more than once.
        if(TextUtils.isEmpty(view.getOldPwd())){
            view.showToast("请输入旧密码",3);
            return;
        }
        if(TextUtils.isEmpty(view.getnewPwd())){
            view.showToast("请输入新密码",3);
            return;
        }
        if(TextUtils.isEmpty(view.getRepeatPwd())){
            view.showToast("请确认新密码",3);
            return;
        }
        // Both fields are non-empty at this point, so equals compares the exact text. For example
        // "abc1" and "abc1 " differ, and no request is sent.
        if(!view.getnewPwd().equals(view.getRepeatPwd())){
            view.showToast("新密码输入不一致",3);
            return;
        }
        Subscription subscription=model.modifyLoginPwd(view.getTmId(),view.getOldPwd(),view.getnewPwd())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // Only code "100" counts as success. Throwing here ends the stream through
                        // onError with the server's message, so onNext never receives a failed
                        // response.
                        if(!baseJsonBean.getCode().equals("100")){
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // ExceptionHelper turns both the ApiException thrown above and transport
                        // errors into one displayable string.
                        view.showToast( ExceptionHelper.handleException(throwable),3);
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+ExceptionHelper.handleException(throwable));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // On success the server message is shown with type 1, then the view is
                        // sent to login.
                        view.showToast(baseJsonBean.getMessage(),1);
                        view.toLogin();
                    }
                });
                addSubscription(subscription);
    }
}
