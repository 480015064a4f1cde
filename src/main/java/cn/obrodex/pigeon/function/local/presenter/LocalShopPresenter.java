/*
 * Loads local shops, their categories and the city and area lists for a local-shop screen, and
 * pushes each result into LocalShopContract.View. Every request uses the same Rx chain: it is
 * built on Api, run on the io scheduler and delivered on the Android main thread. A filter turns
 * any reply without a success code into an ApiException, and the resulting Subscription is passed
 * to addSubscription. getShopList reads its filters from the view at call time and keeps the
 * shared page counter in step with first load, load more and refresh. getCityList matches the
 * located city by name, stores it in shared preferences and then chains into getAreaList with the
 * matched id.
 */
package cn.obrodex.pigeon.function.local.presenter;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.service.LocationService;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.local.bean.LocalCateBean;
import cn.obrodex.pigeon.function.local.bean.LocalShopListBean;
import cn.obrodex.pigeon.function.local.contract.LocalShopContract;
import cn.obrodex.pigeon.function.user.info.bean.AddressBean;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LocalShopPresenter extends BasePresenterImpl implements
        LocalShopContract.Present {
    private LocalShopContract.View view;
    /**
     * One-based page number for getShopList. Types 109 and 111 reset it, 110 advances it, and an
     * empty or failed load-more moves it back.
     */
    private int page = 1;
    /**
     * Used here only to write the located city and its id to shared preferences in getCityList.
     */
    private Context context;

    public LocalShopPresenter(LocalShopContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void start() {

    }

    /**
     * The type selects the paging mode. Any other value leaves page unchanged, and because onNext
     * has no branch for it, a successful reply shows nothing, while an error still clears the
     * list.
     */
    @Override
    public void getShopList(final int type) {
        // 109: first load, 110: load more, 111: refresh
        switch (type) {
            case 109:
                page = 1;
                break;

            case 110:
                // Advances before the request so the call asks for the next page. onError and an
                // empty reply undo this, so page stays equal to the last page actually shown.
                page++;
                break;

            case 111:
                page = 1;
                break;

            default:
                break;
        }
        // The filters are read fresh from the view on every call, so the view must hold the
        // current selection before getShopList runs. They are sent as strings, together with page
        // converted by String.valueOf.
        String salesName = view.getSalesName();
        String sort = view.getSort();
        String cateId = view.getCateId();
        String cityId = view.getCityId();
        String countyId = view.getCountyId();
        String longitude = view.getLongitude();
        String latitude = view.getLatitude();


        Subscription subscribe = Api.getInstance()
                .getLocalShopList(salesName, sort, String.valueOf(page), cateId, cityId, countyId, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only the first load shows a blocking dialog. Load more and refresh rely
                        // on the list's own indicators, which completeLoadmore and completeRefresh
                        // close.
                        if (type == 109)
                            view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<LocalShopListBean, Boolean>() {
                    @Override
                    public Boolean call(LocalShopListBean localShopListBean) {
                        // A reply whose code is not the string "100" throws inside filter, and Rx
                        // routes that throw to onError instead of onNext. The filter itself never
                        // drops an item.
                        if (!localShopListBean.getCode().equals("100")) {
                            throw new ApiException(localShopListBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<LocalShopListBean>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext on success. On failure onError dismisses the dialog
                        // instead, so it is closed on both paths.
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.completeLoadmore();
                        view.completeRefresh();
                        view.dimissDialog();
                        // A failed load more keeps the existing items and rolls page back, so a
                        // retry asks for the same page. For example, with page 2 shown, load more
                        // sets 3 and the error sets it back to 2. A failed first load or refresh
                        // clears the list instead.
                        if (type != 110)
                            view.cleanData();
                        else
                            page--;
                        // handleException is called twice: once for the message shown in the view
                        // and once for the log line.
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", getClass().
                                getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(LocalShopListBean localShopListBean) {
                        switch (type) {
                            case 109:
                                // On first load an empty reply clears nothing, so whatever was
                                // already shown stays in place.
                                if (localShopListBean.getList().size() > 0) {
                                    view.cleanData();
                                    view.showData(localShopListBean.getList());
                                }
                                break;

                            case 110:
                                // The load-more indicator is closed before the result is examined,
                                // whether the page has items or not.
                                view.completeLoadmore();
                                if (localShopListBean.getList().size() > 0) {
                                    view.showData(localShopListBean.getList());
                                } else {
                                    // An empty page is treated as the end of the list. page steps
                                    // back, so the next load more asks for this same page again.
                                    page--;
                                    // 4: empty-data state
                                    view.showInfo("暂无数据", 4);
                                }
                                break;
                            case 111:
                                // Refresh clears even when the new list is empty, so an empty
                                // reply leaves the list blank, unlike first load.
                                view.cleanData();
                                if (localShopListBean.getList().size() > 0) {
                                    view.showData(localShopListBean.getList());
                                }
                                view.completeRefresh();
                                break;
                        }

                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void getCateList() {
        // Captured as final so that onNext compares the same id that was sent, even if the view's
        // selection changes before the reply arrives.
        final String id = view.getTsId();
        Subscription subscribe = Api.getInstance()
                .getCateList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .filter(new Func1<LocalCateBean, Boolean>() {
                    @Override
                    public Boolean call(LocalCateBean localCateBean) {
                        if (!localCateBean.getCode().equals("100")) {
                            throw new ApiException(localCateBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<LocalCateBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().
                                getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(LocalCateBean localCateBean) {
                        // The string "0" selects the top-level list. Any other id is taken as a
                        // parent whose child categories were requested.
                        if (id.equals("0"))
                            view.showParentCateList(localCateBean.getList());
                        else
                            view.showChildCateList(localCateBean.getList());
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void getCityList() {
        Subscription subscribe = Api.getInstance()
                .getCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .filter(new Func1<AddressBean.CityBean, Boolean>() {
                    @Override
                    public Boolean call(AddressBean.CityBean cityBean) {
                        // City and area replies carry an int code, unlike the string code of the
                        // shop and category replies, so success is checked with != 100.
                        if (cityBean.getCode() != 100) {
                            throw new ApiException(cityBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<AddressBean.CityBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().
                                getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(AddressBean.CityBean cityBean) {
                        // Scans for the entry whose name equals LocationService.city, and only the
                        // first match is used. If none matches, nothing is saved and no area
                        // request is made.
                        for (AddressBean.CityBean.ListBean listBean : cityBean.getList()) {
                            if (listBean.getCname().equals(LocationService.city)) {
                                int cid = listBean.getCid();
                                // The located name and its cid are stored under locationCity and
                                // locationCId before the area list is requested, with the cid
                                // passed as a string.
                                SharePreUtils.putString(context, "locationCity", LocationService.city);
                                SharePreUtils.putInt(context, "locationCId", cid);
                                // Starts a second subscription from inside this callback.
                                // getAreaList can also be called directly with any cid.
                                getAreaList(String.valueOf(cid));
                                break;
                            }
                        }

                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void getAreaList(String cid) {
        Subscription subscribe = Api.getInstance()
                .getArea(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .filter(new Func1<AddressBean.AreaBean, Boolean>() {
                    @Override
                    public Boolean call(AddressBean.AreaBean areaBean) {
                        if (areaBean.getCode() != 100) {
                            throw new ApiException(areaBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<AddressBean.AreaBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().
                                getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(AddressBean.AreaBean areaBean) {
                        // The area list goes straight to the view, with no paging and no empty
                        // check.
                        view.showAreaList(areaBean.getList());
                    }
                });
        addSubscription(subscribe);
    }
}
