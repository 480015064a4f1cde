/*
 * Runs the checkout screen for several order kinds, chosen by the integer type the view reports
 * (113, 116, 117 or 122). selectLayout copies that type into a field and arranges the layout, and
 * for 113 and 117 it loads the user's address list. For 117, a confirmed address is sent to the
 * server by setAuctionAdress, whose success triggers getFreight; that stores the fee and reruns
 * deduction. deduction and deductionBig recompute the amounts shown, and confirm sends the order
 * request that matches the type. The fields type, isHavaAdress, ifSend and freight carry state
 * between these steps, so selectLayout or setAdress must run before confirm and deductionBig,
 * which switch on the stored type.
 */
package cn.obrodex.pigeon.function.pay.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.auction.bean.FreightBean;
import cn.obrodex.pigeon.function.gambling.bean.CommitOrderBean;
import cn.obrodex.pigeon.function.pay.bean.LocalDirectBean;
import cn.obrodex.pigeon.function.pay.contract.PayContract;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpOrderAddBean;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DirectPayPresenter extends BasePresenterImpl implements PayContract.GamBingPayPresenter {


    /**
     * The screen this presenter reads input from and reports to; the constructor also uses it as a
     * Context.
     */
    private PayContract.GamBingPayView view;

    /**
     * User id read from shared preferences, -1 when absent; it is sent with the order, address and
     * address-list requests.
     */
    private int tm_id;

    //从界面过来的操作标识
    private int type;
    /**
     * Balance read from shared preferences under tm_bticket_balance, "0" when absent; deductionBig
     * never suggests more than this amount.
     */
    private String big;

    /**
     * Set to true when the last getFreight reply had a code other than 100, which makes confirm
     * refuse type 117; a reply of 100 sets it back to false.
     */
    private boolean ifSend;

    //拍卖配送费默认0.00元
    private String freight =  "0.00";

    //标记用户是否添加过收货地址
    private boolean isHavaAdress;

    /**
     * The view must be a Context, or the casts below throw ClassCastException. Both preference
     * values are read only once here and then kept in fields.
     */
    public DirectPayPresenter(PayContract.GamBingPayView view) {
        this.view = view;
        tm_id = SharePreUtils.getInt((Context) view, "tm_id", -1);
        big = SharePreUtils.getString((Context) view, "tm_bticket_balance", "0");
    }


    /**
     * Recomputes the deducted and payable amounts from the view's current fields, switching on
     * view.getType() rather than the stored type. For type 122 the base is the typed input. For
     * any other type the base is consume money plus freight: consume 100.00 and freight 12.50 give
     * 112.5, and a deduction of 20 leaves 92.5 for Utils.formatMoney. A deduction above the base
     * shows an error and clears the deduction field. Every string must parse as a number, since
     * Double.valueOf throws NumberFormatException otherwise.
     */
    @Override
    public void deduction() {
        String s = view.getDeduction();  // 抵扣金额
        String consumeMoney = view.getConsumeMoney();
        if (TextUtils.isEmpty(view.getConsumeMoney())) {
            // An empty consume amount counts as zero, so the freight alone forms the total.
            consumeMoney = "0.00";
        }
        // freight stays 0.00 until getFreight stores a fee, so for types without delivery this sum
        // equals the consume money.
        consumeMoney =  String.valueOf(Double.valueOf(consumeMoney) + Double.valueOf(freight));
        String inputMoney = view.getInputMoney();
        switch (view.getType()) {
            case 122: // 本地直付
                // With no input there is nothing to deduct from, so both shown amounts reset to
                // zero and an error is shown.
                if (TextUtils.isEmpty(inputMoney)) {
                    view.setSupportMoneyText("0.00");
                    view.setShouldpayText("0.00");
                    view.Error("请输入您的消费金额");
                } else {
                    if (!TextUtils.isEmpty(s)) {
                        view.setSupportMoneyText(s);
                        Double s1 = Double.valueOf(s);
                        Double s2 = Double.valueOf(inputMoney);
                        // For example, input 50 with deduction 60 is rejected here, while
                        // deduction 20 leaves 30 to pay.
                        if (s1 > s2) {
                            view.Error("抵扣金额不能超过订单总金额");
                            view.setEdittextDeduction("");
                        } else {
                            view.setShouldpayText(Utils.formatMoney(s2-s1));
                        }
                    } else {
                        view.setSupportMoneyText("0.00");
                        view.setShouldpayText(inputMoney);
                    }
                }
                break;
            default:
                if (!TextUtils.isEmpty(s)) {
                    Double s1 = Double.valueOf(s);
                    Double s2 = Double.valueOf(consumeMoney);
                    view.setSupportMoneyText(s);
                    if (s1 > s2) {
                        view.Error("抵扣金额不能超过订单总金额");
                        view.setEdittextDeduction("");
                    } else {
                        view.setShouldpayText(Utils.formatMoney(s2 - s1));
                    }
                } else {
                    view.setSupportMoneyText("0.00");
                    view.setShouldpayText(Utils.formatMoney(Double.valueOf(consumeMoney)));
                }
                break;
        }


    }
    /**
     * Shows the smaller of the balance and the amount as the suggested deduction: balance 30 and
     * amount 20 give 20, and balance 10 and amount 20 give 10. On a tie the balance string is
     * shown.
     */
    private void decotionMoney(String big, String  inputMoney) {

        if (Double.valueOf(big) > Double.valueOf(inputMoney)) {
            view.setDecotionMoney(inputMoney);
        } else {
            view.setDecotionMoney(big);
        }
    }

    /**
     * Sends the order for the stored type; any type other than 113, 116, 117 or 122 does nothing.
     * Network branches show a progress dialog while they run. A reply whose code is not 100 is
     * turned into an ApiException inside filter, and RxJava routes that exception to the
     * observer's onError.
     */
    @Override
    public void confirm() {

        String inputMoney = view.getInputMoney();
        String s = view.getDeduction();
        if (TextUtils.isEmpty(s)) {
            // An empty deduction becomes 0; only the type 116 branch reads this value.
            s = "0";
        }
        Subscription subscribe = null;
        switch (type){
            case 113: // 抢购下单
                // isHavaAdress is set only by setAdress, getAdress or getFreight, so the order
                // cannot be placed until an address has been confirmed.
                if (!isHavaAdress) {
                    view.Error("请先选择收货地址!");
                    return;
                }
                String deduction;
                if (TextUtils.isEmpty(view.getDeduction())) {
                    deduction = "0";
                } else {
                    deduction = view.getDeduction();
                }
                subscribe = Api.getInstance().toSanpUpOrderAdd(tm_id, view.getTpoiId(), view.getBuyCount(),
                        view.getConsumeMoney(), deduction ,String.valueOf(view.getAddressId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                view.showProgressDialog("正在加载...");
                            }
                        })
                        .filter(new Func1<ToSanpUpOrderAddBean, Boolean>() {
                            @Override
                            public Boolean call(ToSanpUpOrderAddBean addBean) {
                                if (addBean.getCode() != 100) {
                                    throw new ApiException(addBean.getMassage());
                                }
                                return true;
                            }
                        })
                        .subscribe(new Observer<ToSanpUpOrderAddBean>() {
                            @Override
                            public void onCompleted() {
                                view.dimissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e("TAG",getClass().getName()+"错误原因："+e.getMessage());
                                view.dimissDialog();
                                view.showInfo(ExceptionHelper.handleException(e),3);
                            }

                            @Override
                            public void onNext(ToSanpUpOrderAddBean addBean) {
                                view.showInfo(addBean.getMassage(),1);
                                // Passes the new order id to the view, together with the type, so
                                // the view can move on to payment.
                                view.tenToPay(type,addBean.getOrder().getTpooId());
                            }
                        });
                addSubscription(subscribe);
                break;
            case 122: // 本地直付
                // The consume amount is required here, while the deduction is passed exactly as
                // the view returns it.
                if (TextUtils.isEmpty(inputMoney)) {
                    view.Error("请输入您的消费金额");
                    return;
                }
                LogUtil.e("TAG",view.getShopId() + "--商店id");
                subscribe = Api.getInstance().orderDirectAdd(tm_id, view.getInputMoney(), view
                        .getDeduction(), view.getShopId(), view.getDesp())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new Func1<LocalDirectBean, Boolean>() {
                            @Override
                            public Boolean call(LocalDirectBean localDirectBean) {
                                if (localDirectBean.getCode() != 100) {
                                    throw new ApiException(localDirectBean.getMessage());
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
                        .subscribe(new Observer<LocalDirectBean>() {
                            @Override
                            public void onCompleted() {
                                view.dimissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                String s1 = ExceptionHelper.handleException(e);
                                view.Error(s1);
                                view.dimissDialog();
                            }

                            @Override
                            public void onNext(LocalDirectBean localDirectBean) {
                                view.setOrderId(String.valueOf(localDirectBean.getTod().getToId()));
                                view.success(type);
                            }
                        });
                break;
            case 116: // 游戏下单
                // Copied into a final local so that the nested observer can capture it.
                final String finalS = s;
                // Uses two chained requests. The game order is saved first, and the order id it
                // returns is then used to apply the deduction. The progress dialog stays open
                // until the second request ends, because this first observer's onCompleted does
                // nothing; only its onError closes the dialog.
                subscribe = Api.getInstance().savegameOrder(view.getGameId(), tm_id, view.getNumber(), view
                        .getCount())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                view.showProgressDialog("正在加载...");
                            }
                        })
                        .filter(new Func1<CommitOrderBean, Boolean>() {
                            @Override
                            public Boolean call(CommitOrderBean commitOrderBean) {
                                if (!commitOrderBean.getCode().equals("100")) {
                                    throw new ApiException(commitOrderBean.getMessage());
                                }
                                return true;
                            }
                        })
                        .subscribe(new Observer<CommitOrderBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                                view.Error(ExceptionHelper.handleException(e));
                                view.dimissDialog();
                            }

                            @Override
                            public void onNext(final CommitOrderBean commitOrderBean) {
                                view.setOrderId(commitOrderBean.getOrderId());
                                // The inner request is registered on its own through
                                // addSubscription.
                                addSubscription(Api.getInstance().distributionOfPigeonFood(commitOrderBean.getOrderId(), finalS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .filter(new Func1<BaseJsonBean, Boolean>() {
                                            @Override
                                            public Boolean call(BaseJsonBean o) {
                                                if (!o.getCode().equals("100")) {
                                                    throw new ApiException(o.getMessage());
                                                }
                                                return true;
                                            }
                                        })
                                        .doOnSubscribe(new Action0() {
                                            @Override
                                            public void call() {

                                            }
                                        })
                                        .subscribe(new Observer<BaseJsonBean>() {
                                            @Override
                                            public void onCompleted() {
                                                view.dimissDialog();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                String s1 = ExceptionHelper.handleException(e);
                                                view.Error(s1);
                                                view.dimissDialog();
                                            }

                                            @Override
                                            public void onNext(BaseJsonBean o) {
                                                view.success(type);

                                            }
                                        }));
                            }
                        });
                addSubscription(subscribe);
                break;
            case 117: // 拍卖
                // Type 117 sends no request here. It needs a confirmed address and a city whose
                // last freight lookup returned code 100, which ifSend records.
                if (!isHavaAdress) {
                    view.Error("请先选择收货地址!");
                    return;
                }
                if (ifSend) {
                    view.Error("您选择的城市暂不支持配送");
                    return;
                }
                view.getAddressId();
                view.success(type);
                break;
        }


        if (subscribe != null) {
            addSubscription(subscribe);
        }
    }


    /**
     * Copies the view's type into the field that confirm and deductionBig switch on, then shapes
     * the layout. Types 113 and 117 also load the default address in the background, and type 117
     * additionally hides the deduction area and shows the freight.
     */
    @Override
    public void selectLayout() {

        type = view.getType();
        switch (type) {
            case 122:
                view.showLocalPayDirect();
                break;
            case 113:
                getAdress();
                view.showAdress();
                break;
            case 117:
                getAdress();
                view.dismissDeduction();
                view.showAdress();
                view.showFreight();
                break;
            default:
                break;
        }
    }

    /**
     * 当用户确认收货地址之后
     */
    @Override
    public void setAdress() {

         // Refreshes the stored type. For 113 the address counts as confirmed at once. For 117 it
         // is first saved on the server, and isHavaAdress becomes true only after the freight
         // request completes.
         type = view.getType();
        switch (type) {

            case 113:
                isHavaAdress = true;
                view.addAdressSuccess();
                break;
            case 117:
                setAuctionAdress() ;
                break;
        }
    }

    /**
     * Saves the address chosen in the view for the auction, then fetches the freight for it. On
     * failure the error is shown, and isHavaAdress and ifSend keep their old values.
     */
    public void setAuctionAdress() {
        Subscription auctionSubscribe= Api.getInstance()
                .auctionEditAdress(tm_id, view.getTapiId(), view.getPrId(), view.getCityId(), view
                        .getCountryId(),view.getAdress())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG",e.getMessage()+ "directbuy");
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // Freight is looked up only after the server has stored the address.
                        getFreight();
                    }
                });
        if (auctionSubscribe != null) {
            addSubscription(auctionSubscribe);
        }
    }
    //抵扣大乐券
    @Override
    public void deductionBig() {
        // Picks the base amount by the stored type (input money for 122, consume money otherwise),
        // then suggests the smaller of that amount and the balance through decotionMoney.
        String s;
        switch (type) {
            case 122:
                if (TextUtils.isEmpty(view.getInputMoney())) {
                    view.Error("请输入您的消费金额");
                    return;
                } else {
                    s = view.getInputMoney();
                }
                break;
            default:
                s = view.getConsumeMoney();
                break;
        }
        decotionMoney(big, s);
    }

    /**
     * Looks up the delivery fee for the chosen city. This chain has no filter, so the reply code
     * is checked in onNext. Code 100 stores the fee and clears ifSend. Any other code shows 0.00
     * and sets ifSend, so confirm blocks type 117. Errors are ignored and leave every field as it
     * was.
     */
    public void getFreight() {
        Subscription subscribe = Api.getInstance().getFreight(view.getTapiId(), view.getPrId(), view.getCityId(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FreightBean>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext whatever the reply code, so the address counts as set
                        // even when delivery is refused; in that case ifSend does the blocking.
                        isHavaAdress = true;
                        view.addAdressSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FreightBean freightBean) {
                        if (freightBean.getCode().equals("100")) {
                            ifSend = false;
                            // The fee is stored before deduction() runs, so the recomputed total
                            // includes it.
                            freight = freightBean.getFee();
                            deduction();
                            view.setFreight(freightBean.getFee());
                        } else {
                            ifSend = true;
                            view.setFreight("0.00");
                            view.Error(freightBean.getMessage());
                        }
                    }
                });
        if (subscribe != null) {

            addSubscription(subscribe);
        }
    }



    /**
     * Loads the user's addresses and uses only the first entry, and only when its ta_default is 1.
     * Otherwise nothing is set, and isHavaAdress stays false until setAdress runs.
     */
    public void getAdress() {
        Subscription subscribe = Api.getInstance().AdressList(tm_id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ReceiveAddressBean, Boolean>() {
                    @Override
                    public Boolean call(ReceiveAddressBean receiveAddressBean) {
                        if (!receiveAddressBean.getCode().equals("100")) {
                            throw new ApiException(receiveAddressBean.getMessage());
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
                        view.dimissDialog();
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ReceiveAddressBean receiveAddressBean) {
                        if (receiveAddressBean.getCode().equals("100")) {
                            ReceiveAddressBean.ListBean data = receiveAddressBean.getList().get(0);
                            if(data == null){
                                return;
                            }
                            if (data.getTa_default() == 1) {

                                //当默认是1的时候设置地址
                                view.setAdress(data);
                                // An auction address must also be saved on the server and priced,
                                // so for type 117 the flag is set later by getFreight.
                                if (view.getType() == 117) {
                                    setAuctionAdress();
                                } else {

                                    isHavaAdress = true;
                                    view.addAdressSuccess();
                                }
                            }
                        }
                    }
                });
        addSubscription(subscribe);
    }
}
