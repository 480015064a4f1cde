/*
 * Fetches the rule data for the item whose id the view reports and passes it to the view.
 * getRuleData shows a progress dialog with an empty message while loading and turns a code other
 * than 100 into an error. It then either hands the rule bean to setRuleData or shows a type 3
 * toast.
 */
package cn.obrodex.pigeon.function.tosanpup.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpRuleBean;
import cn.obrodex.pigeon.function.tosanpup.contract.ToSanpUpContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ToSanpUpRulePresenter extends BasePresenterImpl implements ToSanpUpContract.IToSanpUpRulePresenter {


    private ToSanpUpContract.IToSanpUpRuleView view;

    public ToSanpUpRulePresenter(ToSanpUpContract.IToSanpUpRuleView view) {
        this.view = view;
    }

    @Override
    public void getRuleData() {
        // The item id is sent as a string.
        Subscription subscribe = Api.getInstance().tosanpupRule(String.valueOf(view.getTpoiId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<ToSanpUpRuleBean, Boolean>() {
                    @Override
                    public Boolean call(ToSanpUpRuleBean toSanpUpRuleBean) {
                        // Comparing from the literal means a null code fails the check and becomes
                        // an ApiException rather than a NullPointerException.
                        if (!"100".equals(toSanpUpRuleBean.getCode())) {
                            throw new ApiException(toSanpUpRuleBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ToSanpUpRuleBean>() {
                    @Override
                    public void onCompleted() {
                        // The dialog is hidden on both completion and error, so it never stays
                        // open after the request ends.
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(ToSanpUpRuleBean toSanpUpRuleBean) {
                        view.setRuleData(toSanpUpRuleBean);
                    }
                });
        addSubscription(subscribe);
    }
}
