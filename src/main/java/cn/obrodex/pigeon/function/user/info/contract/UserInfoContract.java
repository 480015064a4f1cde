/*
 * Declares the view and presenter pair for editing a user's name, QQ number and WeChat account;
 * onSuccess takes an Object, and the presenter passes only the server's message string into it.
 */
package cn.obrodex.pigeon.function.user.info.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;

public interface UserInfoContract {

    /**
     * view
     */
    public interface IUserInfoView {

        void onSuccess(Object msg);

        void modifyUserInfo(String tmId, String tmName, String QQNumber, String weChat);

        void onFailed(String msg);
    }

    /**
     * Presenter
     */
    public interface IUserInfoPresenter extends BasePresenter {

        void onModifyUserInfo(String tmId, String tmName, String QQNumber, String weChat);
    }
}
