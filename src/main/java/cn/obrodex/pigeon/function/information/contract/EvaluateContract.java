/*
 * Declares the view and presenter pair for the evaluation list: the presenter loads pages for an
 * id and the view displays each returned batch of comments.
 */
package cn.obrodex.pigeon.function.information.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.information.bean.EvaluateBean;

import java.util.List;

public interface EvaluateContract {
    interface View extends BaseRefreshView {
        void showData(List<EvaluateBean.CommListBean> list);
    }

    interface Present extends BasePresenter {
        void getEvaluateList(String tmId, int pageSize);
    }
}
