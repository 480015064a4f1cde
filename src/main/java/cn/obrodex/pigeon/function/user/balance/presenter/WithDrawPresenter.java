/*
 * Runs a two-step withdrawal. ifWithDraw reads card, amount and reason from the view and checks
 * them against the balance it is given; if all pass, it asks the view to show the pay dialog.
 * withDraw then posts the stored amount and reason together with the password. Only ifWithDraw
 * sets the amount and reason fields, so it must run before withDraw. The request runs on the io
 * scheduler and its result comes back on the main thread.
 */
package cn.obrodex.pigeon.function.user.balance.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.balance.contract.WithDrawContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WithDrawPresenter extends BasePresenterImpl implements WithDrawContract.WithDrawPresenter{

    private WithDrawContract.WithDrawView view;
    /**
     * Member id read once at construction, or -1 when none is stored.
     */
    private int tm_id;
    private String card;
    private String money;
    private String reason;

    public WithDrawPresenter(WithDrawContract.WithDrawView view) {
        this.view = view;
        start();
    }



    @Override
    public void start() {
        // Casts the view to Context, so the view must be an Android Context such as an Activity.
        tm_id = SharePreUtils.getInt((Context) view,"tm_id",-1);
    }

    @Override
    public void ifWithDraw(String account) {
        card = view.getCard();
        money = view.getMoney();
        reason = view.getReason();
        // Checks run in the order card, amount, reason, so only the first missing field is
        // reported.
        if (TextUtils.isEmpty(card)){
            view.Error("请选择银行卡");
        }else if (TextUtils.isEmpty(money)){
            view.Error("请输入金额");
        }else if (TextUtils.isEmpty(reason)){
            view.Error("提现说明不能为空");
        }else {
            double m = Double.parseDouble(money);
            double a = Double.parseDouble(account);
            // Example: amount "50" with balance "30" gives 50 > 30 and the balance error. An
            // amount of "0" or "0.00" parses to 0 and reaches the next branch.
            if (m>a){
                view.Error("余额不足");
            }else if (m == 0){
                view.Error("提现金额需大于0");
            }else {
                view.showPayDialog(money,reason);
            }
        }
    }

    @Override
    public void withDraw(String password, int tbId, int type) {
        Subscription subscribe = Api.getInstance().takeMoneyAdd(tm_id, money, password, tbId, reason, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在提现...");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // Any code other than "100" becomes an ApiException, which skips onNext
                        // and goes to onError.
                        if (!baseJsonBean.getCode().equals("100")){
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
                        view.dimissDialog();
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+e.getMessage());
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.withDrawSuccess("提现成功");
                    }
                });
        // Registered with the base presenter so this request is held with the presenter's other
        // subscriptions.
        addSubscription(subscribe);
    }
}
