/*
 * Loads a paged order list filtered by goods type, status and tmId taken from the view, flattens
 * each order into a run of typed rows for a multi-type list, and performs cancel, delete and
 * commit actions on single orders. The filter values are read by start, which the constructor
 * calls, so the view must already answer its getters when the presenter is built. getOrderList
 * keeps the page number in the page field, moves it according to the load type, and steps it back
 * when a load-more fails or comes back empty. Every request runs on the io scheduler, returns on
 * the main thread, and turns a response code other than "100" into an ApiException inside filter
 * so it reaches onError.
 */
package cn.obrodex.pigeon.function.order.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.order.bean.OrderCommonBean;
import cn.obrodex.pigeon.function.order.bean.OrderListMultipleBean;
import cn.obrodex.pigeon.function.order.contract.OrderContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderPresenter extends BasePresenterImpl implements OrderContract.Present {
    private OrderContract.View view;
    private String goodsType;
    private String status;
    private String tmId;
    /**
     * Current page, starting at 1; only getOrderList changes it.
     */
    private int page = 1;


    public OrderPresenter(OrderContract.View view) {
        this.view = view;
        start();
    }

    /**
     * Copies the filter from the view into fields. Calling it again later picks up changed filter
     * values for the next getOrderList, but does not reset page.
     */
    @Override
    public void start() {
        this.goodsType = view.getGoodsType();
        this.status = view.getStatus();
        this.tmId = view.getTmId();
    }

    @Override
    public void getOrderList(int type) {
        // 109: first load, 110: load more, 111: refresh
        switch (type) {
            // Refresh resets to page 1 and load-more advances one page; first load (109) and any
            // other value keep the current page. For example, page 3 followed by 110 requests page
            // 4, and a later 111 requests page 1.
            case 111:
                page = 1;
                break;
            case 110:
                page = page +1;
                break;
        }
        // page is sent as a string. The type parameter is captured by the callbacks below, which
        // branch on the same value.
        Subscription subscribe = Api.getInstance()
                .orderList(tmId, status, goodsType, String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only the first load shows the dialog; refresh and load-more show none,
                        // and onNext and onError call completeRefresh and completeLoadmore for
                        // them instead.
                        if (type == 109){
                            view.showProgressDialog("正在加载...");
                        }
                    }
                })
                .filter(new Func1<OrderCommonBean, Boolean>() {
                    @Override
                    public Boolean call(OrderCommonBean orderCommonBean) {
                        if (orderCommonBean.getCode().equals("100")){
                            return true;
                        }else throw new ApiException(orderCommonBean.getMessage());
                    }
                })
                .map(new Func1<OrderCommonBean, List<OrderListMultipleBean>>() {
                    @Override
                    public List<OrderListMultipleBean> call(OrderCommonBean orderCommonBean) {
                        // addDada runs inside map on the main thread, because map comes after
                        // observeOn; a null list from the server throws here and reaches onError.
                        List<OrderListMultipleBean> orderListMultipleBeanList = addDada(orderCommonBean.getList());
                        return orderListMultipleBeanList;
                    }
                })
                .subscribe(new Observer<List<OrderListMultipleBean>>() {
                    @Override
                    public void onCompleted() {
                        // dimissDialog is called for every type, including refresh and load-more,
                        // which never showed one.
                        view.dimissDialog();
                    }

                    // Both completeRefresh and completeLoadmore are called whatever the type.
                    // A failed load-more rolls page back so the same page is asked for again.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+e.getMessage());
                        if (type == 110) {
                            page = page - 1;
                        }
                        view.dimissDialog();
                        String exception = ExceptionHelper.handleException(e);
                        view.Error(exception);
                        view.completeRefresh();
                        view.completeLoadmore();
                    }

                    @Override
                    public void onNext(List<OrderListMultipleBean> beanList) {
                        // Only types 109, 110 and 111 are handled; any other type still sends the
                        // request but changes nothing in the view.
                        switch (type){
                            case 109:
                                view.cleanData();
                                // An empty first page calls noData after cleanData, and then still
                                // calls showData with the empty list.
                                if (beanList.size() <= 0){
                                    view.noData();
                                }
                                view.showData(beanList);
                                break;
                            case 111:
                                view.cleanData();
                                if (beanList.size() <= 0){
                                    view.noData();
                                }
                                view.completeRefresh();
                                view.showData(beanList);
                                break;
                            case 110:
                                // An empty load-more page undoes the increment above, for example
                                // page 4 back to 3, so the next load-more asks for page 4 again;
                                // the empty list is still passed to showData.
                                if (beanList.size() <= 0) {
                                    page = page - 1;
                                    view.showInfo("暂无数据",4);
                                    view.noData();
                                }
                                view.completeLoadmore();
                                view.showData(beanList);
                                break;
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * cancelOrder, deleteOrder and commitOrder share one shape: no dialog, a code check in filter,
     * onError passed to view.Error without logging, and success reported through cancelSuccess
     * followed by the server message.
     */
    @Override
    public void cancelOrder(String toId) {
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
                        view.cancelSuccess();
                        view.showInfo(bean.getMessage(), 1);
                    }
                });


        addSubscription(subscribe);
    }

    /**
     * Success is reported through cancelSuccess here as well, so the view handles all three
     * actions with the same callback.
     */
    @Override
    public void deleteOrder(String toId) {
        Subscription subscribe = Api.getInstance().deleteOrder(toId)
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
                        view.cancelSuccess();
                        view.showInfo(bean.getMessage(), 1);
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void commitOrder(String toId) {
        Subscription subscribe = Api.getInstance().commitOrder(toId)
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
                        view.cancelSuccess();
                        view.showInfo(bean.getMessage(), 1);
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * Flattens orders into rows in list order: a type 1 row per order, one type 2 row per entry of
     * its getOrderEvalute, then a type 3 row, each holding the parent order. For example, two
     * orders with 3 and 1 evaluation entries give 1+3+1 + 1+1+1 = 8 rows. An empty input returns
     * an empty list, and a null child list throws.
     */
    public List<OrderListMultipleBean> addDada(List<OrderCommonBean.ListBean> list){
        List<OrderListMultipleBean> commonBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //创建一级Item
            OrderCommonBean.ListBean ParentBean = list.get(i);
            //将该一级Item添加到该集合中
            commonBeanList.add(new OrderListMultipleBean(1,ParentBean));
            //遍历该list.get(i)一级条目的二级条目数据，并加载到一级当中
            for (OrderCommonBean.ListBean.OrderEvaluteBean ChildBean : ParentBean.getOrderEvalute()){
                commonBeanList.add(new OrderListMultipleBean(2,ParentBean,ChildBean));
            }
            // The type 3 row is added after all of the order's children, so each order's rows stay
            // contiguous.
            commonBeanList.add(new OrderListMultipleBean(3,ParentBean));
        }
        return commonBeanList;
    }
}
