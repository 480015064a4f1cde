/*
 * Declares the presenter and view pair for a product search: the view supplies keywords, price,
 * sales and time options plus two ids and receives the result list, and the presenter fetches that
 * list for an int type.
 */
package cn.obrodex.pigeon.function.local.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.local.bean.LocalSearchBean;

import java.util.List;

public interface LocalSearchContract {
    interface Present extends BasePresenter{
        void getProductList(int type);
    }
    interface View extends BaseRefreshView{
        String getKeyWords();
        String getPrice();
        String getSales();
        String getTime();
        String getSaId();
        String getParentId();
      void showData(List<LocalSearchBean.ListBean>list);
    }
}
