/*
 * Loads one quiz order's details and passes them to a details view, with a progress dialog shown
 * while the request runs. The constructor reads the member id from shared preferences through
 * start(). quizDetails() sends the request on the io scheduler and delivers the result on the main
 * thread. unsubscrible() cancels the last request the presenter made. The view passed in must also
 * be a Context, because start() casts it to one.
 */
package cn.obrodex.pigeon.function.user.quiz.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.quiz.bean.DetailsBean;
import cn.obrodex.pigeon.function.user.quiz.contract.MyQuizContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyQuizDetailsPresenter implements MyQuizContract.MyQuizDetailsPresenter{
    private MyQuizContract.MyQuizDetailsView view;
    private int tm_id;
    /**
     * Holds only the most recent request from quizDetails(). Each call overwrites it, so
     * unsubscrible() can cancel only that one.
     */
    private Subscription subscription;

    public MyQuizDetailsPresenter(MyQuizContract.MyQuizDetailsView view) {
        this.view = view;
        start();
    }

    @Override
    public void setLayout() {

    }

    @Override
    public void start() {
        // Falls back to -1 when no member id has been stored under this key.
        tm_id = SharePreUtils.getInt((Context) view, "tm_id", -1);

    }

    @Override
    public void unsubscrible() {
        // Does nothing when no request was started or the request has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void quizDetails() {
        // Loads details for the view's order id. A response code other than "100" becomes an
        // ApiException, and onError then closes the dialog and shows the message.
        subscription = Api.getInstance().gameInfo(view.getTgoId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<DetailsBean, Boolean>() {
                    @Override
                    public Boolean call(DetailsBean detailsBean) {
                        if (!detailsBean.getCode().equals("100")) {
                            throw new ApiException(detailsBean.getMessage());
                        }
                        return true;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This sits after subscribeOn, so it runs on the thread that calls
                        // quizDetails(), at the moment of subscribing and before the request is
                        // sent.
                        view.showProgressDialog("正在加载...");
                    }
                })
                .subscribe(new Observer<DetailsBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        // ExceptionHelper turns both network failures and the ApiException thrown
                        // by the filter into the text shown to the user.
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(DetailsBean detailsBean) {
                        view.QuizDetailsSuccess(detailsBean.getOrderId());//获取竞猜详情成功
                        detailsBean.getOrderId().getTgi_status();
                        // A null or empty winning number hides the header view; any other value
                        // shows it. The list data below is delivered in both cases.
                        if (TextUtils.isEmpty(detailsBean.getOrderId().getTgi_winning_number())){
                            view.setHeadViewGone();
                        }else {
                            view.setHeadViewVisible();
                        }
                        view.QuizDetailsListSuccess(detailsBean.getOrderId());//获取竞猜详情列表数据成功

                    }
                });
    }
}
