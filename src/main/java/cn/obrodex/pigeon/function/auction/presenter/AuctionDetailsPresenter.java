/*
 * Drives the auction details page. It reads the member id from shared preferences and the item id
 * from the view, and it records a view count as soon as it is built. It then loads details, routes
 * each status to one view layout, and handles the deposit, bids and favourites. Every request runs
 * on the io scheduler, delivers on the main thread and is registered with addSubscription. A
 * successful details load fills bean, isBail, isCollect, tcId and tapiPriceScope. Later bidding,
 * status and favourite calls read these fields, so they reflect the server only after
 * acctionDetails has succeeded.
 */
package cn.obrodex.pigeon.function.auction.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.auction.bean.AddDepositBean;
import cn.obrodex.pigeon.function.auction.bean.AuctionDetailsBean;
import cn.obrodex.pigeon.function.auction.contract.AuctionContract;
import cn.obrodex.pigeon.function.online.bean.CollectBean;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AuctionDetailsPresenter extends BasePresenterImpl implements AuctionContract.AuctionDetailsPresenter {
    /**
     * -1 when no member id is stored.
     */
    private int tm_id;
    private AuctionContract.AuctionDetailsView view;
    private boolean isBail;
    private AuctionDetailsBean bean;
    private boolean isCollect;
    private int tcId;
    private int tapiId;
    /**
     * Minimum bid increment from the last details load. It stays 0 until then.
     */
    private int tapiPriceScope;

    public AuctionDetailsPresenter(AuctionContract.AuctionDetailsView view) {
        this.view = view;
        // start runs inside the constructor, so the view must already answer getTapiId when the
        // presenter is built.
        start();
    }

    @Override
    public void start() {
        // The view is cast to Context, so only a view that is itself a Context can host this
        // presenter.
        tm_id = SharePreUtils.getInt(((Context) view), "tm_id", -1);
        tapiId = view.getTapiId();
        // Type 1 records a view when the page opens. viewDelect sends -1.
        viewNum(1);
    }

    /**
     * Fire-and-forget count update: errors are ignored, and only a type -1 call that returns code
     * "100" notifies the view.
     */
    private void viewNum(final int numType) {
        Subscription subscribe = Api.getInstance().auctionUpCount(tm_id,tapiId,numType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseJsonBean bean) {
                        if(bean.getCode().equals("100"))
                            if(numType == -1)
                                view.viewNumDelectSuccess();

                    }
                });
        addSubscription(subscribe);

    }

    @Override
    public void acctionDetails() {
        Subscription subscribe = Api.getInstance().auctionDetails(tm_id,tapiId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<AuctionDetailsBean, Boolean>() {
                    @Override
                    public Boolean call(AuctionDetailsBean bean) {
                        // A non-100 code throws inside the filter, which sends the stream to
                        // onError. That path closes the dialog and shows the server message.
                        if(bean.getCode() != 100){
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<AuctionDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(AuctionDetailsBean bean) {
                        // The fields are stored before selectLayout, because selectLayout reads
                        // isBail and bean.
                        AuctionDetailsPresenter.this.bean = bean;
                        isBail = bean.isIsBail();
                        isCollect = bean.isIsCollect();
                        tcId = bean.getTcId();
                        tapiPriceScope = bean.getTbAuctionProductInfo().getTapiPriceScope();
                        selectLayout(bean.getTbAuctionProductInfo().getTapiStatus());
                        isCollection(isCollect,bean.getTcId());
                        // A null or empty take list triggers takeListNoData instead of
                        // auctionTakeList.
                        if(bean.getTakeList() != null && bean.getTakeList().size() > 0){
                            view.auctionTakeList(bean.getTakeList());
                        }else{
                            view.takeListNoData();
                        }
                        view.auctionDetails(bean);
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void auctionAddDeposit() {
        Subscription subscribe = Api.getInstance().auctionAddDeposit(tm_id,tapiId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<AddDepositBean, Boolean>() {
                    @Override
                    public Boolean call(AddDepositBean bean) {
                        // Both "100" and "103" count as success and reach addDepositSuccess. Any
                        // other code becomes an error.
                        if(!bean.getCode().equals("100") && !bean.getCode().equals("103")){
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<AddDepositBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(AddDepositBean bean) {
                        view.addDepositSuccess(bean.getAuctionEnsureDetail());


                    }
                });
        addSubscription(subscribe);
    }


    @Override
    public void toCollect() {
        // Chooses by the cached isCollect flag. Before any details load it is false, so the call
        // adds a favourite.
        if (isCollect)
            notCollection();
        else
            collection(tapiId);
    }

    @Override
    public void auctionUpDamount() {
        String takePrice = view.getTakePrice();
        String hightPrice = view.getHightPrice();
        // Only the typed bid is checked for emptiness. A blank highest price ends in the
        // NumberFormatException branch.
        if(TextUtils.isEmpty(takePrice)){
            view.Error("出价不能为空");
            return;
        }
        double take;
        double hight;
        try {
            take = Double.valueOf(takePrice);
            hight = Double.valueOf(hightPrice);
        } catch (NumberFormatException e) {
            view.Error("出价格式不正确");
            return;
        }
        // Example: with the current price at 100 and a scope of 10, a bid of 105 fails here
        // because 5 < 10, while 110 passes both checks. The second check is reached only when the
        // difference is at least the scope.
        if((take - hight) < tapiPriceScope){
            view.Error("出价不能低于加价幅度" + tapiPriceScope + "元");
            return;
         }else if(take <= hight){
            view.Error("出价必须高于当前价格");
            return;
        }

        // The request carries the view's getPrice value. take and hight serve only the checks
        // above.
        Subscription subscribe = Api.getInstance().auctionUpDamount(tm_id,tapiId,view.getPrice()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean bean) {
                        if(!bean.getCode().equals("100")){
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
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean bean) {
                        view.showInfo("加价成功", 1);
                        view.setUpDamount("");
                        // Reloading details after a successful bid refreshes prices, the take list
                        // and the status layout.
                        acctionDetails();
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void viewDelect() {
        viewNum(-1);

    }

    /**
     * Calls exactly one status callback. Status 1 is not started, and status 2 splits on whether
     * the deposit is paid. Statuses 3 and 6 compare the winner's member id with tm_id, 4 is a
     * passed-in lot, and any other value shows the ended layout.
     */
    public void selectLayout(int type) {
        LogUtil.e("TAG", type + "--拍卖类型");
        if (type == 1) {//未开始
            view.showWillBegin();
        } else if (type == 2) {//进行中
            if (isBail)//参拍
                view.IsBill();
            else//未参加拍卖
                view.NotBill();
        } else if (type == 3) {//拍卖结束
            // bean is always set here, because selectLayout is only called from onNext right after
            // bean is stored.
            if (bean.getTbAuctionProductInfo().getTapiMemberId() == tm_id) {//成功拍卖的用户是自己
                // The amount due is the last price minus the deposit. For example, 500 − 100 gives
                // the string "400.0", since it is built from a double.
                double money = bean.getTbAuctionProductInfo().getTapiLastPrice() - bean.getTbAuctionProductInfo().getTapiEnsureAmount();
                view.ShowTheWinning(bean.getDrawoId(),String.valueOf(money));

            } else //拍卖失败
                view.showEnd();
        } else if (type == 4) //流拍
            view.showLiuPai();
        else if(type == 6){
            if (bean.getTbAuctionProductInfo().getTapiMemberId() == tm_id) {//成功拍卖的用户是自己
                double money = bean.getTbAuctionProductInfo().getTapiLastPrice() - bean.getTbAuctionProductInfo().getTapiEnsureAmount();
                view.ShowTheWinning(bean.getDrawoId(),String.valueOf(money));

            } else //拍卖失败
                view.showEnd();
        }else
            view.showEnd();
    }


    /**
     * 收藏
     */
    public void collection(int objId) {
        // objId is the auction item id. The response supplies the new favourite record id.
        Subscription subscribe = Api.getInstance().toCollect(String.valueOf(tm_id), "1", String.valueOf(objId), "4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                }).filter(new Func1<CollectBean, Boolean>() {
                    @Override
                    public Boolean call(CollectBean bean) {
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.showInfo((ExceptionHelper.handleException(e)), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        // The returned tcId is kept so that a later cancel can name this favourite
                        // record.
                        tcId = bean.getTcId();
                        // Flips the flag instead of setting it true, so it stays correct only if
                        // it matched the server before the call.
                        isCollect = !isCollect;
                        isCollection(isCollect,tcId);
                        view.showInfo("收藏成功", 1);

                    }
                });

        addSubscription(subscribe);

    }

    /**
     * 取消收藏
     */
    public void notCollection() {
        // Cancels by the tcId from the last details load or favourite response.
        Subscription subscribe = Api.getInstance().cancelCollect(String.valueOf(tcId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean bean) {
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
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
                        view.dimissDialog();
                        view.showInfo((ExceptionHelper.handleException(e)), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean bean) {
                        isCollect = !isCollect;
                        // isCollect is false after the flip, so only noCollection runs and the -1
                        // id is never used.
                        isCollection(isCollect,-1);
                        view.showInfo("取消收藏成功", 1);
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * Turns the flag into the matching view callback and passes tcId only when favourited.
     */
    public void isCollection(boolean isCollect,int tcId) {
        if (isCollect) {
            view.IsCollect(tcId);
        } else {
            view.noCollection();
        }
    }

}
