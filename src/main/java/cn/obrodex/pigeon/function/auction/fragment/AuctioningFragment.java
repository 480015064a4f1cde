/*
 * Shows one tab of the auction list as a swipe-to-refresh list with load-more paging. The
 * presenter fills it through the AuctionListView callbacks. A refresh is requested on a swipe and
 * when the host marks the fragment visible. It is also requested on resume, but only while the
 * last visibility hint was true. Load-more asks the presenter for the next page, and each page is
 * appended by showAuctionList. Tapping a row opens AuctionZoneActivity with that item's name and
 * id.
 */
package cn.obrodex.pigeon.function.auction.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.auction.activity.AuctionZoneActivity;
import cn.obrodex.pigeon.function.auction.adpter.AuctionAdapter;
import cn.obrodex.pigeon.function.auction.bean.AuctionListBean;
import cn.obrodex.pigeon.function.auction.contract.AuctionContract;
import cn.obrodex.pigeon.function.auction.presenter.AuctionListPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * des:拍卖中
 */
public class AuctioningFragment extends BaseFragment implements AuctionContract.AuctionListView {
    @BindView(R.id.fragment_on_going)
    LinearLayout fragmentOnGoing;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private AuctionAdapter adpter;
    private AuctionContract.AuctionListPresenter presenter;
    /**
     * Tab index read from the arguments in initView and handed to the presenter through getIndex.
     */
    private int index;
    /**
     * Last visibility hint. Its default is false, so a tab that has never been shown does not
     * refresh in onResume.
     */
    private boolean isVisibleToUser = false;
    private View noDataView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_going, container, false);
        // Binding must come first, because initView uses refresh and recycleview. The presenter is
        // created last, after the adapter and listeners it reports into are in place.
        ButterKnife.bind(this, view);
        initView();
        initList();
        return view;
    }

    /**
     * The index goes into the arguments Bundle, which the framework keeps when it re-creates the
     * fragment, so the tab survives a restore.
     */
    public static AuctioningFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        AuctioningFragment fragment = new AuctioningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is null until onCreateView has run, so a resume or hint that arrives earlier
        // skips the refresh.
        if (isVisibleToUser && presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // setUserVisibleHint can be called before the view exists. The presenter check then drops
        // that refresh, and onResume catches it later if the hint is still true.
        if (isVisibleToUser && presenter != null) {
            presenter.refresh();
        }
    }

    private void initList() {
        presenter = new AuctionListPresenter(this);

    }

    public void initView() {
        noDataView = LayoutInflater.from(getContext()).inflate(R.layout.no_data_view, null);
        // getArguments must be non-null here, so the fragment has to be built through newInstance.
        index = getArguments().getInt("index");
        refresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleview.setLayoutManager(manager);
        recycleview.setHasFixedSize(true);
        // The adapter starts with no data. Pages are appended in showAuctionList, and cleanData is
        // the only place that empties it.
        adpter = new AuctionAdapter(null);
        recycleview.setAdapter(adpter);
        adpter.setEnableLoadMore(true);
        // The empty view is displayed whenever the adapter holds no items.
        adpter.setEmptyView(noDataView);
        adpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMore();
            }
        });
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), AuctionZoneActivity.class);
                // position indexes the adapter's own data, and every item is cast to
                // AuctionListBean.ListBean.
                intent.putExtra("name", ((AuctionListBean.ListBean) adpter.getData().get(position)).getTapiName());
                intent.putExtra("TapiId", ((AuctionListBean.ListBean) adpter.getData().get(position)).getTapiId());
                startActivity(intent);
            }
        });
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
    public void Error(String error) {
        showToast(getContext(), error, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getContext(), msg, type);
    }

    @Override
    public void showAuctionList(AuctionListBean bean) {
        LogUtil.e("TAG", bean.getList().size() + "---集合长度");
        // Appends to the rows already shown rather than replacing them.
        adpter.addData(bean.getList());
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void noData() {
        // Inflates a new no-data view on every call, replacing the one set in initView.
        View inflate = View.inflate(getContext(), R.layout.no_data_view, null);
        adpter.setEmptyView(inflate);
    }

    @Override
    public void loadMoreEnd() {
        // adpter is null if the presenter reports before onCreateView has run.
        if (adpter != null)
            adpter.loadMoreEnd();
    }

    @Override
    public void loadMoreFied() {
        if (adpter != null)
            adpter.loadMoreFail();
    }

    @Override
    public void cleanData() {
        // Passing null resets the adapter to an empty list, so the empty view reappears.
        adpter.setNewData(null);
    }

    @Override
    public void completeRefresh() {
        // refresh is null until views are bound.
        if (refresh != null)
            refresh.setRefreshing(false);
    }

    @Override
    public void completeLoadmore() {
        if (adpter != null)
            adpter.loadMoreComplete();
    }

}
