/*
 * Declares the presenter and view pair for a shop's product list: the presenter fetches, refreshes
 * and pages the list, and the view supplies the two ids for each request, shows item batches and
 * marks paging finished.
 */
package cn.obrodex.pigeon.function.local.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.local.bean.DetailsGoodsBean;

import java.util.List;

public interface LocalDetailsGoodsContract {
    interface Present extends BasePresenter{
        void getProductList();
        void refresh();
        void loadMore();
    }
    interface View extends BaseRefreshView{
        String getTpcId();
        String getSaId();
       void showData(List<DetailsGoodsBean.ListBean> list);
       void finishLoadMore();
    }
}
