/*
 * Backs the settings screen with two independent requests that share the same RxJava chain. Each
 * request runs on the io scheduler and its results are observed on the main thread. A progress
 * dialog is shown on subscribe and dismissed on completion or error, and a filter turns a
 * non-success code into an ApiException for onError. servicePhone forwards the first entry's
 * tw_name. versionUpdate compares the server's version number with the installed one and either
 * offers the update or reports that the app is current. Both subscriptions are handed to the
 * inherited addSubscription.
 */
package cn.obrodex.pigeon.function.user.setting.presenter;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.setting.bean.ServicePhoneBean;
import cn.obrodex.pigeon.function.user.setting.bean.VersionUpdateBean;
import cn.obrodex.pigeon.function.user.setting.contract.SystemSettingContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SystemSettingPresenter extends BasePresenterImpl implements SystemSettingContract.ISystemSettingPresenter{
    private SystemSettingContract.ISystemSettingView view;

    public SystemSettingPresenter(SystemSettingContract.ISystemSettingView view) {
        this.view = view;
    }

    @Override
    public void servicePhone() {
        Subscription subscription = Api.getInstance().servicePhone("05")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<ServicePhoneBean, Boolean>() {//请求错误直接抛出异常
                    @Override
                    public Boolean call(ServicePhoneBean baseBean) {
                        // The status code of this response is a String checked against "100", as
                        // in AgreementPresenter.
                        if (!"100".equals(baseBean.getCode())) {
                            throw new ApiException(baseBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ServicePhoneBean>() {
                    @Override
                    public void onCompleted() {
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.dismissProgressDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(ServicePhoneBean servicePhoneBean) {
                        // A null or empty list counts as success with nothing shown; only the
                        // first entry is used, so a list of two numbers yields just the first
                        // one's tw_name.
                        if(servicePhoneBean.getList() != null && servicePhoneBean.getList().size() > 0){
                            view.servicePhone(servicePhoneBean.getList().get(0).getTw_name());
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void versionUpdate() {
        Subscription subscription = Api.getInstance().versionUpdate("1")//版本更新
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<VersionUpdateBean, Boolean>() {//请求错误直接抛出异常
                    @Override
                    public Boolean call(VersionUpdateBean baseBean) {
                        // Compared as an int because VersionUpdateBean.code is an int, while the
                        // other two checks compare strings.
                        if (baseBean.getCode() != 100) {
                            throw new ApiException(baseBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<VersionUpdateBean>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext, so the dialog stays open until the update prompt or
                        // the toast has been issued.
                        view.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.dismissProgressDialog();
                        // A message containing 暂无数据 ("no data yet") is reported as already being
                        // on the latest version with toast type 1, instead of as an error with
                        // type 3.
                        if(ExceptionHelper.handleException(e).contains("暂无数据")){
                            view.showToast("当前已是在新版本", 1);
                        }else{
                            view.showToast(ExceptionHelper.handleException(e), 3);
                        }
                    }

                    @Override
                    public void onNext(VersionUpdateBean versionUpdateBean) {
                        String versionCode = versionUpdateBean.getInfo().getTv_version();
                        try {
                            // Parses tv_version as a whole number; for example, "12" against
                            // installed 11 offers the update, while "11" or lower shows the
                            // up-to-date toast.
                            int remodVersionCode = Integer.parseInt(versionCode);
                            // Casts view to Context to read the installed version code, so the
                            // view passed to the constructor must itself be a Context.
                            int currentVersionCode = Utils.getVersionCode((Context) view);
                            if(remodVersionCode > currentVersionCode){
                                view.versionUpdate(versionUpdateBean.getInfo().getTv_desp(), versionUpdateBean.getInfo().getTv_url(), "信鸽.apk");
                            }else {
                                view.showToast("当前已是在新版本", 1);
                            }
                        }catch(NumberFormatException e){
                            e.printStackTrace();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
