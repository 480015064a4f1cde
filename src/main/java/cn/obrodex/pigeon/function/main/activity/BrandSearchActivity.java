/*
 * Shows a two-column grid of one brand's goods that the user can sort, search and page through,
 * with this activity acting as the view for BrandSearchPresenter. Each user action (pull to
 * refresh, load more, a sort button, a submitted search) only updates the tbId, sortName,
 * sortOrder or name fields and calls getShoppingList with a code. The presenter reads those fields
 * back through the getters and pushes results through cleanData, showData and the refresh-complete
 * callbacks. Tapping a cell opens the goods detail screen, and the presenter is unsubscribed when
 * the activity is destroyed.
 */
package cn.obrodex.pigeon.function.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.main.adapter.BrandSearchAdapter;
import cn.obrodex.pigeon.function.main.bean.BrandShopBean;
import cn.obrodex.pigeon.function.main.contract.BrandContractTwo;
import cn.obrodex.pigeon.function.main.present.BrandSearchPresenter;
import cn.obrodex.pigeon.function.online.activity.GoodDetialActivity;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class BrandSearchActivity extends BaseActivity implements SearchView.OnQueryTextListener, BrandContractTwo.View {

    @BindView(R.id.brand_price)
    TextView brandPrice;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;

    private int tbId;
    private BrandSearchAdapter adapter;
    private BrandSearchPresenter presenter;

    private String sortName = "";
    private String sortOrder = "1";
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_search);
        ButterKnife.bind(this);
        initToolBar(true, "品牌");

        // Falls back to -1 when the launching intent carries no "tbId", in which case getTbId
        // sends "-1" to the presenter.
        tbId = getIntent().getIntExtra("tbId", -1);
        MyLoadingView headerView = new MyLoadingView(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setMaxHeadHeight(140);
        refreshLayout.setOverScrollBottomShow(false);
        // Pull-down refresh requests with code 111 and pull-up load more with code 110, while the
        // first load below uses 109.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.getShoppingList(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getShoppingList(110);
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        presenter = new BrandSearchPresenter(this);
        presenter.getShoppingList(109);
        adapter = new BrandSearchAdapter();
        adapter.setEmptyView(this.getLayoutInflater().inflate(R.layout.no_data_view, recyclerView, false));
        recyclerView.setAdapter(adapter);
        // The click listener's own adapter parameter shadows the field, so the tp_id is read
        // through BrandSearchActivity.this.adapter, indexing its data list by the tapped position.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BrandSearchActivity.this, GoodDetialActivity.class);
                intent.putExtra("tpId", BrandSearchActivity.this.adapter.getData().get(position).getTp_id());
                startActivity(intent);
            }
        });
    }

    /**
     * New and sales set sortName to "3" and "1", while price only flips sortOrder and keeps the
     * current sortName. Starting from "1", a first price tap sets "2" and shows the down icon, and
     * a second tap restores "1" with the top icon. Every tap reloads with code 111.
     */
    @OnClick({R.id.brand_new, R.id.brand_price, R.id.brand_sales})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brand_new:
                sortName = "3";
                break;
            case R.id.brand_price:
                if (sortOrder.equals("1")) {
                    sortOrder = "2";
                    setTextViewSate((TextView) view, false);
                } else {
                    sortOrder = "1";
                    setTextViewSate((TextView) view, true);
                }
                break;
            case R.id.brand_sales:
                sortName = "1";
                break;
        }
        presenter.getShoppingList(111);
    }

    /**
     * Loads both arrow drawables and places one on the right side of the text.
     * setCompoundDrawables draws with the drawable's existing bounds, so the bounds are first set
     * to its minimum size; without them the icon would have no size.
     */
    public void setTextViewSate(TextView textView, boolean isTop) {
        Drawable downDrawable = this.getResources().getDrawable(R.drawable.ic_down_top);
        Drawable topDrawable = this.getResources().getDrawable(R.drawable.ic_top_down);

        if (isTop) {
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, topDrawable, null);
        } else {
            downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, downDrawable, null);
        }
    }


    /**
     * Replaces the SearchView's built-in search button icon and registers this activity as its
     * query listener, so submitted searches reach onQueryTextSubmit.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_brand, menu);

        MenuItem item = menu.findItem(R.id.search);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        ImageView searchButton = (ImageView) mSearchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.home_search);

        mSearchView.setQueryHint("请输入关键字");
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.message:
                startActivity(new Intent(this, ThirdMessageActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Stores the query as the name filter and reloads with code 111. Returning false leaves the
     * SearchView free to run its default submit handling.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        name = query;
        presenter.getShoppingList(111);
        return false;
    }

    /**
     * Returning false without fetching means typing alone never reloads; only a submit does.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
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
    public void showInfo(String msg, int state) {
        showToast(this, msg, state);
    }

    /**
     * The null check guards against the refresh layout callbacks arriving after the views are
     * gone.
     */
    @Override
    public void completeRefresh() {
        if (refreshLayout != null) refreshLayout.finishRefreshing();
    }

    @Override
    public void completeLoadmore() {
        if (refreshLayout != null) refreshLayout.finishLoadmore();
    }

    /**
     * setNewData(null) empties the grid, which brings up the no-data empty view set in onCreate.
     */
    @Override
    public void cleanData() {
        adapter.setNewData(null);
    }

    /**
     * addData appends, so pages from load more stack up, and cleanData is the only path here that
     * empties the list.
     */
    @Override
    public void showData(List<BrandShopBean.ListBean> list) {
        adapter.addData(list);
    }

    @Override
    public String getTbId() {
        return String.valueOf(tbId);
    }

    @Override
    public String getSortName() {
        return sortName;
    }

    @Override
    public String getSortOrder() {
        return sortOrder;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing lets any pending presenter work stop calling back into this destroyed
        // view.
        if (presenter != null) presenter.unsubscrible();
    }

}
