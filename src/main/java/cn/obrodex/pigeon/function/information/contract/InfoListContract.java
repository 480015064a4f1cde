/*
 * Groups the view and presenter interfaces for the information list and for the information detail
 * screen. For the list, the presenter's refresh and loadMore drive the requests. The view then
 * appends results, clears old rows, ends the refresh or load-more indicator and shows a message
 * when there is nothing to list. The detail pair covers fetching one item, posting evaluations,
 * collecting, liking and deleting a collection, with one view callback for each result.
 */
package cn.obrodex.pigeon.function.information.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.information.bean.InfoMationDetailsABean;
import cn.obrodex.pigeon.function.information.bean.InfoMultipleBean;

import java.util.List;

public interface InfoListContract {
    public interface View extends BaseView<Present> {
        void showInfoList(List<InfoMultipleBean> list);
        void ClearData();
        void loadMoreComplete();

        void refreshComplete();

        void setEmptyView(String msg);
    }
    public interface Present extends BasePresenter {

        void refresh();

        void loadMore();
    }

    public interface InfoMationDetailsPresenter extends BasePresenter{
        public void getData(int tiId,String tmId);
        public void eveluate();
        public void collection();
        public void dianzan(int zantype,String tmId,String cType,String tcId);
        public void  delCollection();
    }

    public interface InfoMationDetailsView extends BaseView{
        public void getDataSuccess(InfoMationDetailsABean.TbInformationBean bean);
        public void getEvaluateListSuccess(List<InfoMationDetailsABean.ListBean> bean);
        public void evaluateSuccess();
        public void collectionSuccess(int flat);
        public void zanSuccess(int flag,String count);
        public String getEvaluateContent();
        public void showVideo(String video);
        public void showImage(String url);


    }
}
