/*
 * Fetches the message and counter totals for the stored tm_id and caches them. Each call to
 * getMsgCount cancels the request still in flight and starts a new one on the io scheduler.
 * Results arrive on the main thread. A success code of 100 writes the six counters into shared
 * preferences and then posts the bean on RxBus. Any failure, including a non-100 code, is only
 * logged.
 */
package cn.obrodex.pigeon.common.msg;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.MyApplication;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.RxBus;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MsgModel {

    /**
     * The live request, kept so that a newer call can cancel it before its result is delivered.
     */
    private Subscription subscribe;

    private static MsgModel msgModel;

    public MsgModel getInstance(){
        if (msgModel==null){
            // The second null check inside the class lock stops a thread that waited for the lock
            // from replacing an instance another thread just created.
            synchronized (MsgModel.class) {
                if (msgModel == null) {
                    msgModel = new MsgModel();
                }
            }
        }
        return msgModel;
    }

    public void getMsgCount() {
        // When no tm_id is stored, -1 is used, so the request is sent with the string "-1".
        int tm_id = SharePreUtils.getInt(MyApplication.getMyApplication(), "tm_id",-1);
        // Cancelling the earlier subscription means only the newest request can write the counters
        // and post to the bus.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            subscribe = null;
        }
        subscribe = Api.getInstance().orderMsgCount(tm_id+"").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<MsgCountBean, MsgCountBean>() {
                    @Override
                    public MsgCountBean call(MsgCountBean msgCountBean) {
                        // A code other than 100 is turned into an error here, so onNext only ever
                        // sees successful beans.
                        if (msgCountBean.getCode() == 100){
                            return  msgCountBean;
                        }else {
                            throw new ApiException(msgCountBean.getMessage());
                        }
                    }
                }).subscribe(new Observer<MsgCountBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG",getClass().getName()+"错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(MsgCountBean  msgCountBean) {
                        // The preference keys match the bean's field names. Every counter is
                        // written before the bean is posted, so bus listeners that read
                        // preferences see the new values.
                        SharePreUtils.put(MyApplication.getMyApplication(),"mesCount",msgCountBean.getMesCount());
                        SharePreUtils.put(MyApplication.getMyApplication(),"daifk",msgCountBean.getDaifk());
                        SharePreUtils.put(MyApplication.getMyApplication(),"daifh",msgCountBean.getDaifh());
                        SharePreUtils.put(MyApplication.getMyApplication(),"daish",msgCountBean.getDaish());
                        SharePreUtils.put(MyApplication.getMyApplication(),"daipj",msgCountBean.getDaipj());
                        SharePreUtils.put(MyApplication.getMyApplication(),"tuik",msgCountBean.getTuik());
                        RxBus.getDefault().post(msgCountBean);
                    }
                });
    }
}
