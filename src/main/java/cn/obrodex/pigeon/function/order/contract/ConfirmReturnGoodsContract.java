/*
 * Pairs a return-shipping screen with its presenter: the presenter loads courier companies into
 * the view through setDispatchList, reads touId, tlId, tpId and the dispatch number from the view
 * to submit the return, and drives progress, toasts and finishThis.
 */
package cn.obrodex.pigeon.function.order.contract;

import cn.obrodex.pigeon.function.order.bean.DispatchCompanyBean;

import java.util.List;

/**
 * 填写退货物流信息
 */

public interface ConfirmReturnGoodsContract {


    public interface IConfirmReturnGoodsView {

        int getTouId();

        String getDispatchNumber();

        void showToast(String msg, int type);

        void showProgressDialog(String msg);

        void setDispatchList(List<DispatchCompanyBean> dispatchList);

        void dismissProgressDialog();

        void finishThis();

        int getTlId();

        int getTpId();

    }


    public interface IConfirmReturnGoodsPresenter {

        void getDispatchList();

        void confirmReturn();
    }

}
