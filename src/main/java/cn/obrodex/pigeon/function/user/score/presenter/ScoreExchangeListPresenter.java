/*
 * Serves the exchange-order list: it pages through the list for a view and runs delete, cancel and
 * confirm-receipt actions. Each request is an Rx chain that works on the io scheduler, delivers on
 * the main thread and shows a progress dialog on subscribe. A reply with a non-100 code goes to
 * onError as an ApiException. All list calls share the page counter, and the option code decides
 * how it moves: 109 and 111 reset it to 1 and replace the list on success, while 110 advances it
 * and appends. The order actions call view.refresh on success, which reloads page 1.
 */
package cn.obrodex.pigeon.function.user.score.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.score.bean.ScoreExchangeListBean;
import cn.obrodex.pigeon.function.user.score.contract.ScoreExchangeContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 鸽交易通用pre
 */

public class ScoreExchangeListPresenter extends BasePresenterImpl implements ScoreExchangeContract.IScoreExchangeListPresenter {

    private ScoreExchangeContract.IScoreExchangeListView view;
    /**
     * This is the page number of the latest list request, starting at 1. Overlapping requests
     * share it, which is why replies compare it with their own requestPage before rolling it back.
     */
    private int page = 1;
    private int listType;

    public ScoreExchangeListPresenter(ScoreExchangeContract.IScoreExchangeListView view) {
        this.view = view;
    }

    @Override
    public void getScoreExchangeListBean(int tmId, int type, int optionType) {

        // listType holds the option of the latest call. onNext branches on option, the option the
        // reply was requested with.
        listType = optionType;
        final int option = optionType;
        // Any other option code leaves page unchanged. Further down, such a code neither clears
        // the list nor finishes a spinner, though a non-empty reply is still appended.
        switch (listType) {
            case 109:  //首次加载
                page = 1;
                break;
            case 110: //加载更多
                // page advances before the request is sent. An empty or failed reply rolls it
                // back.
                page++;
                break;
            case 111: //刷新
                page = 1;
                break;
        }

        // requestPage keeps the page this request asks for, so a rollback cannot undo a newer
        // request's change. Example: load-more moves page to 3, a refresh then resets it to 1, and
        // the load-more fails. page is 1, not 3, so it stays at 1.
        final int requestPage = page;
        // The member id, tab type and page are sent as strings, alongside a fixed "4".
        Subscription subscribe = Api.getInstance()
                .scoreExchangeList(String.valueOf(tmId),String.valueOf(type),"4",String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<ScoreExchangeListBean, Boolean>() {
                    @Override
                    public Boolean call(ScoreExchangeListBean scoreExchangeListBean) {
                        // The list reply's code is compared as a number, unlike the string compare
                        // in the order actions. A mismatch throws, so the reply reaches onError
                        // instead of onNext.
                        if (scoreExchangeListBean.getCode() != 100) {
                            throw new ApiException(scoreExchangeListBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ScoreExchangeListBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        // Example: page was 2, load-more made it 3 and the request failed, so page
                        // goes back to 2 and the next pull-up asks for 3 again.
                        if (option == 110 && page == requestPage) {
                            page--;
                        }
                        // Only the spinner that belongs to this request is finished, and a 109
                        // load has none.
                        if (option == 110) {
                            view.completeLoadmore();
                        } else if (option == 111) {
                            view.completeRefresh();
                        }
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ScoreExchangeListBean scoreExchangeListBean) {

                        // 109 and 111 clear the adapter before the add below, so an empty
                        // first-page reply leaves the list empty rather than keeping old items.
                        switch (option) {
                            case 109:  //第一次加载
                                view.cleanData();
                                break;
                            case 111: //刷新
                                view.cleanData();
                                // The refresh spinner is finished here on a successful reply,
                                // and in onError on a failed one.
                                view.completeRefresh();
                                break;
                            case 110: //加载更多
                                // An empty page undoes the advance, so the next pull-up asks for
                                // the same page number again.
                                if (scoreExchangeListBean.getList().size() <= 0 && page == requestPage) {
                                    page--;
                                }
                                view.completeLoadmore();
                                break;
                        }
                        // Empty lists are never passed to the view.
                        if (scoreExchangeListBean.getList().size() > 0) {
                            view.addScoreExchangeListBean(scoreExchangeListBean.getList());
                        }
                    }
                });

        // The subscription is registered with the base presenter, and the fragment calls
        // unsubscrible in onDestroy. The order actions below are registered the same way.
        addSubscription(subscribe);
    }

    /**
     * 删除订单
     */
    @Override
    public void deleteOrder(int toId) {

        // On success, view.refresh fetches page 1 again after the delete, and then the server
        // message is shown through showInfo with type 1.
        addSubscription(Api.getInstance().orderDelete(toId)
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
                        view.refresh();
                        view.showInfo(baseBean.getMessage(), 1);
                    }
                }));
    }

    /**
     * 取消订单
     *
     * @param toId 订单id
     */
    @Override
    public void cancleOrder(int toId) {

        // The cancel endpoint takes the order id as a string. Otherwise this follows the delete
        // chain and reloads page 1 on success.
        addSubscription(Api.getInstance().cancelOrder(String.valueOf(toId))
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
                        view.refresh();
                        view.showInfo(baseBean.getMessage(), 1);
                    }
                }));
    }

    /**
     * 确认收货
     */
    @Override
    public void confirmReceive(int toId) {
        // Confirm-receipt follows the same chain. A failure logs, dismisses the dialog and shows
        // the message through view.Error, and a success reloads page 1.
        addSubscription(Api.getInstance().scoreExchangeReceive(toId)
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
                        LogUtil.e("TAG",getClass().getName() + "错误原因："+ExceptionHelper.handleException(e));
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseBean) {
                        view.refresh();
                        view.showInfo(baseBean.getMessage(), 1);
                    }
                }));
    }

}
