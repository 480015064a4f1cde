/*
 * Loads the current member's receive addresses from the server and hands them to the list view.
 * The constructor calls start, which fetches the shared Api and reads tm_id from shared
 * preferences. getAdressList then runs the request on an IO thread and shows a progress dialog. It
 * turns any response code other than "100" into an error and reports the result back on the main
 * thread. It ends the view's refresh on both success and failure.
 */
package cn.obrodex.pigeon.function.user.address.presenter;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;
import cn.obrodex.pigeon.function.user.address.contract.AdressContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AdressPresenter extends BasePresenterImpl implements AdressContract.Presenter{

    private AdressContract.View view;
    private Api userApi;
    private int tm_id;
    /**
     * Page number sent with every request; nothing here changes it from 1.
     */
    private int page=1;

    public AdressPresenter(AdressContract.View view) {
        this.view = view;
        start();
    }

    @Override
    public void start() {
        userApi = Api.getInstance();
        // The view is cast to Context, so the implementing view must be a Context such as an
        // Activity. When no tm_id is stored, -1 is used.
        tm_id = SharePreUtils.getInt((Context)view,"tm_id",-1);
    }

    @Override
    public void getAdressList() {
        Subscription subscription = userApi
                .AdressList(tm_id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<ReceiveAddressBean, Boolean>() {
                    @Override
                    public Boolean call(ReceiveAddressBean bean) {
                        // Throwing inside filter makes RxJava route the ApiException to onError. A
                        // code such as "200" therefore ends in the error path with the server
                        // message instead of reaching onNext.
                        if (!bean.getCode().equals("100")){
                            throw new ApiException(bean.getMessage());

                        }
                        return  true;
                    }
                })
                .subscribe(new Observer<ReceiveAddressBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                        // finishRefresh runs here and in onNext but not in onCompleted, so the
                        // refresh indicator stops whether the request succeeds or fails.
                        view.finishRefresh();
                        LogUtil.e("TAG",this.getClass().getName()+"错误原因："+ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ReceiveAddressBean receiveAddressBean) {
                        view.finishRefresh();
                        view.getAdressSuccess(receiveAddressBean);
                    }
                });
        // The subscription is handed to the base class so it is tracked with the presenter's other
        // subscriptions.
        addSubscription(subscription);

    }
}
