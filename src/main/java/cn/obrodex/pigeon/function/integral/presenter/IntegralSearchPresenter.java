/*
 * Runs a paged goods search and passes each page of results to the view. The keywords and parent
 * id come from the view, and the sort, order and price filters are kept in this presenter. getData
 * moves the page by operation code (109 and 111 reset it to 1, 110 advances it) and then starts
 * the request. The three sort setters change the filters and restart with a first load. Every
 * getData call takes a new sequence number. A response that is no longer the latest only closes
 * its refresh or load-more control, and a stale failure does not step the page back.
 */
package cn.obrodex.pigeon.function.integral.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.integral.bean.IntegralSearchBean;
import cn.obrodex.pigeon.function.integral.contract.IntegralSearchContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @描述 鸽币搜索结果
 */

public class IntegralSearchPresenter extends BasePresenterImpl implements IntegralSearchContract.Presenter {

    private int page = 1;
    private String sort;
    private String order;
    /**
     * Price sort direction, toggled between "1" and "2" by setIsPrice; it starts at "1", so the
     * first price tap sends "2".
     */
    private String sortPrice="1";
    private String price;
    private IntegralSearchContract.View view;
    private int listType;
    /**
     * Counts getData calls; only the request holding the latest value may change page or the shown
     * list.
     */
    private int requestSeq;

    public IntegralSearchPresenter(IntegralSearchContract.View view) {
        this.view = view;
    }

    @Override
    public void getData(int type) {
        listType = type;
        final int requestType = type;
        // requestType and requestId are captured because any later call overwrites listType and
        // requestSeq before this response arrives.
        final int requestId = ++requestSeq;
        // Any other code leaves page unchanged.
        switch (listType) {
            case 109: // 首次加载
                page = 1;
                break;
            case 110: // 加载更多
                page++;
                break;

            case 111: // 刷新
                page = 1;
                break;
        }


        // The view's keywords and parent id are read now, when the request is built, together with
        // the current filter fields.
        Subscription subscription = Api.getInstance()
                .integralSearch(view.getKeyWords(), String.valueOf(page), sort, order, view.getParentId(), price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (requestType == 109) {
                            view.showProgressDialog("正在加载...");

                        }
                    }
                })
                .filter(new Func1<IntegralSearchBean, Boolean>() {
                    @Override
                    public Boolean call(IntegralSearchBean bean) {
                        if (!(bean.getCode().equals("100"))) {
                            throw new ApiException(bean.getMessage());
                        }

                        return true;
                    }
                })
                .subscribe(new Observer<IntegralSearchBean>() {
                    @Override
                    public void onCompleted() {
                        // Runs for every operation code, even refresh and load more, which never
                        // opened the dialog.
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                        // 关闭相关刷新控件
                        switch (requestType) {
                            case 109: // 加载数据
                                view.dimissDialog();
                                break;
                            case 110: // 加载更多
                                // Example: load more moves page from 1 to 2, then a price tap
                                // resets it to 1 and starts a first load; if that load more fails
                                // afterwards, page stays 1 instead of dropping to 0.
                                if (requestId == requestSeq) {
                                    page--;
                                }
                                view.completeLoadmore();
                                break;
                            case 111: // 刷新
                                view.completeRefresh();
                                break;
                        }
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(IntegralSearchBean bean) {
                        // A newer getData call has started, so these results are dropped without
                        // touching page or the list.
                        if (requestId != requestSeq) {
                            // 已有更新的请求，只关闭相关刷新控件
                            if (requestType == 110) view.completeLoadmore();
                            if (requestType == 111) view.completeRefresh();
                            return;
                        }
                        // 关闭相关刷新控件
                        switch (requestType) {
                            case 109: // 首次加载
                                view.cleanData();

                                break;
                            case 111: // 刷新
                                view.cleanData();
                                view.completeRefresh();
                                break;

                            case 110: // 加载更多
                                // A null or empty page of results on load more steps page back, so
                                // the same page is asked for next time.
                                if (bean.getList() == null || bean.getList().size() <= 0) {
                                    page--;
                                }
                                view.completeLoadmore();
                                break;
                        }

                        //商品列表
                        if (bean.getList() == null || bean.getList().size() <= 0) {
                            return;
                        }
                        view.getGoodListSuccess(bean.getList());
                    }

                });


        addSubscription(subscription);
    }


    //新品置顶
    @Override
    public void setIsNew() {
        // Sort "2" with order "0" and an empty price filter, then a reload from page 1 as a first
        // load.
        sort = "2";
        order = "0";
        price = ""; // 价格为空
        getData(109);
    }

    //价格
    @Override
    public void setIsPrice() {
        // Example: sortPrice "1" becomes "2" and the view gets false; on the next tap it goes back
        // to "1" and the view gets true.
        if (sortPrice.equals("1")) {
            sortPrice = "2";
            view.setAscOrDesc(false);

        } else {
            sortPrice = "1";
            view.setAscOrDesc(true);
        }

        // The chosen direction is sent as sort, with order "1" and price "1".
        sort = sortPrice;
        order = "1";
        price = "1"; // 表示按价格查询
        getData(109);
    }

    //浏览次数
    @Override
    public void setIsNumber() {
        // Sort "2" with order "2" and an empty price filter, then a reload from page 1 as a first
        // load.
        sort = "2";
        order = "2";
        price = "";
        getData(109);
    }


}
