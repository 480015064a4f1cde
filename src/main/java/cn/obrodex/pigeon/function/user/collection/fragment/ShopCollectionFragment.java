/*
 * Shows the user's collected shops in a pull-to-refresh list, opening a shop's details on tap and
 * cancelling a collection after a confirm dialog. Like the goods tab, it inflates and initialises
 * its view once and loads only when the view exists and the fragment is visible. Every request
 * sends the fixed tab value "2". Results arrive as a ShopCollectionBean whose list is appended to
 * the adapter, and a confirmed cancel reloads with the normal-load code 109.
 */
package cn.obrodex.pigeon.function.user.collection.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.local.activity.LocalShopDetialActivity;
import cn.obrodex.pigeon.function.user.collection.adapter.ShopCollectionAdapter;
import cn.obrodex.pigeon.function.user.collection.bean.ShopCollectionBean;
import cn.obrodex.pigeon.function.user.collection.contract.MyCollectionContract;
import cn.obrodex.pigeon.function.user.collection.presenter.MyCollectionPresenter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShopCollectionFragment extends BaseFragment implements MyCollectionContract.IMyCollectionView {

    private Context context;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private View view;
    private ShopCollectionAdapter shopCollectionAdapter;
    private MyCollectionContract.IMyCollectionPresenter presenter;
    private DialogUtils dialogUtils;
    private int tmId;
    /**
     * Both must be true before getCollectData calls the presenter, which does not exist until
     * initData runs.
     */
    private boolean isViewCreate;
    private boolean isViewVisible;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Caching the view means a rebuilt view reuses the same bound widgets and presenter
        // instead of creating new ones.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_shop_collection, container, false);
            ButterKnife.bind(this, view);
            initData();
            initRecyclerView();
        }

        return view;
    }

    private void initData() {
        context = getActivity();
        // Falls back to -1 when nothing is stored, which getTmId returns as "-1".
        tmId = SharePreUtils.getInt(context, "tm_id", -1);
        isViewCreate = true;
        presenter = new MyCollectionPresenter(this);
        dialogUtils = new DialogUtils(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            isViewVisible = true;
            getCollectData();
        }else {
            isViewVisible = false;
        }
    }

    private void getCollectData() {
        if (isViewCreate && isViewVisible){
            // The shop list always passes "2" as the tab value, unlike the goods tab, which passes
            // its own index.
            presenter.onGetShopCollectData(109, String.valueOf(2));
        }
    }

    private void initRecyclerView() {
        MyLoadingView headerView = new MyLoadingView(getContext());
        // 设置刷新辅助 View
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            // 下拉刷新
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The code is 111 for pull-down, 110 for load-more and 109 for the normal load.
                presenter.onGetShopCollectData(111, String.valueOf(2));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                presenter.onGetShopCollectData(110, String.valueOf(2));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        shopCollectionAdapter = new ShopCollectionAdapter(context);
        View emptyView = LayoutInflater.from(context).
                inflate(R.layout.no_data_view, (ViewGroup) recyclerView.getParent(), false);
        shopCollectionAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(shopCollectionAdapter);
        shopCollectionAdapter.setShopCollectionItemClick(new ShopCollectionAdapter.ShopCollectionItemClick() {
            @Override
            public void onCollect(int position) {
                // This adapter reports a position rather than an id, so the collection id is read
                // from the item at that position in the adapter's current data; the list must not
                // change between the tap and this lookup.
                showCancelCollectDialog(""+((ShopCollectionBean.ListBean) shopCollectionAdapter.getData().get(position)).getTc_id());
            }

            @Override
            public void onItemClick(int id) {
                Intent intent = new Intent(context, LocalShopDetialActivity.class);
                // The shop id is passed under the "tsId" extra.
                intent.putExtra("tsId", id);
                startActivity(intent);
            }
        });
        getCollectData();
    }

    private void showCancelCollectDialog(final String tcId){
        dialogUtils.showDialog("温馨提示", "是否取消收藏？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.onCancelCollect(tcId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void cancelCollectSuceess(String message) {
        showToast(context, message, 1);
        // Reloads with the normal-load code so the cancelled shop leaves the list.
        presenter.onGetShopCollectData(109, String.valueOf(2));
    }

    @Override
    public String getTmId() {
        return String.valueOf(tmId);
    }

    @Override
    public void setCollectData(Object object) {
        // The object is cast to ShopCollectionBean without a type check, and its list is appended
        // to what the adapter already shows.
        ShopCollectionBean bean = (ShopCollectionBean) object;
        shopCollectionAdapter.addData(bean.getList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscrible();
    }

    @Override
    public void showProgressDialog(String msg) {
        showProDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissProDialog();
    }

    @Override
    public void Error(String msg) {
        showToast(context,msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(context, msg, 1);
    }

    @Override
    public void completeRefresh() {
        refresh.finishRefreshing();
    }

    @Override
    public void completeLoadmore() {
        refresh.finishLoadmore();
    }

    @Override
    public void cleanData() {
        // Passing null empties the adapter's items, so the next addData starts from an empty list.
        shopCollectionAdapter.setNewData(null);
    }
}
