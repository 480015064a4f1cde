/*
 * Collects the view and presenter interfaces for the auction screens: a banner view, an auction
 * list with refresh and paging, and an auction details page. Each presenter drives its screen only
 * through the matching view interface. It reads user input such as the tab index, item id or bid
 * text through the view's getters, and it reports results back through the view's callbacks.
 */
package cn.obrodex.pigeon.function.auction.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.auction.bean.AddDepositBean;
import cn.obrodex.pigeon.function.auction.bean.AdverBean;
import cn.obrodex.pigeon.function.auction.bean.AuctionDetailsBean;
import cn.obrodex.pigeon.function.auction.bean.AuctionListBean;

import java.util.List;

public interface AuctionContract {

    interface View extends BaseView{
        /**
         * 初始化banner
         */
        void initBanner(List<String> list, AdverBean bean);
    }

    interface Present extends BasePresenter {

    }

    /**
     * The list fragment in this document returns from getIndex the index it was created with.
     */
    interface AuctionListView extends BaseRefreshView {
        void showAuctionList(AuctionListBean bean);

        int getIndex();

        void noData();

        void loadMoreEnd();

        void loadMoreFied();
    }

    interface AuctionListPresenter extends BasePresenter {
        void getAuctionList();

        void refresh();

        void loadMore();

    }

    interface AuctionDetailsView extends BaseView {
        /**
         * 流拍
         */
        void showLiuPai();

        /**
         * 没开始
         */
        void showWillBegin();

        /**
         * 未缴纳保证金
         */
        void NotBill();

        /**
         * 已经缴纳保证金
         */
        void IsBill();

        /**
         * 已经领取拍品
         */
        void showHasTaken();

        /**
         * 展示成功拍卖的拍品
         */
        void ShowTheWinning(int isUp, String money);

        /**
         * 拍卖结束
         */
        void showEnd();

        /**
         * 数据列表为空
         */
        void takeListNoData();

        /**
         * Raw bid text the user typed. The details presenter rejects it when it is empty or does
         * not parse as a double.
         */
        String getTakePrice();

        int getTapiId();

        void auctionDetails(AuctionDetailsBean bean);

        void auctionTakeList(List<AuctionDetailsBean.TakeListBean> list);

        void addDepositSuccess(AddDepositBean.AuctionEnsureDetailBean bean);

        /**
         * Current highest price as text. The typed bid is checked against it, so it must also
         * parse as a double.
         */
        String getHightPrice();

        /**
         * Value actually sent with the bid request. It is read separately from getTakePrice.
         */
        String getPrice();

        /**
         * The details presenter passes an empty string after a successful bid.
         */
        void setUpDamount(String damount);

        /**
         * Receives the favourite record id. The presenter calls either this or noCollection after
         * each details load or toggle.
         */
        void IsCollect(int tcId);

        void noCollection();

        /**
         * Called only after a view-count request with type -1 returns code "100".
         */
        void viewNumDelectSuccess();

    }

    interface AuctionDetailsPresenter extends BasePresenter {
        void acctionDetails();

        void auctionAddDeposit();

        void auctionUpDamount();

        void toCollect();

        void viewDelect();

    }

}
