/*
 * Submits the new login password for the second forgot-password step. onForgetCommit validates the
 * password fields in order and stops at the first failure with an error toast. It then sends the
 * phone number, password and code to the API on an IO thread and handles the reply on the main
 * thread. A reply whose code isn't "100" becomes an error, so the view either shows the failure
 * text or shows the server message and returns to login.
 */
package cn.obrodex.pigeon.function.user.login.presenter;

import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.login.contract.ForgetLoginPwdNextContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ForgetLoginPwdNextPresenter extends BasePresenterImpl implements ForgetLoginPwdNextContract.IForgetLoginPwdNextPresenter  {


    private Api model;

    private ForgetLoginPwdNextContract.IForgetLoginPwdNextView view;

    public ForgetLoginPwdNextPresenter(ForgetLoginPwdNextContract.IForgetLoginPwdNextView view) {
        this.view = view;
        this.model = Api.getInstance();
    }


    @Override
    public void onForgetCommit() {
        // TextUtils.isEmpty treats null and "" alike, so a field that returns null also stops
        // here.
        if (TextUtils.isEmpty(view.getInputPwd())){
            view.showToast("请输入登录密码",3);
            return;
        }
        if (TextUtils.isEmpty(view.getRepeatInputPwd())){
            view.showToast("请确认登录密码",3);
            return ;
        }
        // This is compared only after both fields are known to be non-empty; for example "abc"
        // against "abd" stops here without any request.
        if (!view.getInputPwd().equals(view.getRepeatInputPwd())){
            view.showToast("两次输入密码不一致",3);
            return;
        }




       Subscription subscribe =  model.forgetLoginPwd( view.getPhoneNum(),view.getInputPwd(),view.getVCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // Throwing inside filter routes a server-side failure into onError instead
                        // of onNext, so every item that gets through is a success.
                        if (!baseJsonBean.getCode().equals("100"))
                            throw  new ApiException(baseJsonBean.getMessage());
                        return true;
                    }
                }).subscribe(new Observer<BaseJsonBean>() {
               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(Throwable e) {
                    view.showToast(ExceptionHelper.handleException(e), 3);
                   LogUtil.e("TAG",  getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e) );
               }

               @Override
               public void onNext(BaseJsonBean baseJsonBean) {
                    view.showToast(baseJsonBean.getMessage(), 1);
                   view.toLogin();
               }
           });
       addSubscription(subscribe);

    }


}
