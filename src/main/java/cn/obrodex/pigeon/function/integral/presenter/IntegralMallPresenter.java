/*
 * Loads the points mall screen through three separate requests: a head banner, a paged product
 * list and a category list. Each runs on the io scheduler, is delivered on the Android main thread
 * and is passed to the view. getIntegralData picks which requests to start from an operation code:
 * 109 starts all three, 110 only the next product page, and 111 resets the page to 1 and starts
 * all three. The operation code and page number are fields that every request shares. The head and
 * category requests read the operation code when they subscribe, while the product request
 * captures it before it starts. Each subscription is handed to addSubscription of the base
 * presenter.
 */
package cn.obrodex.pigeon.function.integral.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.msg.MsgModel;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.integral.bean.IntegralCategoryBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallBottomBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallHeadBean;
import cn.obrodex.pigeon.function.integral.contract.IntegralMallContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @desc 鸽币商城逻辑
 */

public class IntegralMallPresenter extends BasePresenterImpl implements IntegralMallContract.IIntegralMallPresenter {
    private IntegralMallContract.IIntegralMallView view;
    /**
     * The bottom list request keeps the value it was sent with, so a later call does not change
     * how an earlier, still-running bottom list request is handled.
     */
    private int optionType; // 当前操作类型（下拉刷新与加载更多及首次加载）
    /**
     * Sent as the page argument of the product request; it changes only in getIntegralData and in
     * the product list callbacks.
     */
    private int page = 1; // 加载更多的页数

    /**
     * 构造Presenter
     *
     * @param view 控制View层
     */
    public IntegralMallPresenter(IntegralMallContract.IIntegralMallView view) {
        this.view = view;
        // A new MsgModel is built and getMsgCount is called on it once per presenter; the model is
        // not kept in a field.
        MsgModel msgModel = new MsgModel();
        msgModel.getMsgCount();
    }

    /**
     * 获得鸽币商城数据：头部数据，底部列表数据
     *
     * @param type 操作类型（ 下拉刷新与加载更多及首次加载）
     */
    @Override
    public void getIntegralData(int type) {
        // Stored before the switch so the requests started below see this call's code; a code
        // other than 109, 110 or 111 only updates the field and starts nothing.
        optionType = type;
        switch (type) {
            case 109: // 首次加载
                getIntegralHeadData();
                getIntegralBottomData();
                getIntegralCategoryData();
                break;
            case 110: // 加载更多
                // The page is advanced before the request goes out. An empty or failed load-more
                // result steps it back.
                page++;
                getIntegralBottomData();
                break;
            case 111: // 刷新
                // Refresh starts the product list over from page 1, and the head and category data
                // are fetched again with it.
                page = 1;
                getIntegralHeadData();
                getIntegralBottomData();
                getIntegralCategoryData();
                break;
        }

    }

    /**
     * 获取鸽币商城轮播图数据
     */
    @Override
    public void getIntegralHeadData() {
        Subscription subscription = Api.getInstance().integralMallHead()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (optionType == 109) {
                            view.showProgressDialog("正在加载...");

                        }
                    }
                })
                // 再次判断是否获取数据成功
                .filter(new Func1<IntegralMallHeadBean, Boolean>() {
                    @Override
                    public Boolean call(IntegralMallHeadBean integralMallHeadBean) {
                        // A response whose code is not 100 becomes an ApiException, so it reaches
                        // onError instead of onNext; the filter never silently drops an item.
                        if (integralMallHeadBean.getCode() != 100) {
                            //返回错误消息
                            throw new ApiException(integralMallHeadBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<IntegralMallHeadBean>() {
                    @Override
                    public void onCompleted() {
                        // Both the head and category requests close the dialog on completion or
                        // error, so whichever finishes first closes it while the other may still
                        // be loading.
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                        view.dimissDialog();

                    }

                    @Override
                    public void onNext(IntegralMallHeadBean integralMallHeadBean) {
                        view.showData(integralMallHeadBean);

                    }
                });
        this.addSubscription(subscription);
    }

    /**
     * 获取鸽币商城底部列表数据
     */
    @Override
    public void getIntegralBottomData() {
        // Example: a refresh (111) is still running when a load more sets optionType to 110; this
        // request still calls completeRefresh.
        final int requestType = optionType;
        Subscription subscription = Api.getInstance().integralMallBottom(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<IntegralMallBottomBean, Boolean>() {
                    @Override
                    public Boolean call(IntegralMallBottomBean integralMallBottomBean) {
                        if (integralMallBottomBean.getCode() != 100) {
                            //返回错误消息
                            throw new ApiException(integralMallBottomBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<IntegralMallBottomBean>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                        // Only a failed load more undoes its page step; a failed first load (109)
                        // calls neither completion method.
                        if (requestType == 110) {
                            page--;
                            view.completeLoadmore();
                        } else if (requestType == 111) {
                            view.completeRefresh();
                        }

                    }

                    @Override
                    public void onNext(IntegralMallBottomBean integralMallBottomBean) {

                        switch (requestType) {

                            case 110: // 加载更多
                                // Example: page is 2, load more sends page 3, and no products come
                                // back, so page returns to 2 and the next load more asks for 3
                                // again.
                                if (integralMallBottomBean.getProduct().size() <= 0) {
                                    page--;
                                }
                                view.completeLoadmore();
                                break;
                            case 111: // 刷新
                                // Refresh and first load clear the shown items first, so the
                                // products set below replace the old list; load more does not
                                // clear.
                                view.cleanData();
                                view.completeRefresh();
                                break;
                            case 109: // 首次加载
                                view.cleanData();
                                break;
                        }

                        // Runs for every operation code, including empty product lists and codes
                        // outside 109–111.
                        view.setIntegralMallList(integralMallBottomBean.getProduct());
                    }

                });
        this.addSubscription(subscription);
    }

    /**
     * 获取鸽币商城分类数据
     */
    @Override
    public void getIntegralCategoryData() {
        // The same fixed type string is sent with every category request.
        String type = "9";
        Subscription subscription = Api.getInstance().integralCategory(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (optionType == 109) {
                            view.showProgressDialog("正在加载...");
                        }
                    }
                })
                .filter(new Func1<IntegralCategoryBean, Boolean>() {
                    @Override
                    public Boolean call(IntegralCategoryBean integralCategoryBean) {
                        // Unlike the head response, this code is compared as the string "100".
                        if (!("100".equals(integralCategoryBean.getCode()))) {
                            //返回错误消息
                            throw new ApiException(integralCategoryBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<IntegralCategoryBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                        view.dimissDialog();

                    }

                    @Override
                    public void onNext(IntegralCategoryBean integralMallHeadBean) {
                        view.setCategoryList(integralMallHeadBean.getList());
                    }

                });
        this.addSubscription(subscription);
    }

    /**
     * Nothing loads here; data arrives only after getIntegralData is called.
     */
    @Override
    public void start() {

    }
}
