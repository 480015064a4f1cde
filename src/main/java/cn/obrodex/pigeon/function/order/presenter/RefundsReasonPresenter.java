/*
 * Fetches the list of return reasons from Api and hands it to the view. The request runs on the io
 * scheduler and its result arrives on the Android main thread. A progress dialog is shown on
 * subscribe and dismissed on completion or on error. A null or empty list is turned into an
 * ApiException inside the filter, so the view only ever receives a non-empty list and otherwise
 * sees an error toast.
 */
package cn.obrodex.pigeon.function.order.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.order.bean.RefundsReasonBean;
import cn.obrodex.pigeon.function.order.contract.RefundsReasonContract;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RefundsReasonPresenter extends BasePresenterImpl implements RefundsReasonContract.IRefundsReasonPresenter {

    private RefundsReasonContract.IRefundsReasonView view;

    public RefundsReasonPresenter(RefundsReasonContract.IRefundsReasonView view){
        this.view=view;
    }

    @Override
    public void getRefundsReason() {
        Subscription subscription = Api.getInstance()
                .refundsReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                }).filter(new Func1<List<RefundsReasonBean>, Boolean>() {
                    @Override
                    public Boolean call(List<RefundsReasonBean> reasonBeanList) {
                        // The filter never returns false; throwing here is how RxJava routes a
                        // missing or empty list to onError below instead of onNext.
                        if (reasonBeanList==null || reasonBeanList.size()<=0){
                            throw new ApiException("退货原因获取错误");
                        }
                        return true;
                    }
                }).subscribe(new Observer<List<RefundsReasonBean>>() {
                    @Override
                    public void onCompleted() {
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                        // getClass() inside the anonymous Observer names that inner class, not the
                        // presenter.
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                    }

                    @Override
                    public void onNext(List<RefundsReasonBean> reasonBeanList) {
                        view.setRefundsReason(reasonBeanList);
                    }
                });
        // The subscription is registered with the base class through addSubscription.
        addSubscription(subscription);
    }
}
