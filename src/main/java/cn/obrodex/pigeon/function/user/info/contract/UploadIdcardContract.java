/*
 * Declares the view and presenter pair for uploading one photo: the view takes a file path, while
 * the presenter's onUploadIdcard takes a built multipart part and reports the parsed
 * UploadImageBean or a failure message back to the view.
 */
package cn.obrodex.pigeon.function.user.info.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.function.user.info.bean.UploadImageBean;

import okhttp3.MultipartBody;

/**
 * @类描述 上传照片
 */
public interface UploadIdcardContract {

    public interface IUploadIdcardView {

        void onSuccess(UploadImageBean uploadImageBean);

        void uploadIdcard(String path);

        void onFailed(String msg);
    }

    public interface IUploadIdcardPresenter extends BasePresenter {

        void onUploadIdcard(MultipartBody.Part file);
    }

}
