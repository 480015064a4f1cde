/*
 * Declares the presenter and view roles for a brand's product list. The view supplies the brand
 * id, name and sort field and order, and the presenter returns a list of products.
 */
package cn.obrodex.pigeon.function.main.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.main.bean.BrandShopBean;

import java.util.List;

public interface BrandContractTwo {
    interface Presenter extends BasePresenter {
        void getShoppingList(int tag);
    }

    interface View extends BaseRefreshView {
        String getTbId();
        String getName();
        String getSortName();
        String getSortOrder();
        void showData(List<BrandShopBean.ListBean> data);
    }
}
