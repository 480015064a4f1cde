/*
 * Registration contract in two steps: getCode and nextStep check the phone number, typed code and
 * agreement before nextView, then register checks both password pairs and sends everything, ending
 * in registerSuccess.
 */
package cn.obrodex.pigeon.function.user.login.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;

public interface RegisterContract {

    interface View extends BaseView<Present> {

        //获取;输入的手机号码
        String getPhone();

        //登陆密码
        String getLgPsd();
        //重复登陆 密码
        String getReLgPsd();

        //支付密码
        String getPayPsd();
        //重复 支付密码
        String getRePayPsd();

        //获取验证码
        String getTwoCode();
        //获取邀请码
        String getInviteCode();
        //设置获取验证码的状态和文字
        void setGetCodeText(String time, boolean isClickable);
        //是否同意协议
        boolean isAgree();
        //到下一步啦
        void nextView();
        //注册成功
        void registerSuccess();


    }

    interface Present extends BasePresenter {

        //获取验证码
        void getCode();
        void nextStep();

        void register();
    }
}
