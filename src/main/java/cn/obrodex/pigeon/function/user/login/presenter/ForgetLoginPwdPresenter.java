/*
 * Requests a verification code for the first forgot-password step and gates the move to the next
 * screen. onGetCode checks the phone number and asks the API for a code. On success it stores the
 * returned code in the view and starts a countdown from 60 that keeps the get-code button disabled
 * and labelled with the remaining count. onForgetNext only checks that a phone number and a code
 * were typed before calling startActivity.
 */
package cn.obrodex.pigeon.function.user.login.presenter;

import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.RxCountDown;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.login.bean.CodeBean;
import cn.obrodex.pigeon.function.user.login.contract.ForgetLoginPwdContract;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ForgetLoginPwdPresenter extends BasePresenterImpl  implements ForgetLoginPwdContract.IForgetLoginPwdPresenter  {



    private Api api;

    private ForgetLoginPwdContract.IForgetLoginPwdView view;

    public ForgetLoginPwdPresenter(ForgetLoginPwdContract.IForgetLoginPwdView view) {
        this.view = view;
        this.api =  Api.getInstance();
    }
    /**
     * Holds the latest countdown subscription; each successful code request replaces it and also
     * passes it to addSubscription.
     */
    private Subscription sbCountDown;

    @Override
    public void onGetCode() {

       if (TextUtils.isEmpty(view.getPhoneNum())){
           view.showToast("请输入手机号码",3);
           return;
       }

       // Utils.checkPhone runs only after the empty check, so an empty number gets the more
       // specific message.
       if (!Utils.checkPhone(view.getPhoneNum())){
           view.showToast("请输入正确的手机号码",3);
           return;
       }

    // The second argument is "2" here, while RegisterPresent asks with "1".
    Subscription subscribe =  api.
            getCode(view.getPhoneNum(),"2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(new Func1<CodeBean, Boolean>() {
                @Override
                public Boolean call(CodeBean codeBean) {
                    // CodeBean's code is compared as a number, unlike the string check on
                    // BaseJsonBean replies; anything but 100 becomes an ApiException delivered to
                    // onError.
                    if (codeBean.getCode()!=100)
                        throw  new ApiException(codeBean.getMessage());
                    return true;
                }
            }).subscribe(new Observer<CodeBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    view.showToast(ExceptionHelper.handleException(e), 3);
                    LogUtil.e("TAG",  getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e) );
                }

                @Override
                public void onNext(CodeBean codeBean) {
                    // Each emitted integer becomes the label, e.g. 42 shows "42S后重试" with the
                    // button disabled; completion restores "获取验证码" and makes it clickable again.
                    sbCountDown = RxCountDown.countdown(60).subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                            view.setGetCodeText("获取验证码",true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            LogUtil.e("TAG",  getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e) );
                        }

                        @Override
                        public void onNext(Integer integer) {
                            view.setGetCodeText(integer+"S后重试",false);

                        }
                    });
                    addSubscription(sbCountDown);
                    view.setRightCode(codeBean.getVcode());
                }
            });
        addSubscription(subscribe);
    }

    @Override
    public void onForgetNext() {
        // Checks run in order and only the first failure is shown.
        if (TextUtils.isEmpty(view.getPhoneNum())){
            view.showToast("请输入手机号码",3);
        } else if (TextUtils.isEmpty(view.getInputCode())){
            view.showToast("请输入验证码",3);
        } else {
            // The server checks the typed code when the new password is sent.
            view.startActivity();
        }

    }


}
