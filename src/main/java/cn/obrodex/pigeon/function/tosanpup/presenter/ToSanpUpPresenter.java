/*
 * Loads the banner and winner data for this feature's main screen when start is called, and hands
 * it to the view in two forms: a list of image URLs for the banner and one text line per winner.
 */
package cn.obrodex.pigeon.function.tosanpup.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.msg.MsgModel;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpAdverBean;
import cn.obrodex.pigeon.function.tosanpup.contract.ToSanpUpContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ToSanpUpPresenter extends BasePresenterImpl implements ToSanpUpContract.IToSanpUpPresenter {


    private ToSanpUpContract.IToSanpUpView view;

    public ToSanpUpPresenter(ToSanpUpContract.IToSanpUpView view) {
        this.view = view;

        // Starts a message-count request through MsgModel as soon as the presenter is built; its
        // result is not used in this class.
        new MsgModel().getMsgCount();
    }

    @Override
    public void start() {
        // No progress dialog is shown for this request, and errors reach the view only through
        // Error.
        Subscription subscribe = Api.getInstance().toSanpUpAdver(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ToSanpUpAdverBean, Boolean>() {
                    @Override
                    public Boolean call(ToSanpUpAdverBean bean) {
                        // A code other than 100 throws, so the view receives no banner or winner
                        // calls.
                        if (bean.getCode() != 100) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ToSanpUpAdverBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ToSanpUpAdverBean toSanpUpAdverBean) {
                        List<String> list = new ArrayList<>();
                        // Each banner's image path gets a fixed host prefix, giving URLs in the
                        // same order as getBanList; the whole bean is passed along too.
                        for (int i = 0; i < toSanpUpAdverBean.getBanList().size(); i++) {
                            list.add("http://images.example/" + toSanpUpAdverBean.getBanList().get(i).getTac_phone_image());
                        }
                        view.initBanner(list, toSanpUpAdverBean);

                        // One initWinning call per draw entry, each a single line built from the
                        // member name and product name; an empty draw list makes no calls.
                        for (int i = 0; i < toSanpUpAdverBean.getDrawList().size(); i++) {
                            view.initWinning("恭喜用户" + toSanpUpAdverBean.getDrawList().get(i).getTm_name() + "　获得" + toSanpUpAdverBean.getDrawList().get(i).getTpoi_name());
                        }
                    }
                });
        addSubscription(subscribe);
    }
}
