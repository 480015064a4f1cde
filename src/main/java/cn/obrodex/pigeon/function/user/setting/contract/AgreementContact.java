/*
 * Pairs the agreement screen's view callbacks with a presenter whose getData loads agreement text
 * for the view's id.
 */
package cn.obrodex.pigeon.function.user.setting.contract;

public interface AgreementContact {

    interface View{
        void showProgressDialog(String msg);
        void dismissProgressDialog();
        void showToast(String msg, int type);
        String getId();
        void setData(String data);
    }

    interface Presenter{
        void getData();//获取网络数据
    }
}
