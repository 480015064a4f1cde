/*
 * Shows one tab's game list in a RecyclerView with pull-to-refresh and paged loading, acting as
 * the view for a GameListPresneter built from the region and status strings in its arguments. User
 * gestures go out to the presenter: a swipe calls refresh, reaching the list end calls loadMore,
 * and becoming visible or resuming while visible also calls refresh. Results come back through the
 * GameMainContract.view callbacks, which append rows, stop the spinners or swap in an empty view.
 * Tapping a row opens EventQuizActivity with that row's tgi_id as the gameId extra.
 */
package cn.obrodex.pigeon.function.gambling.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.function.gambling.activity.EventQuizActivity;
import cn.obrodex.pigeon.function.gambling.adpter.GameListAdapter;
import cn.obrodex.pigeon.function.gambling.bean.GameListBeans;
import cn.obrodex.pigeon.function.gambling.contract.GameMainContract;
import cn.obrodex.pigeon.function.gambling.presenter.GameListPresneter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class GameListFragment extends BaseFragment implements GameMainContract.view, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private GameMainContract.present present;
    private View noDataView;
    private GameListAdapter adapter;
    /**
     * Holds the last value passed to setUserVisibleHint, so onResume refreshes only the tab being
     * shown. It starts false, so offscreen pages that the pager keeps alive do not fetch on
     * resume.
     */
    private boolean isVisibleToUser = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser && present != null) {
            present.refresh();
        }
    }

    /**
     * A pager can call this before onCreateView, while present is still null. The flag is still
     * stored, so the later onResume performs the refresh.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && present != null) {
            present.refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_list, container, false);
        ButterKnife.bind(this, view);
        init();
        // The arguments must carry tgiRegion and tgiStatus, as GameMainFragment sets them. A key
        // missing from the Bundle comes back as null and is passed on to the presenter unchanged.
        Bundle data = getArguments();
        String tgiRegion = data.getString("tgiRegion");
        String tgiStatus = data.getString("tgiStatus");
        // If the view is created again for the same fragment instance, the earlier presenter is
        // unsubscribed before a new one replaces it, so only one presenter drives this view.
        if (present != null) {
            present.unsubscrible();
        }
        present = new GameListPresneter(this, tgiRegion, tgiStatus);
        return view;
    }

    public void init() {
        // Inflated without a parent, this view serves as the adapter's empty view until noData
        // swaps in a new one.
        noDataView = LayoutInflater.from(getContext()).inflate(R.layout.no_data_view, null);
        refresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                present.refresh();
            }
        });
        adapter = new GameListAdapter();
        adapter.setEmptyView(noDataView);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(adapter);
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(GameListFragment.this.getContext(), EventQuizActivity.class);
                intent.putExtra("gameId", adapter.getData().get(position).getTgi_id());
                startActivity(intent);
            }
        });
        // With load more enabled and this fragment as the listener, the adapter calls
        // onLoadMoreRequested when the list is scrolled to its end.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void showGameList(List<GameListBeans.TbGameInfoBean> list) {
        // addData appends, so a refresh shows only fresh rows if clearData has run before the new
        // page arrives.
        adapter.addData(list);
    }

    @Override
    public void LoadMoreComplete() {
        // The isLoading check makes this callback, and the other load-more callbacks, do nothing
        // when no load-more is in progress, so repeated or stray calls are harmless.
        if (adapter != null && adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void refreshComplete() {
        // refresh is null until onCreateView binds it. Stopping only a running spinner means extra
        // calls change nothing.
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void loadMoreEnd() {
        if (adapter != null && adapter.isLoading()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMoreFailed() {
        if (adapter != null && adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void clearData() {
        if (adapter != null) {
            // Null data empties the list, and loadMoreComplete then resets the footer so the next
            // page can be requested again.
            adapter.setNewData(null);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void noData() {
        // Each call inflates a fresh view and replaces the current empty view with it.
        View inflate = View.inflate(getContext(), R.layout.no_data_view, null);
        adapter.setEmptyView(inflate);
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
        // Errors always use toast type 3, while showInfo passes the caller's type through.
        showToast(getActivity(), msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getActivity(), msg, type);
    }

    @Override
    public void onLoadMoreRequested() {
        present.loadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes only when the fragment itself is destroyed, not when just its view is, so
        // the presenter lives as long as the fragment instance.
        if (present != null) {
            present.unsubscrible();
        }
    }
}
