/*
 * Drives the user's quiz order list and two actions on single orders: confirming receipt and
 * deleting. myQuizList() keeps a page counter. The status code moves the counter before each
 * request, and a failed or empty load-more moves it back, so the next load-more asks for the same
 * page again. All three requests run on the io scheduler, report on the main thread and are
 * registered through addSubscription() from the base class. A server code of "100" means success;
 * any other code becomes an ApiException whose message goes to view.Error().
 */
package cn.obrodex.pigeon.function.user.quiz.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizBean;
import cn.obrodex.pigeon.function.user.quiz.contract.MyQuizContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyQuizPresenter extends BasePresenterImpl implements MyQuizContract.MyQuizPresenter{
    private MyQuizContract.MyQuizView view;
    /**
     * This is the page number sent with the list request. It starts at 1, and only myQuizList()
     * changes it.
     */
    private int page = 1;

    public MyQuizPresenter(MyQuizContract.MyQuizView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    // status: 109 first load, 110 load more, 111 refresh
    @Override
    public void myQuizList(final int type, final int status) {
        // For example, with page at 2, a load-more (110) asks for page 3 and a refresh (111) asks
        // for page 1. A first load (109) sends the current page unchanged.
        switch (status) {
            case 110:
                page++;
                 break;
            case 111:
                page = 1;
                 break;
            default:
                break;
        }

        String tm_id = view.getTmId();
        Subscription subscribe = Api.getInstance().getGameOrderList(tm_id, String.valueOf(type), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only the first load shows the progress dialog; refresh and load-more do
                        // not. onCompleted and onError still call dimissDialog() in every case.
                        if (status == 109) {
                            view.showProgressDialog("正在加载...");
                        }
                    }
                })
                .filter(new Func1<MyQuizBean, Boolean>() {
                    @Override
                    public Boolean call(MyQuizBean bean) {
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<MyQuizBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made for a failed load-more, so a retry asks for
                        // the same page.
                        if (status == 110) {
                            page--;
                        }
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                        // Both the load-more and refresh indicators are closed, whichever status
                        // started the request.
                        view.completeLoadmore();
                        view.completeRefresh();
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                    }

                    @Override
                    public void onNext(MyQuizBean bean) {
                        switch (status) {
                            case 109:
                                if (bean.getOrderList().size() <= 0) {
                                }
                                view.showData(bean.getOrderList());
                                break;
                            case 110:
                                if (bean.getOrderList().size() <= 0) {
                                    // An empty page moves the counter back, for example from 3 to
                                    // 2, so the next load-more asks for page 3 again. A no-data
                                    // message is then shown.
                                    page--;
                                    view.showInfo("暂无数据", 4);
                                }
                                view.completeLoadmore();
                                view.showData(bean.getOrderList());
                                break;
                            case 111:
                                // The view is cleared before the page 1 results are shown, so a
                                // refresh does not keep the old items.
                                view.cleanData();
                                if (bean.getOrderList().size() <= 0) {
                                }
                                view.completeRefresh();
                                view.showData(bean.getOrderList());
                                break;
                            default:
                                break;
                        }
                    }
                });
        addSubscription(subscribe);


    }

    @Override
    public void gameOrderMakeSure(String tgo_id) {
        Subscription subscribe = Api.getInstance().gameOrderMakeSure(tgo_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // The code is checked here in onNext rather than in a filter. The
                        // subscriber passes the thrown exception on to onError, which shows its
                        // message instead of the success text.
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        view.showInfo("收货成功",1);
                        view.success();
                    }

                });
        addSubscription(subscribe);
    }

    @Override
    public void gameOrderDelete(String tgo_id) {
        // Unlike confirming receipt, deleting also sends the member id read from the view,
        // together with the order id.
        String tm_id = view.getTmId();
        Subscription subscribe = Api.getInstance().gameOrderDelete(tm_id, tgo_id   )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // This works as in gameOrderMakeSure(): a non-100 code reaches onError,
                        // and the deletion message and success() are skipped.
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        view.showInfo("删除成功",1);
                        view.success();
                    }

                });
        addSubscription(subscribe);
    }
}
