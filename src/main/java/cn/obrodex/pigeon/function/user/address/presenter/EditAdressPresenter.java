/*
 * Validates and submits the add/edit address form and deletes addresses for the current member.
 * start, called from the constructor, fetches the Api and reads tm_id from shared preferences.
 * editAdress and addAdress check the view's fields in a fixed order and stop at the first failure
 * with a message. They then map the default checkbox to 0 or 1 and send the form on an IO thread.
 * All three requests show a progress dialog, treat any response code other than "100" as an error,
 * and call back the view on the main thread.
 */
package cn.obrodex.pigeon.function.user.address.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;
import cn.obrodex.pigeon.function.user.address.contract.AdressContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EditAdressPresenter extends BasePresenterImpl implements AdressContract.EditAdressPresenter{
    private AdressContract.EditAdressView view;
    private Api userApi;
    private int tm_id;
    /**
     * Default flag as sent to the server: 1 when the view's checkbox is ticked, 0 otherwise. It is
     * overwritten before each add or edit request.
     */
    private int isDefault;

    public EditAdressPresenter(AdressContract.EditAdressView view) {
        this.view = view;
        start();
    }

    @Override
    public void start() {
        userApi = Api.getInstance();
        // As in the list presenter, the view is cast to Context and must be one. -1 is used when
        // no tm_id is stored.
        tm_id = SharePreUtils.getInt((Context)view,"tm_id",-1);
    }
    //修改地址
    public  void editAdress(ReceiveAddressBean.ListBean bean){
        // The if/else chain reports only the first missing field. With an empty name and an empty
        // phone, only the name message is shown and no request is sent.
        if (TextUtils.isEmpty(view.getReceiveName())){
            view.Error("收件人姓名不能为空");
        }else if (TextUtils.isEmpty(view.getReceivePhone())){
            view.Error("收件人手机号码不能为空");
        }else if (TextUtils.isEmpty(view.getReceiveYouzheng())){
            view.Error("收件人邮政编码不能为空");
        }else if (view.getPid() == 0){
            view.Error("请选择收件人区域");
        }else if (TextUtils.isEmpty(view.getReceiveAddress())) {
            view.Error("收件人详细地址不能为空");
        }else {
            boolean isCheck=view.isDefault();
            if (isCheck){
                isDefault = 1;
            }else{
                isDefault = 0;
            }

            // Arguments go in the order ta_id, tm_id, name, phone, getReceiveYouzheng value, pid,
            // cid, oid, detail address, a fixed 1, then the default flag.
            Subscription subscription = userApi
                    .editAdress(bean.getTa_id(),tm_id,
                            view.getReceiveName(),
                            view.getReceivePhone(),
                            view.getReceiveYouzheng(),
                            view.getPid(),
                            view.getCid(),
                            view.getOid(),
                            view.getReceiveAddress(),
                            1,
                            isDefault)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showProgressDialog("正在修改...");
                        }
                    })
                    .filter(new Func1<BaseJsonBean, Boolean>() {
                        @Override
                        public Boolean call(BaseJsonBean bean) {
                            // Throwing inside filter sends the ApiException to onError, so only
                            // responses with code "100" reach onNext and editSuccess.
                            if (!bean.getCode().equals("100")){
                                throw  new ApiException(bean.getMessage());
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
                            // The dialog is dismissed in onError as well as onCompleted, because
                            // RxJava calls only one of the two when a stream ends.
                            view.dimissDialog();
                            LogUtil.e("TAG",this.getClass().getName()+"错误原因："+ExceptionHelper.handleException(e));
                            view.Error(ExceptionHelper.handleException(e));
                        }

                        @Override
                        public void onNext(BaseJsonBean baseJsonBean) {
                            view.editSuccess();
                        }
                    });

            addSubscription(subscription);

        }

    }

    //删除地址信息
    @Override
    public void delectAdress(int ta_id) {
        // Deletion does not validate ta_id and does not use tm_id; the server response alone
        // decides success.
        Subscription subscription = userApi
                .adressDel(ta_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在删除...");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean bean) {
                        if (!bean.getCode().equals("100")){
                            throw  new ApiException(bean.getMessage());
                        }
                        return  true;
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
                        LogUtil.e("TAG",this.getClass().getName()+"错误原因："+ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean bean) {
                        // Success is reported through showInfo with a fixed 1 rather than through
                        // a dedicated callback.
                        view.showInfo("删除成功",1);
                    }
                });
        addSubscription(subscription);
    }

    //添加地址
    @Override
    public void addAdress() {

        // Uses the same validation order as editAdress: name, phone, getReceiveYouzheng, pid, then
        // detail address.
        if (TextUtils.isEmpty(view.getReceiveName())){
            view.Error("收件人姓名不能为空");
        }else if (TextUtils.isEmpty(view.getReceivePhone())){
            view.Error("收件人手机号码不能为空");
        }else if (TextUtils.isEmpty(view.getReceiveYouzheng())){
            view.Error("收件人邮政编码不能为空");
        }else if (view.getPid() == 0){
            view.Error("请选择收件人区域");
        }else if (TextUtils.isEmpty(view.getReceiveAddress())) {
            view.Error("收件人详细地址不能为空");
        }else {
            boolean isCheck=view.isDefault();
            if (isCheck){
                isDefault = 1;
            }else{
                isDefault = 0;
            }
            // Logs the phone value at error level before sending.
            LogUtil.e("TAG",view.getReceivePhone()+"-电话号码");
            // Unlike editAdress there is no ta_id. The request starts with tm_id and otherwise
            // passes the same fields, the fixed 1 and the default flag in the same order.
            Subscription subscription = userApi
                    .addAdress(tm_id,
                            view.getReceiveName(),
                            view.getReceivePhone(),
                            view.getReceiveYouzheng(),
                            view.getPid(),
                            view.getCid(),
                            view.getOid(),
                            view.getReceiveAddress(),
                            1,
                            isDefault)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showProgressDialog("正在添加收货地址...");
                        }
                    })
                    .filter(new Func1<BaseJsonBean, Boolean>() {
                        @Override
                        public Boolean call(BaseJsonBean bean) {
                            if (!bean.getCode().equals("100")){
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
                                LogUtil.e("TAG",this.getClass().getName()+"错误原因："+ExceptionHelper.handleException(e));
                        }

                        @Override
                        public void onNext(BaseJsonBean baseJsonBean) {
                                // addAdressSuccess always receives the fixed id 1, not a value
                                // from baseJsonBean.
                                view.addAdressSuccess("添加成功",1);
                        }
                    });

                // The subscription is registered only inside the else branch, so a failed
                // validation leaves no subscription behind.
                addSubscription(subscription);
        }

    }
}
