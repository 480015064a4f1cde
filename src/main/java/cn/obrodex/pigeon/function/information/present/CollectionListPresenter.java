/*
 * Loads collection list pages and deletes selected collection entries, reporting every step to a
 * CollectionContract.View. getCollectionList takes a mode code that decides how the shared page
 * counter moves. It sends the request on the io scheduler and handles the results on the main
 * thread. The filter turns any response whose code is not "100" into an error, so it reaches
 * onError. deleteCollection takes the ids from the view and, when the server accepts them, asks
 * the view to refresh the list.
 */
package cn.obrodex.pigeon.function.information.present;

import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.information.bean.CollectionBean;
import cn.obrodex.pigeon.function.information.contract.CollectionContract;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CollectionListPresenter extends BasePresenterImpl implements CollectionContract.Present {
    private CollectionContract.View view;
    /**
     * One-based page shared by every call: the initial load keeps it, load more raises it, refresh
     * resets it to 1, and a failed or empty load more lowers it again.
     */
    private int page = 1;


    public CollectionListPresenter(CollectionContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }
    @Override
    public void getCollectionList(String tmId, int type,int containflag) {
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
        // page is read when the request is built, so the mode switch above has to run first.
        Subscription subscribe = Api.getInstance().getInformationCollect(tmId, String.valueOf(page),String.valueOf(containflag))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (type == 109) {
                            view.showProgressDialog("正在加载...");
                        }
                    }
                })
                .filter(new Func1<CollectionBean, Boolean>() {
                    @Override
                    public Boolean call(CollectionBean bean) {
                        if(!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<CollectionBean>() {
                    @Override
                    public void onCompleted() {
                        // The dismiss runs for every mode, including those that never showed the
                        // dialog.
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        // Undoes the increment from the switch so the next load more asks for the
                        // same page; for example, page 2 becomes 3 for the request and returns to
                        // 2 on failure.
                        if (type == 110) {
                            page--;
                            view.completeLoadmore();
                        } else if (type == 111) {
                            view.completeRefresh();
                        }
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+ ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(CollectionBean bean) {

                        switch (type) {
                            case 109:
                                if (bean.getList().size() > 0) {
                                }
                                view.showData(bean.getList());

                                break;
                            case 110:
                                // An empty load-more page means there is no more data. page goes
                                // back, for example from 4 to 3, so the next attempt asks for 4
                                // again, and the view gets a notice.
                                if (bean.getList().size() <= 0) {
                                    page--;
                                    view.showInfo("暂无数据",4);
                                }
                                view.completeLoadmore();
                                view.showData(bean.getList());
                                break;
                            case 111:
                                // Old rows are cleared before the first page is shown, so a
                                // refresh replaces the list instead of appending to it.
                                view.cleanData();
                                if (bean.getList().size() > 0) {
                                }
                                view.completeRefresh();
                                view.showData(bean.getList());
                            default:
                                break;
                        }
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void deleteCollection() {
        // The ids come from the view's selection; with none selected, no request is made.
        String tcIds = view.getTcIds();
        if(TextUtils.isEmpty(tcIds)) return;
        Subscription subscribe = Api.getInstance().cancelCollect(tcIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Unlike the list load, deletion always shows the dialog.
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean bean) {
                        if(!bean.getCode().equals("100")){
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.showInfo(ExceptionHelper.handleException(e),3);
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+ ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean bean) {
                        view.showInfo(bean.getMessage(),1);
                        // Reloads the list through the view after a successful delete, so removed
                        // entries disappear.
                        view.refresh();
                    }
                });
        addSubscription(subscribe);
    }

}
