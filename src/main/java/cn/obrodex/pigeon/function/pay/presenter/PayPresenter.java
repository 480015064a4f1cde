/*
 * Drives a payment screen: it reads order details and the chosen payment method from the view,
 * calls the backend through Api, and reports progress, success or errors back to the view.
 * selectPayWay only picks one channel from the view's flags and hands that choice back to the
 * view. The requests themselves go through payDeposit for balance payment (or a recharge request
 * for type 130) and pay for the wechat, alipay and lianlian channels. Both switch on the view's
 * type code, run the request on the io scheduler with results delivered on the main thread, and
 * pass responses to the subscribers built by observer() and observerPay(). The member id tm_id is
 * loaded once in start(), and the view is cast to Context, and to Activity on the alipay path.
 */
package cn.obrodex.pigeon.function.pay.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.pay.alipay.AliPayUtils;
import cn.obrodex.pigeon.function.pay.bean.AliPayBean;
import cn.obrodex.pigeon.function.pay.bean.LianlianBean;
import cn.obrodex.pigeon.function.pay.bean.PayOrderBean;
import cn.obrodex.pigeon.function.pay.bean.RechargeAddBean;
import cn.obrodex.pigeon.function.pay.bean.WxRechargeBean;
import cn.obrodex.pigeon.function.pay.contract.PayContract;
import cn.obrodex.pigeon.function.pay.contract.PayResultConstant;
import cn.obrodex.pigeon.function.pay.utils.BaseHelper;
import cn.obrodex.pigeon.wxapi.WxPayUtils;

