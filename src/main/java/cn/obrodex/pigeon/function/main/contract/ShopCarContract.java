/*
 * Declares the presenter and view roles for the shopping cart. The presenter loads, edits and
 * deletes cart entries, classifies them by tag, and drives the checkout popup. The view shows the
 * rows and the popup's select-all, selection, price and count values, hands back the adapter data,
 * and submits the chosen items as an order.
 */
package cn.obrodex.pigeon.function.main.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.main.bean.ShopCarMultipleBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;

import java.util.List;

public interface ShopCarContract {
    interface Present extends BasePresenter {
        void getShopCar();
        void editShopCar(String cardId,String page,String sort,String order);
        void controlPoup();
        void deleteShopCar(String id);
        void classify(int tag);
    }

    interface View extends BaseView<Present> {
        void showShopList(List<ShopCarMultipleBean> data);
        void cleanData();
        void showCommitPoup(boolean ishowSelectAll,boolean isSelected,boolean isAllPrice,String totalprice,String num,String wobi);
        List<ShopCarMultipleBean> getAdapterData();
        void commitOrder(List<CommitShopBean> data,int tag);
        void finishRefresh();
    }
}
