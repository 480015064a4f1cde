/*
 * Lists local shops in a refreshable list and narrows them by area, category, sort order and a
 * shop name typed into the toolbar search. Each popup menu or search callback writes one of the
 * activity's string fields and then calls presenter.getShopList again. The activity hands itself
 * to LocalShopPresenter as its view and exposes those fields through the LocalShopContract.View
 * getters, so these fields are the state the two share. Replies come back through showData,
 * cleanData and the show*List methods, which fill the shop adapter or the adapters inside
 * PoupHelper. onCreate sets up the location, the views and the popups before it creates the
 * presenter and asks for the first lists.
 */
package cn.obrodex.pigeon.function.local.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.menuview.PoupHelper;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.local.adapter.LocalShopListAdapter;
import cn.obrodex.pigeon.function.local.bean.LocalCateBean;
import cn.obrodex.pigeon.function.local.bean.LocalShopListBean;
import cn.obrodex.pigeon.function.local.contract.LocalShopContract;
import cn.obrodex.pigeon.function.local.presenter.LocalShopPresenter;
import cn.obrodex.pigeon.function.user.info.bean.AddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 本地商家列表：区域、分类、排序筛选，按名称搜索
 */
public class LocalShopListActivity extends BaseActivity implements LocalShopContract.View,
        View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * These fields are package-private rather than private because
     * LocalShopListActivity_ViewBinding, in the same package, assigns them directly. They are null
     * until ButterKnife.bind runs in onCreate, so nothing may touch them before that call.
     */
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_cate)
    TextView tvCate;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * Created near the end of onCreate and released in onDestroy; the refresh, popup and search
     * callbacks read it only when they fire.
     */
    private LocalShopContract.Present presenter;
    private LocalShopListAdapter adapter;
    private PoupHelper poupHelper;
    /**
     * Cached copy of the last area list from showAreaList, so an area menu opened later can be
     * filled at once; null until the city list has arrived.
     */
    private List<AddressBean.AreaBean.ListBean> areaList;

    /**
     * Each filter starts as an empty string, which is also what the getters return before any
     * choice. longitude and latitude stay empty when initLocation finds no position or lacks
     * permission.
     */
    private String longitude = "";
    private String latitude = "";
    private String salesName = "";
    private String sort = "";
    private String cateId = "";
    private String cityId = "";
    private String countyId = "";
    //分类的父级id, "0"为一级分类
    private String tsId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_shop_list);
        // Must come before the listener setup below, which dereferences tvArea, tvCate, tvSort and
        // refresh.
        ButterKnife.bind(this);
        initToolBar(true, "本地商家");
        // Runs before the first getShopList call, so the coordinates already hold the last known
        // position, or are still empty, when that call is made.
        initLocation();

        tvArea.setOnClickListener(this);
        tvCate.setOnClickListener(this);
        tvSort.setOnClickListener(this);
        MyLoadingView headerView = new MyLoadingView(this);
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        // Pull-down passes 111 and pull-up passes 110; every filter and search change below also
        // passes 111, so it triggers the same request as a pull-down.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.getShopList(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getShopList(110);
            }
        });

        adapter = new LocalShopListAdapter();
        // The empty view is inflated against refresh with attachToRoot false, so it gets layout
        // parameters from that parent without being added to it; the adapter shows it while it
        // holds no rows.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_data_view, refresh, false));
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes adapter.getData() directly, so it refers to the list as last
                // filled by showData or cleanData.
                LocalShopListBean.ListBean bean = adapter.getData().get(position);
                Intent intent = new Intent(LocalShopListActivity.this, LocalShopDetialActivity.class);
                intent.putExtra("tsId", bean.getTs_id());
                intent.putExtra("tsName", bean.getTs_name());
                intent.putExtra("total_sales", bean.getTs_total_sales());
                intent.putExtra("distance", bean.getDistance());
                startActivity(intent);
            }
        });

        // initPoup must run before the user can open a menu, and its listeners only read the
        // presenter field when they fire, so creating the presenter afterwards is fine.
        initPoup();
        presenter = new LocalShopPresenter(this, this);
        // The city list fills areaList through showAreaList; the shop list is requested at the
        // same time with 109, a code used only for this first load.
        presenter.getCityList();
        presenter.getShopList(109);
    }

    /**
     * 最近一次定位的经纬度，没有定位权限或位置时为空
     */
    private void initLocation() {
        // Goes through the enabled providers in the order LocationManager returns them and keeps
        // the first one with a cached fix. For example, if the first provider has no cached
        // location but the second has, the second one's values are used. getLastKnownLocation asks
        // for no new fix, so the position may be stale.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    longitude = String.valueOf(location.getLongitude());
                    latitude = String.valueOf(location.getLatitude());
                    return;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void initPoup() {
        poupHelper = new PoupHelper(this);
        // onClick marks the tapped tab selected; this dismiss listener clears that mark on the
        // view the helper passes back when its popup closes.
        poupHelper.setOneDimissListener(new PoupHelper.OneDimissListener() {
            @Override
            public void onDismiss(View view) {
                view.setSelected(false);
            }
        });
        poupHelper.setOneClickListener(new PoupHelper.OneClickListener() {
            @Override
            public void Click(String cid, String oid) {
                // An area choice sets both city and county ids together before reloading, so the
                // two never come from different choices.
                cityId = cid;
                countyId = oid;
                presenter.getShopList(111);
            }
        });
        poupHelper.setChildClickListener(new PoupHelper.onItemClickListener() {
            @Override
            public void onParentClick(String tscId) {
                // Tapping a first-level category only moves tsId to that parent and asks for
                // categories again; the shop list is not reloaded until a second-level item is
                // chosen.
                tsId = tscId;
                presenter.getCateList();
            }

            @Override
            public void onChildClick(String tscName, String tscId) {
                // The tab label shows the chosen second-level name; cateId is what the getter
                // reports for filtering.
                tvCate.setText(tscName);
                cateId = tscId;
                presenter.getShopList(111);
            }
        });
        poupHelper.setTwoClickListener(new PoupHelper.TwoClickListener() {
            @Override
            public void Click(String type) {
                sort = type;
                presenter.getShopList(111);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Highlights the tab whose popup is about to open; the dismiss listener set in initPoup
        // clears it again.
        v.setSelected(true);
        switch (v.getId()) {
            case R.id.tv_area:
                poupHelper.showMenu(tvArea);
                if (areaList != null) {
                    // The menu is shown first, then filled from the cache if showAreaList has
                    // already run; otherwise showAreaList fills it when the list arrives.
                    poupHelper.getAreaAdapter().setNewData(areaList);
                }
                break;
            case R.id.tv_cate:
                poupHelper.showMultipleMenu(tvCate);
                // Resetting to "0" makes every opening of the category menu start from the
                // first-level list, whatever parent was tapped last time.
                tsId = "0";
                presenter.getCateList();
                break;
            case R.id.tv_sort:
                poupHelper.showFilterMenu(tvSort);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The search box is the action view of the menu_search item, and this activity receives
        // its query events.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setQueryHint("请输入商家名称");
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // salesName changes only on submit, because onQueryTextChange ignores typing; it keeps the
        // last submitted text until the next submit.
        salesName = query;
        presenter.getShopList(111);
        // Returning false leaves the submit to the SearchView's default handling after the reload
        // has been requested.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getCateId() {
        return cateId;
    }

    @Override
    public String getCityId() {
        return cityId;
    }

    @Override
    public String getSort() {
        return sort;
    }

    @Override
    public String getCountyId() {
        return countyId;
    }

    @Override
    public String getTsId() {
        return tsId;
    }

    @Override
    public String getSalesName() {
        return salesName;
    }

    @Override
    public void showData(List<LocalShopListBean.ListBean> list) {
        // Appends rather than replaces; rows are removed only by cleanData, so a fresh filtered
        // list depends on cleanData being called first.
        adapter.addData(list);
    }

    @Override
    public void showAreaList(List<AddressBean.AreaBean.ListBean> list) {
        // Stored even when no menu is open, so a later tap on the area tab can fill the menu from
        // this cache.
        areaList = list;
        // 区域菜单已打开时直接填充
        if (poupHelper.getAreaAdapter() != null) {
            poupHelper.getAreaAdapter().setNewData(list);
        }
    }

    @Override
    public void showParentCateList(List<LocalCateBean.ListBean> list) {
        // With no parent adapter the list is dropped, and no child request is made.
        if (poupHelper.getParentAdapter() == null) {
            return;
        }
        poupHelper.getParentAdapter().setNewData(list);
        // 默认选中第一个一级分类，显示它的二级分类
        if (list.size() > 0) {
            // If the first item's tsc_id is 5, tsId becomes "5" and getCateList runs again for
            // that parent. An empty list leaves tsId unchanged and asks for nothing.
            tsId = String.valueOf(list.get(0).getTsc_id());
            presenter.getCateList();
        }
    }

    @Override
    public void showChildCateList(List<LocalCateBean.ListBean> list) {
        if (poupHelper.getChildAdapter() != null) {
            poupHelper.getChildAdapter().setNewData(list);
        }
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
        // Passing null empties the adapter, so the no_data_view set in onCreate shows until
        // showData adds rows.
        adapter.setNewData(null);
    }

    @Override
    public void completeRefresh() {
        // The null check lets the presenter call this even when the refresh layout is not bound;
        // the same holds for completeLoadmore.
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
        // Null only if onCreate failed before the presenter was created.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
