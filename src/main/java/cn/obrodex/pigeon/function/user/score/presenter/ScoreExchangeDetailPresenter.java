/*
 * Drives the exchange-order detail view: it loads one order by its id and sends delete and
 * confirm-receipt requests for it. Each request is an Rx chain that runs the call on the io
 * scheduler and delivers on the main thread. The chain shows a progress dialog on subscribe and
 * turns any reply whose code is not the string "100" into an ApiException that lands in onError.
 * onNext hands the detail to the view, closes the screen after a delete, or refreshes it after a
 * receipt is confirmed.
 */
package cn.obrodex.pigeon.function.user.score.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.score.bean.ScoreExchangeDetailBean;
import cn.obrodex.pigeon.function.user.score.contract.ScoreExchangeContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 鸽交易p层
 */

public class ScoreExchangeDetailPresenter extends BasePresenterImpl implements ScoreExchangeContract.IScoreExchangeDetailPresenter {

    /**
     * The view gets the progress, toast, detail, finish and refresh calls, and it is held for the
     * presenter's lifetime.
     */
    private ScoreExchangeContract.IScoreExchangeDetailView view;

    public ScoreExchangeDetailPresenter(ScoreExchangeContract.IScoreExchangeDetailView view) {
        this.view = view;
    }

    /**
     * 详情
     */
    @Override
    public void getScoreExchangeDetail(int toId) {

        // Work runs on the io scheduler and results arrive on the main thread, so the Observer's
        // view calls below happen on the UI thread.
        Subscription subscribe = Api.getInstance().scoreExchangeDetail(toId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe sits after subscribeOn, so this runs on the thread that
                        // calls getScoreExchangeDetail, at subscribe time and before the request
                        // goes out.
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<ScoreExchangeDetailBean, Boolean>() {
                    @Override
                    public Boolean call(ScoreExchangeDetailBean scoreExchangeDetailBean) {
                        // The predicate never returns false: a reply either passes with code "100"
                        // or throws. Rx routes the ApiException to onError, so a reply with code
                        // "101", for example, skips onNext and is shown as a toast with its server
                        // message.
                        if (!"100".equals(scoreExchangeDetailBean.getCode())) {
                            throw new ApiException(scoreExchangeDetailBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ScoreExchangeDetailBean>() {
                    @Override
                    public void onCompleted() {
                        // Rx calls onCompleted or onError but not both, so each one dismisses the
                        // progress dialog on its own.
                        view.dissmissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dissmissProgressDialog();
                        // ExceptionHelper turns any throwable, including the filter's
                        // ApiException, into the toast text, shown with type 3 for failures.
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(ScoreExchangeDetailBean scoreExchangeDetailBean) {
                        view.setScoreExchangeDetail(scoreExchangeDetailBean);
                    }
                });
        // The detail load, delete and confirm are each handed to addSubscription.
        addSubscription(subscribe);
    }


    /**
     * 删除订单
     */
    @Override
    public void deleteOrder(int toId) {

        Subscription subscribe = Api.getInstance().orderDelete(toId)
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
                        view.dissmissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete is logged, and the screen stays open with the message
                        // shown.
                        LogUtil.e("TAG",getClass().getName() + "错误原因："+ExceptionHelper.handleException(e));
                        view.dissmissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(BaseJsonBean baseBean) {
                        // A successful delete closes the screen through finishThis and then shows
                        // the server message with toast type 1.
                        view.finishThis();
                        view.showToast(baseBean.getMessage(), 1);
                    }
                });
        addSubscription(subscribe);
    }


    /**
     * 确认收货
     */
    @Override
    public void confirmReceive(int toId) {
        Subscription subscribe = Api.getInstance().scoreExchangeReceive(toId)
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
                        view.dissmissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG",getClass().getName() + "错误原因："+ExceptionHelper.handleException(e));
                        view.dissmissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(BaseJsonBean baseBean) {
                        // Unlike a delete, a confirmed receipt keeps the screen open and asks the
                        // view to refresh it.
                        view.refresh();
                        view.showToast(baseBean.getMessage(), 1);
                    }
                });
        addSubscription(subscribe);
    }
}
