/*
 * Pairs a refund-reason screen with its presenter: getRefundsReason fetches the reasons and
 * delivers them as a list through setRefundsReason, while the view also exposes progress dialog
 * and toast methods.
 */
package cn.obrodex.pigeon.function.order.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.function.order.bean.RefundsReasonBean;

import java.util.List;

/**
 * 退款理由
 */

public interface RefundsReasonContract {


    public interface IRefundsReasonView {

        void showToast(String msg, int type);

        void showProgressDialog(String msg);

        void setRefundsReason(List<RefundsReasonBean> reasonList);

        void dismissProgressDialog();

    }


    public interface IRefundsReasonPresenter extends BasePresenter {

        void getRefundsReason();
    }

}
