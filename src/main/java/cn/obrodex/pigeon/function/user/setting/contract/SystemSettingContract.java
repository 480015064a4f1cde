/*
 * Pairs the settings screen's view callbacks with a presenter that fetches a service phone number
 * and checks for a newer app version.
 */
package cn.obrodex.pigeon.function.user.setting.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;

public interface SystemSettingContract {
    interface ISystemSettingView {
        /**
         * 打开一个加载对话框
         */
        void showProgressDialog(String title);

        /**
         * 隐藏一个加载对话框
         */
        void dismissProgressDialog();
        /**
         * 显示提示信息
         */
        void showToast(String msg, int type);

        //版本更新
        void versionUpdate(String versionCode,String versionDescribe, String resPath);

        //领取客服电话
        void servicePhone(String phone);
    }

    interface ISystemSettingPresenter extends BasePresenter {
        void servicePhone();
        void versionUpdate();
    }
}
