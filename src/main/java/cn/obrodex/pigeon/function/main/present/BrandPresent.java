/*
 * Loads the brand list for one of two categories, inland (type 1) or overseas (type 2), and hands
 * it to the view. The two category methods record the chosen type so geBrand can repeat the last
 * request, and start begins with the inland list. Each request runs on an IO thread and delivers
 * on the main thread. Any response code other than "100" is turned into an error, and every
 * request is registered through addSubscription.
 */
package cn.obrodex.pigeon.function.main.present;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.main.bean.BrandListBean;
import cn.obrodex.pigeon.function.main.contract.BrandContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description ：  品牌 present
 */
public class BrandPresent extends BasePresenterImpl implements BrandContract.Present {

    private BrandContract.View view;
    /**
     * Last requested category, sent as a string. It starts at 1, so calling geBrand before any
     * category is chosen asks for the inland list.
     */
    private int type = 1;

    public BrandPresent(BrandContract.View view) {
        this.view = view;
    }

    @Override
    public void getOverSeaBrand() {
        type = 2;
        getBrand(type + "");
    }

    @Override
    public void getInlandBrand() {
        type = 1;
        getBrand(type + "");
    }

    @Override
    public void geBrand() {
        // Re-requests the remembered category; for example, after getOverSeaBrand this sends "2"
        // again.
        getBrand(type + "");
    }


    public void getBrand(String type) {
        Subscription subscribe = Api.getInstance()
                .MainBrand(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BrandListBean, Boolean>() {
                    @Override
                    public Boolean call(BrandListBean bean) {
                        // Throwing here makes the filter route the response to onError instead of
                        // onNext, so onNext only ever sees responses with code "100".
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BrandListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh indicator is closed on failure as well as on success, so it
                        // never stays spinning.
                        view.finishRefresh();
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BrandListBean list) {
                        view.finishRefresh();
                        // Clearing before showBrand makes each response replace the shown list
                        // rather than append to it.
                        view.ClearData();
                        view.showBrand(list.getList());
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void start() {
        getInlandBrand();
    }


}
