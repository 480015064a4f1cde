/*
 * Loads one quiz game's details for the signed-in member, hands the parts to the view, and picks
 * the layout for the game's status. The constructor runs start(), which reads the member id
 * "tm_id" from shared preferences, so the view must also be a Context and the id stays fixed for
 * the presenter's life. gameDetails sends that id with the game id on an IO thread and handles the
 * reply on the main thread, with the progress dialog open during the request. The subscription is
 * registered through addSubscription from the base class.
 */
package cn.obrodex.pigeon.function.gambling.presenter;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.gambling.bean.EventQuizDetailsBean;
import cn.obrodex.pigeon.function.gambling.contract.GambingContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GameDetailsPresenter extends BasePresenterImpl implements GambingContract.EventQuizDetailsPresenter{

    private GambingContract.EventQuizDetailsView view;
    /**
     * Member id read from shared preferences; it is -1 when none has been stored, and that value
     * is still sent by gameDetails.
     */
    private int tm_id;


    public  GameDetailsPresenter(GambingContract.EventQuizDetailsView view ){
        this.view=view;
        start();
    }
    @Override
    public void start() {
        tm_id=SharePreUtils.getInt((Context)view,"tm_id",-1);
    }

    @Override
    public void gameDetails(int tgiID) {
        Subscription subscription = Api.getInstance().gameDetails(tm_id, tgiID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<EventQuizDetailsBean, Boolean>() {
                    @Override
                    public Boolean call(EventQuizDetailsBean proviceBean) {
                        // Any response code other than "100" becomes an ApiException thrown here,
                        // so onNext never sees it and onError shows the server message after
                        // ExceptionHelper handles it.
                        if (!proviceBean.getCode().equals("100")) {
                            throw new ApiException(proviceBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<EventQuizDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed here as well as in onCompleted, so a failed request
                        // also dismisses it.
                        view.dimissDialog();
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + e.getMessage());
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(EventQuizDetailsBean eventQuizDetailsBean) {
                        // Game info and price list are checked separately, so a response can fill
                        // either part alone; the price list is skipped when it is empty.
                        if (eventQuizDetailsBean.getTbGameInfo()!=null){
                            String  totalCount = eventQuizDetailsBean.getTotalCount();//可供自助，机选的注数
                            view.setTotalCount(totalCount);
                            view.eventQuizDetail(eventQuizDetailsBean.getTbGameInfo());
                        }
                        if (eventQuizDetailsBean.getInfoDetail()!=null && eventQuizDetailsBean.getInfoDetail().size()>0){
                            view.eventQuizPriceList(eventQuizDetailsBean.getInfoDetail());
                        }




                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void setLayout() {
          int tgi_statu = view.getStatus();
        // Only statuses 2 and 3 change the layout; any other value leaves the view as it is.
        switch (tgi_statu){
            case 2://比赛中的状态
                view.showOnGoing();
                break;
            case 3: //已开奖的状态
                view.showAnnounced();
                break;
        }
    }
}
