/*
 * Fetches a category's information list page by page and turns each item into a typed row for a
 * multi-type list. The constructor calls start, so the first page is requested as soon as the
 * presenter exists; refresh and loadMore then move the page counter and call getInfoList again.
 * Each response is checked for code "100" and mapped to InfoMultipleBean rows. The rows go to the
 * view: page 1 replaces the old rows and later pages append. The isRefresh and isLoadMore flags
 * decide which list indicator is finished.
 */
package cn.obrodex.pigeon.function.information.present;

import android.content.Context;
import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.information.bean.InfoListBean;
import cn.obrodex.pigeon.function.information.bean.InfoMultipleBean;
import cn.obrodex.pigeon.function.information.contract.InfoListContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InfoListPresent extends BasePresenterImpl implements InfoListContract.Present {
    InfoListContract.View view;
    private Context context;
    /**
     * Page for the next request; each request reads it when it is built.
     */
    private int page = 1;
    private Api api;

    /**
     * Set by refresh and loadMore; onCompleted and onError read them to decide which of the view's
     * indicators to finish.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    private String cataId;
    public InfoListPresent(InfoListContract.View view, String cataId, Context context) {
        this.view  = view;
        this.context  = context;
        this.cataId = cataId;
        this.api = Api.getInstance();
        // Loading begins here, so the view must be ready to receive rows when this constructor
        // runs.
        start();
    }

    public void getInfoList() {
        // Captures the page this request asks for, so onError can tell whether page has moved
        // since.
        final int requestPage = page;
        // The tm_id stored in shared preferences is sent as a string, with -1 passed as the
        // default.
        Observable<InfoListBean> observable = api.getInfoList(cataId,page+"",SharePreUtils.getInt(context, "tm_id", -1)+"");
        Subscription subscribe = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<InfoListBean, Boolean>() {
                    @Override
                    public Boolean call(InfoListBean bean) {
                        // Throwing here skips the mapping and routes a code other than "100" to
                        // onError with the server's message.
                        if(!bean.getCode().equals("100")){
                            throw new ApiException(bean.getMessage());
                        }
                        return true;
                    }
                })
                .map(new Func1<InfoListBean, List<InfoMultipleBean>>() {
                    @Override
                    public List<InfoMultipleBean> call(InfoListBean infoList) {
                        List<InfoMultipleBean> list = new ArrayList<>();
                        for(InfoListBean.ListBean listBean : infoList.getList()){
                            // ti_type 1 uses item type 2 for several photos, otherwise 1; ti_type 2 uses item type 3
                            if(listBean.getTi_type()==1){
                                if(!TextUtils.isEmpty(listBean.getTi_photo())){
                                    if(listBean.getTi_photo().contains(",")){
                                        list.add(new InfoMultipleBean(2, listBean));
                                    }else {
                                        list.add(new InfoMultipleBean(1, listBean));
                                    }
                                }else {
                                    list.add(new InfoMultipleBean(1, listBean));
                                }
                            }else if(listBean.getTi_type()==2){
                                list.add(new InfoMultipleBean(3, listBean));
                            }
                        }
                        return list;
                    }
                }).subscribe(new Observer<List<InfoMultipleBean>>() {
                    @Override
                    public void onCompleted() {
                        if(isRefresh){
                            view.refreshComplete();
                        }
                        if(isLoadMore){
                            view.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+ ExceptionHelper.handleException(e));
                        // Rolls back a failed load more: for example, loadMore moves page from 1
                        // to 2, the request fails, and page returns to 1. If a refresh has reset
                        // page in the meantime, page no longer equals requestPage and is left
                        // alone; a failure on the first page never lowers it.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        if(isRefresh){
                            view.refreshComplete();
                        }
                        if(isLoadMore){
                            view.loadMoreComplete();
                        }
                        // Messages containing "暂无数据" are only logged; other errors are shown to
                        // the user and also placed in the empty view.
                        if(!ExceptionHelper.handleException(e).contains("暂无数据")){
                            String ex = ExceptionHelper.handleException(e);
                            view.Error(ex);
                            view.setEmptyView(ex);
                        }
                    }

                    @Override
                    public void onNext(List<InfoMultipleBean> list) {
                        // Page 1 means an initial load or a refresh, so the old rows are cleared
                        // before the new ones are appended.
                        if (page == 1) {
                            view.ClearData();
                        }

                        view.showInfoList(list);

                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void refresh() {
        // Resetting to the first page makes onNext clear the old rows before showing the response.
        page = 1;
        isRefresh = true;
        getInfoList();
    }

    @Override
    public void loadMore() {
        // page is raised before the request and lowered again if that request fails, so the next
        // load more asks for the page that did not load.
        page++;
        isLoadMore = true;
        getInfoList();
    }

    @Override
    public void start() {

        getInfoList();

    }


}
