/*
 * Pairs the message-list presenter and view: the presenter loads a page for an int option code,
 * and the view receives the rows and supplies the user id and type strings each request sends.
 */
package cn.obrodex.pigeon.function.user.msg;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.user.msg.bean.MessageBean;

import java.util.List;

public interface MessageContract {

    interface Presenter extends BasePresenter {
        void getMsgList(int t);
    }

    interface View extends BaseRefreshView {
        void showMsgList(List<MessageBean.ListBean> list);

        String getTmId();

        String getType();
    }
}
