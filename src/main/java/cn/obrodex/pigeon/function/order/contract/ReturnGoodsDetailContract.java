/*
 * Pairs a return detail screen with its presenter: getDetailData loads the record for the view's
 * touId and hands it to setDetailData, with progress, toast and refresh callbacks on the view.
 */
package cn.obrodex.pigeon.function.order.contract;

import cn.obrodex.pigeon.function.order.bean.ReturnGoodsDetailBean;

/**
 * 退货详情
 */

public interface ReturnGoodsDetailContract {


       public interface IReturnGoodsDetailView {

        int getTouId();

        void showToast(String msg, int type);

        void setDetailData(ReturnGoodsDetailBean detailData);

        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void refresh();

    }


    public interface IReturnGoodsDetailPresenter {
        void getDetailData();

    }

}
