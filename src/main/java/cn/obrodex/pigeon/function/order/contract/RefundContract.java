/*
 * Declares an empty presenter and refreshable view pair for refunds, adding nothing to their
 * bases.
 */
package cn.obrodex.pigeon.function.order.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;

public interface RefundContract {
    interface Present extends BasePresenter{

    }
    interface View extends BaseRefreshView{

    }
}
