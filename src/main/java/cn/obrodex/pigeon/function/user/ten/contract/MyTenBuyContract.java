/*
 * Pairs a refreshable list view with its presenter. The view supplies the tmId and type strings
 * for requests and receives result pages through addTenBuyData, while the presenter loads pages by
 * request type and handles delete and confirm-receive.
 */
package cn.obrodex.pigeon.function.user.ten.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.user.ten.bean.TenBuyListCommonBean;

public interface MyTenBuyContract {

    interface IMyTenBuyView extends BaseRefreshView{

        void addTenBuyData(TenBuyListCommonBean tenBuyListCommonBean);

        String getTmId();

        String getType();

        void refresh();
    }

    interface IMyTenBuyPresenter extends BasePresenter {

        void getTenBuyData(int requestType);

        void tenBuyDelete(String tpId);

        void tenConfirmReceive(String tpId);
    }

}
