/*
 * Pairs an online order detail screen with its presenter. The view shows goods through setGood and
 * has one callback per order state (waiting to pay, send, receive, evaluate or consume, finished,
 * closed), each taking the order's ListBean, plus clearData to reset the screen. The presenter
 * also cancels the order, answered by cancelSuccess, and confirms receipt by id.
 */
package cn.obrodex.pigeon.function.order.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;

import java.util.List;

public interface OnlineDetialContract {
    interface Present extends BasePresenter{
        void getDetial();

        void cancelOrder();

        void commitOrder(String id);
    }
    interface View extends BaseView{
        void setGood(List<OrderDetailBean.ListBean.OrderEvaluteBean> orderEvaluteBens,OrderDetailBean orderEvaluteBean);

        void clearData();

        void waitPay(OrderDetailBean.ListBean listBean);

        void waitSend(OrderDetailBean.ListBean listBean);

        void waitReceive(OrderDetailBean.ListBean listBean);

        void waitEvaluate(OrderDetailBean.ListBean listBean);

        void isFinish(OrderDetailBean.ListBean listBean);

        void isClose(OrderDetailBean.ListBean listBean);

        void waitConsume(OrderDetailBean.ListBean listBean);

        void cancelSuccess();
    }
}
