/*
 * Submits an online order refund request and uploads supporting images for it, reporting results
 * through the request-refunds view. Both calls build an Api observable that runs on the io
 * scheduler and delivers on the main thread. Each uses a filter that throws ApiException when the
 * response code is not 100, so failures reach onError and end in an error toast. A successful
 * refund shows the server message and closes the screen. A successful upload passes the returned
 * image URL to the view through setImageUrl.
 */
package cn.obrodex.pigeon.function.order.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.order.contract.RequestRefundsContract;
import cn.obrodex.pigeon.function.user.info.bean.UploadImageBean;

import okhttp3.MultipartBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RequestRefundsPresenter extends BasePresenterImpl implements RequestRefundsContract.IRequestRefundsPresenter {

    private RequestRefundsContract.IRequestRefundsView view;

    public RequestRefundsPresenter(RequestRefundsContract.IRequestRefundsView view) {
        this.view = view;
    }


    @Override
    public void requestRefunds(int toId, int tpId, String desp, int reason, double ticket, String money, int service,
                               int IfReceive, String photo, int todId) {
        // A reason of -1 counts as no reason chosen: the user gets a toast, and no request or
        // subscription is made.
        if (reason == -1) {
            view.showToast("选择退货原因", 3);
        } else {
            Subscription subscription = Api.getInstance()
                    .onlineOrderRefunds(toId, tpId, desp, reason, "" + ticket, money, service, IfReceive, photo, todId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showProgressDialog("");
                        }
                    }).filter(new Func1<BaseJsonBean, Boolean>() {
                        @Override
                        public Boolean call(BaseJsonBean baseJsonBean) {
                            // The code of a BaseJsonBean is compared as a String, unlike the int
                            // comparison in onUploadImage.
                            if (!"100".equals(baseJsonBean.getCode())) {
                                throw new ApiException(baseJsonBean.getMessage());
                            }
                            return true;
                        }
                    }).subscribe(new Observer<BaseJsonBean>() {
                        @Override
                        public void onCompleted() {
                            view.dismissProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.dismissProgressDialog();
                            view.showToast(ExceptionHelper.handleException(e), 3);
                            // getClass() inside the anonymous Observer yields the inner class
                            // name, not the presenter's.
                            LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                        }

                        @Override
                        public void onNext(BaseJsonBean baseJsonBean) {
                            view.showToast(baseJsonBean.getMessage(), 1);
                            // finishThis runs only after a response passed the code check, so a
                            // failed request leaves the screen open with the error toast.
                            view.finishThis();
                        }
                    });
            addSubscription(subscription);
        }
    }

    @Override
    public void onUploadImage(MultipartBody.Part filePart) {
        // Unlike requestRefunds, the upload shows no progress dialog, so onCompleted below has
        // nothing to dismiss and stays empty.
        Subscription subscription = Api.getInstance()
                .uploadImage(filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<UploadImageBean, Boolean>() {
                    @Override
                    public Boolean call(UploadImageBean bean) {
                        if (bean.getCode() != 100) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<UploadImageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                    }

                    @Override
                    public void onNext(UploadImageBean uploadImageBean) {
                        // The URL is handed to the view before the success message is shown.
                        view.setImageUrl(uploadImageBean.getImgUrl());
                        view.showToast(uploadImageBean.getMessage(), 1);
                    }
                });
        addSubscription(subscription);
    }
}
