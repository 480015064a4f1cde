/*
 * Validates and sends an address change for the view. modifyAddress first compares the view's old
 * and new address and stops with a toast when they match. Otherwise it reads the id and three
 * location fields plus the address from the view, posts them on the IO scheduler, checks the
 * response code on the main thread and reports through showToast. On success it then calls
 * view.setAddress.
 */
package cn.obrodex.pigeon.function.user.info.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.info.contract.ModifyAddressContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ModifyAddressPresenter extends BasePresenterImpl implements ModifyAddressContract.IModifyAddressPresenter {

    private ModifyAddressContract.IModifyAddressView view;
    private Api model;

    public ModifyAddressPresenter(ModifyAddressContract.IModifyAddressView view) {
        this.view = view;
        model = Api.getInstance();
    }

    @Override
    public void modifyAddress() {
        // Calling equals on getOldAddress means that getter must not return null; the unchanged
        // case uses the same toast type 3 as the error path below, and no request is made.
        if (view.getOldAddress().equals(view.getNewAddress())) {
            view.showToast("地址未修改", 3);
        } else {

            // The request sends getAddress, not getNewAddress; the new address only takes part in
            // the change check above.
            Subscription subscribe = model.modifyAddress(view.getTmId(), view.getPid(), view.getCId(), view.getOId(), view.getAddress())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Func1<BaseJsonBean, Boolean>() {
                        @Override
                        public Boolean call(BaseJsonBean baseJsonBean) {
                            if (!baseJsonBean.getCode().equals("100")) {
                                throw new ApiException(baseJsonBean.getMessage());
                            }
                            return true;
                        }
                    })
                    .subscribe(new Observer<BaseJsonBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showToast(ExceptionHelper.handleException(e), 3);
                            LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        }

                        @Override
                        public void onNext(BaseJsonBean baseJsonBean) {
                            // The success toast shows the server's own message with type 1, and
                            // only after that does setAddress run.
                            view.showToast(baseJsonBean.getMessage(), 1);
                            view.setAddress();
                        }
                    });
            addSubscription(subscribe);
        }
    }
}
