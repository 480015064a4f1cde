/*
 * Sends edits to a user's name, QQ number and WeChat account through the Api instance from
 * Api.getInstance() and reports the outcome to the view. The request runs on the IO scheduler, and
 * a filter on the main thread throws an ApiException unless the code is the string "100". A
 * Subscriber rather than an Observer receives the result. onNext passes only the response message
 * to view.onSuccess, and onError passes the text from ExceptionHelper to view.onFailed.
 */
package cn.obrodex.pigeon.function.user.info.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.info.contract.UserInfoContract;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserInfoPresenter extends BasePresenterImpl implements UserInfoContract.IUserInfoPresenter {

    private UserInfoContract.IUserInfoView view;
    private Api model;

    public UserInfoPresenter(UserInfoContract.IUserInfoView view) {
        this.view = view;
        model = Api.getInstance();
    }

    @Override
    public void onModifyUserInfo(String tmId, String tmName, String QQNumber, String weChat) {
        Subscription subscribe = model.modifyUserInfo(tmId, tmName, QQNumber, weChat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Subscriber<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The log records e.getMessage() directly, which can be null, while the
                        // view receives ExceptionHelper's text instead.
                        LogUtil.e("TAG", e.getMessage());
                        view.onFailed(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // The bean itself is dropped; the view only sees its message.
                        view.onSuccess(baseJsonBean.getMessage());
                    }
                });
        addSubscription(subscribe);
    }
}
