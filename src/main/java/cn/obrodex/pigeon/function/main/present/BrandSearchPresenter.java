/*
 * Runs a paged, sorted brand product search and feeds the results to the view, handling three
 * request modes given as codes: 109 first load, 110 load more, 111 pull-to-refresh.
 * getShoppingList adjusts the page counter before the call and reads the brand id, sort field,
 * sort order and name from the view. After the response, the same mode code decides whether to
 * clear or append and which loading indicator to close. The page counter persists between calls,
 * so a failed or empty load-more steps it back.
 */
package cn.obrodex.pigeon.function.main.present;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.main.bean.BrandShopBean;
import cn.obrodex.pigeon.function.main.contract.BrandContractTwo;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description ：  商品列表页面
 */
public class BrandSearchPresenter extends BasePresenterImpl implements BrandContractTwo.Presenter {
    private BrandContractTwo.View view;
    /**
     * One-based page number sent to the server; load more advances it, refresh resets it, and a
     * first load (109) leaves it unchanged.
     */
    private int page = 1;

    public BrandSearchPresenter(BrandContractTwo.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void getShoppingList(final int type) {
        // 109 首次加载, 110 加载更多, 111 下拉刷新
        switch (type) {
            case 110:
                page++;
                break;
            case 111:
                page = 1;
                break;
        }
        String brandId = view.getTbId();
        String sortName = view.getSortName();
        String sortOrder = view.getSortOrder();
        String name = view.getName();
        Subscription subscribe = Api.getInstance()
                .getBrandSearch(brandId, sortName, sortOrder, name, String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only the first load shows the blocking progress dialog; load more and
                        // refresh have their own indicators.
                        if (type == 109) {
                            view.showProgressDialog("正在加载...");
                        }
                    }
                })
                .filter(new Func1<BrandShopBean, Boolean>() {
                    @Override
                    public Boolean call(BrandShopBean bean) {
                        // A code other than "100" becomes an ApiException, which skips onNext and
                        // lands in onError.
                        if (!bean.getCode().equals("100")) {
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BrandShopBean>() {
                    @Override
                    public void onCompleted() {
                        // Runs after a successful response for every mode, including modes that
                        // never showed the dialog.
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (type == 110) {
                            // Undoes the increment so the next attempt asks for the same page
                            // again; for example, a failed request for page 4 puts the counter
                            // back to 3.
                            page--;
                            view.completeLoadmore();
                        } else if (type == 111) {
                            view.completeRefresh();
                        } else {
                            // Reached for 109 and for any other code, which only needs the
                            // progress dialog closed.
                            view.dimissDialog();
                        }
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BrandShopBean bean) {
                        switch (type) {
                            case 109:
                                if (bean.getList().size() <= 0) {
                                }
                                view.showData(bean.getList());
                                break;
                            case 110:
                                if (bean.getList().size() <= 0) {
                                    // An empty page also rolls the counter back, so it stays on
                                    // the last page that had items, and the view shows an info
                                    // message with code 4.
                                    page--;
                                    view.showInfo("暂无数据", 4);
                                }
                                view.completeLoadmore();
                                view.showData(bean.getList());
                                break;
                            case 111:
                                // Refresh clears the old items first, so page 1 replaces the list
                                // instead of being appended to it.
                                view.cleanData();
                                if (bean.getList().size() <= 0) {
                                }
                                view.completeRefresh();
                                view.showData(bean.getList());
                                break;
                        }
                    }
                });
        addSubscription(subscribe);
    }
}
