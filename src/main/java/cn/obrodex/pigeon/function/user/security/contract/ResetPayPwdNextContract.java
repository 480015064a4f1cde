/*
 * Declares the view and presenter pair for setting a new pay password using a phone number and
 * verification code read from the view.
 */
package cn.obrodex.pigeon.function.user.security.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;

public interface ResetPayPwdNextContract {
    interface IResetPayPwdNextPresenter extends BasePresenter {
        void onResetPayPwdCommit();
    }

    interface IResetPayPwdNextView {
        String getInputPwd();

        String getRepeatInputPwd();

        String getPhoneNum();

        void showToast(String message, int type);

        void finishThis();

        String getVCode();
    }
}
