/*
 * Pairs the score exchange list and detail screens with their presenters. Presenters receive an
 * order id or paging values, and the view methods take results back: list entries as
 * ScoreExchangeListBean.ListBean and detail as ScoreExchangeDetailBean.
 */
package cn.obrodex.pigeon.function.user.score.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.user.score.bean.ScoreExchangeDetailBean;
import cn.obrodex.pigeon.function.user.score.bean.ScoreExchangeListBean;

import java.util.List;

public interface ScoreExchangeContract {

    interface IScoreExchangeListView extends BaseRefreshView {
        // 添加积分兑换列表数据
        void addScoreExchangeListBean(List<ScoreExchangeListBean.ListBean> scoreExchangeListBean);

        // 刷新
        void refresh();
    }

    /**
     * Does not extend BaseRefreshView, so it declares its own progress, toast and finish methods.
     */
    interface IScoreExchangeDetailView{
        // 显示加载框
        void showProgressDialog(String message);

        // 隐藏加载框
        void dissmissProgressDialog();

        // 显示提示信息
        void showToast(String message, int duration);

        // 结束当前页面
        void finishThis();

        // 设置积分兑换详情数据
        void setScoreExchangeDetail(ScoreExchangeDetailBean scoreExchangeDetailBean);

        // 刷新
        void refresh();
    }

    /**
     * Only this presenter offers cancleOrder; both presenters take a plain int id for delete and
     * confirm.
     */
    interface IScoreExchangeListPresenter extends BasePresenter{
        // 获取积分兑换列表数据
        void getScoreExchangeListBean(int pageIndex, int pageSize, int appDid);

        // 确认收货
        void confirmReceive(int id);

        // 取消订单
        void cancleOrder(int id);

        // 删除订单
        void deleteOrder(int id);
    }

    interface IScoreExchangeDetailPresenter extends BasePresenter{
        // 获取积分兑换详情数据
        void getScoreExchangeDetail(int id);

        // 删除订单
        void deleteOrder(int id);

        // 确认收货
        void confirmReceive(int id);
    }
}
