/*
 * Declares the presenter and view pair for a shop detail page: the presenter loads the details and
 * tab categories and toggles a collected state, and the view shows both results through overloaded
 * showData and renders the collected flag.
 */
package cn.obrodex.pigeon.function.local.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.local.bean.CateOneListBean;
import cn.obrodex.pigeon.function.local.bean.LocalShopDetailsBean;

import java.util.List;

public interface LocalShopDetailsContract {
   interface Present extends BasePresenter{
        void getBusinessDetails();
        void Collect();
        void getTabTitle();
    }
    interface View extends BaseView{
        String getNum();
        void showData(LocalShopDetailsBean bean);
        void showData(List<CateOneListBean.ListBean> list);
        void isCollect(boolean isCollect);
    }
}
