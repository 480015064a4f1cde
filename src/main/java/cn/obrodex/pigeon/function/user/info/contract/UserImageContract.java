/*
 * Declares the view and presenter pair for replacing a user's image: the presenter sends an id and
 * a multipart part, and the view's onSuccess takes an Object, which the presenter fills with the
 * server's image response.
 */
package cn.obrodex.pigeon.function.user.info.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;

import okhttp3.MultipartBody;

public interface UserImageContract {

    /**
     * View
     */
    public interface IUserImageView {

        void modifyImage(String tmId, String imagePath);

        void onFailed(String msg);

        void onSuccess(Object obj);
    }

    /**
     * Presenter
     */
    public interface IUserImagePresenter extends BasePresenter {

        void onModifyImage(String tmid, MultipartBody.Part imagePath);
    }


}
