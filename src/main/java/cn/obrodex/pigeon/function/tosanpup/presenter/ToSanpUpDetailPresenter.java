/*
 * Loads one product's detail and switches its collect state on the server. The constructor runs
 * start, which reads the member id from shared preferences, so tmId is set before getSanpUpDetail
 * or a collect call sends it. getSanpUpDetail records whether the item is collected and its
 * collect record id. selectCollect picks add or cancel from that flag, and each successful call
 * inverts it, so the next tap does the opposite. Each request shows a progress dialog on
 * subscribe, turns a response code other than 100 into an ApiException, and hides the dialog on
 * completion or error.
 */
package cn.obrodex.pigeon.function.tosanpup.presenter;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.online.bean.CollectBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpDetailBean;
import cn.obrodex.pigeon.function.tosanpup.contract.ToSanpUpContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ToSanpUpDetailPresenter extends BasePresenterImpl implements ToSanpUpContract.IToSanpUpDetailPresenter {


    private ToSanpUpContract.IToSanpUpDetailView view;


    /**
     * Member id from shared preferences, -1 when none is stored; sent with the detail and add
     * requests.
     */
    private int tmId;
    /**
     * Collect record id. It is set from the detail response, replaced by the add response, and
     * sent by cancleCollect to remove that record.
     */
    private int tcId;
    /**
     * Whether the item is collected; selectCollect branches on it, and each successful add or
     * cancel inverts it.
     */
    private boolean isCollect;
    private int tpoiStatus;


    public ToSanpUpDetailPresenter(ToSanpUpContract.IToSanpUpDetailView view) {
        this.view = view;
        // start runs here so tmId is loaded before the view can trigger any request.
        start();
    }

    @Override
    public void getSanpUpDetail(int tpoiId) {
        Subscription subscribe = Api.getInstance().toSanpUpDetail(tpoiId, tmId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<ToSanpUpDetailBean, Boolean>() {
                    @Override
                    public Boolean call(ToSanpUpDetailBean bean) {
                        // A code other than 100 throws inside the filter, so the stream goes to
                        // onError instead of onNext.
                        if (bean.getCode() != 100) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ToSanpUpDetailBean>() {
                    @Override
                    public void onCompleted() {
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgressDialog();
                        // When the handled message equals the generic error text, a fixed
                        // not-found message about the product is shown instead; any other message
                        // is shown as it is.
                        if (ExceptionHelper.handleException(e).equals("错误")) {
                            view.showToast("商品不存在", 3);
                        } else {
                            view.showToast(ExceptionHelper.handleException(e), 3);
                        }
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ToSanpUpDetailBean toSanpUpDetailBean) {
                        tpoiStatus = toSanpUpDetailBean.getTbProductOneInfo().getTpoiStatus();
                        isCollect = toSanpUpDetailBean.isIsCollect();
                        // Only the collected case updates the view; an uncollected result leaves
                        // the view's collect display as it was.
                        if (isCollect) {
                            view.addCollect();
                        }
                        tcId = toSanpUpDetailBean.getTcId();

                        // Both adapters are cleared before the new detail reaches the view, so
                        // rows from an earlier load are gone when setSanpUpDetail runs.
                        view.clearJoinHistoryAdapter();
                        view.clearLuckyCodeAdapter();
                        view.setSanpUpDetail(toSanpUpDetailBean);
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void selectCollect(int tpoiId) {
        // Uses isCollect from the last detail load or toggle; before any load it is false, so the
        // first tap adds.
        if (!isCollect) {
            addCollect(tpoiId);
        } else {
            cancleCollect();
        }
    }

    private void cancleCollect() {
        // tcId comes from a prior detail load or add and is sent as a string.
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
                        // In this response the code is a String, so it is compared with equals.
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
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
                        // Flips the flag so the next selectCollect calls addCollect.
                        isCollect = !isCollect;
                        view.cancelCollect();
                        view.showToast(baseJsonBean.getMessage(), 1);
                    }
                });
        addSubscription(subscribe);
    }

    private void addCollect(int tpoiId) {
        // Sends the member id, the item id and two fixed parameters, all as strings.
        Subscription subscribe = Api.getInstance().toCollect(String.valueOf(tmId), "1",
                String.valueOf(tpoiId), "5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<CollectBean, Boolean>() {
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
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(CollectBean collectBean) {

                        // Keeps the new record id so a following cancel removes the record just
                        // created.
                        tcId = collectBean.getTcId();
                        isCollect = !isCollect;
                        view.addCollect();
                        view.showToast(collectBean.getMessage(), 1);
                    }
                });
        addSubscription(subscribe);
    }


    @Override
    public void start() {
        // Casts the view to Context, so the view must be a Context such as an Activity; a missing
        // entry gives -1.
        tmId = SharePreUtils.getInt(((Context) view), "tm_id", -1);
    }


}
