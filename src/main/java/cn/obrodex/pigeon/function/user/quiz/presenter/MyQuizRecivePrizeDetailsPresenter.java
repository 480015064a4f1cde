/*
 * Loads the prize-claim details of one quiz order and sets up the view according to how the prize
 * was handled. getData() takes the order id from the view and shows a progress dialog while the
 * request runs on the io scheduler. It picks one of four layouts from the order's deal type and
 * then hands the whole response to the view. The view must also be a Context, because getData()
 * casts it to one.
 */
package cn.obrodex.pigeon.function.user.quiz.presenter;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizReceivePrizeBean;
import cn.obrodex.pigeon.function.user.quiz.contract.MyQuizContract;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyQuizRecivePrizeDetailsPresenter extends BasePresenterImpl implements MyQuizContract.MyQuizRecivePrizeDetailsPresenter{
    private MyQuizContract.MyQuizRecivePrizeDetailsView view;
    private String tm_id;


    public MyQuizRecivePrizeDetailsPresenter(MyQuizContract.MyQuizRecivePrizeDetailsView view) {
        this.view = view;
        start();
    }


    @Override
    public void getData() {
        // Becomes "-1" when no member id has been stored.
        tm_id = String.valueOf(SharePreUtils.getInt((Context) view, "tm_id", -1));
        Api.getInstance().theWingDetails(view.getTgoId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<MyQuizReceivePrizeBean, Boolean>() {
                    @Override
                    public Boolean call(MyQuizReceivePrizeBean Bean) {
                        // Any code other than "100" becomes an ApiException. That ends the stream
                        // in onError, which closes the dialog and shows the message, so onNext is
                        // never reached.
                        if (!Bean.getCode().equals("100")) {
                            throw new ApiException(Bean.getMessage());
                        }
                        return true;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This runs on the calling thread when subscribing, before the request
                        // moves to the io scheduler.
                        view.showProgressDialog("正在加载...");
                    }
                })
                .subscribe(new Observer<MyQuizReceivePrizeBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(MyQuizReceivePrizeBean myQuizReceivePrizeBean) {
                        // Deal type values outside 0 to 3 match no case and leave the layout
                        // untouched, but the response is still delivered below.
                        switch (myQuizReceivePrizeBean.getOrderId().getTgo_price_deal_type()) {
                            case 0://未选择
                                view.showDealType();
                                break;
                            case 1://领取奖品
                                view.showGetPrize(myQuizReceivePrizeBean.getOrderId().getTgo_logistics_id());
                                break;
                            case 2://兑换现金
                                view.showExchangeMoney();
                                break;
                            case 3://兑换积分
                                view.showExchangeIntegral();

                                break;
                        }
                        // Runs for each successful response, after any layout switch above, so the
                        // view receives the data whatever the deal type.
                        view.receivePrizeSuccess(myQuizReceivePrizeBean);
                    }
                });

    }
}
