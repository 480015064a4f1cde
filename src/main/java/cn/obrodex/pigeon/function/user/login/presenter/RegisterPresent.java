/*
 * Drives the two-step registration screen. getCode checks the phone number, requests a code, keeps
 * the returned code in twoCode and starts a countdown from 60 on the get-code button. nextStep
 * compares the typed code with twoCode and checks agreement before nextView. register checks both
 * password pairs and sends the phone, passwords, typed code and invite code to the API. The
 * countdown subscriber lives in sbSubcriber and is replaced with a fresh one for each successful
 * code request.
 */
package cn.obrodex.pigeon.function.user.login.presenter;

import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.RxCountDown;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.login.bean.CodeBean;
import cn.obrodex.pigeon.function.user.login.contract.RegisterContract;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterPresent extends BasePresenterImpl implements RegisterContract.Present {

    public RegisterPresent(RegisterContract.View view) {
        this.view = view;
        this.api =  Api.getInstance();
    }

    /**
     * This is initialised when the presenter is built, so getCode can pass it to addSubscription
     * even before any countdown has started.
     */
    Subscriber<Integer> sbSubcriber = newCountDownSubscriber();

    /**
     * A fresh subscriber is built per countdown, since an RxJava 1 Subscriber stays unsubscribed
     * once its subscription ends. For each number it shows "<n>s后重试" and disables the button, then
     * restores "获取验证码" on completion.
     */
    private Subscriber<Integer> newCountDownSubscriber() {
        return new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                view.setGetCodeText("获取验证码",true);

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("TAG",  getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e) );
            }

            @Override
            public void onNext(Integer integer) {
                view.setGetCodeText(integer+"s后重试",false);

            }
        };
    }

    private Api api;

    private RegisterContract.View view;

    /**
     * Holds the code from the last successful getCode reply and stays null until one arrives;
     * nextStep compares the typed code against it.
     */
    private String twoCode;

    @Override
    public void start() {

    }

    @Override
    public void getCode() {

        if (TextUtils.isEmpty(view.getPhone())){
            view.showInfo("请输入手机号码",4);
            return;
        }

       if (!Utils.checkPhone(view.getPhone())){
           view.showInfo("请输入正确的手机号码",4);
            return;
        }

       // This request uses "1", where the forgot-password presenter uses "2".
       Subscription subscribe =  api.getCode(view.getPhone(),"1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                }).filter(new Func1<CodeBean, Boolean>() {
                    @Override
                    public Boolean call(CodeBean codeBean) {
                        // Anything other than 100 becomes an ApiException, so onError dismisses
                        // the dialog and shows the mapped message with type 3.
                        if (codeBean.getCode()!=100)
                            throw  new ApiException(codeBean.getMessage());
                        return true;
                    }
                }).subscribe(new Observer<CodeBean>() {
            @Override
            public void onCompleted() {
                view.dimissDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.dimissDialog();
                view.showInfo(ExceptionHelper.handleException(e),3);
                LogUtil.e("TAG",  getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e) );
            }

            @Override
            public void onNext(CodeBean codeBean) {
                twoCode = codeBean.getVcode();
                // A fresh subscriber replaces the field, is registered, and is then subscribed to
                // a countdown from 60.
                sbSubcriber = newCountDownSubscriber();
                addSubscription(sbSubcriber);
                RxCountDown.countdown(60)
                        .subscribe(sbSubcriber);


            }
        });

        addSubscription(subscribe);
        // This runs as soon as the request is set up, before its reply arrives, so it registers
        // the subscriber already held in the field.
        addSubscription(sbSubcriber);

    }

    @Override
    public void nextStep() {

        // Checks stop at the first failure: empty phone, then empty code, then wrong code, then
        // agreement.
        if (TextUtils.isEmpty(view.getPhone())){
            view.showInfo("请输入手机号码",4);
            return;

        }
        if (TextUtils.isEmpty(view.getTwoCode())){
            view.showInfo("请输入验证码",4);
            return;
        }

        // 未获取过验证码时 twoCode 为 null
        if (!view.getTwoCode().equals(twoCode)){
            view.showInfo("验证码输入错误",4);
            return;
        }

        if (!view.isAgree()){
            view.showInfo("请同意用户协议",4);
            return;
        }

        // nextStep sends nothing; the code goes to the server only later, in register.
        view.nextView();
    }

    @Override
    public void register() {

        // All four fields are checked for emptiness before either pair is compared, so an empty
        // pay password is reported even when the login passwords differ.
        if (TextUtils.isEmpty(view.getLgPsd())){
            view.showInfo("请输入登录密码",4);
            return;
        }


        if (TextUtils.isEmpty(view.getReLgPsd())){
            view.showInfo("请重复登录密码",4);
            return;
        }

        if (TextUtils.isEmpty(view.getPayPsd())){
            view.showInfo("请输入支付密码",4);
            return;
        }

        if (TextUtils.isEmpty(view.getRePayPsd())){
            view.showInfo("请重复支付密码",4);
            return;
        }



        if (!view.getLgPsd().equals(view.getReLgPsd())){
            view.showInfo("登录密码不一致",4);
            return;
        }

        if (!view.getPayPsd().equals(view.getRePayPsd())){
            view.showInfo("支付密码不一致",4);
            return;
        }


        // The typed code is read again from the view here rather than taken from twoCode.
        Subscription subscribe =  api.
                register(view.getPhone(),view.getLgPsd(),view.getPayPsd(),view.getTwoCode(),view.getInviteCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                }).filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // BaseJsonBean codes are compared as strings; anything but "100" goes to
                        // onError, which logs, dismisses the dialog and passes the message to
                        // view.Error.
                        if (!baseJsonBean.getCode().equals("100"))
                            throw  new ApiException(baseJsonBean.getMessage());
                        return true;
                    }
                }).subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG",  getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e) );
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {

                        view.registerSuccess();
                    }
                });
        addSubscription(subscribe);


    }
}
