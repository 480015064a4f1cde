/*
 * Pairs an order list page with its presenter: the view supplies tmId, goods type and status for
 * fetching pages by refresh type, results come back through showData or noData, and orders are
 * deleted, cancelled or confirmed by id.
 */
package cn.obrodex.pigeon.function.order.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.order.bean.OrderListMultipleBean;

import java.util.List;

public interface OrderContract {
    interface Present extends BasePresenter{
        void getOrderList(int refreshType);
        void deleteOrder(String id);
        void cancelOrder(String id);
        void commitOrder(String id);
    }
    interface View extends BaseRefreshView{
        String getTmId();
        String getGoodsType();
        String getStatus();
        void cancelSuccess();

        void showData(List<OrderListMultipleBean> orderListMultipleBeens);

        void noData();
    }
}
