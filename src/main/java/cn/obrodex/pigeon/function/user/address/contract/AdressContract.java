/*
 * Declares the view and presenter pairs for the address list screen and the add/edit address
 * screen. The edit view supplies form values for its presenter to read and receives the success
 * callbacks.
 */
package cn.obrodex.pigeon.function.user.address.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;

public interface AdressContract {
    interface View extends BaseView{
            void getAdressSuccess(ReceiveAddressBean bean);
            void finishRefresh();
    }
    interface Presenter extends BasePresenter{
            void getAdressList();
    }

    interface EditAdressView extends BaseView{

            String getReceiveName();
            String getReceivePhone();
            String getReceiveYouzheng();
            /**
             * The edit presenter treats a getPid of 0 as no region selected. getCid and getOid are
             * sent without any check.
             */
            int getPid();
            int getCid();
            int getOid();
            String getReceiveAddress();
            boolean isDefault();
            void editSuccess();
            void addAdressSuccess(String success, int id);
    }

    interface EditAdressPresenter extends BasePresenter{
            void delectAdress(int ta_id);
            void addAdress();
    }
}
