/*
 * The view and presenter sides of the auction-order screen. The view supplies the request
 * parameters and receives pages of orders. The presenter runs the list, raise, receive and delete
 * requests.
 */
package cn.obrodex.pigeon.function.user.auction.contract;

import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.user.auction.bean.MyAuctionBean;

import java.util.List;

public interface MyAuctionContract {

    interface IMyAuctionView extends BaseRefreshView {

        String getTmId();

        String getTapiId();

        String getAddMoney();

        int getType();

        void startRefresh();

        void addAuctionData(List<MyAuctionBean.ListBean> data);


    }

    interface IMyAuctionPresenter {
        void getAuctionData(int type);

        void myAuctionAddMoney();

        void confirmReceive();

        void deleteOrder(String tpId);
    }
}
