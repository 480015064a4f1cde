/*
 * Fetches one set of points goods for the type the view reports and hands the whole response to
 * the view. A progress dialog is shown from subscription until completion or error. The request
 * runs on the io scheduler, and the response code check sits before observeOn, so it also runs off
 * the main thread. The observer callbacks run on the main thread. There is no paging or request
 * tracking: each call starts a new request and adds its subscription to the base presenter.
 */
package cn.obrodex.pigeon.function.integral.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.integral.bean.IntegralMoreBean;
import cn.obrodex.pigeon.function.integral.contract.IntegralMoreContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @描述 鸽币商品Presenter
 */

public class IntegralMorePresenter extends BasePresenterImpl implements IntegralMoreContract.Presenter {
    private IntegralMoreContract.View view;


    public IntegralMorePresenter(IntegralMoreContract.View view) {
        this.view=view;
    }

    @Override
    public void getIntegralMoreData( ) {
        // view.getType() is read once, when this method builds the request.
        Subscription subscription=Api.getInstance().integralMore(view.getType()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shown on every call; unlike the other presenters, there is no check of
                        // an operation code.
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<IntegralMoreBean, Boolean>() {
                    @Override
                    public Boolean call(IntegralMoreBean integralMoreBean) {
                        // A code other than the string "100" becomes an ApiException and so an
                        // onError call.
                        if (!("100".equals(integralMoreBean.getCode()))) {
                            //返回错误消息
                            throw new ApiException(integralMoreBean.getMessage());
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralMoreBean>() {
                    @Override
                    public void onCompleted() {
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgressDialog();
                        // The user sees the handled message as a toast, while the log below
                        // records the raw exception message.
                        view.showToast(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+e.getMessage());
                    }

                    @Override
                    public void onNext(IntegralMoreBean integralMoreBean) {

                        view.setIntegralMoreData(integralMoreBean);

                    }
                });

        this.addSubscription(subscription);
    }




}
