/*
 * Implements all three bank card presenters on top of one Api singleton. Each request runs on the
 * IO scheduler and is observed on the Android main thread. A filter turns any reply whose code is
 * not 100 into an error, so failures reach onError and successes reach the matching view. Which
 * view field is set depends on the constructor used, and each request method reports to only one
 * of them. Sending a verification code starts a 60-step countdown that drives the get-code button
 * label, and every subscription is handed to the base presenter.
 */
package cn.obrodex.pigeon.function.user.bankcard.api;

import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.RxCountDown;
import cn.obrodex.pigeon.function.user.bankcard.bean.BankBean;
import cn.obrodex.pigeon.function.user.bankcard.bean.BankCardBean;
import cn.obrodex.pigeon.function.user.login.bean.CodeBean;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BankPresent extends BasePresenterImpl implements BankContract.Present,BankContract.PresentAdd,BankContract.PresentAddTwo{

    private Api api= Api.getInstance();
    /**
     * Set only by the View constructor. getBankCardList and delBankCard report to this field, so
     * they need an instance built that way.
     */
    private BankContract.View view;
    /**
     * Set only by the ViewAdd constructor, and used by getBankList.
     */
    private BankContract.ViewAdd viewAdd;
    /**
     * Set only by the ViewAddTwo constructor. addBankCard, getVcode and the countdown subscribers
     * all read it.
     */
    private BankContract.ViewAddTwo viewAddTwo;
    public BankPresent() {
    }
    public BankPresent(BankContract.View view) {
        this();
        this.view = view;
    }
    public BankPresent(BankContract.ViewAdd view) {
        this();
        this.viewAdd = view;
    }
    public BankPresent(BankContract.ViewAddTwo view) {
        this();
        this.viewAddTwo = view;
    }
    @Override
    public void getBankCardList(String tmId, String tmbActive) {
        // tmId and tmbActive go straight into the request. The view receives the whole
        // BankCardBean, not just its list.
        Subscription subscription = api.getBankCardList(tmId,tmbActive).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).filter(new Func1<BankCardBean, Boolean>() {
                    @Override
                    public Boolean call(BankCardBean list) {
                        // Throwing inside filter ends the stream through onError. For example, a
                        // reply with code "101" reaches view.Error with its server message instead
                        // of reaching onNext.
                        if (!list.getCode().equals("100")) {
                            throw new ApiException(list.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<BankCardBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BankCardBean bankCardBean) {
                        view.showBankCard(bankCardBean);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void delBankCard(String tmbId) {
        Subscription subscription = api.delBankCard(tmbId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean bankCardBean) {
                        if (!bankCardBean.getCode().equals("100")) {
                            throw new ApiException(bankCardBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean bankCardBean) {
                        // The success text is fixed ("deleted successfully"). Nothing here reloads
                        // the card list after the delete.
                        view.showInfo("删除成功",1);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getBankList() {
        Subscription subscription = api.getBankList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).filter(new Func1<BankBean, Boolean>() {
                    @Override
                    public Boolean call(BankBean list) {
                        if (!list.getCode().equals("100")) {
                            throw new ApiException(list.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<BankBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        viewAdd.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BankBean bankBean) {
                        // The full BankBean is handed to the view so it can render the bank
                        // choices.
                        viewAdd.showBankList(bankBean);

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Nothing is loaded on start; each screen triggers its own request.
     */
    @Override
    public void start() {

    }

    @Override
    public void addBankCard() {

        // Fields are checked in this order, and only the first empty one is reported, at level 3.
        // The card number and bank id are sent without any check here.
        if(TextUtils.isEmpty(viewAddTwo.getName())){
            viewAddTwo.showInfo("请输入持卡人姓名",3);
        }else if(TextUtils.isEmpty(viewAddTwo.getAddress())){
            viewAddTwo.showInfo("请输入支行地址",3);
        }else if(TextUtils.isEmpty(viewAddTwo.getIdCardNumber())){
            viewAddTwo.showInfo("请输入持卡人身份证号",3);
        }else if(TextUtils.isEmpty(viewAddTwo.getPhoneNumber())){
            viewAddTwo.showInfo("请输入银行预留手机号",3);
        }else if(TextUtils.isEmpty(viewAddTwo.getVcode())){
            viewAddTwo.showInfo("请输入验证码",3);
        }else {
            String tm_id=viewAddTwo.getTmId();
            String tb_bank_id=viewAddTwo.getBankId();
            String tmb_id_card=viewAddTwo.getIdCardNumber();
            String tmb_holder_name=viewAddTwo.getName();
            String tmb_number=viewAddTwo.getCardNumber();
            String tmb_phone=viewAddTwo.getPhoneNumber();
            String tmb_bank_address=viewAddTwo.getAddress();
            String vcode=viewAddTwo.getVcode();
            // Values are passed in this order: member id, bank id, id card, holder name, card
            // number, phone, branch address, the literal "1", and then the code the user typed.
            Subscription subscription = api.addBankCard(tm_id,tb_bank_id,tmb_id_card,tmb_holder_name,tmb_number,tmb_phone,tmb_bank_address,"1",vcode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).filter(new Func1<BaseJsonBean, Boolean>() {
                        @Override
                        public Boolean call(BaseJsonBean list) {
                            // Any code other than "100" fails the request, and the server's
                            // message becomes the error text shown on the form.
                            if (!list.getCode().equals("100")) {
                                throw new ApiException(list.getMessage());
                            }
                            return true;
                        }
                    }).subscribe(new Observer<BaseJsonBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            viewAddTwo.Error(ExceptionHelper.handleException(e));
                            LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        }

                        @Override
                        public void onNext(BaseJsonBean bankBean) {
                            // Only a code 100 reply gets here. The form shows the server's message
                            // and closes only after the card has been accepted.
                            viewAddTwo.showInfo(bankBean.getMessage(),1);
                            viewAddTwo.finishThis();

                        }
                    });
            addSubscription(subscription);
        }


    }

    @Override
    public void getVcode() {
        if(TextUtils.isEmpty(viewAddTwo.getPhoneNumber())){
            viewAddTwo.showInfo("请输入手机号码",3);
        }else {
            Subscription subscription = api.getCode(viewAddTwo.getPhoneNumber(),"3").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).filter(new Func1<CodeBean, Boolean>() {
                        @Override
                        public Boolean call(CodeBean loginBean) {
                            // CodeBean's code is numeric, so it is compared with the int 100
                            // rather than with the string "100" used for the other beans.
                            if (loginBean.getCode()!=100) {
                                throw new ApiException(loginBean.getMessage());
                            }
                            return true;
                        }
                    }).subscribe(new Observer<CodeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                            // Unlike the other requests, a failure here goes to showInfo at level
                            // 3, not to Error.
                            viewAddTwo.showInfo(ExceptionHelper.handleException(e),3);
                        }

                        @Override
                        public void onNext(CodeBean loginActivity) {
                            viewAddTwo.showInfo(loginActivity.getMessage(),1);
                            // The server returns the code itself, and the view keeps it through
                            // setRightCode. addBankCard sends the typed code and does not compare
                            // the two here.
                            viewAddTwo.setRightCode(loginActivity.getVcode());
                            // A fresh subscriber is built on each send because an RxJava
                            // Subscriber cannot be reused once it has completed or been
                            // unsubscribed. The field then points at the newest countdown.
                            sbSubcriber=newCountDownSubscriber();
                            addSubscription(RxCountDown.countdown(60).subscribe(sbSubcriber));

                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Built when the presenter is constructed and replaced on each successful send. Its callbacks
     * read viewAddTwo only when they run, so creating it before the constructor body sets that
     * field does not touch it.
     */
    Subscriber<Integer> sbSubcriber=newCountDownSubscriber();

    /**
     * Each emitted integer n shows n followed by "s后重试" with the button disabled; for example, 42
     * gives "42s后重试". On completion the label returns to the get-code text and the button is
     * enabled again. Errors are only logged, so the label stays as it last was.
     */
    private Subscriber<Integer> newCountDownSubscriber() {
        return new Subscriber<Integer>() {
        @Override
        public void onCompleted() {
            viewAddTwo.setGetCodeText("获取验证码",true);
        }

        @Override
        public void onError(Throwable e) {
            LogUtil.e("TAG", this.getClass().getName()+"错误原因："+ ExceptionHelper.handleException(e));
        }

        @Override
        public void onNext(Integer integer) {
            viewAddTwo.setGetCodeText(integer+"s后重试",false);
        }
        };
    }
}
