/*
 * Drives the home screen. getData loads the home header data and getGoodList loads one page of
 * products; both are started from the constructor through start, which also triggers a message
 * count fetch. refresh resets to page 1 and reloads both, while pullRefresh advances the page and
 * fetches only the product list. The shared page field decides which loading indicator a finished
 * request closes and whether products replace or extend the list. Each request treats any code
 * other than "100" as an error and is registered through addSubscription.
 */
package cn.obrodex.pigeon.function.main.present;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.msg.MsgModel;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.main.bean.HomeDataBean;
import cn.obrodex.pigeon.function.main.bean.HomeListBean;
import cn.obrodex.pigeon.function.main.contract.HomeContract;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomePresent extends BasePresenterImpl implements HomeContract.Present {


    private HomeContract.View view;
    /**
     * Current product page; 1 means the first page, so results replace the list and the refresh
     * indicator is the one closed.
     */
    private int page = 1;
    private Api api;


    public HomePresent(HomeContract.View view) {
        this.view = view;
        api = Api.getInstance();
        // Calling start here means loading begins as soon as the presenter is constructed, with
        // page 1.
        start();
    }

    @Override
    public void start() {
        new MsgModel().getMsgCount();  //获取消息条数
        getData();
        getGoodList();
    }


    @Override
    public void getData() {
        Subscription subscribe = api
                .getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<HomeDataBean, Boolean>() {
                    @Override
                    public Boolean call(HomeDataBean homeDataBean) {
                        if (!homeDataBean.getCode().equals("100")) {
                            throw new ApiException(homeDataBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<HomeDataBean>() {
                    @Override
                    public void onCompleted() {
                        // getData is not paged, but it still closes whichever indicator the
                        // current page value implies.
                        if (page == 1)
                            view.completeRefresh();
                        else
                            view.completeLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors whose message contains "暂无数据" are dropped: no message is shown,
                        // no indicator is closed and nothing is logged.
                        if (!ExceptionHelper.handleException(e).contains("暂无数据")) {
                            view.Error(ExceptionHelper.handleException(e));
                            if (page == 1)
                                view.completeRefresh();
                            else view.completeLoadmore();
                            LogUtil.e(
                                    "TAG",
                                    this.getClass().getName()
                                            + "错误原因："
                                            + ExceptionHelper.handleException(e));
                        }
                    }

                    @Override
                    public void onNext(HomeDataBean homeDataBean) {

                        view.setData(homeDataBean);

                    }
                });

        addSubscription(subscribe);
    }


    @Override
    public void refresh() {
        // The page is reset before both calls, so getGoodList requests page 1 and its onNext
        // clears the old list.
        page = 1;
        getData();
        getGoodList();
    }

    /**
     * 加载更多
     */
    @Override
    public void pullRefresh() {
        // Example: two load-mores move the page from 1 to 2 to 3, and the second one requests "3".
        page = page + 1;
        getGoodList();
    }

    @Override
    public void getGoodList() {
        Subscription subscribe = api
                .getHomeGoodList(page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<HomeListBean, Boolean>() {
                    @Override
                    public Boolean call(HomeListBean homeListBean) {
                        if (!homeListBean.getCode().equals("100")) {
                            throw new ApiException(homeListBean.getMessage());
                        }
                        return true;
                    }
                })
                .map(new Func1<HomeListBean, List<HomeListBean.TbProductBean>>() {
                    // Unwraps the response so the observer receives only the product items.
                    @Override
                    public List<HomeListBean.TbProductBean> call(HomeListBean homeListBean) {
                        return homeListBean.getTbProduct();
                    }
                })
                .subscribe(new Observer<List<HomeListBean.TbProductBean>>() {
                    @Override
                    public void onCompleted() {
                        if (page == 1)
                            view.completeRefresh();
                        else view.completeLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(
                                "TAG",
                                this.getClass().getName()
                                        + "错误原因："
                                        + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                        if (page == 1)
                            view.completeRefresh();
                        else {
                            view.completeLoadmore();
                            // A failed load-more steps the page back, so the next pullRefresh
                            // retries the same page; on page 1 there is nothing to undo.
                            page = page - 1;
                        }
                    }

                    @Override
                    public void onNext(List<HomeListBean.TbProductBean> tbProductBeen) {
                        //page=1为下拉刷新
                        if (page == 1)
                            view.clearGoodList();
                        // Later pages are appended, because the list is cleared only when page is
                        // 1.
                        view.setGoodList(tbProductBeen);
                    }
                });

        addSubscription(subscribe);
    }
}
