/*
 * Uploads one multipart image through the Api instance from Api.getInstance() and hands the parsed
 * UploadImageBean to the view. The call runs on the IO scheduler and is observed on the Android
 * main thread. There, a filter rejects any response whose code is not 100 by throwing an
 * ApiException. The observer then calls onSuccess with the whole bean or onFailed with the text
 * from ExceptionHelper.
 */
package cn.obrodex.pigeon.function.user.info.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.info.bean.UploadImageBean;
import cn.obrodex.pigeon.function.user.info.contract.UploadIdcardContract;

import okhttp3.MultipartBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadIdcardPresenter extends BasePresenterImpl implements UploadIdcardContract.IUploadIdcardPresenter {

    private UploadIdcardContract.IUploadIdcardView view;
    private Api model;

    public UploadIdcardPresenter(UploadIdcardContract.IUploadIdcardView view) {
        this.view = view;
        model = Api.getInstance();
    }

    @Override
    public void onUploadIdcard(MultipartBody.Part file) {
        Subscription subscribe = model.uploadImage(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<UploadImageBean, Boolean>() {
                    @Override
                    public Boolean call(UploadImageBean baseJsonBean) {
                        // Unlike the other presenters here, this bean's code is compared as a
                        // number with !=, so the check reads 100 rather than the string "100".
                        if (baseJsonBean.getCode() != 100) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<UploadImageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onFailed(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(UploadImageBean baseJsonBean) {
                        view.onSuccess(baseJsonBean);
                    }
                });
        // addSubscription receives the subscription as soon as the chain is subscribed, before any
        // response arrives.
        addSubscription(subscribe);
    }
}
