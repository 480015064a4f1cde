/*
 * Declares the view and presenter pair for binding an identity card: the presenter's onBindIdCard
 * forwards six string fields to the server, and the result comes back through the view's onSuccess
 * with the full response or onFailed with a message.
 */
package cn.obrodex.pigeon.function.user.info.contract;

import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenter;

public interface BindIdcardContract {

    public interface IBindIdcardView {

        void onSuccess(BaseJsonBean baseJsonBean);

        void bindIdcard(String tmId, String tmIdNumber, String tmRealName, String tmHandheldPhoto, String tmPositivePhoto, String tmNegativePhoto);

        void onFailed(String msg);
    }

    public interface IBindIdcardPresenter extends BasePresenter {

        void onBindIdCard(String tmId, String tmIdNumber, String tmRealName, String tmHandheldPhoto, String tmPositivePhoto, String tmNegativePhoto);
    }

}
