/*
 * Runs paged keyword searches for auctions and feeds the results to a search view. refresh resets
 * the page to 1 and pullRefresh raises it, and both then call getSearchData. That method reads the
 * search key from the view, sends the page number as a string, and delivers results on the main
 * thread. Non-"100" codes are thrown as errors, and the page counter is stepped back only for
 * pages after the first.
 */
package cn.obrodex.pigeon.function.auction.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.auction.bean.AuctionSearchBean;
import cn.obrodex.pigeon.function.auction.contract.AuctionSearchContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AuctionSearchPresenter extends BasePresenterImpl implements AuctionSearchContract.Present {
    /**
     * Package-private, unlike the page counter, and set only in the constructor.
     */
    AuctionSearchContract.View view;
    private int page = 1;

    public AuctionSearchPresenter(AuctionSearchContract.View view) {
        this.view = view;
    }


    @Override
    public void getSearchData() {
        // The page is turned into a string by concatenation, so page 2 is sent as "2".
        Subscription subscription = Api.getInstance().auctionSearch(view.getSearchKey(), "" + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<AuctionSearchBean, Boolean>() {
                    @Override
                    public Boolean call(AuctionSearchBean myAuctionBean) {
                        // A code other than "100" becomes an ApiException in onError, so setResult
                        // never receives a failed response.
                        if (!myAuctionBean.getCode().equals("100")) {
                            throw new ApiException("列表获取失败");
                        }
                        return true;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shows the progress dialog with an empty message. This runs when
                        // subscribe is called, on the thread that called getSearchData.
                        view.showProgressDialog("");
                    }
                }).subscribe(new Observer<AuctionSearchBean>() {
            @Override
            public void onCompleted() {
                view.dimissDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.Error(ExceptionHelper.handleException(e));
                LogUtil.e("TAG",getClass().getName()+"错误原因："+e.getMessage());

                // Which indicator stops depends on the page. Page 1 ends the refresh; later pages
                // end the load-more and roll the page back, so a failure on page 3 leaves page at
                // 2.
                if (page == 1) {
                    view.completeRefresh();
                } else {
                    view.completeLoadmore();
                    page -= 1;
                }
                view.dimissDialog();
            }

            @Override
            public void onNext(AuctionSearchBean myAuctionBean) {
                // The first page clears old results before the new list is passed to setResult;
                // later pages pass their list without clearing.
                if (page == 1) {
                    view.clearData();
                    view.completeRefresh();
                } else {
                    view.completeLoadmore();
                }
                view.setResult(myAuctionBean.getList());
            }
        });
        addSubscription(subscription);
    }

    @Override
    public void refresh() {
        page = 1;
        getSearchData();
    }

    /**
     * Raises the page before the request is sent; onError lowers it again if this page fails.
     */
    @Override
    public void pullRefresh() {
        page += 1;
        getSearchData();
    }
}
