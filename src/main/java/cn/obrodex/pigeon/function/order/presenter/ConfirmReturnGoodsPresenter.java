/*
 * Drives the return-goods confirmation screen. getDispatchList loads the logistics companies for
 * the view to offer, and confirmReturn reads the chosen ids and tracking number back from the
 * view, checks them, and posts them. Both methods build an RxJava 1 chain that runs the request on
 * the io scheduler, delivers results on the Android main thread, shows a progress dialog when
 * subscribed and hides it on completion or error. A response the code rejects becomes an
 * ApiException thrown inside filter, so it arrives in onError and is shown as a toast built by
 * ExceptionHelper. Each subscription is handed to the base class through addSubscription.
 */
package cn.obrodex.pigeon.function.order.presenter;

import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.order.bean.DispatchCompanyBean;
import cn.obrodex.pigeon.function.order.contract.ConfirmReturnGoodsContract;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ConfirmReturnGoodsPresenter extends BasePresenterImpl
        implements ConfirmReturnGoodsContract.IConfirmReturnGoodsPresenter {
    /**
     * The screen this presenter reads input from and reports to; it is set once in the constructor
     * and every callback below dereferences it, so it must not be null.
     */
    private ConfirmReturnGoodsContract.IConfirmReturnGoodsView view;

    public ConfirmReturnGoodsPresenter(ConfirmReturnGoodsContract.IConfirmReturnGoodsView view) {
        this.view = view;
    }

    @Override
    public void getDispatchList() {
        // doOnSubscribe sits below subscribeOn, so the dialog is shown on the calling thread at
        // subscription time, before the request starts.
        Subscription subscribe = Api.getInstance().getDispatchCompany()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<List<DispatchCompanyBean>, Boolean>() {
                    @Override
                    public Boolean call(List<DispatchCompanyBean> list) {
                        if (list != null && list.size() > 0)
                            return true;
                        else
                            throw new ApiException("未获取到物流公司");
                    }
                })
                .subscribe(new Observer<List<DispatchCompanyBean>>() {
                    @Override
                    public void onCompleted() {
                        view.dismissProgressDialog();
                    }

                    // Only one of onCompleted and onError ends the stream, so the dialog shown in
                    // doOnSubscribe is dismissed on either path.
                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                    }

                    @Override
                    public void onNext(List<DispatchCompanyBean> list) {
                        view.setDispatchList(list);
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void confirmReturn() {
        // Each check treats -1 as "not set" and returns at the first failure, so at most one toast
        // appears and no request is sent; for example, a valid refund and goods id but getTlId()
        // == -1 shows only the company prompt.
        if (view.getTouId() == -1) {
            view.showToast("退款单id为空", 3);
            return;
        }
        if (view.getTpId() == -1) {
            view.showToast("商品id为空", 3);
            return;
        }
        if (view.getTlId() == -1) {
            view.showToast("请选择物流公司", 3);
            return;
        }
        // TextUtils.isEmpty treats both null and "" as missing, so the tracking number needs at
        // least one character; whitespace alone passes.
        if (TextUtils.isEmpty(view.getDispatchNumber())){
            view.showToast("请输入物流编码", 3);
            return;
        }
        // The getters are read again here rather than cached, so the values sent are whatever the
        // view returns at this moment, after the checks above.
        Subscription subscribe = Api.getInstance().confirmReturnGoods(view.getTouId(),
                view.getTpId(),
                view.getTlId(),
                view.getDispatchNumber())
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
                        // Only the code "100" counts as success; any other code, including null,
                        // throws with the server message so the failure reaches onError.
                        if ("100".equals(baseJsonBean.getCode()))
                            return true;
                        else
                            throw new ApiException(baseJsonBean.getMessage());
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
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // On success the server message is shown and the screen is asked to close;
                        // onCompleted then dismisses the dialog.
                        view.showToast(baseJsonBean.getMessage(), 1);
                        view.finishThis();
                    }
                });
        addSubscription(subscribe);
    }
}
