/*
 * Login screen contract: the view gives the typed phone number and password, and login() reports
 * back through loginSuccess.
 */
package cn.obrodex.pigeon.function.user.login.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;

public interface LoginContract {

    interface View extends BaseView<Present> {

        String getName();
        String getPsd();

        void loginSuccess();

    }

    interface Present extends BasePresenter {

        void  login();
    }


}
