/*
 * Fetches the sign-in history and submits a sign-in for the member id the view supplies, passing
 * results back to the view. Each request shows the waiting dialog, runs on an io thread, returns
 * to the main thread and is registered with addSubscription. A reply whose code is not accepted is
 * turned into an ApiException inside filter, so it reaches onError, which dismisses the dialog and
 * shows the error toast; accepted replies reach onNext. After a successful sign-in, the view's
 * refresh leads back to signHistory.
 */
package cn.obrodex.pigeon.function.user.sign.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.sign.bean.SignBean;
import cn.obrodex.pigeon.function.user.sign.bean.SignHistoryBean;
import cn.obrodex.pigeon.function.user.sign.contract.SignContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SignPresenter extends BasePresenterImpl implements SignContract.ISignPresenter {

    private SignContract.ISignView view;
    private Api model;

    public SignPresenter(SignContract.ISignView view) {
        this.view = view;
        model = Api.getInstance();
    }

    @Override
    public void signHistory() {
        view.showWatingDialog();
        Subscription subscription = model.signHistory(view.getTmId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<SignHistoryBean, Boolean>() {
                    @Override
                    public Boolean call(SignHistoryBean signBean) {
                        // Throwing here ends the stream: RxJava delivers the ApiException to
                        // onError, so onNext never sees a rejected reply.
                        if (signBean.getCode() == 100 || signBean.getCode() == 101) {
                            return true;
                        } else {
                            throw new ApiException(signBean.getMassage());
                        }
                    }
                })
                .subscribe(new Observer<SignHistoryBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        // The dialog is dismissed here as well as in onNext because onCompleted
                        // does nothing.
                        view.dismissWatingDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(SignHistoryBean signBean) {
                        view.dismissWatingDialog();
                        view.setMaxDay(signBean.getMaxDay() + "");
                        // Adds the two amounts as doubles before converting, e.g. 1.0 and 2.0 give
                        // "3.0".
                        view.setTicketNumber((signBean.getBigTicket() + signBean.getSmallTicket()) + "");

                        // With no records, setSignHistory is not called and earlier marks stay as
                        // they were.
                        if (signBean.getAllSign() != null && signBean.getAllSign().size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < signBean.getAllSign().size(); i++) {
                                String first = Utils.yyyyMMdd(signBean.getAllSign().get(i).getTsiAddtime());
                                // Indexes 1 and 2 below need Utils.yyyyMMdd to return at least
                                // three dash-separated parts.
                                String[] split = first.split("-");
                                // Drop leading zeros of month and day for the date picker's format
                                if (split[1].startsWith("0")){
                                    // replace removes every zero but only runs when the part
                                    // starts with one: "03" becomes "3", while "10" is left alone
                                    // since it starts with 1.
                                    split[1] = split[1].replace("0","");
                                }
                                if (split[2].startsWith("0")){
                                    split[2] = split[2].replace("0","");
                                }
                                // Rebuilds the date from the unpadded parts, e.g. month "03" and
                                // day "07" give year-3-7.
                                list.add(split[0] +"-"+ split[1] +"-"+ split[2]);
                            }
                            // The list is handed over only after every record is converted.
                            view.setSignHistory(list);
                        }

                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void memberSign() {
        view.showWatingDialog();
        Subscription subscription = model.memberSign(view.getTmId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<SignBean, Boolean>() {
                    @Override
                    public Boolean call(SignBean s) {
                        // Only code 100 counts as success here, unlike the history request, which
                        // also accepts 101.
                        if (s.getCode() == 100) {
                            return true;
                        } else {
                            throw new ApiException(s.getMassage());
                        }
                    }
                })
                .subscribe(new Observer<SignBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.dismissWatingDialog();
                        view.showToast(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(SignBean signBean) {
                        view.dismissWatingDialog();
                        // The server message is shown with toast type 1; refresh then stores the
                        // sign flag and reloads the history.
                        view.showToast(signBean.getMassage(), 1);
                        view.refresh();
                    }
                });
        addSubscription(subscription);
    }
}
