/*
 * Loads express tracking info and confirms receipt of an order over the Api singleton, then pushes
 * results back to the express view. Every request runs on the io scheduler and is observed on the
 * Android main thread. A filter turns any response code other than "100" into an ApiException, so
 * server failures arrive in onError together with network errors. confirmReceive picks one of
 * three endpoints by the view's type string. Auction and ten confirmations send the tmId that
 * start() reads from shared preferences in the constructor. Each Subscription is passed to
 * addSubscription in the base presenter.
 */
package cn.obrodex.pigeon.function.express.presenter;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.express.bean.ExpressInfoBean;
import cn.obrodex.pigeon.function.express.contract.ExpressInfoContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExpressInfoPresenter extends BasePresenterImpl implements ExpressInfoContract.IExpressInfoPresenter{
    private ExpressInfoContract.IExpressInfoView view;
    private String tmId;

    public ExpressInfoPresenter(ExpressInfoContract.IExpressInfoView view) {
        // The view is kept for callbacks, and start() reads tmId here, so tmId is set before any
        // confirm call.
        this.view = view;
        start();
    }

    @Override
    public void getExpressInfo() {
        // The toId and type are read from the view when the call is made, not when the presenter
        // is built.
        Subscription subscribe = Api.getInstance().expressInfo(view.getToId(), view.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe sits downstream of subscribeOn, so this runs on the thread
                        // that calls subscribe(), which is the caller of getExpressInfo.
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<ExpressInfoBean, Boolean>() {
                    @Override
                    public Boolean call(ExpressInfoBean expressInfoBean) {
                        // "100" is the only code treated as success; throwing inside the predicate
                        // ends the stream through onError, so onNext never sees a failed response.
                        if (!"100".equals(expressInfoBean.getCode())) {
                            throw new ApiException(expressInfoBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ExpressInfoBean>() {
                    @Override
                    public void onCompleted() {
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                        // Inside the anonymous Observer, getClass() is the anonymous class, so the
                        // log tag names that inner class and not the presenter itself.
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ExpressInfoBean expressInfoBean) {
                        view.setExpressInfo(expressInfoBean);
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void confirmReceive() {
        // Type "3" goes to quiz, "4" to auction and "5" to ten; any other value sends no request.
        // A null type throws, because Java switches on a String by calling hashCode.
        switch (view.getType()) {
            case "3":
                quizConfirmReceive();
                break;
            case "4":
                auctionConfirmReceive();
                break;
            case "5":
                tenConfirmReceive();
                break;
        }
    }

    /**
     * Sends tmId and the view's tpId. This chain shows no progress dialog, so its onCompleted and
     * onError have no dialog to close.
     */
    private void auctionConfirmReceive() {
        Subscription subscribe = Api.getInstance().auctionReceive(tmId, view.getTpId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean bean) {
                        // Here the comparison calls equals on the response code itself, unlike the
                        // other chains, which call it on the literal "100".
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // On success the server's message is shown with toast type 1 and the
                        // screen is closed.
                        view.showToast(baseJsonBean.getMessage(), 1);
                        view.finishThis();
                    }
                });
        addSubscription(subscribe);
    }

    private void quizConfirmReceive() {
        // The quiz confirmation sends only the view's toId, not tmId or tpId.
        Subscription subscribe = Api.getInstance().gameOrderMakeSure(view.getToId())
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
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!"100".equals(baseJsonBean.getCode())) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgressDialog();
                        view.dismissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.showToast(baseJsonBean.getMessage(), 1);
                        view.finishThis();
                    }
                });
        addSubscription(subscribe);
    }

    private void tenConfirmReceive() {
        // Same flow as the quiz chain, but it posts tmId and tpId to tenConfirmReceive.
        Subscription subscribe = Api.getInstance().tenConfirmReceive(tmId, view.getTpId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!"100".equals(baseJsonBean.getCode())) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.showToast(baseJsonBean.getMessage(), 1);
                        view.finishThis();
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void start() {
        // The view must be a Context, in practice the hosting Activity, or this cast throws
        // ClassCastException. The stored int is joined onto an empty string, so 42 becomes "42",
        // and the fallback -1 becomes "-1".
        tmId=""+ SharePreUtils.getInt((Context) view,"tm_id",-1);
    }
}
