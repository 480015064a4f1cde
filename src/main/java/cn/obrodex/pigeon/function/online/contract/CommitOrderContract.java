/*
 * Pairs a view and a presenter for committing an order. The presenter takes CommitShopBean items
 * through disposeData and hands the view CommitMultipleBean rows, and it receives the address
 * through setAdress. It has separate entry points for a direct order and a shopping-cart order.
 * The view reports its type and whether delivery is needed, and it is called with the order
 * number, totals, shop ids, comment and type to go on to payment.
 */
package cn.obrodex.pigeon.function.online.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.online.bean.CommitMultipleBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;

import java.util.List;

public interface CommitOrderContract {
    interface View extends BaseView<Present> {
        void  showData(List<CommitMultipleBean> data);
        void showTotalPrice(boolean canClick);
        int getType();
        void showAdress(ReceiveAddressBean.ListBean address);
        boolean getIsNeedSend();
        void commitTOPayAct(String orderNo, String totalPrice, String freight, String shopIds, String comment, int type);
        void noAdress();
        void clearData();

    }
    interface Present extends BasePresenter{
        void disposeData(List<CommitShopBean> data);
        void calculateFreight();
        void setAdress(ReceiveAddressBean.ListBean address);
        void commitOrder();
        void commitShopCartOrder();
    }
}
