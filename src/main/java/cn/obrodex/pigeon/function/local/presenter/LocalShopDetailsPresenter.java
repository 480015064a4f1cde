/*
 * Backs the shop detail screen for one shop tsId and member tmId. It loads the shop details and
 * the tab categories for the view's getNum value, and toggles whether the user has collected the
 * shop. The shared field tcId holds this state: -1 means not collected, and any other value is the
 * collection id used to cancel. getBusinessDetails seeds tcId from the server, Collect picks add
 * or cancel from it, and toCollect and deleteCollection update it on success. Calling
 * getBusinessDetails before Collect lets the toggle follow the server state; otherwise tcId starts
 * at -1 and Collect adds.
 */
package cn.obrodex.pigeon.function.local.presenter;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.local.bean.CateOneListBean;
import cn.obrodex.pigeon.function.local.bean.LocalShopDetailsBean;
import cn.obrodex.pigeon.function.local.contract.LocalShopDetailsContract;
import cn.obrodex.pigeon.function.online.bean.CollectBean;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LocalShopDetailsPresenter extends BasePresenterImpl implements LocalShopDetailsContract.Present {
    private LocalShopDetailsContract.View view;
    private String tsId;
    private String tmId;
    /**
     * -1 marks "not collected"; any other value is the id that cancelCollect needs.
     */
    private int tcId=-1;

    public LocalShopDetailsPresenter(LocalShopDetailsContract.View view, String tsId, String tmId) {
        this.view = view;
        this.tsId = tsId;
        this.tmId = tmId;
    }

    @Override
    public void getBusinessDetails() {
        Api.getInstance().businessDetails(tsId, tmId, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<LocalShopDetailsBean, Boolean>() {
                    @Override
                    public Boolean call(LocalShopDetailsBean bean) {
                        // Any code other than "100" becomes an ApiException and reaches onError,
                        // which only reports the message.
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<LocalShopDetailsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        String s = ExceptionHelper.handleException(e);
                        view.Error(s);
                    }

                    @Override
                    public void onNext(LocalShopDetailsBean localShopDetailsBean) {
                    view.showData(localShopDetailsBean);
                        // A server tcId of 0 is stored as -1 so that Collect takes the add path;
                        // for example, a server tcId of 42 is stored as 42, shows collected, and
                        // the next Collect cancels "42".
                        if(localShopDetailsBean.getTcId()!=0){
                            tcId = localShopDetailsBean.getTcId();
                            view.isCollect(true);
                        }else{
                            tcId=-1;
                            view.isCollect(false);
                        }

                    }
                });
    }
    @Override
    public void getTabTitle() {
        // The category request is keyed by whatever getNum returns on the view.
        Api.getInstance().getCateOneList(view.getNum()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<CateOneListBean, Boolean>() {
                    @Override
                    public Boolean call(CateOneListBean bean) {
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<CateOneListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        String s = ExceptionHelper.handleException(e);
                        view.Error(s);
                    }

                    @Override
                    public void onNext(CateOneListBean bean) {
                        // This calls the List overload of showData, which is separate from the
                        // details overload.
                        view.showData(bean.getList());
                    }
                });
    }

    @Override
    public void Collect() {
        // Chooses the action from the current tcId, so consecutive taps alternate only after each
        // request succeeds.
        if (tcId==-1) {
            toCollect();
        } else {
            deleteCollection();
        }
    }
    public void toCollect() {
        // The member id is read from preferences key "tm_id" with default -1 through a cast of the
        // view, so the view must itself be a Context or a ClassCastException is thrown.
        Subscription subscribe = Api.getInstance().toCollect(SharePreUtils.getInt(((Context) view), "tm_id", -1) + "", "1", tsId + "", "2")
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
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure tcId is left unchanged, so the collected state stays as it
                        // was.
                        view.dimissDialog();
                        view.showInfo(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        // Keeps the server-assigned id so that the next Collect cancels exactly
                        // this record.
                        tcId = collectBean.getTcId();
                        view.showInfo(collectBean.getMessage(), 1);
                        view.isCollect(true);
                    }
                });
        addSubscription(subscribe);
    }

    public void deleteCollection() {
        // Reached only when tcId is not -1, so the id sent is one taken from the details or the
        // collect response.
        Subscription subscribe = Api.getInstance().cancelCollect(tcId + "")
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
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed cancel keeps tcId, so the screen still shows the shop as
                        // collected.
                        view.dimissDialog();
                        view.showInfo(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.showInfo(baseJsonBean.getMessage(), 1);
                        view.isCollect(false);
                        // Reset to -1 so that the next Collect adds the shop again.
                        tcId=-1;
                    }
                });
        addSubscription(subscribe);

    }
}
