/*
 * Replaces a user's image by sending the id and a multipart part through onModifyImage on the Api
 * instance from Api.getInstance(). Work runs on the IO scheduler and is observed on the main
 * thread. A filter throws an ApiException for any code other than the string "100", so only
 * successful responses reach onNext, which passes the UserImageBean to the view. Every failure is
 * logged and then given to view.onFailed.
 */
package cn.obrodex.pigeon.function.user.info.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.info.bean.UserImageBean;
import cn.obrodex.pigeon.function.user.info.contract.UserImageContract;

import okhttp3.MultipartBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserImagePresenter extends BasePresenterImpl implements UserImageContract.IUserImagePresenter {

    private UserImageContract.IUserImageView view;
    private Api model;

    public UserImagePresenter(UserImageContract.IUserImageView view) {
        this.view = view;
        model = Api.getInstance();
    }

    @Override
    public void onModifyImage(String tmid, MultipartBody.Part file) {
        Subscription subscribe = model.onModifyImage(tmid, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<UserImageBean, Boolean>() {
                    @Override
                    public Boolean call(UserImageBean imageBean) {
                        // A null code makes this equals call throw a NullPointerException, which
                        // RxJava passes on to onError just like the ApiException.
                        if (!imageBean.getCode().equals("100")) {
                            throw new ApiException(imageBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<UserImageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the log is written before the view is told, and
                        // ExceptionHelper.handleException runs once for each of the two calls.
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.onFailed(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(UserImageBean imageBean) {
                        view.onSuccess(imageBean);
                    }
                });
        addSubscription(subscribe);
    }
}
