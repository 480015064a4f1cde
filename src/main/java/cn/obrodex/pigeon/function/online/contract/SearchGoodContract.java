/*
 * Groups two view/presenter pairs for goods search. One pair loads the first-level categories. The
 * other fetches a page of goods by keywords and parent id, while its presenter switches the sort
 * between newest, price and sales volume, and the view is told whether the order is ascending.
 */
package cn.obrodex.pigeon.function.online.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.online.bean.AllClassFiCationBean;
import cn.obrodex.pigeon.function.online.bean.SearchGoodBean;

import java.util.List;

public interface SearchGoodContract {

    //加载一级分级
    interface AllClassFiCationView extends BaseView {
        void showOneClassFication(List<AllClassFiCationBean.ListBean> data);
    }
    interface AllClassFiCationPresenter extends BasePresenter{
        void getData();
    }


    interface View extends BaseRefreshView {
        String getKeyWords();
        String getParentId();
        void setAscOrDesc(boolean isAsc);//升序降序
        void getGoodListSuccess(List<SearchGoodBean.ListBean> list);
    }
    interface Presenter extends BasePresenter {
        void setIsNew();
        void setIsPrice();
        void setIsSaleVolume();
        /**
         * Takes the page to load as an argument, so the page position is tracked by the caller.
         */
        void getData(int page);
    }
}
