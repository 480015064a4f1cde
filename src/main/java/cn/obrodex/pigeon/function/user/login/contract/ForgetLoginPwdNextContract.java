/*
 * This is the second forgot-password step: the view supplies the phone number, code and the new
 * password twice, and onForgetCommit checks them and sends the reset.
 */
package cn.obrodex.pigeon.function.user.login.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;

public interface ForgetLoginPwdNextContract {

    interface IForgetLoginPwdNextView {

        //得到手机号
        String getPhoneNum();
        //得到输入的密码
        String getInputPwd();
        //得到再次输入的密码
        String getRepeatInputPwd();
        //得到验证码
        String getVCode();

        /**
         * ForgetLoginPwdNextPresenter passes 3 with error text and 1 with the server's success
         * message.
         */
        void showToast(String msg, int defaultToast);

        void toLogin();


    }

    interface IForgetLoginPwdNextPresenter extends BasePresenter{


        void onForgetCommit();


    }

}
