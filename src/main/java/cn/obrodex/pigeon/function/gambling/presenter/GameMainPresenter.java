/*
 * Loads the quiz section's banner ads and recent winner notices when start runs and passes them to
 * the view. One request is made on an IO thread and handled on the main thread. A response code
 * other than "100" is turned into an ApiException in the filter and reaches onError, which logs it
 * and passes the handled message to view.Error.
 */
package cn.obrodex.pigeon.function.gambling.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.gambling.bean.GameAdverBean;
import cn.obrodex.pigeon.function.gambling.contract.GameMainContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GameMainPresenter extends BasePresenterImpl implements GameMainContract.AdverPresenter {


    private GameMainContract.AdverView view;

    public GameMainPresenter(GameMainContract.AdverView view) {
        this.view = view;
    }


    @Override
    public void start() {
        super.start();

        Subscription subscription = Api.getInstance().gameInfoAdver()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<GameAdverBean, Boolean>() {
                    @Override
                    public Boolean call(GameAdverBean gameAdverBean) {


                        if (!gameAdverBean.getCode().equals("100")) {
                            throw new ApiException(gameAdverBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<GameAdverBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", e.getMessage() + "-" + this.getClass().getName());
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(GameAdverBean gameAdverBean) {
                        List<String> adverUrl = new ArrayList<>();
                        // Each banner's phone image path is joined to a fixed image host prefix,
                        // keeping the banner order, so the URL at index i matches entry i of the
                        // bean's banner list passed along with it.
                        for (int i = 0; i < gameAdverBean.getBanList().size(); i++) {
                            adverUrl.add("http://img-bucket.example/" + gameAdverBean.getBanList().get(i).getTac_phone_image());
                        }
                        view.initBanner(adverUrl, gameAdverBean);  //广告和详情
                        // initWinning is called once per order entry, each time with one message
                        // naming the member and the prize level; an empty order list sends none.
                        for (int i = 0; i < gameAdverBean.getOrderList().size(); i++) {
                            view.initWinning("恭喜用户"+ gameAdverBean.getOrderList().get(i).getTm_name() + "　获得" + gameAdverBean.getOrderList().get(i).getTgod_level_name());
                        }
                        //滚动通知
                    }
                });
        addSubscription(subscription);

    }
}
