/*
 * Loads agreement text for the view's id through Api and pushes it to the view, showing a progress
 * dialog while the request runs. The request runs on the io scheduler and results come back on the
 * Android main thread. A failing status code is turned into an error, so onError alone handles
 * both transport and server failures.
 */
package cn.obrodex.pigeon.function.user.setting.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.setting.bean.AgreementBean;
import cn.obrodex.pigeon.function.user.setting.contract.AgreementContact;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AgreementPresenter extends BasePresenterImpl implements AgreementContact.Presenter {

    private AgreementContact.View view;

    public AgreementPresenter(AgreementContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {
        Subscription subscription = Api.getInstance().getAgreement(view.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<AgreementBean, Boolean>() {//请求错误直接抛出异常
                    @Override
                    public Boolean call(AgreementBean baseBean) {
                        // RxJava catches an exception thrown inside filter and delivers it to
                        // onError; the filter never drops an item, because otherwise it returns
                        // true.
                        if (!"100".equals(baseBean.getCode())) {
                            throw new ApiException(baseBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<AgreementBean>() {
                    @Override
                    public void onCompleted() {
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        // onCompleted does not run after an error, so the dialog must also be
                        // dismissed here.
                        view.dismissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(AgreementBean agreementBean) {
                        view.setData(agreementBean.getInfo().getTiContent());
                    }
                });
        addSubscription(subscription);
    }
}
