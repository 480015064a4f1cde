/*
 * Declares the view and presenter sides of the collection list: the presenter fetches pages and
 * deletes entries, while the view shows rows, reloads and supplies the ids to delete.
 */
package cn.obrodex.pigeon.function.information.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.information.bean.CollectionBean;

import java.util.List;

public interface CollectionContract {
    interface View extends BaseRefreshView {
        void showData(List<CollectionBean.ListBean> list);
        void refresh();
        String getTcIds();
    }

    interface Present extends BasePresenter {
        void getCollectionList(String tmId, int pageSize,int containflag);
        void deleteCollection();
    }
}
