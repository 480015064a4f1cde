/*
 * Presenter for the refund screen that keeps only the view it is given and makes no requests
 * itself.
 */
package cn.obrodex.pigeon.function.order.presenter;

import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.function.order.contract.RefundContract;

public class RefundPresent extends BasePresenterImpl implements RefundContract.Present{

    RefundContract.View view;

    public RefundPresent(RefundContract.View view){
        this.view = view;
    }


}
