/*
 * Runs a goods search within one category: the parentId extra and the typed keyword are exposed
 * through getters for the presenter to read when it loads. Loads are started with code 109 from
 * the search box, 111 on pull-to-refresh and 110 on load-more; results are appended to a
 * two-column grid through getGoodListSuccess, and cleanData empties it. Three sort tabs change the
 * presenter's order and move the underline, while the "all" tab sends the user to
 * IntegralMoreActivity to pick another category.
 */
package cn.obrodex.pigeon.function.integral.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.integral.adapter.IntegralSearchAdapter;
import cn.obrodex.pigeon.function.integral.bean.IntegralSearchBean;
import cn.obrodex.pigeon.function.integral.contract.IntegralSearchContract;
import cn.obrodex.pigeon.function.integral.presenter.IntegralSearchPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 积分商城搜索
 */

public class IntegralSearchActivity extends BaseActivity implements IntegralSearchContract.View, View.OnClickListener, SearchView.OnQueryTextListener {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_line_new)
    TextView tvLineNew;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_line_price)
    TextView tvLinePrice;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_line_volume)
    TextView tvLineVolume;
    @BindView(R.id.tv_sales_all)
    TextView tvTvSalesAll;
    @BindView(R.id.rv_search_good_list)
    RecyclerView rvSearchGoodList;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    /**
     * Current search text; starts empty and is updated on every keystroke by onQueryTextChange, so
     * a submit reads the latest text.
     */
    private String query = "";

    private Context context;
    /**
     * Replaced in initData by the intent extra, which is null if the extra was not given.
     */
    private String parentId = "";

    private IntegralSearchPresenter presenter;
    private IntegralSearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_good);
        ButterKnife.bind(this);
        context = this;
        initToolBar(true, "搜索");
        initData();
    }

    private void initData() {
        parentId = getIntent().getStringExtra("parentId");
        tvNew.setOnClickListener(this);
        tvPrice.setOnClickListener(this);
        tvSalesVolume.setOnClickListener(this);
        tvTvSalesAll.setOnClickListener(this);

        MyLoadingView headerView = new MyLoadingView(this);
        refresh.setHeaderView(headerView);

        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        // Pull-down calls the presenter with code 111 and pull-up with code 110; completeRefresh
        // and completeLoadmore stop the matching animation afterwards.
        refresh.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.getData(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getData(110);
            }
        });
        presenter = new IntegralSearchPresenter(this);
        searchAdapter = new IntegralSearchAdapter();
        View emptyView = getLayoutInflater()
                .inflate(R.layout.no_data_view, refresh, false);//数据为空时页面
        // Shown by the adapter whenever its list is empty, including after cleanData.
        searchAdapter.setEmptyView(emptyView);

        rvSearchGoodList.setLayoutManager(new GridLayoutManager(context,2));
        rvSearchGoodList.setAdapter(searchAdapter);

        rvSearchGoodList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(IntegralSearchActivity.this,IntegralMallDetailActivity.class);
                // position indexes the adapter's current data, so the tepId sent belongs to the
                // tapped card.
                intent.putExtra("tepId",searchAdapter.getData().get(position).getTepId());
                startActivity(intent);
            }
        });
        // Sets price as the starting sort order, the same call the price tab makes.
        presenter.setIsPrice();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search,menu);

        MenuItem mMenuSearch = menu.findItem(R.id.search);

        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(mMenuSearch);
        // Swaps the icon on the SearchView's collapsed search button, found through the appcompat
        // id.
        ImageView imageView = (ImageView) mSearchView.findViewById(android.support.v7.appcompat.R.id.search_button);
        imageView.setImageResource(R.drawable.home_search);
        mSearchView.setQueryHint("请输入关键字");

        mSearchView.setIconifiedByDefault(true);

        mSearchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public String getKeyWords() {
        return query;
    }

    @Override
    public void getGoodListSuccess(List<IntegralSearchBean.ListBean> list) {
        // Appends rather than replaces, so earlier results stay unless cleanData has cleared them.
        searchAdapter.addData(list);
    }

    @Override
    public void setAscOrDesc(boolean isAsc) {
        // The flag is inverted before reaching setTextViewSate, so ascending order shows
        // ic_down_top and descending shows ic_top_down on the price tab.
        setTextViewSate(tvPrice,!isAsc);
    }

    @Override
    public String getParentId() {
        return this.parentId;
    }

    @Override
    public void completeRefresh() {
        // Skips when the bound view field is null instead of throwing.
        if (refresh != null){
            refresh.finishRefreshing();
        }
    }

    @Override
    public void completeLoadmore() {
        if (refresh != null){
            refresh.finishLoadmore();
        }
    }

    @Override
    public void cleanData() {
        // Passing null empties the list, so the empty view appears until new results are added.
        searchAdapter.setNewData(null);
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
        showToast(this,msg, 3);
    }

    @Override
    public void showInfo(String msg, int info) {
        showToast(this,msg,info);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        presenter.getData(109);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Stores every edit but reloads only when the box is cleared, so the list falls back to no
        // keyword without a submit.
        query = newText;
        if (TextUtils.isEmpty(newText)){
            presenter.getData(109);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard first; peekDecorView returns null if the window has no decor
        // view yet, and then this step is skipped.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        switch (v.getId()){
            // Each sort tab gives the presenter its new order and leaves only its own underline
            // visible.
            case R.id.tv_new:
                presenter.setIsNew();
                tvLineNew.setVisibility(View.VISIBLE);
                tvLineVolume.setVisibility(View.GONE);
                tvLinePrice.setVisibility(View.GONE);
                break;
            case R.id.tv_price:
                presenter.setIsPrice();
                tvLineNew.setVisibility(View.GONE);
                tvLineVolume.setVisibility(View.GONE);
                tvLinePrice.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sales_volume:
                presenter.setIsNumber();
                tvLineNew.setVisibility(View.GONE);
                tvLineVolume.setVisibility(View.VISIBLE);
                tvLinePrice.setVisibility(View.GONE);
                break;
            case R.id.tv_sales_all:
                // Closes this screen and opens the category picker with type 137; a pick there
                // starts a fresh IntegralSearchActivity with the new parentId.
                Intent intent = new Intent(IntegralSearchActivity.this,IntegralMoreActivity.class);
                intent.putExtra("type",137);
                startActivity(intent);
                this.finish();
                break;
        }
    }


    /**
     * 设置textView右侧图片
     * @param textView
     * @param isAsc
     */
    public void setTextViewSate(TextView textView, boolean isAsc) {
        // Both drawables are loaded on every call; bounds are set from their minimum size because
        // setCompoundDrawables draws with each drawable's existing bounds, which are otherwise
        // empty.
        Drawable padding_drawable1 = getResources().getDrawable(R.drawable.ic_down_top);//向下
        Drawable padding_drawable2 = getResources().getDrawable(R.drawable.ic_top_down);//向上
        if (isAsc) {
            padding_drawable2.setBounds(0, 0, padding_drawable2.getMinimumWidth(), padding_drawable2.getMinimumHeight());
            textView.setCompoundDrawables(null, null, padding_drawable2, null);
        } else {
            padding_drawable1.setBounds(0, 0, padding_drawable1.getMinimumWidth(), padding_drawable1.getMinimumHeight());
            textView.setCompoundDrawables(null, null, padding_drawable1, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the presenter's unsubscrible when the screen is destroyed; the check skips it if
        // onCreate never reached the presenter's creation.
        if (presenter != null){
            presenter.unsubscrible();
        }
    }
}
