/*
 * Declares two presenter and view pairs for the game home screen. The first pair serves a paged,
 * refreshable game list filtered by region and status strings. The second serves the banner and
 * winning messages, and its presenter adds nothing beyond BasePresenter.
 */
package cn.obrodex.pigeon.function.gambling.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.gambling.bean.GameAdverBean;
import cn.obrodex.pigeon.function.gambling.bean.GameListBeans;

import java.util.List;

public interface GameMainContract {

    interface present extends BasePresenter {

        /**
         * page is an int, while region and status travel as strings, the same form
         * GameListFragment reads from its Bundle arguments.
         */
        void getGameList(String region,String status,int page);
        //刷新
        void refresh();
        //加载更多
        void loadMore();
    }

    interface view extends BaseView {
        void LoadMoreComplete();

        void showGameList(List<GameListBeans.TbGameInfoBean> list);

        void refreshComplete();

        void loadMoreEnd();

        void loadMoreFailed();

        void clearData();

        void noData();
    }

    interface AdverPresenter extends BasePresenter{

    }

    interface AdverView extends BaseView{

        void initBanner(List<String> images, GameAdverBean adverBean);

        void initWinning(String message);
    }
}
