/*
 * Search screen that shows a paged grid of items and opens a detail page when one is tapped. A
 * presenter is built in initData and asked for data with a request code: 109 for the first page,
 * 111 for pull-to-refresh and 110 for load-more. It reports back through the view-contract
 * methods, which append rows, clear the adapter, stop the refresh indicators, show dialogs and
 * show toasts. The search box keeps the current text in the query field, which getKeyWords hands
 * out.
 */
package cn.obrodex.pigeon.function.tosanpup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.tosanpup.adpter.ToSanpUpSearchAdapter;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpSearchBean;
import cn.obrodex.pigeon.function.tosanpup.contract.ToSanpUpContract;
import cn.obrodex.pigeon.function.tosanpup.presenter.ToSanpUpSearchPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * Acts as both the SearchView text listener and the presenter's view, so search events and data
 * results meet in this class.
 */
public class ToSanpUpSearchActivity extends BaseActivity implements SearchView.OnQueryTextListener, ToSanpUpContract.IToSanpUpSearchView {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.rv_search_good_list)
    RecyclerView rvSearchGoodList;
    private ToSanpUpSearchPresenter presenter;
    private ToSanpUpSearchAdapter searchAdapter;
    /**
     * Starts empty, so getKeyWords returns "" until the user types.
     */
    private String query = "";
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_sanp_up_search);
        // Binding must follow setContentView so the annotated views exist, and must precede
        // initData, which uses refresh and rvSearchGoodList at once.
        ButterKnife.bind(this);
        context = this;
        initToolBar(true, "搜索");
        initData();
    }

    private void initData() {
        MyLoadingView headerView = new MyLoadingView(this);
        refresh.setHeaderView(headerView);
        // Caps how far the custom loading header can be pulled down.
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        // The presenter is assigned only after this listener is installed, but the listener reads
        // it only on a user gesture, by which time initData has finished.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 111: pull-to-refresh request
                presenter.getData(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 110: load-more request
                presenter.getData(110);
            }
        });

        presenter = new ToSanpUpSearchPresenter(this);
        searchAdapter = new ToSanpUpSearchAdapter();
        // Inflated against refresh for layout params without being attached; the adapter shows it
        // whenever its data list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.no_data_view, refresh, false);
        searchAdapter.setEmptyView(emptyView);
        // Two-column grid.
        rvSearchGoodList.setLayoutManager(new GridLayoutManager(context, 2));
        rvSearchGoodList.setAdapter(searchAdapter);
        rvSearchGoodList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ToSanpUpSearchActivity.this,ToSanpUpDetailsActivity.class);
                // The position indexes the adapter's current data, and the item's tpoi_id is
                // passed under the key "tpoiId".
                intent.putExtra("tpoiId",searchAdapter.getData().get(position).getTpoi_id());
                startActivity(intent);
            }
        });
        // 109: initial load
        presenter.getData(109);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.search);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        // Swaps the default search icon for the app's own drawable.
        ImageView icon = (ImageView) mSearchView.findViewById(R.id.search_button);
        icon.setImageResource(R.drawable.home_search);
        mSearchView.setQueryHint("请输入关键字");
        // The box collapses to that icon until it is tapped.
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public void getGoodListSuccess(List<ToSanpUpSearchBean.ListBean> list) {
        searchAdapter.addData(list);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        presenter.getData(109);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        query = newText;
        // Clearing the box reloads the first page without a keyword.
        if (TextUtils.isEmpty(newText)) {
            presenter.getData(109);
        }
        return false;
    }

    @Override
    public String getKeyWords() {
        return query;
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
    }

    @Override
    public void Error(String msg) {
        // Errors always use toast type 3, while showInfo lets the caller choose the type.
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    public void completeRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
        }
    }

    @Override
    public void completeLoadmore() {
        if (refresh != null) {
            refresh.finishLoadmore();
        }
    }

    @Override
    public void cleanData() {
        searchAdapter.setNewData(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is created only in initData, so the check covers the case where it was never
        // assigned.
        if (presenter != null)
            presenter.unsubscrible();
    }
}
