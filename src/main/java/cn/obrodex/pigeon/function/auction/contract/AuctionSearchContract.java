/*
 * Declares the search screen contract: the presenter fetches results for the key from
 * getSearchKey, hands each batch to setResult, empties the list with clearData and ends
 * pull-to-refresh or load-more through the two completion callbacks.
 */
package cn.obrodex.pigeon.function.auction.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.auction.bean.AuctionSearchBean;

import java.util.List;

public interface AuctionSearchContract {

    interface View extends BaseView{
        /** 完成刷新 */
        void completeRefresh();
        /** 完成加载更多 */
        void completeLoadmore();

        String getSearchKey();

        void setResult(List<AuctionSearchBean.ListBean> data);

        void clearData();
    }

    interface Present extends BasePresenter{
        void getSearchData();

        void pullRefresh();

        void refresh();

    }

}
