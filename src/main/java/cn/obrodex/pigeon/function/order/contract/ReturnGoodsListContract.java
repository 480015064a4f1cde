/*
 * Pairs the return-goods list with its presenter: the view supplies tmId and the ifSend tab
 * filter, getReturnOrderList loads pages by refresh type into showData, and deleteOrder removes a
 * return by touId.
 */
package cn.obrodex.pigeon.function.order.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.order.bean.ReturnGoodsListBean;

import java.util.List;

/**
 * 申请退货列表
 *
 */

public interface ReturnGoodsListContract {

    public interface IReturnGoodsListView extends BaseRefreshView{

        String getTmId();


        void showData(List<ReturnGoodsListBean.ListBean> list);

        void refresh();

        String ifSend();
    }

    public interface IReturnGoodsListPresenter extends BasePresenter{

        void getReturnOrderList(int getRefreshType);

        void deleteOrder(int touId);

    }
}
