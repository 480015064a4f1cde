/*
 * Declares the view and presenter pair for changing a user's address: the presenter reads every
 * request field through the view's getters, and the view supplies both old and new address so an
 * unchanged address can be caught before any request.
 */
package cn.obrodex.pigeon.function.user.info.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;

public interface ModifyAddressContract {

    /**
     * View
     */
    public interface IModifyAddressView {
        String getTmId();

        String getPid();

        String getCId();

        String getOId();

        String getAddress();

        String getOldAddress();

        String getNewAddress();

        void setAddress();

        void showToast(String msg, int type);

    }

    /**
     * Presenter
     */
    public interface IModifyAddressPresenter extends BasePresenter {
        void modifyAddress();
    }
}
