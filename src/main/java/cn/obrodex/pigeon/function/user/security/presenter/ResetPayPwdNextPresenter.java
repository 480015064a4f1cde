/*
 * Validates the new pay password and its repeat, then sends them to the Api singleton's reset call
 * along with the phone number and verification code from the view. The network call runs on the io
 * scheduler and its results arrive on the main thread. A filter turns any code other than "100"
 * into an ApiException, so onError shows the failure and onNext shows the success message and
 * closes the view. The subscription is registered with the base class.
 */
package cn.obrodex.pigeon.function.user.security.presenter;

import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.security.contract.ResetPayPwdNextContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ResetPayPwdNextPresenter extends BasePresenterImpl implements ResetPayPwdNextContract.IResetPayPwdNextPresenter{
    private ResetPayPwdNextContract.IResetPayPwdNextView view;
    private Api model;
    public ResetPayPwdNextPresenter(ResetPayPwdNextContract.IResetPayPwdNextView view){
        this.view=view;
        model=Api.getInstance();
    }

    @Override
    public void onResetPayPwdCommit() {
        // Only the two password fields are checked here. The phone number and code go to the
        // request exactly as the view returns them.
        if(TextUtils.isEmpty(view.getInputPwd())){
            view.showToast("请输入支付密码",3);
            return;
        }
        if(TextUtils.isEmpty(view.getRepeatInputPwd())){
            view.showToast("请确认支付密码",3);
            return;
        }
        // Both values are non-empty here, so a mismatch such as "111111" against "111112" stops
        // before any request.
        if(!view.getInputPwd().equals(view.getRepeatInputPwd())){
            view.showToast("支付密码输入不一致",3);
            return;
        }

        // The arguments go in the order phone number, new password, verification code.
        Subscription subscription=model.resetPayPwd(view.getPhoneNum(),view.getInputPwd(),view.getVCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // Any code other than "100" is thrown as an ApiException carrying the
                        // server message, so it reaches onError rather than onNext.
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
                    public void onError(Throwable e) {
                        // The error is logged first and then shown to the user. The same
                        // conversion through ExceptionHelper is used for both.
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+ ExceptionHelper.handleException(e));
                        view.showToast(ExceptionHelper.handleException(e),3);
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.showToast(baseJsonBean.getMessage(),1);
                        view.finishThis();
                    }
                });
        addSubscription(subscription);
    }
}
