/*
 * Loads the detail of one return-goods order, identified by the id the view supplies, and passes
 * the response to the view. The request runs on the io scheduler and is observed on the main
 * thread. A progress dialog covers it from subscription until completion or error. A response code
 * other than 100 is thrown as an ApiException from the filter, so only successful beans reach
 * setDetailData and failures end in an error toast.
 */
package cn.obrodex.pigeon.function.order.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.order.bean.ReturnGoodsDetailBean;
import cn.obrodex.pigeon.function.order.contract.ReturnGoodsDetailContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReturnGoodsDetailPresenter extends BasePresenterImpl implements ReturnGoodsDetailContract.IReturnGoodsDetailPresenter {

    private ReturnGoodsDetailContract.IReturnGoodsDetailView view;

    public ReturnGoodsDetailPresenter(ReturnGoodsDetailContract.IReturnGoodsDetailView view){
        this.view=view;
    }


    @Override
    public void getDetailData() {
        // An id of -1 means the view has none: the method toasts and returns before any request or
        // dialog, so no subscription is added.
        if (view.getTouId()==-1){
            view.showToast("未获得退货退款订单id",3);
            return;
        }
        Subscription subscription = Api.getInstance()
                .returnGoodsDetail(view.getTouId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                }).filter(new Func1<ReturnGoodsDetailBean, Boolean>() {
                    @Override
                    public Boolean call(ReturnGoodsDetailBean returnGoodsDetailBean) {
                        if (returnGoodsDetailBean.getCode()!=100){
                            throw new ApiException(returnGoodsDetailBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<ReturnGoodsDetailBean>() {
                    @Override
                    public void onCompleted() {
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged before the dialog is dismissed, and handleException
                        // supplies the toast text from the throwable.
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                        view.dismissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e),3);

                    }

                    @Override
                    public void onNext(ReturnGoodsDetailBean returnGoodsDetailBean) {
                        view.setDetailData(returnGoodsDetailBean);
                    }
                });
        addSubscription(subscription);
    }
}
