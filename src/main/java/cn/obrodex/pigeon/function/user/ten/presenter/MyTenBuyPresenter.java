/*
 * Loads the paged TenBuy record list and performs deletion and confirm-receipt actions for a view.
 * getTenBuyData adjusts the page counter according to the request type and fetches that page. The
 * callbacks then clear, append or end the refresh or load-more state on the view, and undo the
 * page step when a load-more fails or returns nothing. The two actions share one pipeline that
 * reloads the view and shows the server message on success. Every request shows a progress dialog
 * when subscribed, turns a non-success code into an error, and is passed to addSubscription.
 */
package cn.obrodex.pigeon.function.user.ten.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.ten.bean.TenBuyListCommonBean;
import cn.obrodex.pigeon.function.user.ten.contract.MyTenBuyContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 我的奖多多记录
 */

public class MyTenBuyPresenter extends BasePresenterImpl implements MyTenBuyContract.IMyTenBuyPresenter {

    /**
     * Supplies tmId and type for each request and receives all results.
     */
    private MyTenBuyContract.IMyTenBuyView view;
    /**
     * One-based page of the last requested list page; it carries over between calls.
     */
    private int page = 1;
    /**
     * Remembered so that the asynchronous callbacks can branch on the request type. They read the
     * field when they run, so they see the type of the latest call.
     */
    private int listType;

    public MyTenBuyPresenter(MyTenBuyContract.IMyTenBuyView view) {
        this.view = view;
    }

    @Override
    public void getTenBuyData(int requestType) {
        listType = requestType;
        // Other request types leave page unchanged and refetch it.
        switch (listType) {
            case 109: //首次加载
            case 111: //刷新
                page = 1;
                break;
            case 110: //加载更多
                page++;
                break;
        }

        // The request runs on the io scheduler and all callbacks run on the main thread, where
        // view calls are made.
        Subscription subscribe = Api.getInstance()
                .myTenBuy(view.getTmId(), view.getType(), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<TenBuyListCommonBean, Boolean>() {
                    @Override
                    public Boolean call(TenBuyListCommonBean bean) {
                        // The code is compared as an int here. Throwing inside filter turns a
                        // non-100 response into onError, so it never reaches onNext.
                        if (bean.getCode() != 100) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<TenBuyListCommonBean>() {
                    @Override
                    public void onCompleted() {
                        // The dialog is closed on completion or error, not in onNext.
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        if (listType == 110) { //加载更多
                            // Rolling back means the next load-more asks for the same page again;
                            // for example, page 3 goes to 4, the request fails, and page returns
                            // to 3.
                            page--;
                        }
                        view.dimissDialog();
                        view.completeRefresh();
                        view.completeLoadmore();
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(TenBuyListCommonBean bean) {
                        switch (listType) {
                            case 109: //首次加载
                                // A first load clears old items before the new page is appended
                                // below.
                                view.cleanData();
                                break;
                            case 111: //刷新
                                view.cleanData();
                                view.completeRefresh();
                                break;
                            case 110: //加载更多
                                // An empty page on load-more also steps back, so the counter stays
                                // on the last page that had data.
                                if (bean.getList().size() <= 0) {
                                    page--;
                                }
                                view.completeLoadmore();
                                break;
                        }
                        // Empty results add nothing, so a refresh with no records leaves the list
                        // cleared.
                        if (bean.getList().size() > 0) {
                            view.addTenBuyData(bean);
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 删除记录
     */
    @Override
    public void tenBuyDelete(String tpId) {
        // The ids are passed in the order tpId, tmId here and tmId, tpId below, matching each Api
        // method's own parameters.
        action(Api.getInstance().tenBuyDelete(tpId, view.getTmId()));
    }

    /**
     * 确认收货
     */
    @Override
    public void tenConfirmReceive(String tpId) {
        action(Api.getInstance().tenConfirmReceive(view.getTmId(), tpId));
    }

    // 操作成功后重新加载列表并显示服务器消息
    private void action(rx.Observable<BaseJsonBean> request) {
        // The same dialog, error and subscription handling as the list request, without any
        // paging.
        Subscription subscribe = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseBean) {
                        // Unlike the list response, this code is compared as the string "100".
                        if (!"100".equals(baseBean.getCode())) {
                            throw new ApiException(baseBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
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
                    public void onNext(BaseJsonBean baseBean) {
                        // The view reloads first, then shows the server's message.
                        view.refresh();
                        view.showInfo(baseBean.getMessage(), 1);
                    }
                });
        addSubscription(subscribe);
    }
}
