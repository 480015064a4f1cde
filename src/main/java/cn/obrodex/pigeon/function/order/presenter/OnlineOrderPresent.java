/*
 * Presents the detail screen for one online order identified by toId. getDetial fetches the order
 * and, after clearing the view, sends it to one view method chosen by its to_status value.
 * cancelOrder and commitOrder send an action and report back through the view. All three use
 * RxJava 1 with the request on the io scheduler and callbacks on the main thread, and turn any
 * response code other than "100" into an ApiException inside filter so it reaches onError. Only
 * getDetial shows and hides a progress dialog and logs its errors.
 */
package cn.obrodex.pigeon.function.order.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;
import cn.obrodex.pigeon.function.order.contract.OnlineDetialContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OnlineOrderPresent extends BasePresenterImpl implements OnlineDetialContract.Present{
    private OnlineDetialContract.View view;
    /**
     * Set once; getDetial and cancelOrder use it, while commitOrder takes its own argument
     * instead.
     */
    private String toId;
    public OnlineOrderPresent(OnlineDetialContract.View view, String toId) {
        this.view = view;
        this.toId = toId;
    }

    @Override
    public void getDetial() {
        Subscription subscribe = Api.getInstance()
                .getOrderDetial(toId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<OrderDetailBean, Boolean>() {
                    @Override
                    public Boolean call(OrderDetailBean bean) {
                        if (!bean.getCode().equals("100")){
                            throw new ApiException(bean.getMessage());
                        }else return true;
                    }
                })
                .subscribe(new Observer<OrderDetailBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+e.getMessage());
                    }

                    @Override
                    public void onNext(OrderDetailBean bean) {
                        // The view is cleared before the new order is set, so each getDetial call
                        // starts from the state clearData leaves, then setGood runs, then at most
                        // one status method.
                        view.clearData();
                        view.setGood(bean.getList().getOrderEvalute(),bean);
                        // One branch matches each of statuses 1 to 6 and 11; for example,
                        // to_status 3 calls waitReceive. Any other value, such as 7, calls no
                        // status method and leaves only what setGood applied.
                        if (bean.getList().getTo_status() == 1){
                            view.waitPay(bean.getList());
                        }else if (bean.getList().getTo_status() == 2){
                            view.waitSend(bean.getList());
                        }else if (bean.getList().getTo_status() == 3){
                            view.waitReceive(bean.getList());
                        }else if (bean.getList().getTo_status() == 4){
                            view.waitEvaluate(bean.getList());
                        }else if (bean.getList().getTo_status() == 5){
                            view.isFinish(bean.getList());
                        }else if (bean.getList().getTo_status() == 6){
                            view.isClose(bean.getList());
                        }else if (bean.getList().getTo_status() == 11){
                            view.waitConsume(bean.getList());
                        }
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void cancelOrder() {
        // No progress dialog is shown for this call, and errors go to view.Error without logging.
        Subscription subscribe = Api.getInstance().cancelOrder(toId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean orderCommonBean) {
                        if (!orderCommonBean.getCode().equals("100")){
                            throw new ApiException(orderCommonBean.getMessage());
                        }else return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        String s = ExceptionHelper.handleException(e);
                        view.Error(s);
                    }

                    @Override
                    public void onNext(BaseJsonBean bean) {
                        // cancelSuccess is called before the toast carrying the server message.
                        view.cancelSuccess();
                        view.showInfo(bean.getMessage(), 1);
                    }
                });


        addSubscription(subscribe);
    }

    @Override
    public void commitOrder(String str) {
        // The argument str is passed straight to commitOrder; toId is not used here.
        Subscription subscribe = Api.getInstance().commitOrder(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean orderCommonBean) {
                        if (!orderCommonBean.getCode().equals("100")){
                            throw new ApiException(orderCommonBean.getMessage());
                        }else return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        String s = ExceptionHelper.handleException(e);
                        view.Error(s);
                    }

                    @Override
                    public void onNext(BaseJsonBean bean) {
                        // A successful commit uses the same cancelSuccess callback and message
                        // toast as cancelOrder.
                        view.cancelSuccess();
                        view.showInfo(bean.getMessage(), 1);
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * Nothing to set up here; the order id is already fixed by the constructor.
     */
    @Override
    public void start() {

    }
}
