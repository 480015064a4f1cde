/*
 * Pairs a refund request screen with its presenter. requestRefunds takes every field as an
 * argument rather than reading the view, onUploadImage sends a multipart image whose URL comes
 * back through setImageUrl, and finishThis closes the screen.
 */
package cn.obrodex.pigeon.function.order.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;

import okhttp3.MultipartBody;

/**
 * 申请退款
 */

public interface RequestRefundsContract {

    public interface IRequestRefundsView {

        void showToast(String msg, int type);

        void showProgressDialog(String msg);

        void setImageUrl(String url);

        void dismissProgressDialog();

        void finishThis();
    }


    public interface IRequestRefundsPresenter extends BasePresenter {

        void requestRefunds(int touId, int toId,String number, int type, double price, String reason, int tmId, int taId, String images, int currentStatus);

        void onUploadImage(MultipartBody.Part image);
    }

}
