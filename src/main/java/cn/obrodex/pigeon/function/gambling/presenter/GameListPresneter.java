/*
 * Fetches pages of the quiz game list for one region and status and drives the view's refresh and
 * load-more states. The region and status are fixed in the constructor; page is the only changing
 * state, and start, refresh and loadMore each use or set it and then call getGameList with it.
 * Results are handled on the main thread, where a page-1 response clears the view's data before
 * showing the items, while other pages go to showGameList without clearing.
 */
package cn.obrodex.pigeon.function.gambling.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.gambling.bean.GameListBeans;
import cn.obrodex.pigeon.function.gambling.contract.GameMainContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GameListPresneter extends BasePresenterImpl implements GameMainContract.present {

    private GameMainContract.view view;
    /**
     * Current 1-based page number; loadMore increments it before requesting, and a failed
     * load-more rolls it back.
     */
    private int page=1;
    private String tgiRegion;


    private String tgiStatus;

    public GameListPresneter(GameMainContract.view view ,String tgiRegion,String tgiStatus){
        this.view=view;
        this.tgiRegion=tgiRegion;
        this.tgiStatus=tgiStatus;
    }

    /**
     * 获取竞猜列表
     * @param tgiRegion
     * @param tgiStatu
     * @param page
     */
    @Override
    public void getGameList(String tgiRegion, String tgiStatu, int page) {
        Subscription subscription= Api.getInstance().gameList(tgiRegion,tgiStatu,page+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<GameListBeans, Boolean>() {
                    @Override
                    public Boolean call(GameListBeans gameListBeans) {


                        if (!gameListBeans.getCode().equals("100")) {
                            throw new ApiException(gameListBeans.getMessage());
                        }
                        return true;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Observer<GameListBeans>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.refreshComplete();
                        view.loadMoreFailed();
                        // Rolls back the failed page so the next loadMore asks for it again: if
                        // page 3 fails the field returns to 2, and loadMore requests 3 once more.
                        // The field is only touched if it still equals the failed page, so a
                        // refresh that reset it to 1 in the meantime is kept.
                        if (page>1 && GameListPresneter.this.page==page){
                            GameListPresneter.this.page=page-1;
                        }
                        LogUtil.e("TAG",this.getClass().getName()+"错误原因："+ ExceptionHelper.handleException(e));
                        view.showInfo(ExceptionHelper.handleException(e),3);

                    }

                    @Override
                    public void onNext(GameListBeans gameListBean) {
                        // Uses the requested page captured from the parameter, not the field, so
                        // only a response for page 1 clears the old rows.
                        if (page==1){
                            view.clearData();
                        }
                        view.refreshComplete();
                        view.showGameList(gameListBean.getTbGameInfo());
                        if (gameListBean.getTbGameInfo().size()==0){
                            view.noData();
                        }
                        // A page with fewer than 10 items is taken as the last one, so load-more
                        // is ended; an empty page also reports no data.
                        if(gameListBean.getTbGameInfo().size()<10){
                            view.loadMoreEnd();
                        }

                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void loadMore() {
        page++;
        getGameList(tgiRegion,tgiStatus,page);
    }

    @Override
    public void refresh() {
        page=1;
        getGameList(tgiRegion,tgiStatus,page);
    }


    @Override
    public void start() {
        getGameList(tgiRegion,tgiStatus,page);
    }
}
