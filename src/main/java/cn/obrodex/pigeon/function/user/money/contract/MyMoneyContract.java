/*
 * Pairs a view that receives wallet data and supplies a tm_id with a presenter that fetches
 * wallet, recharge-record or withdrawal lists when asked.
 */
package cn.obrodex.pigeon.function.user.money.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;

/**
 * Describe：我的钱包Contract
 */
public interface MyMoneyContract {

    interface IMyMoneyView extends BaseRefreshView {

        //填充数据
        void setMyMoneyData(Object o);

        /**
         * Returned as text; the fragments here give "-1" when no tm_id is stored.
         */
        String getTmId();
    }

    //获取数据的操作
    interface IMyMoneyPresenter extends BasePresenter {

        //获取我的钱包数据
        void onGetMyMoneyData(String type,int msg);

        //获取充值记录数据
        void onGetRechargeRecordData( int msg);

        //获取提现流水数据
        void onGetWithDrawData(int msg);
    }
}