import com.google.gson.Gson;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayPresenter extends BasePresenterImpl implements PayContract.AuctionPayPresenter{

    private PayContract.AuctionPayView view;
    /**
     * Order-record request built by pay() for the current type code; it emits the raw JSON string
     * that observerPay parses per channel.
     */
    private Observable<String> observablePay;
    /**
     * Created on the first successful alipay response and reused for later payments made through
     * this presenter.
     */
    private AliPayUtils aliPayUtils;
    private WxPayUtils wxPayUtils;
    /**
     * Balance request chosen in payDeposit; it is not assigned for type 130 or for type codes
     * outside the switch.
     */
    private Observable<BaseJsonBean> observableBalancePay;
    /**
     * Member id read in start(); -1 when none is stored, and 0 if start() was never run.
     */
    private int tm_id;

    /**
     * Loads tm_id at once, so the view must already be a Context when it is passed in.
     */
    public PayPresenter(PayContract.AuctionPayView view) {
        this.view = view;
        start();
    }

    /**
     * Leaves view unset and does not call start(), so tm_id stays 0; every payment method here
     * reads from view.
     */
    public PayPresenter() {
    }

    @Override
    public void start() {
        // The cast means the view has to be an Android Context, such as an Activity; -1 is
        // returned when no id was saved.
        tm_id=SharePreUtils.getInt((Context) view,"tm_id",-1);
    }

    /**
     * Balance payment: collects the order id, password and order type from the view, picks the
     * endpoint by type code and subscribes observer() to the result. Type 130 instead sends a
     * recharge request and reports the returned id through rechargeAddSuccess.
     */
    @Override
    public void payDeposit() {
        int payWay=view.getType();
        String orderId=view.getOrderId();
        String password=view.getPassword();
        String orderType= view.getOrderType();
        LogUtil.e("TAG",orderId+"-"+orderType);
        // the view's type code selects the balance-payment endpoint
        switch (payWay){
            case 113:
                // Integer.valueOf throws NumberFormatException on a non-numeric order id, before
                // the request is created.
                observableBalancePay=Api.getInstance().toSanpUpBalancePay(tm_id,Integer.valueOf(orderId),password);
                break;
            case 115:
                observableBalancePay= Api.getInstance().auctionAddDepositPayByBalance(tm_id,orderId,password);
                break;
            case 116:
                observableBalancePay=Api.getInstance().GameInfoPayByBalance(tm_id,orderId,password,1);
                break;
            case 117:
                // Only type 117 sends the view's freight value with a balance payment.
                observableBalancePay=Api.getInstance().auctionPayByBalance(tm_id,password,orderId,view.getFreight());
                break;
            case 118:
            case 119:
                // Types 118 and 119 take their order type from the view, parsed as an int; type
                // 120 below fixes it at 3.
                observableBalancePay=Api.getInstance().PayOrderByBlance(tm_id,orderId,password,1, Integer.valueOf(orderType));
                break;
            case 120:
                observableBalancePay=Api.getInstance().PayOrderByBlance(tm_id,orderId,password,1,3);
                break;
            case 122:
                LogUtil.e("TAG",orderId+"---"+ Integer.valueOf(orderType));
                observableBalancePay=Api.getInstance().PayOrderByBlance(tm_id,orderId,password,1,Integer.valueOf(orderType));
                break;
            case 130:
                String money=view.getMoney();
                LogUtil.e("TAG",money+"---钱");
                // Recharge has its own chain with no progress dialog, and it reads the money from
                // the view again rather than using the local copy.
                Api.getInstance().rechargeAdd(String.valueOf(tm_id), view.getMoney(),1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                            }
                        })
                        .filter(new Func1<RechargeAddBean, Boolean>() {
                            @Override
                            public Boolean call(RechargeAddBean rechargeAddBean) {
                                // Any code other than "100" becomes an ApiException; RxJava's
                                // filter routes it to onError, so onNext only receives successful
                                // replies.
                                if (!rechargeAddBean.getCode().equals("100")){
                                    throw new ApiException(rechargeAddBean.getMessage());
                                }
                                return true;
                            }
                        })
                        .subscribe(new Observer<RechargeAddBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // ExceptionHelper converts the throwable, including the
                                // ApiException above, into the text the view displays.
                                view.Error(ExceptionHelper.handleException(e));
                            }

                            @Override
                            public void onNext(RechargeAddBean bean) {
                                view.rechargeAddSuccess(bean.getTrrId());
                            }
                        });
                break;
        }
        // The progress dialog shown on subscribe is closed by observer() when the request
        // completes or fails.
        if(observableBalancePay!=null){
            observableBalancePay.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showProgressDialog("正在支付...");
                        }
                    })
                    .filter(new Func1<BaseJsonBean, Boolean>() {
                        @Override
                        public Boolean call(BaseJsonBean bean) {
                            // Same success rule as the recharge chain, and the server's message
                            // becomes the error text on failure.
                            if (!bean.getCode().equals("100")){
                                throw new ApiException(bean.getMessage());
                            }
                            return true;
                        }
                    })
                    .subscribe(observer());
        }
        if(observer()!=null){
            addSubscription(observer());
        }

    }


    /**
     * Third-party payment: requests an order record for the chosen channel, passing the card
     * number and, for type 117, the freight. The response string goes to observerPay, which starts
     * the matching channel's payment.
     */
    @Override
    public void pay() {
        int type=view.getType();
        String orderId=view.getOrderId();
        String payWay= view.getPayWay();
        String CardNum=view.getGetCardNum();
        // TextUtils.isEmpty is also true for null, so a missing card number is always sent as an
        // empty string.
        if (TextUtils.isEmpty(CardNum)){
            CardNum="";
        }
        // maps the view's type code to the server-side order type
        switch (type){
            case 113:
                observablePay= Api.getInstance().payOrderRecord(orderId,payWay,5,1,"0",CardNum);
                break;
            case 115:
                observablePay= Api.getInstance().payOrderRecord(orderId,payWay,6,1,"0",CardNum);
                break;
            case 116:
                observablePay= Api.getInstance().payOrderRecord(orderId,payWay,4,1,"0",CardNum);
                break;
            case 117:
                // Type 117 is the only order-record call that carries freight; every other case
                // sends "0".
                observablePay= Api.getInstance().payOrderRecord(orderId,payWay,7,1,view.getFreight(),CardNum);
                break;
            case 118:
            case 119:
                observablePay= Api.getInstance().payOrderRecord(orderId,payWay,1,1,"0",CardNum);
                break;
            case 120:
                observablePay= Api.getInstance().payOrderRecord(orderId,payWay,8,1,"0",CardNum);
                break;
            case 122:
                observablePay= Api.getInstance().payOrderRecord(orderId,payWay,3,1,"0",CardNum);
                break;
            case 130:
                observablePay= Api.getInstance().payOrderRecord(orderId,payWay,2,1,"0",CardNum);
                break;
        }
        // There is no code filter here; observerPay checks each channel's code itself after
        // parsing the string.
        observablePay.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在支付...");
                    }
                }) .subscribe(observerPay());
        if(observerPay()!=null){
            addSubscription(observerPay());
        }
    }

    /**
     * Only type 130 switches to the recharge layout; every other type keeps the view's default
     * layout.
     */
    @Override
    public void setLayout() {
        int type=view.getType();
        switch (type){

            case 130:
                view.setRechargeAddLayout();
                break;
        }
    }

    /**
     * Flags are checked in a fixed order, balance, wechat, alipay, lianlian, and only the first
     * one set is acted on. For example, with wechat and alipay both true, only payWechat runs.
     * With none set, an error is shown and no payment starts.
     */
    @Override
    public void selectPayWay() {
        boolean Balance=view.getBalance();
        boolean wechat=view.getWechat();
        boolean alipay=view.getAlipay();
        boolean lianlianPay=view.getLianlianPay();
        if (Balance==false&&wechat==false&&alipay==false&&lianlianPay==false){
            view.Error("请选择一种支付方式");
        }else {
            if(Balance==true){
                LogUtil.e("TAG","余额支付");
                view.payBalance();
            }else if (wechat==true) {
                LogUtil.e("TAG", "微信支付");
                view.payWechat();
            }else if(alipay==true) {
                LogUtil.e("TAG", "支付宝支付");
                view.patAlipay();
            }else if(lianlianPay==true) {
                LogUtil.e("TAG", "支付宝支付");
                view.payLianlian();
            }

        }
    }
    /**
     * Handles balance-payment results, building a new Subscriber on each call. Any emitted bean
     * counts as success because the upstream filter has already rejected other codes, and both
     * terminal paths close the progress dialog.
     */
    public Subscriber observer(){

        Subscriber observer=new Subscriber<BaseJsonBean>() {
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
                    view.paySuccess("支付成功");
            }
        };
        return observer;
    }

    /**
     * Handles the order-record string, building a new Subscriber on each call. The channel is read
     * from view.getPayWay() when the response arrives, not when the request was made, and a value
     * outside the three cases does nothing.
     */
    public Subscriber observerPay(){
        Subscriber subscriber=new Subscriber<String>() {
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
            public void onNext(String s) {
                String payWay=view.getPayWay();
                switch (payWay){
                    case "wechat":
                        // A "100" reply updates the amount and deduction shown, then hands the
                        // prepay fields to WxPayUtils; any other code shows the server message
                        // with a second argument of 3.
                        WxRechargeBean wxRechargeBean=new Gson().fromJson(s, WxRechargeBean.class);
                        if(wxRechargeBean.getCode().equals("100")){
                            view.setMoney(wxRechargeBean.getAmount()+"");
                            view.setDeduction(wxRechargeBean.getRealTicket()+"");
                            // Created on first use and reused by later wechat responses.
                            if (wxPayUtils==null){
                                wxPayUtils=new WxPayUtils((Context) view);
                            }
                            wxPayUtils.pay_wechat(wxRechargeBean.getAppId(),wxRechargeBean.getPartnerId(),wxRechargeBean.getPrepayId(),wxRechargeBean.getNonceStr(),wxRechargeBean.getTimeStamp(),wxRechargeBean.getPackageX(),wxRechargeBean.getPaySign());
                        }else {
                            view.showInfo(wxRechargeBean.getMessage(),3);
                        }
                        break;
                    case "alipay":
                        AliPayBean aliPayBean=new Gson().fromJson(s, AliPayBean.class);
                        if (aliPayBean.getCode().equals("100")){
                            view.setDeduction(String.valueOf(aliPayBean.getAllTicket()));
                            view.setMoney(String.valueOf(aliPayBean.getAmount()));
                            if (aliPayUtils==null){
                                aliPayUtils=new AliPayUtils((Context) view,(Activity) view);
                            }
                            // The callback is registered before payV2, so the result reaches the
                            // view as paySuccess or a fixed failure message.
                            aliPayUtils.setPayResultConstant(new PayResultConstant() {
                                @Override
                                public void paySuccess() {
                                    view.paySuccess("支付成功");
                                }

                                @Override
                                public void payFail() {
                                    view.Error("支付失败");
                                }
                            });
                            aliPayUtils.payV2(aliPayBean.getAlipayAppPay());
                        }else {
                            view.showInfo(aliPayBean.getMessage(), 3);
                        }
                        break;
                    case "lianlian":

                        LianlianBean lianlianBean=new Gson().fromJson(s, LianlianBean.class);
                        if (lianlianBean.getCode().equals("100")){
                            PayOrderBean order = new PayOrderBean();
                            // Only busi_partner is guarded: if reading it throws, the error is
                            // logged and the order is built without that field.
                            try {
                                order.setBusi_partner(lianlianBean.getPaymentInfo().getBusi_partner());
                            }catch (Exception e){
                                LogUtil.e("TAG",e.toString());
                            }
                            order.setNo_order(lianlianBean.getPaymentInfo().getNo_order());
                            order.setDt_order(lianlianBean.getPaymentInfo().getDt_order());
                            order.setName_goods(lianlianBean.getPaymentInfo().getName_goods());
                            order.setNotify_url(lianlianBean.getPaymentInfo().getNotify_url());
                            order.setCard_no(lianlianBean.getPaymentInfo().getCard_no());
                            order.setSign_type(lianlianBean.getPaymentInfo().getSign_type());
                            order.setValid_order(lianlianBean.getPaymentInfo().getValid_order());
                            order.setNo_agree(lianlianBean.getPaymentInfo().getNo_agree());
                            order.setUser_id(lianlianBean.getPaymentInfo().getUser_id());
                            order.setId_no(lianlianBean.getPaymentInfo().getId_no());
                            order.setAcct_name(lianlianBean.getPaymentInfo().getAcct_name());
                            order.setMoney_order(lianlianBean.getPaymentInfo().getMoney_order());
                            // flag_modify is always set to "0" rather than taken from the reply.
                            order.setFlag_modify("0");
                            order.setRisk_item(lianlianBean.getPaymentInfo().getRisk_item());
                            order.setOid_partner(lianlianBean.getPaymentInfo().getOid_partner());
                            // The signature comes from the reply's getQianming value, not from
                            // getPaymentInfo.
                            order.setSign(lianlianBean.getQianming());
                            // The order is serialized to a JSON string and passed to the view's
                            // LianlianSuccess.
                            String content4Pay = BaseHelper.toJSONString(order);
                            view.LianlianSuccess(content4Pay);
                        }else {
                            // A lianlian reply whose code is not "100" shows a fixed failure
                            // message instead of the server's message.
                            view.Error("支付失败");
                        }
                        break;
                }

            }
        };
        return subscriber;
    }


}
