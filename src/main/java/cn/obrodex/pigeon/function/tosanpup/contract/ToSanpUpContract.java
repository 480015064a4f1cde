/*
 * Declares paired view and presenter interfaces for several screens: each presenter calls back
 * into its view through these methods, and each view hands user actions to its presenter. Some
 * presenter methods take no input. For example, getRuleData takes no arguments while the rule view
 * exposes getTpoiId, and the search view exposes getKeyWords alongside getData. The detail view
 * and the rule view extend no base interface, so each declares its own toast and progress-dialog
 * methods.
 */
package cn.obrodex.pigeon.function.tosanpup.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpAdverBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpDetailBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpListBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpRuleBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpSearchBean;

import java.util.List;

public interface ToSanpUpContract {

    interface IToSanpUpView extends BaseView{
        void initWinning(String list);
       void initBanner(List<String> imageUrlList,ToSanpUpAdverBean adverBean);
    }
    interface IToSanpUpPresenter extends BasePresenter{
    }

    interface IToSanpUpListView extends BaseRefreshView{
        void showToSanpUpList(ToSanpUpListBean data);

        void loadMoreEnd();
        int getIndex();
        void loadMoreFied();
    }
    interface IToSanpUpListPresenter extends BasePresenter{
        void getSanpUpList();
        void LoadMore();
        void refresh();
    }
    interface IToSanpUpSearchView extends BaseRefreshView{
        String getKeyWords();
        void getGoodListSuccess(List<ToSanpUpSearchBean.ListBean> list);
    }
    /**
     * Unlike most of the presenters here, this one and IToSanpUpRulePresenter do not extend
     * BasePresenter, so they carry only the single method each declares.
     */
    interface IToSanpUpSearchPresenter{
        void getData(int i);
    }
    interface IToSanpUpDetailView{
        void showToast(String msg, int length);
        void showProgressDialog(String message);
        void dismissProgressDialog();
        void setSanpUpDetail(ToSanpUpDetailBean data);
        void clearJoinHistoryAdapter();
        void clearLuckyCodeAdapter();
        void addCollect();
        void cancelCollect();
    }
    interface IToSanpUpDetailPresenter extends BasePresenter{
        void getSanpUpDetail(int id);
        void selectCollect(int id);
    }
    interface IToSanpUpRuleView {
        void showToast(String msg, int length);
        void showProgressDialog(String message);
        void dismissProgressDialog();
        int getTpoiId();

        void setRuleData(ToSanpUpRuleBean data);
    }
    interface IToSanpUpRulePresenter{
        void getRuleData();
    }
}
