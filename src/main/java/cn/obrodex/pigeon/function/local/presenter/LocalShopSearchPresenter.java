/*
 * Runs a paged product search for the local section and feeds the results to
 * LocalSearchContract.View. getProductList reads the parentId, price, saId, keyWords, sales and
 * time filters from the view and sends them with the current page through Api.localSearch on the
 * io scheduler. The reply is handled on the main thread. A reply whose code is not "100" becomes
 * an ApiException, so success and server errors reach one observer. Its paging rules match the
 * shop list: first load and refresh reset to page one, and load more advances, then steps back on
 * an empty or failed result.
 */
package cn.obrodex.pigeon.function.local.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.local.bean.LocalSearchBean;
import cn.obrodex.pigeon.function.local.contract.LocalSearchContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LocalShopSearchPresenter extends BasePresenterImpl implements
        LocalSearchContract.Present {
    private LocalSearchContract.View view;
    /**
     * One-based page sent with each search. Types 109 and 111 reset it, 110 advances it, and a
     * load more that returns nothing or fails steps it back.
     */
    private int page = 1;

    public LocalShopSearchPresenter(LocalSearchContract.View view) {
        this.view = view;
    }

    @Override
    public void getProductList(final int type) {
        // 109: first load, 110: load more, 111: refresh
        switch (type) {
            case 109:
                page = 1;
                break;

            case 110:
                // For example, after pages 1 and 2 are shown, page is 2. Load more requests 3, and
                // an empty or failed reply brings it back to 2.
                page++;
                break;

            case 111:
                page = 1;
                break;

            default:
                break;
        }

        String parentId = view.getParentId();
        String price = view.getPrice();
        String saId = view.getSaId();
        String keyWords = view.getKeyWords();
        String sales = view.getSales();
        String time = view.getTime();

        Subscription subscribe = Api.getInstance()
                .localSearch(saId, keyWords, sales, price, time, parentId, String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only the first load shows the blocking dialog. onCompleted or onError
                        // dismisses it.
                        if (type == 109)
                            view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<LocalSearchBean, Boolean>() {
                    @Override
                    public Boolean call(LocalSearchBean localSearchBean) {
                        if (!localSearchBean.getCode().equals("100")) {
                            throw new ApiException(localSearchBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<LocalSearchBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.completeLoadmore();
                        view.completeRefresh();
                        view.dimissDialog();
                        // Only load more keeps the current list on error. First load and refresh
                        // clear it.
                        if (type != 110)
                            view.cleanData();
                        else
                            page--;
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", getClass().
                                getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(LocalSearchBean localSearchBean) {
                        switch (type) {
                            case 109:
                                if (localSearchBean.getList().size() > 0) {
                                    view.cleanData();
                                    view.showData(localSearchBean.getList());
                                }
                                break;

                            case 110:
                                if (localSearchBean.getList().size() > 0) {
                                    view.showData(localSearchBean.getList());
                                } else {
                                    page--;
                                    // 4: empty-data state
                                    view.showInfo("暂无数据", 4);
                                }
                                // Closes the load-more indicator on both the empty and non-empty
                                // path, after the data or the notice has been shown.
                                view.completeLoadmore();
                                break;
                            case 111:
                                // Refresh clears first, so an empty reply leaves the list blank.
                                // First load, by contrast, keeps the old items when the reply is
                                // empty.
                                view.cleanData();
                                if (localSearchBean.getList().size() > 0) {
                                    view.showData(localSearchBean.getList());
                                }
                                view.completeRefresh();
                                break;
                        }
                    }
                });
        addSubscription(subscribe);
    }
}
