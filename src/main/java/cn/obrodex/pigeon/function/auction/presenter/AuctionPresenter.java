/*
 * Fetches the auction banner advertisements and gives the view their image URLs together with the
 * raw response. The constructor also fires a message-count request through MsgModel. start runs
 * the banner request on an IO thread and delivers on the main thread. A response code other than
 * "100" is turned into an error that is shown through view.Error and logged.
 */
package cn.obrodex.pigeon.function.auction.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.msg.MsgModel;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.auction.bean.AdverBean;
import cn.obrodex.pigeon.function.auction.contract.AuctionContract;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AuctionPresenter extends BasePresenterImpl implements AuctionContract.Present {
    private AuctionContract.View view;

    public AuctionPresenter(AuctionContract.View view) {
        this.view = view;
        // The MsgModel instance is not kept; only its getMsgCount call runs, once for each
        // presenter that is constructed.
        new MsgModel().getMsgCount();
    }



    @Override
    public void start() {
        // Nothing is fetched until start is called; the resulting subscription is passed to the
        // base class with addSubscription.
        Subscription subscribe = Api.getInstance().auctionAdver(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .filter(new Func1<AdverBean, Boolean>() {
                    @Override
                    public Boolean call(AdverBean adverBean) {
                        // Throwing here sends non-"100" responses to onError, so initBanner is
                        // called only for successful responses.
                        if (!adverBean.getCode().equals("100")) {
                            throw new ApiException("暂无数据");
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<AdverBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is converted by ExceptionHelper twice, once for the view
                        // message and once for the log line.
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(AdverBean adverBean) {
                        // Builds one URL per banner entry by prefixing a fixed path to its phone
                        // image name, in list order. Index i in images therefore matches
                        // getBanList().get(i) in the bean passed alongside it.
                        ArrayList<String> images = new ArrayList<>();
                        for (int i = 0; i <adverBean.getBanList().size(); i++) {
                            images.add("http://images.example/"+adverBean.getBanList().get(i).getTac_phone_image());
                        }
                        view.initBanner(images,adverBean);

                    }
                });
        addSubscription(subscribe);

    }
}
