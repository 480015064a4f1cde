/*
 * Fetches the category list on each getData call and passes it to a view that shows first-level
 * categories. The request runs on an io thread and its results come back on the Android main
 * thread. A progress dialog is shown on subscribe and dismissed on completion or error, and any
 * reply whose code is not "100" is turned into an error.
 */
package cn.obrodex.pigeon.function.online.present;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.function.online.bean.AllClassFiCationBean;
import cn.obrodex.pigeon.function.online.contract.SearchGoodContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AllClassFiCationPresenter extends BasePresenterImpl implements SearchGoodContract.AllClassFiCationPresenter {
    private SearchGoodContract.AllClassFiCationView view;
    public AllClassFiCationPresenter(SearchGoodContract.AllClassFiCationView view){
        this.view=view;
    }
    @Override
    public void getData() {
        Subscription subscription = Api.getInstance().categorySanji()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(new Func1<AllClassFiCationBean, Boolean>() {
                @Override
                public Boolean call(AllClassFiCationBean allClassFiCationBean) {
                    // Throwing here rather than returning false makes RxJava end the stream
                    // through onError. For example, a reply with code "200" raises an ApiException
                    // with that reply's message, so onNext never runs and the view gets the mapped
                    // error instead.
                    if (!allClassFiCationBean.getCode().equals("100")) {
                        throw new ApiException(allClassFiCationBean.getMessage());
                    }
                    return true;
                }
            })
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    view.showProgressDialog("正在加载...");
                }
            })
            .subscribe(new Observer<AllClassFiCationBean>() {
                @Override
                public void onCompleted() {
                    // onCompleted follows onNext, so the dialog closes after the list has been
                    // shown.
                    view.dimissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    // Dismisses first so the dialog does not stay up behind the error.
                    view.dimissDialog();
                    view.Error(ExceptionHelper.handleException(e));
                }

                @Override
                public void onNext(AllClassFiCationBean allClassFiCationBean) {
                    view.showOneClassFication(allClassFiCationBean.getList());
                }
            });
        // Hands the subscription to the base presenter's addSubscription instead of keeping it in
        // a field here.
        addSubscription(subscription);

    }

}
