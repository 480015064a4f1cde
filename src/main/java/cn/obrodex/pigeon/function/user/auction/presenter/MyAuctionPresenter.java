/*
 * Drives the auction-order screen by sending Api requests on an io thread and handing the results
 * to the view on the Android main thread. getAuctionData keeps a page counter across calls. Codes
 * 109 and 111 reset it to 1, 110 advances it, and it is stepped back when a load-more fails or
 * returns an empty list. Each request passes its response through a filter that throws an
 * ApiException for a non-success code, so server errors arrive in onError instead of onNext. Every
 * Subscription is passed to addSubscription from BasePresenterImpl.
 */
package cn.obrodex.pigeon.function.user.auction.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.auction.bean.MyAuctionBean;
import cn.obrodex.pigeon.function.user.auction.contract.MyAuctionContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyAuctionPresenter extends BasePresenterImpl implements MyAuctionContract.IMyAuctionPresenter {
    private MyAuctionContract.IMyAuctionView view;
    private Api model;//数据通信层
    /**
     * Page number sent with the next list request. Only getAuctionData changes it. It is
     * decremented again when a load-more page fails or comes back empty, so the next load-more
     * asks for the same page.
     */
    private int page = 1;//默认从第一页开始请求
    public MyAuctionPresenter(MyAuctionContract.IMyAuctionView view) {
        this.view = view;
        model = Api.getInstance();

    }
    //获取我的拍卖订单数据

    @Override
    public void getAuctionData(final int type) {
        // Both 109 and 111 restart from page 1, and 110 moves to the next page. Any other type
        // keeps page as it is. onNext then neither clears nor completes anything for that type and
        // only appends the list.
        switch (type) {
            case 109: //下拉刷新    或者是初次刷新
                page = 1;
                break;
            case 110: //上拉加载更多
                page++;
                break;
            case 111: //重置数据
                page = 1;
                break;
        }
        // The list type from the view and the page are both sent as strings. For example, type 2
        // on page 3 becomes "2" and "3".
        Subscription subscription = model.myAuction(view.getTmId(),view.getType()+"",String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
            @Override
            public void call() {
                // The progress dialog opens when the request is subscribed. onCompleted or onError
                // dismisses it.
                view.showProgressDialog("");
            }
        }).filter(new Func1<MyAuctionBean, Boolean>() {
                    @Override
                    public Boolean call(MyAuctionBean myAuctionBean) {
                        // Codes 100 and 101 are both accepted. Any other code is thrown as an
                        // ApiException carrying the server message, which ends the stream in
                        // onError.
                        if (myAuctionBean.getCode() != 100&&myAuctionBean.getCode() != 101) {
                            throw new ApiException(myAuctionBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<MyAuctionBean>() {
            @Override
            public void onCompleted() {
                view.dimissDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Undo the increment made for a failed load-more. For example, page 3 fails and
                // page returns to 2, so the next 110 requests page 3 again.
                if (type == 110) {
                    page--;
                }
                view.Error(ExceptionHelper.handleException(e));
                view.dimissDialog();
                // Both the refresh and load-more indicators are stopped, whatever the type was.
                view.completeRefresh();
                view.completeLoadmore();
                LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
            }

            @Override
            public void onNext(MyAuctionBean myAuctionBean) {
                // 109 clears the list but does not call completeRefresh. 111 clears the list and
                // also completes the refresh. 110 only completes the load-more.
                switch (type) {
                    case 109: //下拉刷新    或者是初次刷新
                        view.cleanData();
                        break;
                    case 110: //上拉加载更多
                        if (myAuctionBean.getList() != null){
                            // An empty page steps page back, so repeated load-mores keep asking
                            // for the same page. A null list leaves page advanced.
                            if (myAuctionBean.getList().size() <= 0){
                                page--;
                            }
                        }
                        view.completeLoadmore();

                        break;
                    case 111: //重置数据
                        view.cleanData();
                        view.completeRefresh();
                        break;
                }
                // Only non-empty lists reach addAuctionData. For 109 and 111 the data was cleared
                // just above, so the result replaces the old rows.
                if (myAuctionBean.getList() != null){
                    if (myAuctionBean.getList().size() > 0){
                        view.addAuctionData(myAuctionBean.getList());
                    }
                }
            }
        });
        addSubscription(subscription);
    }


    //我要加价
    public void myAuctionAddMoney(){
        // The ids and the amount are read from the view at call time. This request shows no
        // progress dialog.
        Subscription subscription = model.myAuctionAddMoney(view.getTmId(),view.getTapiId(),view.getAddMoney())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // Here the code is a String and only "100" counts as success, unlike the
                        // numeric 100/101 check in getAuctionData.
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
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
                        // The second argument of showInfo is a type: these requests pass 3 on
                        // failure and 1 on success.
                        view.showInfo(ExceptionHelper.handleException(e),3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.showInfo(baseJsonBean.getMessage(),1);
                    }
                });

        addSubscription(subscription);
    }

    /**
     * 确认收货
     */
    public void confirmReceive(){
        // Both ids come from the view, so the view must already hold the selected order before
        // this is called.
        Subscription subscription = model.auctionReceive(view.getTmId(),view.getTapiId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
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
                        view.showInfo(ExceptionHelper.handleException(e),3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // On success the view is also told to startRefresh. Failures only show the
                        // message and log it.
                        view.showInfo(baseJsonBean.getMessage(),1);
                        view.startRefresh();
                    }
                });
        addSubscription(subscription);

    }

    /**
     * 删除订单
     */
    public void deleteOrder(String tpId){
        // The order id comes from the caller. Only the member id is read from the view.
        Subscription subscription = Api.getInstance().auctionDelete(view.getTmId(),tpId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other requests, a failure here is shown but not logged.
                        String s = ExceptionHelper.handleException(e);
                        view.showInfo(s,3);
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // startRefresh is called before the success message, the reverse of the
                        // order in confirmReceive.
                        view.startRefresh();
                        view.showInfo(baseJsonBean.getMessage(),1);
                    }
                });
        addSubscription(subscription);
    }

}
