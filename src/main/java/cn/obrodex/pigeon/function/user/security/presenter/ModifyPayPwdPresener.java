/*
 * Checks the old, new and repeated pay passwords read from the view, then sends the change through
 * the shared Api singleton and reports the result back to the view. The request runs on the io
 * scheduler and its result arrives on the main thread. A filter turns any response code other than
 * "100" into an ApiException, so failures reach onError and only successes reach onNext, which
 * closes the view. The subscription is registered with the base class through addSubscription.
 */
package cn.obrodex.pigeon.function.user.security.presenter;

import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.security.contract.ModifyPayPwdContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ModifyPayPwdPresener extends BasePresenterImpl implements ModifyPayPwdContract.IModifyPayPwdPresenter {
    private ModifyPayPwdContract.IModifyPayPwdView view;
    private Api model;
    public ModifyPayPwdPresener(ModifyPayPwdContract.IModifyPayPwdView view) {
        this.view=view;
        this.model=Api.getInstance();
    }

    @Override
    public void modifyPayPwd() {
        // Each check returns at the first empty field with a type 3 message. The texts ask for a 6
        // digit password, but the only checks here are for emptiness and for the two new values
        // matching.
        if(TextUtils.isEmpty(view.getOldPwd())){
            view.showToast("请输入旧支付密码",3);
            return;
        }

        if(TextUtils.isEmpty(view.getnewPwd())){
            view.showToast("请输入6位数字支付密码",3);
            return;
        }

        if(TextUtils.isEmpty(view.getRepeatPwd())){
            view.showToast("请确认6位数字支付密码",3);
            return;
        }

        // The comparison is exact text. For example "123456" and "123465" fail here and no request
        // is made.
        if(!view.getnewPwd().equals(view.getRepeatPwd())){
            view.showToast("输入支付密码不一致",3);
            return;
        }

        // The call takes the id, the old password and the new password in that order. The repeated
        // value is used only for the local check above.
        Subscription subscription=model.modifyPayPwd(view.getTmId(),view.getOldPwd(),view.getnewPwd())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // Only code "100" passes. Throwing inside filter turns the response into
                        // an error, so its message is shown by onError.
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
                        view.showToast(ExceptionHelper.handleException(throwable),3);
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+ExceptionHelper.handleException(throwable));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // On success the server message is shown with type 1 before the view is
                        // closed.
                        view.showToast(baseJsonBean.getMessage(),1);
                        view.finishThis();
                    }
                });
                addSubscription(subscription);
    }
}
