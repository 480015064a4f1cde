/*
 * Sends an identity card binding request through the Api instance from Api.getInstance() and
 * routes the answer to the view. The request runs on the IO scheduler and results come back on the
 * Android main thread. A filter turns any response whose code is not the string "100" into an
 * error, and the observer then calls either onSuccess or onFailed. The subscription is handed to
 * the base class through addSubscription.
 */
package cn.obrodex.pigeon.function.user.info.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.info.contract.BindIdcardContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BindIdcardPresenter extends BasePresenterImpl implements BindIdcardContract.IBindIdcardPresenter {

    private BindIdcardContract.IBindIdcardView view;
    private Api model;

    public BindIdcardPresenter(BindIdcardContract.IBindIdcardView view) {
        this.view = view;
        model = Api.getInstance();
    }


    @Override
    public void onBindIdCard(String tmId, String tmIdNumber, String tmRealName, String tmHandheldPhoto, String tmPositivePhoto, String tmNegativePhoto) {

        // The filter never returns false; it only converts a non-success code into an
        // ApiException, which RxJava delivers to onError instead of onNext.
        Subscription subscribe = model.bindIdcard(tmId, tmIdNumber, tmRealName, tmHandheldPhoto, tmPositivePhoto, tmNegativePhoto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // Only a code equal to the string "100" passes; a null code throws a
                        // NullPointerException here, which RxJava also routes to onError.
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onFailed(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.onSuccess(baseJsonBean);
                    }
                });
        addSubscription(subscribe);
    }
}
