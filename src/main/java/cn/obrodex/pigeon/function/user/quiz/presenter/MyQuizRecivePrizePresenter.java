/*
 * Lets the user claim a won prize in one of three ways: receive the goods at an address, exchange
 * it for cash, or exchange it for points. The constructor reads the member id from shared
 * preferences and at once requests the user's address list to preset a default address. The view's
 * type label, one of three fixed strings, picks both the layout in setLayout() and the request in
 * recevierPrize(). Each claim request checks the server code in a filter, turns failures into
 * view.Error() messages and is registered through addSubscription().
 */
package cn.obrodex.pigeon.function.user.quiz.presenter;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;
import cn.obrodex.pigeon.function.user.quiz.contract.MyQuizContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyQuizRecivePrizePresenter extends BasePresenterImpl implements MyQuizContract.MyQuizRecivePrizePresenter {
    private MyQuizContract.MyQuizRecivePrizeView view;
    /**
     * Member id kept as a string, "-1" when none is stored. getAdress() parses it back to an int,
     * while the cash and points requests send the string as it is.
     */
    private String tm_id;

    public MyQuizRecivePrizePresenter(MyQuizContract.MyQuizRecivePrizeView view) {
        this.view = view;
        // The view is cast to a Context here, so the view must be one before getAdress() is
        // called.
        tm_id = String.valueOf(SharePreUtils.getInt((Context) view, "tm_id", -1));
        //获取默认地址
        getAdress();

    }

    //获取默认地址
    public void getAdress() {
        // Requests this member's address list. The only use of the response is to preset a default
        // address in the view.
        Subscription subscribe = Api.getInstance().AdressList(Integer.parseInt(tm_id), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ReceiveAddressBean, Boolean>() {
                    @Override
                    public Boolean call(ReceiveAddressBean bean) {
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ReceiveAddressBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ReceiveAddressBean receiveAddressBean) {
                        if (receiveAddressBean.getCode().equals("100")) {
                            // Only the first address in the list is examined. It is passed to
                            // setDefultAdress() only when it is non-null and its ta_default flag
                            // is 1; otherwise the view is not told about any address.
                            ReceiveAddressBean.ListBean adress = receiveAddressBean.getList().get(0);
                            if (adress != null && adress.getTa_default() == 1) {
                                view.setDefultAdress(adress);
                            }
                        }
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void setLayout() {
        String type = view.getType();
        // The label must match one of the three strings exactly: receive prize, exchange for cash,
        // or exchange for points. Any other label matches no case and changes nothing.
        switch (type) {
            case "领取奖品":
                view.showReceivePrize();
                break;
            case "兑换现金":
                view.showExchangeMoney();
                break;
            case "兑换积分":
                view.showExchangeIntegral();
                break;
        }
    }

    @Override
    public void recevierPrize() {
        String type = view.getType();
        // Uses the same three labels as setLayout(). An unmatched label sends no request.
        switch (type) {
            case "领取奖品":
                //获取地址信息
                int taId = view.getTaId();
                // A taId of 0 means no address has been chosen. The claim stops with an error
                // message before any request is sent.
                if (taId == 0) {
                    view.Error("请选择收货地址");
                    return;
                }
                LogUtil.e("TAG", view.getTgoId() + "---");
                // Sends the order id, the chosen address id and the view's description text. Only
                // this branch shows a progress dialog while waiting.
                addSubscription(Api.getInstance().gameInfoReceivePrize(view.getTgoId(), taId, view.getDesp())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new Func1<BaseJsonBean, Boolean>() {
                            @Override
                            public Boolean call(BaseJsonBean bean) {
                                if (!bean.getCode().equals("100")) {
                                    throw new ApiException(bean.getMessage());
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
                        .subscribe(new Observer<BaseJsonBean>() {
                            @Override
                            public void onCompleted() {
                                view.dimissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.dimissDialog();
                                view.Error(ExceptionHelper.handleException(e));
                            }

                            @Override
                            public void onNext(BaseJsonBean bean) {
                                // Reached only when the filter has let a code-100 response
                                // through; any other code goes to onError instead.
                                view.success("领取奖品成功");
                            }
                        }));
                break;
            case "兑换现金":
                // The cash branch sends the order id, the view's tgd id and the member id. It
                // shows no progress dialog, but completion and error still call dimissDialog().
                addSubscription(Api.getInstance().gameInfoToMoney(view.getTgoId(), view.getTgdId(), tm_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new Func1<BaseJsonBean, Boolean>() {
                            @Override
                            public Boolean call(BaseJsonBean bean) {
                                if (!bean.getCode().equals("100")) {
                                    throw new ApiException(bean.getMessage());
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
                                view.Error(ExceptionHelper.handleException(e));
                            }

                            @Override
                            public void onNext(BaseJsonBean bean) {
                                view.success("兑换现金");
                            }
                        }));
                break;
            case "兑换积分":
                // Follows the same flow as the cash branch but calls the points exchange endpoint
                // and ends with the points success message.
                addSubscription(Api.getInstance().gameInfoToRedeem(view.getTgoId(), view.getTgdId(), tm_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new Func1<BaseJsonBean, Boolean>() {
                            @Override
                            public Boolean call(BaseJsonBean bean) {
                                if (!bean.getCode().equals("100")) {
                                    throw new ApiException(bean.getMessage());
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
                                view.Error(ExceptionHelper.handleException(e));
                            }

                            @Override
                            public void onNext(BaseJsonBean bean) {
                                view.success("兑换积分成功");
                            }

                        }));
                break;
        }
    }
}
