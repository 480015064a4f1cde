/*
 * Declares the view and presenter pair for the login password change screen: the presenter reads
 * the old, new and repeated passwords from the view.
 */
package cn.obrodex.pigeon.function.user.security.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;

public interface ModifyLoginPwdContract {
    interface IModifyLoginPwdPresenter extends BasePresenter{
        void modifyLoginPwd();
    }

    interface IModifyLoginPwdView{
        void showToast(String message,int type);
        String getOldPwd();
        String getnewPwd();
        String getRepeatPwd();
        void toLogin();
        String getTmId();
    }
}
