/*
 * Fetches the paged list for one tab and drives the list view's refresh and load-more state. page
 * is shared between refresh, which resets it to 1, and LoadMore, which advances it; both then make
 * the same getSanpUpList request, and the tab comes from view.getIndex(). On success, page 1
 * clears the view's rows before appending, and the size of the result decides whether more pages
 * are offered.
 */
package cn.obrodex.pigeon.function.tosanpup.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpListBean;
import cn.obrodex.pigeon.function.tosanpup.contract.ToSanpUpContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ToSanpUpListPresenter extends BasePresenterImpl implements ToSanpUpContract.IToSanpUpListPresenter {

    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;
    private ToSanpUpContract.IToSanpUpListView view;

    public ToSanpUpListPresenter(ToSanpUpContract.IToSanpUpListView view) {
        this.view = view;
    }

    @Override
    public void getSanpUpList() {
        Subscription subscribe = Api.getInstance().toSanpUpList(view.getIndex(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<ToSanpUpListBean, Boolean>() {
                    @Override
                    public Boolean call(ToSanpUpListBean bean) {
                        // A code other than 100 throws here, sending the stream to onError.
                        if (bean.getCode() != 100) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ToSanpUpListBean>() {
                    @Override
                    public void onCompleted() {
                        // Completion only hides the dialog; the spinner and load-more state are
                        // settled in onNext or onError.
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops both the refresh spinner and load-more so neither stays busy after
                        // a failure. A failed later page is stepped back so it is requested again.
                        if (page > 1) {
                            page--;
                        }
                        view.dimissDialog();
                        view.completeRefresh();
                        view.loadMoreFied();
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ToSanpUpListBean toSanpUpListBean) {
                        if (page == 1) {
                            view.cleanData();
                        }
                        view.showToSanpUpList(toSanpUpListBean);
                        view.completeRefresh();

                        // Ten or more items keep load-more open; fewer mark the end. For example,
                        // 10 rows give completeLoadmore, while 7 rows or an empty page 1 give
                        // loadMoreEnd.
                        if (toSanpUpListBean.getList().size() > 9) {
                            view.completeLoadmore();
                        } else {
                            view.loadMoreEnd();
                        }

                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void refresh() {
        page = 1;
        getSanpUpList();
    }

    @Override
    public void LoadMore() {
        // Advances before requesting, so getSanpUpList sends the page being fetched.
        page++;
        getSanpUpList();
    }


    @Override
    public void start() {

    }
}
