/*
 * Loads evaluation comments for one id page by page and passes them to an EvaluateContract.View.
 * The mode code given to getEvaluateList moves a shared page counter. The request runs on the io
 * scheduler, its results come back on the main thread, and any response whose code is not "100"
 * becomes an error. On failure, both the refresh and load-more indicators are finished whatever
 * the mode.
 */
package cn.obrodex.pigeon.function.information.present;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.information.bean.EvaluateBean;
import cn.obrodex.pigeon.function.information.contract.EvaluateContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EvaluatePresenter extends BasePresenterImpl implements EvaluateContract.Present {
    private EvaluateContract.View view;
    /**
     * Current one-based page: reset to 1 by refresh, raised by load more and lowered again when
     * that load fails or returns nothing.
     */
    private int page = 1;

    public EvaluatePresenter(EvaluateContract.View view) {
        this.view =view;
    }

    @Override
    public void start() {

    }

    @Override
    public void getEvaluateList(String tmId, int type) {
        // 109: initial load, 110: load more, 111: refresh
        switch (type) {
            case 109:
                break;
            case 110:
                page++;
                break;
            case 111:
                page = 1;
                break;
            default:
                break;
        }
        Subscription subscribe = Api.getInstance().getEvaluateList(tmId, String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The progress dialog appears only for the initial load (109).
                        if (type == 109) {
                            view.showProgressDialog("正在加载...");
                        }
                    }
                })
                .filter(new Func1<EvaluateBean, Boolean>() {
                    @Override
                    public Boolean call(EvaluateBean bean) {
                        if(!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<EvaluateBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only load more moved the page upward, so only that mode rolls it back;
                        // for example, a failed request for page 3 leaves page at 2.
                        if (type == 110) {
                            page--;
                        }
                        view.dimissDialog();
                        // Both indicators are finished regardless of mode, so whichever one the
                        // view is showing stops.
                        view.completeRefresh();
                        view.completeLoadmore();
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+ ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(EvaluateBean bean) {
                        switch (type) {
                            case 109:
                                if (bean.getCommList().size() > 0) {
                                }
                                view.showData(bean.getCommList());
                                break;
                            case 110:
                                // When the new page has no comments, page returns to the last page
                                // that had data and the view shows a notice; the empty list is
                                // still passed to showData.
                                if (bean.getCommList().size() <= 0) {
                                    page--;
                                    view.showInfo("暂无数据",4);
                                }
                                view.completeLoadmore();
                                view.showData(bean.getCommList());
                                break;
                            case 111:
                                // cleanData runs before showData, so a refresh shows only the
                                // first page.
                                view.cleanData();
                                if (bean.getCommList().size() > 0) {
                                }
                                view.completeRefresh();
                                view.showData(bean.getCommList());
                            default:
                                break;
                        }
                    }
                });
        addSubscription(subscribe);
    }
}
