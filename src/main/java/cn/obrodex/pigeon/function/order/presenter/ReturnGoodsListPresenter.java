/*
 * Drives a paged list of return-goods orders: it loads pages for first load, load more and
 * pull-to-refresh, and deletes orders. The constructor calls start, which reads the send filter
 * and tm id from the view once, so the view must answer ifSend and getTmId while the presenter is
 * being built. getReturnOrderList adjusts page, stores the load type in refreshType and issues the
 * request. The callbacks then use refreshType and page to clear, append or roll back. deleteOrder
 * asks the view to refresh after a successful delete.
 */
package cn.obrodex.pigeon.function.order.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.order.bean.ReturnGoodsListBean;
import cn.obrodex.pigeon.function.order.contract.ReturnGoodsListContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReturnGoodsListPresenter extends BasePresenterImpl implements ReturnGoodsListContract.IReturnGoodsListPresenter {

    /**
     * Current page number, starting at 1. It moves up for load more, is reset for refresh, and
     * steps back when a load more fails or returns nothing.
     */
    private int page = 1;
    private ReturnGoodsListContract.IReturnGoodsListView view;
    private String touType;
    private String ifSend;
    private String tmId;
    /**
     * Load type of the latest getReturnOrderList call. The callbacks read this field when they
     * run, so a newer call changes how an older response that is still pending gets handled.
     */
    private int refreshType;

    public ReturnGoodsListPresenter(ReturnGoodsListContract.IReturnGoodsListView view) {
        this.view = view;
        start();
    }

    @Override
    public void start() {
        ifSend = view.ifSend();
        // Switching on a null String throws NullPointerException, and any value other than 0, 1 or
        // 2 leaves touType as it was, which is null on the first call.
        switch (ifSend){
            case "0":touType="1";
                break;
            case "1":touType="2";
                break;
            case "2":touType="2";
                break;
        }
        tmId = view.getTmId();
    }

    @Override
    public void getReturnOrderList(int type) {
        refreshType = type;
        // 109: first load, 110: load more, 111: pull-to-refresh
        switch (type) {
            // First load keeps page unchanged, so it asks for page 1 only while no load more has
            // moved it.
            case 109:
                break;
            case 110:
                page++;
                break;
            case 111:
                page = 1;
                break;
        }


        Subscription subscription = Api.getInstance()
                .returnGoodsList(tmId, page, touType,ifSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only the first load shows the dialog; refresh and load more show none
                        // here, yet dimissDialog is still called for every type.
                        if (refreshType==109){
                            view.showProgressDialog("");
                        }
                    }
                }).filter(new Func1<ReturnGoodsListBean, Boolean>() {
                    @Override
                    public Boolean call(ReturnGoodsListBean returnGoodsListBean) {
                        if (returnGoodsListBean.getCode() != 100) {
                            throw new ApiException(returnGoodsListBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<ReturnGoodsListBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.completeRefresh();
                        view.completeLoadmore();
                        // Roll back the page incremented for a failed load more: page 4 goes back
                        // to 3, so the next attempt asks for page 4 again.
                        if (refreshType == 110) {
                            page--;
                        }
                        view.showInfo(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ReturnGoodsListBean returnGoodsListBean) {
                        switch (refreshType){
                            case 109:
                                view.cleanData();
                                break;
                            case 110:
                                // An empty load-more page also undoes the increment: from page 3,
                                // a load more asks for 4, gets no items and sets page back to 3.
                                if (returnGoodsListBean.getList() == null || returnGoodsListBean.getList().size() <= 0) {
                                    page--;
                                }
                                view.completeLoadmore();
                                break;
                            case 111:
                                view.cleanData();
                                view.completeRefresh();
                                break;
                        }

                        // Items are shown only when present, so an empty first load or refresh
                        // leaves the view cleared with nothing added.
                        if (returnGoodsListBean.getList() != null && returnGoodsListBean.getList().size() > 0) {
                            view.showData(returnGoodsListBean.getList());
                        }
                    }
                });
        addSubscription(subscription);

    }


    @Override
    public void deleteOrder(int touId) {
        Subscription subscription = Api.getInstance()
                .returnGoodsDeleteOrder(touId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                }).filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // The BaseJsonBean code is compared here as the String 100.
                        if (!"100".equals(baseJsonBean.getCode())) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // On success the view is told to refresh, then the server message is
                        // shown.
                        view.refresh();
                        view.showInfo(baseJsonBean.getMessage(),1);
                    }
                });
        addSubscription(subscription);
    }
}
