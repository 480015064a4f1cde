/*
 * Loads search results page by page for the view's keyword and parent id under the current sort
 * settings, and hands each page to the view. getData adjusts the page counter by request type
 * before calling SearchProduct. It rolls the counter back when a page fails or comes back empty,
 * so the same page is requested again. The three setIs methods change order, price and sort, then
 * reload from page one with type 109.
 */
package cn.obrodex.pigeon.function.online.present;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.online.bean.SearchGoodBean;
import cn.obrodex.pigeon.function.online.contract.SearchGoodContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SearchGoodPresenter extends BasePresenterImpl implements SearchGoodContract.Presenter {
    /**
     * Page to request next; it starts at 1 and only getData and its callbacks change it.
     */
    private int page = 1;
    private SearchGoodContract.View view;
    private int listType;
    private String sortPrice = "1";
    private String order = "0"; //0新品
    private String price;
    private String sort = "1";

    public SearchGoodPresenter(SearchGoodContract.View view) {
        this.view = view;
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getData(int type) {
        listType = type;
        // 109: 重新加载, 110: 加载更多, 111: 刷新
        switch (listType) {
            case 109:
                page = 1;
                break;
            case 110:
                page++;
                break;
            case 111:
                page = 1;
                break;
        }
        Subscription subscribe = Api.getInstance().SearchProduct(view.getKeyWords(), page + "", sort + "", order, view.getParentId(), price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The progress dialog appears only when the type is 1, so the reload,
                        // load-more and refresh types load without it.
                        if (listType == 1)
                            view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<SearchGoodBean, Boolean>() {
                    @Override
                    public Boolean call(SearchGoodBean bean) {
                        if (!bean.getCode().equals("100"))
                            throw new ApiException(bean.getMessage());
                        return true;
                    }
                })
                .subscribe(new Observer<SearchGoodBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                        // A failed first page ends the refresh. A failed later page is rolled
                        // back, for example from 3 to 2, so the next load-more retries it.
                        if (page == 1)
                            view.completeRefresh();
                        else {
                            page--;
                            view.completeLoadmore();
                        }
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                    }

                    @Override
                    public void onNext(SearchGoodBean bean) {
                        switch (listType) {
                            case 109:
                                view.cleanData();
                                view.getGoodListSuccess(bean.getList());
                                break;
                            case 110:
                                // An empty page steps the counter back, so the next load-more asks
                                // for the same page again.
                                if (bean.getList().size() <= 0) {
                                    page--;
                                    view.showInfo("暂无数据", 4);
                                }
                                view.completeLoadmore();
                                view.getGoodListSuccess(bean.getList());
                                break;
                            case 111:
                                view.cleanData();
                                if (bean.getList().size() <= 0) {
                                }
                                view.completeRefresh();
                                view.getGoodListSuccess(bean.getList());
                                break;
                        }
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void setIsNew() {
        // price is cleared to an empty string here and in setIsSaleVolume; it stays null until one
        // of the setIs methods runs.
        order = "0";
        price = "";
        sort = "2";
        getData(109);
    }

    @Override
    public void setIsPrice() {
        order = "1";
        price = "1";
        // Each call flips the price direction. The first call sends sort "2" and tells the view
        // false, the next sends "1" with true, and the pattern repeats.
        if (sortPrice.equals("1")) {
            view.setAscOrDesc(false);
            sortPrice = "2";
        } else {
            view.setAscOrDesc(true);
            sortPrice = "1";
        }
        sort = sortPrice;
        getData(109);
    }

    @Override
    public void setIsSaleVolume() {
        order = "2";
        price = "";
        sort = "2";
        getData(109);
    }
}
