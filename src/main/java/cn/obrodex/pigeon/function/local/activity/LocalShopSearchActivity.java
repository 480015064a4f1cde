/*
 * Searches the goods of one shop, whose id arrives as the int extra "tsId", and shows them in a
 * two-column grid with pull-down refresh and pull-up load. A keyword and one of three sort flags
 * are kept in string fields that the activity exposes through the LocalSearchContract.View
 * getters, and each change to them calls getProductList again. showData appends results, cleanData
 * wipes them, and tapping a cell opens GoodDetialActivity for that good.
 */
package cn.obrodex.pigeon.function.local.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.local.adapter.LocalSearchAdapter;
import cn.obrodex.pigeon.function.local.bean.LocalSearchBean;
import cn.obrodex.pigeon.function.local.contract.LocalSearchContract;
import cn.obrodex.pigeon.function.local.presenter.LocalShopSearchPresenter;
import cn.obrodex.pigeon.function.online.activity.GoodDetialActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 店内商品搜索：关键字，按销量、价格、时间排序
 */
public class LocalShopSearchActivity extends BaseActivity implements LocalSearchContract.View,
        View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * Package-private so LocalShopSearchActivity_ViewBinding can assign them; null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    private LocalShopSearchPresenter presenter;
    private LocalSearchAdapter adapter;
    /**
     * Defaults to 0 when the starting intent has no "tsId" extra; getSaId reports it as a string,
     * for example 0 becomes "0".
     */
    private int tsId;
    /**
     * Holds the last submitted search text, empty until the first submit.
     */
    private String keyWords = "";
    //排序标记，非空的一个生效；价格 1 升序 2 降序
    private String sales = "";
    private String price = "";
    private String time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_shop_search);
        ButterKnife.bind(this);
        initToolBar(true, "店内搜索");
        // Read before the presenter is created, so the first getProductList call already has the
        // shop id.
        tsId = getIntent().getIntExtra("tsId", 0);

        tvSales.setOnClickListener(this);
        tvPrice.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        MyLoadingView headerView = new MyLoadingView(this);
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.getProductList(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getProductList(110);
            }
        });

        adapter = new LocalSearchAdapter();
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_data_view, refresh, false));
        // Two columns; each cell is one good.
        recycleview.setLayoutManager(new GridLayoutManager(this, 2));
        recycleview.setAdapter(adapter);
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(LocalShopSearchActivity.this, GoodDetialActivity.class);
                // Only the tapped good's tpId is passed on.
                intent.putExtra("tpId", adapter.getData().get(position).getTpId());
                startActivity(intent);
            }
        });

        presenter = new LocalShopSearchPresenter(this);
        // The first load passes 109, while the pull-down and pull-up handlers pass 111 and 110.
        presenter.getProductList(109);
    }

    @Override
    public void onClick(View v) {
        // The old price flag is saved before all three flags are cleared, so tapping the price tab
        // can toggle. Taps on price alone go "" to "1", then "2", then "1". A tap on sales or time
        // in between clears price, so the next price tap starts again at "1".
        String oldPrice = price;
        sales = "";
        price = "";
        time = "";
        switch (v.getId()) {
            case R.id.tv_sales:
                sales = "1";
                break;
            case R.id.tv_price:
                price = "1".equals(oldPrice) ? "2" : "1";
                break;
            case R.id.tv_time:
                time = "1";
                break;
        }
        // After each click exactly one tab is selected, matching the single non-empty flag.
        tvSales.setSelected(v == tvSales);
        tvPrice.setSelected(v == tvPrice);
        tvTime.setSelected(v == tvTime);
        // Every tab tap reloads with the same 111 code as a pull-down.
        presenter.getProductList(111);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setQueryHint("请输入关键字");
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // keyWords changes only on submit; typing alone does nothing because onQueryTextChange
        // returns false without storing the text.
        keyWords = query;
        presenter.getProductList(111);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public String getKeyWords() {
        return keyWords;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getSales() {
        return sales;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public String getSaId() {
        return String.valueOf(tsId);
    }

    @Override
    public String getParentId() {
        // Always empty for this screen.
        return "";
    }

    @Override
    public void showData(List<LocalSearchBean.ListBean> list) {
        // Appends, so earlier pages stay until cleanData runs.
        adapter.addData(list);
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
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String info, int type) {
        showToast(this, info, type);
    }

    @Override
    public void cleanData() {
        // Passing null empties the adapter, which brings back the no_data_view.
        adapter.setNewData(null);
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
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Null only if onCreate failed before the presenter was created.
            presenter.unsubscrible();
        }
    }
}
