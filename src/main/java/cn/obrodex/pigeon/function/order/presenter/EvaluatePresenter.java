/*
 * Backs an order-evaluation screen for one order whose id, toId, is fixed at construction.
 * getDetails loads the order so the view can show its goods, onUploadImage sends one multipart
 * image and passes the returned URL to the view, and evaluate gathers the rating fields from the
 * view and submits them. Each request runs on the io scheduler, returns on the main thread, shows
 * a progress dialog when subscribed, and turns a non-success code into an ApiException inside
 * filter so it lands in onError. evaluate uploads nothing itself; it sends whatever getPictures
 * returns at the time of the call.
 */
package cn.obrodex.pigeon.function.order.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;
import cn.obrodex.pigeon.function.order.contract.EvaluateContract;
import cn.obrodex.pigeon.function.user.info.bean.UploadImageBean;

import okhttp3.MultipartBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EvaluatePresenter extends BasePresenterImpl implements EvaluateContract.Present {
    private EvaluateContract.View view;
    /**
     * Order id used by both getDetails and evaluate; it is never changed after construction.
     */
    private String toId;
    public EvaluatePresenter(EvaluateContract.View view, String toId) {
        this.view = view;
        this.toId = toId;
    }

    @Override
    public void getDetails(){
        Subscription subscribe = Api.getInstance()
                .getOrderDetial(toId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<OrderDetailBean, Boolean>() {
                    @Override
                    public Boolean call(OrderDetailBean bean) {
                        // The code is compared as a String; anything other than "100" fails with
                        // the server message, and a null code throws a NullPointerException, which
                        // also reaches onError.
                        if (!bean.getCode().equals("100")){
                            throw new ApiException(bean.getMessage());
                        }else return true;
                    }
                })
                .subscribe(new Observer<OrderDetailBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+e.getMessage());
                    }

                    @Override
                    public void onNext(OrderDetailBean bean) {
                        // The view receives the evaluation list taken from getList() together with
                        // the whole bean in one call.
                        view.setGood(bean.getList().getOrderEvalute(),bean);
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void onUploadImage(MultipartBody.Part partFile) {
        Subscription subscribe = Api.getInstance().uploadImage(partFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在上传");
                    }
                })
                .filter(new Func1<UploadImageBean, Boolean>() {
                    @Override
                    public Boolean call(UploadImageBean bean) {
                        // Unlike the other responses in this class, UploadImageBean's code is
                        // compared as a number, so success is the int 100 rather than the string
                        // "100".
                        if (bean.getCode() != 100){
                            throw new ApiException(bean.getMessage());
                        }else return true;
                    }
                })
                .subscribe(new Observer<UploadImageBean>() {
                    // Left empty because the upload dialog is already dismissed in onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showInfo(ExceptionHelper.handleException(e),3);
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+e.getMessage());
                        view.dimissDialog();
                    }

                    @Override
                    public void onNext(UploadImageBean uploadImageBean) {
                        // setImageUrl is the only way the uploaded address reaches the view;
                        // evaluate later sends getPictures, not this result directly.
                        view.setImageUrl(uploadImageBean.getImgUrl());
                        view.showInfo(uploadImageBean.getMessage(),1);
                        view.dimissDialog();
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void evaluate() {
        // All fields are read once before the request and none is checked here, so empty or null
        // values are passed to evaluateOrder as they are and any rejection comes back as a non-100
        // code.
        String tmId = view.getTmId();
        String tpId = view.getTpId();
        String toeLevel = view.getToeLevel();
        String evaluateContent = view.getEvaluateContent();
        String pictures = view.getPictures();
        // The last argument is always the fixed string "1".
        Subscription subscribe = Api.getInstance()
                .evaluateOrder(toId, tmId,
                        tpId,toeLevel,
                        evaluateContent,pictures,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在评论");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean bean) {
                        if (!bean.getCode().equals("100")){
                            throw new ApiException(bean.getMessage());
                        }else return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showInfo(ExceptionHelper.handleException(e),3);
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+e.getMessage());
                        view.dimissDialog();
                    }

                    @Override
                    public void onNext(BaseJsonBean bean) {
                        // The success toast uses fixed text rather than the response message, and
                        // evaluateSuccess is called before the dialog is dismissed.
                        view.showInfo("评论成功",1);
                        view.evaluateSuccess();
                        view.dimissDialog();
                    }
                });
        addSubscription(subscribe);
    }
}
