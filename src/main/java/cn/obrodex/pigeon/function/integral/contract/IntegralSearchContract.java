/*
 * The presenter fetches pages by number, reading the parent id and keywords from the view and
 * passing rows back through getGoodListSuccess. The three setIs methods pick the sort mode, and
 * setAscOrDesc shows its direction.
 */
package cn.obrodex.pigeon.function.integral.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.integral.bean.IntegralSearchBean;

import java.util.List;

public interface IntegralSearchContract {
    interface View extends BaseRefreshView {

        void getGoodListSuccess(List<IntegralSearchBean.ListBean> goodList);

        void setAscOrDesc(boolean isAsc);//是否是升序

        String getParentId();

        String getKeyWords();
    }

    interface Presenter extends BasePresenter {

        void getData(int pageNum);

        void setIsNew();

        void setIsNumber();

        void setIsPrice();
    }
}
