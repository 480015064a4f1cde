/*
 * Loads the paged message list through Api.getMsgList and feeds rows back to MessageActivity's
 * view. Each call reads the user id and type from the view and moves the page counter by the
 * option code. It then checks the response code on the main thread and appends rows, clearing
 * first for 111. Failures arrive in onError, which rolls back a 110 page and stops both
 * animations. The constructor also calls getMsgCount on a new MsgModel.
 */
package cn.obrodex.pigeon.function.user.msg;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.msg.MsgModel;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.msg.bean.MessageBean;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MessagePresenter extends BasePresenterImpl implements MessageContract.Presenter {

    private MessageContract.View view;
    /**
     * 1-based page sent with each request; shared by every call on this presenter.
     */
    private int page = 1;

    public MessagePresenter(MessageContract.View view) {
        this.view = view;

        MsgModel msgModel = new MsgModel();
        msgModel.getMsgCount();
    }

    @Override
    public void start() {

    }

    @Override
    public void getMsgList(int t) {
        String userId = view.getTmId();

        String type = view.getType();
        // 109 keeps the current page, 110 requests the next, 111 restarts at 1. Example: after a
        // 111 and two 110 calls page is 3.
        switch (t) {
            case 109:
                break;
            case 110:
                page++;
                break;
            case 111:
                page = 1;
                break;
        }

        Subscription subscribe = Api.getInstance().getMsgList(userId, type, String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<MessageBean, Boolean>() {
                    @Override
                    public Boolean call(MessageBean bean) {
                        // Any code but 100 becomes an ApiException; thrown inside filter, it ends
                        // the stream in onError.
                        if (bean.getCode()!=100){
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<MessageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only 110 raised page, so only it is rolled back; both finish calls run
                        // whatever t is, ending either animation.
                        if (t == 110) {
                            page--;
                        }
                        view.Error(ExceptionHelper.handleException(e));
                        view.completeLoadmore();
                        view.completeRefresh();
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(MessageBean bean) {

                        switch (t) {
                            case 109:
                                if (bean.getList().size() > 0) {

                                }
                                view.showMsgList(bean.getList());
                                break;
                            // An empty page steps page back so the next load-more retries the same
                            // number, and a notice is shown. Example: page 4 comes back empty,
                            // page becomes 3, and the next 110 asks for 4 again.
                            case 110:
                                if (bean.getList().size() > 0) {

                                } else {
                                    page--;
                                    view.showInfo("暂无数据", 4);
                                }
                                view.completeLoadmore();
                                view.showMsgList(bean.getList());
                                break;
                            case 111:
                                // Clears existing rows before the new first page is appended,
                                // since showMsgList only appends.
                                view.cleanData();
                                view.cleanData();
                                if (bean.getList().size() > 0) {

                                }
                                view.completeRefresh();
                                view.showMsgList(bean.getList());
                                break;
                        }
                    }
                });
        addSubscription(subscribe);
    }

}
