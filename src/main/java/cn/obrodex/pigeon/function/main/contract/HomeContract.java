/*
 * Declares the presenter and view roles for the home screen. The presenter fetches page data and
 * the product list, and handles pull-to-refresh and refresh. The view receives the header data and
 * product rows, clears the rows, and ends refresh or load-more.
 */
package cn.obrodex.pigeon.function.main.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.main.bean.HomeDataBean;
import cn.obrodex.pigeon.function.main.bean.HomeListBean;

import java.util.List;

public interface HomeContract {

    interface Present extends BasePresenter {
        void getData();
        void getGoodList();
        void pullRefresh();
        void refresh();
    }

    interface View extends BaseView<Present> {
        void setData(HomeDataBean data);
        void setGoodList(List<HomeListBean.TbProductBean> list);
        void clearGoodList();
        void completeRefresh();
        void completeLoadmore();
    }

}
