/*
 * Declares the presenter and view roles for the profile screen: refresh by a state string, then
 * show the information.
 */
package cn.obrodex.pigeon.function.main.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;

public interface MeContract {
    interface Present extends BasePresenter {
        void refresh(String state);
    }

    interface View extends BaseView<Present> {
        void showInformation();
    }
}
