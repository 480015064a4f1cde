/*
 * Pairs the view and presenter for the first forgot-password step, where a code is requested for a
 * phone number and the typed code only has to be present before moving on.
 */
package cn.obrodex.pigeon.function.user.login.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;

public interface ForgetLoginPwdContract extends BaseView {

    interface IForgetLoginPwdView {

        //获取输入的手机号
        String getPhoneNum();

        //得到输入的验证码
        String getInputCode();
        //得到正确的验证码
        String getRightCode();
        //设置正确的验证码
        void setRightCode(String vcode);
        //跳转
        void startActivity();
        //更改获取验证码标题显示
        void setGetCodeText(String time, boolean isClickable);

        void showToast(String msg, int defaultToast);

    }

    interface IForgetLoginPwdPresenter extends BasePresenter{


        //获取验证码
        void onGetCode();

        //忘记登录密码，下一步
        void onForgetNext();

    }

}
