/*
 * Loads auction listing pages for a view and drives the view's refresh and load-more indicators.
 * refresh resets the page counter to 1 and loadMore raises it, and both then call getAuctionList.
 * That method sends the request on an IO thread, delivers results on the Android main thread, and
 * treats any response code other than "100" as an error. The shared page counter is stepped back
 * on failure, so the same page is requested again on the next load-more.
 */
package cn.obrodex.pigeon.function.auction.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.auction.bean.AuctionListBean;
import cn.obrodex.pigeon.function.auction.contract.AuctionContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AuctionListPresenter extends BasePresenterImpl implements AuctionContract.AuctionListPresenter {
    private AuctionContract.AuctionListView view;
    /**
     * 1-based page number sent with every request; refresh, loadMore and failed loads change it.
     */
    private int page = 1;


    public AuctionListPresenter(AuctionContract.AuctionListView view) {
        this.view = view;
    }


    @Override
    public void start() {

    }

    @Override
    public void getAuctionList() {
        // The second argument is read from the view on each call, so the current index at request
        // time selects the list.
        Subscription subscribe = Api.getInstance().auctionList(page, view.getIndex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<AuctionListBean, Boolean>() {
                    @Override
                    public Boolean call(AuctionListBean bean) {
                        // Throwing inside filter sends the response to onError instead of onNext,
                        // so a non-"100" code gets the same rollback and UI reset as a network
                        // failure.
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException("暂无数据");
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<AuctionListBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        // Page 1 is never decremented. For example, a failed load-more from page 2
                        // to 3 leaves page at 2, while a failed refresh leaves it at 1.
                        if (page > 1) {
                            page -= 1;
                        }
                        view.completeRefresh();
                        view.loadMoreFied();
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG",getClass().getName()+ "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(AuctionListBean auctionListBean) {
                        // Only a first-page result clears existing data; later pages are handed to
                        // showAuctionList on top of what is shown.
                        if(page==1){
                            view.cleanData();
                        }
                        view.showAuctionList(auctionListBean);
                        view.completeRefresh();
                        // Ten or more items count as a full page and keep load-more open; nine or
                        // fewer end it. For example, 10 items call completeLoadmore and 7 items
                        // call loadMoreEnd.
                        if(auctionListBean.getList().size()>9){
                            view.completeLoadmore();
                        }else {
                            view.loadMoreEnd();
                        }

                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void refresh() {
        page=1;
        getAuctionList();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request is sent; onError undoes the raise if the request
        // fails.
        page+=1;
        getAuctionList();

    }
}
