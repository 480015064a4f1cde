/*
 * Pairs views with presenters for the integral mall. The list view receives head data, categories
 * and products from its presenter's load calls. The detail view supplies the product id and the
 * chosen count, and is told about loading, favourites, the option popup and the order handoff.
 */
package cn.obrodex.pigeon.function.integral.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.integral.bean.IntegralCategoryBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallBottomBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallDetailBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallHeadBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;

import java.util.List;

public interface IntegralMallContract {
    interface IIntegralMallView extends BaseRefreshView {
        void showData(IntegralMallHeadBean bean);

        void setCategoryList(List<IntegralCategoryBean.ListBean> beanList);

        void setIntegralMallList(List<IntegralMallBottomBean.ProductBean> beanList);
    }

    interface IIntegralMallPresenter extends BasePresenter {
        void getIntegralHeadData();

        void getIntegralCategoryData();

        void getIntegralData(int sort);

        void getIntegralBottomData();
    }
    /**
     * Unlike the list view, this one does not extend BaseRefreshView, so it declares its own
     * dialog and toast hooks.
     */
    interface IIntegralMallDetailView{
        void setIntegralDetailData(IntegralMallDetailBean bean);
        void showProgressDialog(String message);

        void dimissProgressDialog();

        void showToast(String message, int status);

        String getTepId();

        void addCollect();

        void cancelCollect();

        void showChoosePoup(IntegralMallDetailBean bean);

        void commitToNextActivity(List<CommitShopBean> shopBeanList);

        /**
         * This must return decimal digits, because the presenter parses it with Integer.parseInt,
         * which throws on anything else.
         */
        String getChooseCount();
    }
    interface IIntegralMallDetailPresenter extends BasePresenter {

        void intergralMallDetail(int tepId);

        void selectCollect(int tepId);

        void addToShoppingCar();

        void showPoup();

        void buyRightAway();
    }
}
