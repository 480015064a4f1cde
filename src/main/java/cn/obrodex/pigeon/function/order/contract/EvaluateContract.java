/*
 * Pairs an order evaluation screen with its presenter: getDetails feeds setGood, onUploadImage
 * sends one multipart image and reports a URL through setImageUrl, and evaluate submits the level,
 * content, pictures, tpId and tmId read from the view, ending in evaluateSuccess.
 */
package cn.obrodex.pigeon.function.order.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface EvaluateContract {
    interface Present extends BasePresenter{
        void getDetails();

        void evaluate();

        void onUploadImage(MultipartBody.Part image);
    }
    interface View extends BaseView{

        String getToeLevel();

        String getTpId();

        String getEvaluateContent();

        String getPictures();

        void setGood(List<OrderDetailBean.ListBean.OrderEvaluteBean> orderEvaluateData, OrderDetailBean orderEvaluteBean);

        void evaluateSuccess();

        void setImageUrl(String url);

        String getTmId();
    }
}
