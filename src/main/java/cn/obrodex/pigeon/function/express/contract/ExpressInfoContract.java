/*
 * Defines the express detail screen's contract: the presenter loads tracking info and confirms
 * receipt, while the view supplies the order id, type and tpId and shows the results, dialogs and
 * toasts.
 */
package cn.obrodex.pigeon.function.express.contract;

import cn.obrodex.pigeon.function.express.bean.ExpressInfoBean;

public interface ExpressInfoContract {
    interface IExpressInfoPresenter {
        void getExpressInfo();
        void confirmReceive();
    }
    interface IExpressInfoView{
        String getToId();
        String getType();
        String getTpId();
        void setExpressInfo(ExpressInfoBean expressInfo);
        void showProgressDialog(String msg);

        void dismissProgressDialog();

        void showToast(String showInfo, int showType);
        void finishThis();
    }

}
