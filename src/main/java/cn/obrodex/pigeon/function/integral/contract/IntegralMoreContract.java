/*
 * Lets a view hand its type string to a presenter that loads IntegralMoreBean data. The presenter
 * reports back through the progress dialog, data setter and toast calls.
 */
package cn.obrodex.pigeon.function.integral.contract;

import cn.obrodex.pigeon.function.integral.bean.IntegralMoreBean;

public interface IntegralMoreContract {
    interface View {

        void showProgressDialog(String message);

        void dismissProgressDialog();

        String getType();

        void setIntegralMoreData(IntegralMoreBean bean);

        void showToast(String message,int Status);//Status 1成功 2警告 3错误
    }

    interface Presenter {
        void getIntegralMoreData();
    }
}
