/*
 * Declares four presenter and view pairs as nested interfaces, with no state or code of their own.
 * Each presenter exposes request methods, and its paired view exposes getters for the ids and
 * values those requests need, plus callbacks that take the results, such as lists of order beans
 * or a MyQuizReceivePrizeBean.
 */
package cn.obrodex.pigeon.function.user.quiz.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;
import cn.obrodex.pigeon.function.user.quiz.bean.DetailsBean;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizBean;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizDetailsBean;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizReceivePrizeBean;

import java.util.List;

public interface MyQuizContract {

    interface   MyQuizPresenter extends BasePresenter{

        /**
         * Paging is passed as two ints, and the rows come back through MyQuizView.showData as a
         * list of OrderListBean.
         */
        void myQuizList(int pageNum, int pageSize);

        /**
         * Ids here are Strings, the same type the views return from getTgoId.
         */
        void gameOrderDelete(String tgoId);

        void gameOrderMakeSure(String tdoId);
    }

    interface MyQuizView extends BaseRefreshView{

        String getTmId();

        void success();

        void showData(List<MyQuizBean.OrderListBean> orderList);
    }

    /**
     * setLayout and quizDetails take no arguments, so their inputs must come from the view's
     * getTgoId, getTpId and getStatus.
     */
    interface MyQuizDetailsPresenter extends  BasePresenter{

        void setLayout();

        void quizDetails();
    }

    interface MyQuizDetailsView extends BaseView{

        String getTgoId();

        int getTpId();

        int getStatus();

        void setHeadViewVisible();

        void setHeadViewGone();

        void QuizDetailsSuccess(DetailsBean.OrderIdBean orderId);

        /**
         * Overloads the method on the line above; the compiler picks one by argument type,
         * DetailsBean.OrderIdBean or TbGameInfoBean with a String.
         */
        void QuizDetailsSuccess(MyQuizDetailsBean.TbGameInfoBean infoBean, String goodsNumber);

        void QuizDetailsListSuccess(DetailsBean.OrderIdBean orderId);
    }

    interface MyQuizRecivePrizePresenter extends BasePresenter{

        void setLayout();

        void recevierPrize();
    }

    interface MyQuizRecivePrizeView extends BaseView{

        int getTaId();

        String getTgoId();

        String getGameId();

        String getDesp();

        String getType();

        void showExchangeMoney();

        void showExchangeIntegral();

        void showReceivePrize();

        void setDefultAdress(ReceiveAddressBean.ListBean listBean);

        String getTgdId();

        void success(String message);
    }

    interface MyQuizRecivePrizeDetailsPresenter extends BasePresenter  {

        void getData();
    }

    interface MyQuizRecivePrizeDetailsView extends BaseView{

        String getTgoId();

        void showDealType();

        /**
         * Receives the whole MyQuizReceivePrizeBean, nested OrderIdBean included, whose orderId
         * may still be null.
         */
        void receivePrizeSuccess(MyQuizReceivePrizeBean bean);

        void showExchangeMoney();

        void showExchangeIntegral();

        /**
         * The status is passed as a raw int; its meaning is left to the implementing view.
         */
        void showGetPrize(int status);
    }
}
