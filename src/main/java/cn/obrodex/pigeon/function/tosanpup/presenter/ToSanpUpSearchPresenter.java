/*
 * Pages through search results for the view's keywords. getData takes a list type: 109 and 111
 * restart at page 1, while 110 moves to the next page. The request then runs on an IO thread and
 * its results come back on the main thread. Replies with a code other than "100" become errors.
 * The callbacks use the stored listType to decide whether to clear the list, end a refresh or end
 * a load-more. On failure, or on an empty load-more page, they step page back.
 */
package cn.obrodex.pigeon.function.tosanpup.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpSearchBean;
import cn.obrodex.pigeon.function.tosanpup.contract.ToSanpUpContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @描述 摇号搜索结果
 */

public class ToSanpUpSearchPresenter extends BasePresenterImpl implements ToSanpUpContract.IToSanpUpSearchPresenter {

    /**
     * Page numbers start at 1 and only ever move by one at a time.
     */
    private int page = 1;
    private ToSanpUpContract.IToSanpUpSearchView view;
    /**
     * Kept as a field because the callbacks run later; they act on the type of the most recent
     * getData call.
     */
    private int listType;

    public ToSanpUpSearchPresenter(ToSanpUpContract.IToSanpUpSearchView view) {
        this.view = view;
    }

    @Override
    public void getData(int type) {
        listType = type;
        // A type other than 109, 110 or 111 leaves page as it was and requests that same page
        // again.
        switch (listType) {
            case 109: // 首次加载
            case 111: // 刷新
                page = 1;
                break;
            case 110: // 加载更多
                // For example, from page 2 a load-more asks for page 3.
                page++;
                break;
        }

        // Work runs on Schedulers.io, and every callback below runs on the main thread, so the
        // view can be touched directly.
        Subscription subscription = Api.getInstance()
                .tosanpupSearch(view.getKeyWords(), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only the first load shows a dialog; refresh and load-more have their own
                        // indicators.
                        if (listType == 109) {
                            view.showProgressDialog("正在加载...");
                        }
                    }
                })
                .filter(new Func1<ToSanpUpSearchBean, Boolean>() {
                    @Override
                    public Boolean call(ToSanpUpSearchBean bean) {
                        // Throwing inside filter sends an ApiException to onError, so this filter
                        // never returns false.
                        if (!("100".equals(bean.getCode()))) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ToSanpUpSearchBean>() {
                    @Override
                    public void onCompleted() {
                        // Runs after a successful reply whatever the type, so dismissing is
                        // harmless when no dialog was shown.
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text comes from ExceptionHelper and is sent to the view before
                        // the type-specific cleanup runs.
                        view.Error(ExceptionHelper.handleException(e));
                        // 关闭相关刷新控件
                        switch (listType) {
                            case 109:
                                view.dimissDialog();
                                break;
                            case 110:
                                // Undoes the increment, so the next load-more asks for the failed
                                // page again; for example, a failed page 3 sets page back to 2.
                                page--;
                                view.completeLoadmore();
                                break;
                            case 111:
                                view.completeRefresh();
                                break;
                        }
                        // The error is logged as well as shown to the user.
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ToSanpUpSearchBean bean) {
                        switch (listType) {
                            case 109: // 首次加载
                                // The first load clears old results before any new ones are added
                                // below.
                                view.cleanData();
                                break;
                            case 111: // 刷新
                                view.cleanData();
                                // A refresh clears the list and stops the refresh indicator before
                                // the new list is delivered.
                                view.completeRefresh();
                                break;
                            case 110: // 加载更多
                                // An empty or null page on load-more rolls page back, so the next
                                // attempt asks for that same page again instead of skipping past
                                // the end.
                                if (bean.getList() == null || bean.getList().size() <= 0) {
                                    page--;
                                }
                                view.completeLoadmore();
                                break;
                        }
                        // With no items the view is not given a list, so after a clear the list
                        // stays empty.
                        if (bean.getList() == null || bean.getList().size() <= 0) {
                            return;
                        }
                        view.getGoodListSuccess(bean.getList());
                    }
                });
        // The subscription is handed to the base presenter rather than kept here.
        addSubscription(subscription);
    }
}
