/*
 * Pages a shop's product list for LocalDetailsGoodsContract.View. Each getProductList call reads
 * the view's tpcId and saId, requests the current page on an IO thread and delivers the result on
 * the main thread. refresh resets the page to 1 and loadMore advances it before calling
 * getProductList. The response decides whether the view's list is replaced or appended to and
 * whether load-more stays enabled.
 */
package cn.obrodex.pigeon.function.local.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.local.bean.DetailsGoodsBean;
import cn.obrodex.pigeon.function.local.contract.LocalDetailsGoodsContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LocalDetailsGoodsPresenter extends BasePresenterImpl implements LocalDetailsGoodsContract.Present {
    private LocalDetailsGoodsContract.View view;
    /**
     * One-based page counter kept across calls; it is changed only by refresh, loadMore and the
     * rollback in onError.
     */
    private int page = 1;

    public LocalDetailsGoodsPresenter(LocalDetailsGoodsContract.View view) {
        this.view = view;
    }

    @Override
    public void getProductList() {
        String saId = view.getSaId();
        String tpcId = view.getTpcId();
        Subscription subscribe = Api.getInstance().getProductCateList(tpcId, saId, page + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                }).filter(new Func1<DetailsGoodsBean, Boolean>() {
                    @Override
                    public Boolean call(DetailsGoodsBean bean) {
                        // Throwing inside filter routes any code other than "100" to onError
                        // instead of onNext.
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<DetailsGoodsBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.completeLoadmore();
                        view.completeRefresh();
                        // Rolls back the page so the next loadMore asks for the same page again:
                        // if page 3 fails, page becomes 2 and the next loadMore requests 3.
                        if (page > 1) {
                            page--;
                        }
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(DetailsGoodsBean bean) {
                        // Page 1 replaces the shown list, and later pages append to it.
                        if (page == 1) {
                            view.completeRefresh();
                            view.cleanData();
                        } else {
                            view.completeLoadmore();
                        }
                        view.showData(bean.getList());
                        // A full batch of 10 means more may follow, so load-more stays enabled; a
                        // batch of 7 calls finishLoadMore and no further pages are requested.
                        if (bean.getList().size() == 10) {
                            view.completeLoadmore();
                        } else {
                            view.finishLoadMore();
                        }
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void refresh() {
        page = 1;
        getProductList();
    }

    @Override
    public void loadMore() {
        page++;
        getProductList();
    }
}
