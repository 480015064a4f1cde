/*
 * Shows one tab of collected goods in a pull-to-refresh list and lets the user open an item or
 * cancel its collection. The fragment builds its view once and creates a presenter that answers
 * through the view methods below. It loads data only after its view exists and it is visible,
 * tracked by two flags set in initData and setUserVisibleHint. Pull-down, load-more and the normal
 * load pass different request codes with the tab index; results are appended to the adapter, and a
 * confirmed cancel reloads the list.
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
import cn.obrodex.pigeon.function.auction.activity.AuctionZoneActivity;
import cn.obrodex.pigeon.function.integral.activity.IntegralMallDetailActivity;
import cn.obrodex.pigeon.function.online.activity.GoodDetialActivity;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpDetailsActivity;
import cn.obrodex.pigeon.function.user.collection.adapter.GoodsCollectionAdapter;
import cn.obrodex.pigeon.function.user.collection.contract.MyCollectionContract;
import cn.obrodex.pigeon.function.user.collection.presenter.MyCollectionPresenter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class GoodsCollectionFragment extends BaseFragment implements MyCollectionContract.IMyCollectionView{
        private Context context;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.refresh)
        TwinklingRefreshLayout refresh;
        private View view;
        private GoodsCollectionAdapter goodsCollectionAdapter;
        private View emptyView;
        private int tabIndex;
        private int tmId;
        private MyCollectionContract.IMyCollectionPresenter presenter;
        private DialogUtils dialogUtils;
        /**
         * Both flags must be true before any load; setUserVisibleHint can run before onCreateView,
         * while the presenter is still null, so isViewCreate keeps getCollectData from touching
         * it.
         */
        private boolean isViewCreate;
        private boolean isViewVisible;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            // The inflated view is cached in a field, so when the fragment's view is rebuilt the
            // same view is returned and binding, presenter creation and the first load are not
            // repeated.
            if (view == null){
                view = inflater.inflate(R.layout.fragment_goods_collection, container,false);
                ButterKnife.bind(this,view);
                initData();
                initRecyclerView();
            }
            return view;
        }

    private void initData() {
            context = getActivity();
            // Falls back to -1 when no id is stored, which getTmId then passes on as the string
            // "-1".
            tmId = SharePreUtils.getInt(context, "tm_id", -1);
            // Arguments must exist, as set by getInstance; a fragment built with the bare
            // constructor has none and this line throws.
            tabIndex = getArguments().getInt("tabIndex");
            isViewCreate = true;
            presenter = new MyCollectionPresenter(this);
            dialogUtils = new DialogUtils(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every switch to visible asks for data again, not just the first one, as long as the view
        // has been created.
        if (isVisibleToUser){
            isViewVisible = true;
            getCollectData();
        }else {
            isViewVisible = false;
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
                // Pull-down passes code 111, load-more below passes 110 and the normal load 109,
                // so the presenter can tell the three requests apart.
                presenter.onGetGoodsCollectData(111,String.valueOf(tabIndex));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                presenter.onGetGoodsCollectData(110,String.valueOf(tabIndex));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        goodsCollectionAdapter = new GoodsCollectionAdapter(context, tabIndex);
        emptyView = LayoutInflater.from(context).
                inflate(R.layout.no_data_view, (ViewGroup) recyclerView.getParent(), false);
        goodsCollectionAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(goodsCollectionAdapter);
        goodsCollectionAdapter.setGoodsCollectionItemClick(new GoodsCollectionAdapter.GoodsCollectionItemClick() {
            @Override
            public void onCollect(int tcId) {
                // The adapter supplies the collection id as an int, while the presenter's cancel
                // call takes it as a string.
                showCancelCollectDialog(""+tcId);
            }

            @Override
            public void onItemClick(int id,boolean enable) {
                // Items the adapter marks disabled only show a toast and open no screen.
                if (!enable) {
                    showToast(context, "该商品已失效", 3);
                }else {
                    Intent intent = new Intent();
                    // Each tab opens a different detail screen and expects the id under its own
                    // extra key; for example, tab 5 sends the id as "tpoiId" to
                    // ToSanpUpDetailsActivity.
                    switch (tabIndex) {
                        case 1://线上商城
                            intent.setClass(context, GoodDetialActivity.class);
                            intent.putExtra("tpId", id);
                            break;
                        case 4://竞拍区商品
                            intent.setClass(context, AuctionZoneActivity.class);
                            intent.putExtra("TapiId", id);
                            break;
                        case 5://就到散拍区
                            intent.setClass(context, ToSanpUpDetailsActivity.class);
                            intent.putExtra("tpoiId", id);
                            break;
                        case 7://积分商品
                            intent.setClass(context, IntegralMallDetailActivity.class);
                            intent.putExtra("tepId", id);
                            break;
                    }
                    startActivity(intent);
                }

            }
        });
        // Runs after the adapter exists so results have somewhere to go; it loads only if the tab
        // is already visible, and otherwise setUserVisibleHint triggers the load later.
        getCollectData();
    }

    private void getCollectData() {
        if (isViewCreate && isViewVisible){
            presenter.onGetGoodsCollectData(109,String.valueOf(tabIndex));
        }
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
        // Reloads with the same code as the normal load so the cancelled item leaves the list.
        presenter.onGetGoodsCollectData(109, String.valueOf(tabIndex));
    }

    @Override
    public void setCollectData(Object object) {
        // Only an ArrayList is accepted and any other object is ignored. addData appends to what
        // is already shown; cleanData is the only method here that empties the adapter.
        if (object instanceof ArrayList){
            ArrayList list = (ArrayList) object;
            goodsCollectionAdapter.addData(list);
        }
    }

    /**
     * Creates the fragment with its tab index stored in the arguments, which initData reads back.
     */
    public  static  GoodsCollectionFragment getInstance(int tabIndex){
        GoodsCollectionFragment goodsCollectionFragment = new GoodsCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex",tabIndex);
        goodsCollectionFragment.setArguments(bundle);
        return goodsCollectionFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter exists only after onCreateView, so a fragment destroyed before its view
        // was built has nothing to unsubscribe.
        if (presenter != null){
            presenter.unsubscrible();
        }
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
        // The type argument is ignored; every info message uses toast style 1.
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
        goodsCollectionAdapter.setNewData(null);
    }

    @Override
    public String getTmId() {
        return String.valueOf(tmId);
    }
}
