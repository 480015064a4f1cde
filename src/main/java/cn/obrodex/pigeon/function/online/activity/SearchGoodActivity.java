/*
 * Lists goods that match a keyword and a parent id in a two-column grid, with sort tabs, pull to
 * refresh and load more. The activity is the view side of SearchGoodPresenter: the presenter pulls
 * the keyword and parent id through getKeyWords and getParentId, and calls back to append results,
 * clear the list, flip the price arrow, end the refresh animations and show dialogs or toasts.
 * Fetches are started with code 109 on first load and on each submitted search, 111 on pull to
 * refresh and 110 on load more. onDestroy calls the presenter's unsubscrible.
 */
package cn.obrodex.pigeon.function.online.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.integral.activity.IntegralMoreActivity;
import cn.obrodex.pigeon.function.online.adpter.SearchGoodAdapter;
import cn.obrodex.pigeon.function.online.bean.SearchGoodBean;
import cn.obrodex.pigeon.function.online.contract.SearchGoodContract;
import cn.obrodex.pigeon.function.online.present.SearchGoodPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class SearchGoodActivity extends BaseActivity implements SearchGoodContract.View, View.OnClickListener, SearchView.OnQueryTextListener {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_line_new)
    TextView tvLineNew;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_line_volume)
    TextView tvLineVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_line_price)
    TextView tvLinePrice;
    @BindView(R.id.tv_sales_all)
    TextView tvSalesAll;
    @BindView(R.id.rv_search_good_list)
    RecyclerView rvSearchGoodList;
    private SearchGoodPresenter presenter;
    //搜索关键词
    private String query = "";
    private SearchGoodAdapter adpter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_good);
        ButterKnife.bind(this);
        context = this;
        initToolBar(true, "搜索");
        // Read before initData, whose first fetch may ask for it through getParentId; if the
        // intent has no such extra, this replaces the "" default with null.
        parentId = getIntent().getStringExtra("parentId");
        initData();
    }

    //父级id
    private String parentId = "";

    private void initData() {
        tvNew.setOnClickListener(this);
        tvPrice.setOnClickListener(this);
        tvSalesVolume.setOnClickListener(this);
        tvSalesAll.setOnClickListener(this);
        MyLoadingView headerView = new MyLoadingView(this);
        refresh.setHeaderView(headerView);
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The int passed to getData is the only thing telling the presenter which gesture
                // started the fetch: 111 here, 110 for load more, 109 for the initial or search
                // load.
                presenter.getData(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getData(110);
            }
        });
        // The refresh listener reads presenter only when a gesture fires, so creating it here is
        // early enough, and it must exist before the getData(109) call at the end of this method.
        presenter = new SearchGoodPresenter(this);

        if (adpter == null) {
            // Starts with no data; the empty view is shown whenever the adapter's list is empty,
            // including after cleanData.
            adpter = new SearchGoodAdapter(null);
            //添加空布局
            View emptyView = getLayoutInflater().inflate(R.layout.no_data_view, refresh, false);
            adpter.setEmptyView(emptyView);
            // Two spans make the grid two columns wide.
            rvSearchGoodList.setLayoutManager(new GridLayoutManager(context, 2));
            rvSearchGoodList.setAdapter(adpter);
        }

        rvSearchGoodList.addOnItemTouchListener(
                new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The adapter holds SearchGoodBean.ListBean items, so the clicked item is
                        // cast back to one, and only its tpId is passed on to the detail screen.
                        SearchGoodBean.ListBean beanList = (SearchGoodBean.ListBean) adapter.getData().get(position);
                        Intent intent = new Intent(SearchGoodActivity.this, GoodDetialActivity.class);
                        intent.putExtra("tpId", beanList.getTpId());
                        startActivity(intent);
                    }
                }
        );

        // Runs last, once both presenter and adapter exist, because the results arrive through
        // getGoodListSuccess, which writes to adpter.
        presenter.getData(109);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.search);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        // Swaps the SearchView's collapsed search icon for the app's own drawable.
        ImageView mGoBtn = (ImageView) mSearchView.findViewById(R.id.search_button);
        mGoBtn.setImageResource(R.drawable.home_search);
        mSearchView.setQueryHint("请输入关键字");
        //设置让搜索框默认情况下显示一个搜索图标
        //方法的参数为true表示搜索图标在搜索框内，false表示图标在搜索区域外边。
        mSearchView.setIconifiedByDefault(true);
        //为查询文本框设置监听文本变化监听器
        mSearchView.setOnQueryTextListener(this);
        // Returning true makes the menu, and with it the search box, show.
        return true;
    }

    @Override
    public String getKeyWords() {
        return query;
    }

    @Override
    public String getParentId() {
        return parentId;
    }

    @Override
    public void getGoodListSuccess(List<SearchGoodBean.ListBean> list) {
        // Appends rather than replaces, which suits load more; emptying the list is left to
        // cleanData.
        adpter.addData(list);
    }

    @Override
    public void setAscOrDesc(boolean isTop) {
        LogUtil.e("TAG", isTop + "--isTop");
        // The flag is inverted before drawing: isTop true passes false, so the ic_down_top
        // drawable is shown, and isTop false shows ic_top_down.
        setTextViewSate(tvPrice, !isTop);
    }

    @Override
    public void completeRefresh() {
        // Checked for null so that a presenter callback arriving when the bound view is null does
        // nothing instead of throwing.
        if (refresh != null)
            refresh.finishRefreshing();
    }

    @Override
    public void completeLoadmore() {
        if (refresh != null)
            refresh.finishLoadmore();
    }

    @Override
    public void cleanData() {
        // Setting null data empties the list, which brings back the empty view.
        adpter.setNewData(null);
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
        // Errors always use toast type 3, while showInfo passes on whatever type the presenter
        // gives.
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    //当提交文本框时调用这个方法
    @Override
    public boolean onQueryTextSubmit(String query) {
        // The keyword is stored first so that the presenter reads the new value through
        // getKeyWords during this fetch; returning false leaves SearchView's default submit
        // handling in place.
        this.query = query;
        presenter.getData(109);
        return false;
    }

    //文本框内容发生变化时调用这个方法
    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone starts no fetch; only a submitted query does.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each sort tab tells the presenter its new order and shows only its own underline,
            // hiding the other two.
            case R.id.tv_price://点击价格
                presenter.setIsPrice();
                tvLineNew.setVisibility(View.GONE);
                tvLineVolume.setVisibility(View.GONE);
                tvLinePrice.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_new:
                presenter.setIsNew();
                tvLineNew.setVisibility(View.VISIBLE);
                tvLineVolume.setVisibility(View.GONE);
                tvLinePrice.setVisibility(View.GONE);
                break;
            case R.id.tv_sales_volume://销量
                presenter.setIsSaleVolume();
                tvLineNew.setVisibility(View.GONE);
                tvLineVolume.setVisibility(View.VISIBLE);
                tvLinePrice.setVisibility(View.GONE);
                break;
            // Leaves for IntegralMoreActivity with type 136 and finishes this screen, so pressing
            // back does not return here.
            case R.id.tv_sales_all://类目
                Intent intent = new Intent(this, IntegralMoreActivity.class);
                intent.putExtra("type", 136);
                startActivity(intent);
                finish();
                break;

        }
    }

    /**
     * isTop chooses ic_top_down, otherwise ic_down_top, shown on the right side of the text view.
     * Bounds are set by hand because setCompoundDrawables uses the drawable's current bounds;
     * without them the arrow would not appear.
     */
    public void setTextViewSate(TextView textView, boolean isTop) {
        Drawable down = getResources().getDrawable(R.drawable.ic_down_top);
        Drawable top = getResources().getDrawable(R.drawable.ic_top_down);

        //设置价格选择
        if (isTop) {
            //设置top状态
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            textView.setCompoundDrawables(null, null, top, null);

        } else {
            //设置down状态
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
            textView.setCompoundDrawables(null, null, down, null);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if the activity is destroyed before initData ran, so the call is
        // guarded.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
