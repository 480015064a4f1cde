/*
 * Shows one tab of items in a two-column grid with swipe-to-refresh and load-more, acting as the
 * list view for ToSanpUpListPresenter. getInstance stores the tab index in the arguments.
 * onCreateView binds the views, wires the adapter and listeners in initView, then creates the
 * presenter, which reads the index back through getIndex. Becoming visible, resuming while
 * visible, or a swipe triggers a refresh. Reaching the list end asks for the next page, and the
 * presenter answers through the callbacks at the bottom to clear, append and stop the spinners.
 */
package cn.obrodex.pigeon.function.tosanpup.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.function.tosanpup.activity.ToSanpUpDetailsActivity;
import cn.obrodex.pigeon.function.tosanpup.adpter.ToSanpUpGoodAdapter;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpListBean;
import cn.obrodex.pigeon.function.tosanpup.contract.ToSanpUpContract;
import cn.obrodex.pigeon.function.tosanpup.presenter.ToSanpUpListPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class OnGoingFragment extends BaseFragment implements ToSanpUpContract.IToSanpUpListView {


    @BindView(R.id.fragment_on_going)
    LinearLayout fragmentOnGoing;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Last value passed to setUserVisibleHint; onResume refreshes only while this is true, so a
     * tab that is not shown does not reload on resume.
     */
    private boolean isVisibleToUser = false;
    /**
     * Tab index read from the arguments in initView and handed to the presenter through getIndex
     * for each list request.
     */
    private int index;
    private ToSanpUpGoodAdapter adapter;
    private Context context;
    private ToSanpUpContract.IToSanpUpListPresenter presenter;

    /**
     * Puts the index in the arguments bundle, which Android keeps when it recreates the fragment;
     * initView reads it back under the same key.
     */
    public static OnGoingFragment getInstance(int index) {
        OnGoingFragment onGoingFragment = new OnGoingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        onGoingFragment.setArguments(bundle);
        return onGoingFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is null until onCreateView has run, so a resume before that point requests
        // nothing.
        if (isVisibleToUser && presenter != null) {
            presenter.refresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_going, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        // Runs after initView; the listeners set there read the presenter field only when they
        // fire, so they use the instance created here.
        initPresenter();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // setUserVisibleHint can arrive before onCreateView while presenter is still null; the
        // first load then waits for onResume or a later visible hint.
        if (isVisibleToUser && presenter != null) {
            presenter.refresh();
        }
    }

    private void initPresenter() {
        presenter = new ToSanpUpListPresenter(this);
    }

    public void initView() {
        // Relies on the arguments set by getInstance.
        index = getArguments().getInt("index");
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);

        recycleview.setLayoutManager(manager);
        recycleview.setHasFixedSize(true);

        adapter = new ToSanpUpGoodAdapter(context);

        // Inflated against the refresh layout for its layout params but not attached; the adapter
        // shows it while its data list is empty.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.no_data_view, refresh, false);
        adapter.setEmptyView(emptyView);
        recycleview.setAdapter(adapter);
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the adapter's data list, so the id and name sent to the detail
                // screen come from the tapped item.
                Intent intent = new Intent(getContext(), ToSanpUpDetailsActivity.class);
                intent.putExtra("tpoiId", adapter.getData().get(position).getTpoi_id());
                intent.putExtra("name", adapter.getData().get(position).getTpoi_name());
                startActivity(intent);
            }
        });
        adapter.setEnableLoadMore(true);
        // Reaching the end asks the presenter for the next page; it answers with completeLoadmore,
        // loadMoreEnd or loadMoreFied.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.LoadMore();
            }
        });
        refresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });
    }


    @Override
    public void showToSanpUpList(ToSanpUpListBean toSanpUpListBean) {
        // Appends to the rows already shown; a refresh replaces them only because cleanData runs
        // first.
        adapter.addData(toSanpUpListBean.getList());
    }

    @Override
    public void loadMoreEnd() {
        // These null checks skip the call if the presenter reports back before initView has
        // created the adapter.
        if (adapter != null)
            adapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFied() {
        if (adapter != null)
            adapter.loadMoreFail();
    }

    @Override
    public int getIndex() {
        return index;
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
        // Errors always use toast type 3, while showInfo lets the presenter choose the type.
        showToast(getContext(), msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getContext(), msg, type);
    }

    @Override
    public void completeRefresh() {
        // Stops the swipe spinner after both successful and failed loads.
        if (refresh != null)
            refresh.setRefreshing(false);
    }

    @Override
    public void completeLoadmore() {
        if (adapter != null)
            adapter.loadMoreComplete();
    }

    @Override
    public void cleanData() {
        // Clears the backing list directly, then notifies the adapter of the change. The presenter calls
        // this only for page 1, right before showToSanpUpList.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }
}
