/*
 * Declares the view and presenter pair for the pay password change screen: the presenter reads
 * three fields and then closes the view.
 */
package cn.obrodex.pigeon.function.user.security.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;

public interface ModifyPayPwdContract {
    interface IModifyPayPwdPresenter extends BasePresenter{
        void modifyPayPwd();
    }

    interface IModifyPayPwdView{
        void showToast(String message,int type);
        String getOldPwd();
        String getnewPwd();
        String getRepeatPwd();
        void finishThis();
        String getTmId();
    }
}
