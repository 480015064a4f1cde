/*
 * Drives the integral product detail screen: it loads the product, keeps the favourite flag and
 * favourite record id in step with server replies, adds the chosen count to the cart, and builds a
 * one-shop, one-item order for direct purchase. Every network call follows the same chain: work on
 * an IO thread, delivery on the main thread, and a progress dialog on subscribe. Any code other
 * than "100" becomes an ApiException, and the dialog is dismissed on either success or error.
 * intergralMallDetail must succeed first, because showPoup and buyRightAway read the bean it
 * caches.
 */
package cn.obrodex.pigeon.function.integral.presenter;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallDetailBean;
import cn.obrodex.pigeon.function.integral.contract.IntegralMallContract;
import cn.obrodex.pigeon.function.online.bean.CollectBean;
import cn.obrodex.pigeon.function.online.bean.CommitGoodBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IntegralMallDetailPresenter extends BasePresenterImpl
        implements IntegralMallContract.IIntegralMallDetailPresenter {

    /**
     * The member id is read once from shared preferences in the constructor and is -1 when no
     * "tm_id" is stored. It is then sent as-is in the detail, cart and add-favourite requests.
     */
    private int tmId;
    /**
     * The favourite record id, needed to cancel. It is set from the detail reply only when the
     * product is already a favourite, and from the add-favourite reply.
     */
    private int tcId;
    private IntegralMallContract.IIntegralMallDetailView view;
    /**
     * selectCollect uses this flag to decide whether a tap cancels or adds. Both reply handlers
     * flip it, so it must match the server state before each call.
     */
    private boolean isCollect;//是否收藏
    /**
     * The last loaded detail. It is null until intergralMallDetail delivers, which showPoup checks
     * for.
     */
    private IntegralMallDetailBean bean;

    /**
     * The view is cast to Context to read preferences, so it must be an Android Context such as an
     * Activity, or a ClassCastException is thrown.
     */
    public IntegralMallDetailPresenter(IntegralMallContract.IIntegralMallDetailView view) {
        this.view = view;
        tmId = SharePreUtils.getInt((Context) view, "tm_id", -1);
    }

    @Override
    public void intergralMallDetail(int tepId) {
        // The chain starts only when subscribe is called. Because doOnSubscribe sits below
        // subscribeOn, the dialog is shown on the calling thread before the IO work starts.
        Subscription subscription = Api.getInstance().integralDetail(tmId, tepId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<IntegralMallDetailBean, Boolean>() {
                    @Override
                    public Boolean call(IntegralMallDetailBean integralMallDetailBean) {
                        // A code other than "100" throws here, and RxJava routes that to onError,
                        // so onNext only ever sees successful replies. A null code throws
                        // NullPointerException and reaches onError the same way.
                        if (!integralMallDetailBean.getCode().equals("100")) {
                            throw new ApiException(integralMallDetailBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<IntegralMallDetailBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.showToast(ExceptionHelper.handleException(e), 3);
                        view.dimissProgressDialog();
                    }

                    @Override
                    public void onNext(IntegralMallDetailBean integralMallDetailBean) {
                        // The reply is cached for showPoup and buyRightAway, and its favourite
                        // flag is mirrored. When the flag is false, tcId keeps whatever value it
                        // had and the view is not told to clear its favourite state.
                        bean = integralMallDetailBean;
                        isCollect = integralMallDetailBean.isIsCollect();
                        if (integralMallDetailBean.isIsCollect()){
                            tcId = integralMallDetailBean.getTcId();
                            view.addCollect();
                        }
                        view.setIntegralDetailData(integralMallDetailBean);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void selectCollect(int tepId) {
        if (isCollect) {
            cancelCollect();
        } else {
            addCollect(tepId);
        }
    }

    @Override
    public void addToShoppingCar() {
        // Sends the member id, the view's product id and its chosen count as text, together with
        // two fixed arguments. The count string goes to the server unparsed.
        Subscription subscription = Api.getInstance().addToShopCar(String.valueOf(tmId), String.
                valueOf(view.getTepId()), view.getChooseCount(), "0", "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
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
                        view.dimissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.dimissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // On success, only the server's message is shown, with status 1; no local
                        // state changes.
                        view.showToast(baseJsonBean.getMessage(), 1);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void showPoup() {
        // Does nothing until a detail reply has been cached, so a tap before loading finishes is
        // ignored.
        if (bean != null) {
            view.showChoosePoup(bean);
        }
    }

    /**
     * 取消收藏
     */
    private void cancelCollect() {
        // Uses the tcId stored from the detail or add-favourite reply; if neither has set it, the
        // field is still 0.
        Subscription subscription = Api.getInstance().cancelCollect(String.valueOf(tcId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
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
                        view.dimissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.dimissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // Toggling rather than setting false relies on selectCollect calling this
                        // only while isCollect is true. The flag changes only after the server
                        // confirms.
                        view.cancelCollect();
                        isCollect = !isCollect;
                        view.showToast(baseJsonBean.getMessage(), 1);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 添加收藏
     */
    private void addCollect(int tepId) {
        // Sends the member id and the product id with two fixed arguments. Unlike the other calls,
        // this one shows a non-empty loading text.
        Subscription subscription = Api.getInstance().toCollect(String.valueOf(tmId), "1",
                String.valueOf(tepId), "7")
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
                    public Boolean call(CollectBean collectBean) {
                        if (!collectBean.getCode().equals("100")) {
                            throw new ApiException(collectBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.dimissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        // The new record id is stored first, so that a following cancel targets
                        // this favourite. Then the flag, which selectCollect left false, is
                        // flipped.
                        tcId = collectBean.getTcId();
                        isCollect = !isCollect;
                        view.addCollect();
                        view.showToast(collectBean.getMessage(), 1);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void buyRightAway() {
        // bean must already be loaded because it is read directly. A stock below the chosen count
        // (at least 1) gets a warning toast (status 2) and no order.
        if (bean.getTbExchangeProduct().getTepStock()<Math.max(1, Integer.parseInt(view.getChooseCount()))) {
            // Example: stock 0 with count "2" gives 0 < 2, so the warning shows; stock 5 with
            // count "3" gives 5 < 3, which is false, so the order is built. Integer.parseInt
            // throws NumberFormatException if the count is not a number.
            view.showToast("库存不足",2);
        }else{
            IntegralMallDetailBean.TbExchangeProductBean beanList = bean.getTbExchangeProduct();
            CommitShopBean shopBean = new CommitShopBean();
            shopBean.setTscSalesId(bean.getTcId());
            shopBean.setSalesName("积分商城");
            shopBean.setStore_type(3);
            CommitGoodBean goodBean = new CommitGoodBean();
            goodBean.setTep_prior_score(beanList.getTepPriorScore());
            goodBean.setTep_sale_money(beanList.getTepSaleMoney());
            goodBean.setTep_sale_score(beanList.getTepSaleScore());
            goodBean.setTep_use_score(beanList.getTepUseScore());
            goodBean.setTp_logo(beanList.getTepLogo());
            goodBean.setTp_name(beanList.getTepName());
            goodBean.setTp_use_score(beanList.getTepUseScore());
            goodBean.setTsc_product_id(beanList.getTepId());
            // The count is parsed again here without the clamp. So a count of "0" with stock 1
            // passes the check (1 < 1 is false) and is committed as 0.
            goodBean.setTsc_count(Integer.parseInt(view.getChooseCount()));
            // The price slot receives the prior score, and the use score fills both tep_use_score
            // and tp_use_score.
            goodBean.setTsc_price(beanList.getTepPriorScore());
            List<CommitGoodBean> goodBeanList = new ArrayList<>();
            goodBeanList.add(goodBean);
            shopBean.setList(goodBeanList);
            List<CommitShopBean> shopBeanList = new ArrayList<>();
            shopBeanList.add(shopBean);
            // The view receives a list with one shop holding one goods entry.
            view.commitToNextActivity(shopBeanList);
        }

    }
}
