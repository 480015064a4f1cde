/*
 * Lists the user's collected items with pull-to-refresh, load-more and a multi-select delete mode,
 * and acts as the view for CollectionListPresenter. The presenter is asked for lists with the
 * stored tm_id, a code (109 on open, 110 to load more, 111 to refresh) and 3. It answers through
 * showData, cleanData and the completion callbacks. The toolbar item toggles edit mode, which
 * shows row checkboxes and the bottom bar. In that mode deleteCollection can read the chosen ids
 * back through getTcIds, and refresh() leaves edit mode and reloads.
 */
package cn.obrodex.pigeon.function.information.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.information.adapter.MyCollectionAdapter;
import cn.obrodex.pigeon.function.information.bean.CollectionBean;
import cn.obrodex.pigeon.function.information.contract.CollectionContract;
import cn.obrodex.pigeon.function.information.present.CollectionListPresenter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class InforCollectionActivity extends BaseActivity implements CollectionContract.View {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    private String tmId;
    private CollectionListPresenter presenter;
    private MyCollectionAdapter adapter;
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_activity);
        ButterKnife.bind(this);
        initToolBar(true, "我的收藏");
        // "-1" when no tm_id is stored.
        tmId = SharePreUtils.getInt(this, "tm_id", -1) + "";
        MyLoadingView header = new MyLoadingView(this);
        refresh.setHeaderView(header);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        // The listener only touches presenter when the user pulls, so it can be registered before
        // the presenter is created below.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                presenter.getCollectionList(tmId, 111, 3);
            }


            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                presenter.getCollectionList(tmId, 110, 3);
            }
        });
        presenter = new CollectionListPresenter(this);
        presenter.getCollectionList(tmId, 109, 3);
        adapter = new MyCollectionAdapter(this);
        // The no-data layout is inflated against the RecyclerView's parent for its layout params
        // but not attached; the adapter holds it as its empty view.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_data_view, (ViewGroup) recycleview.getParent(), false));
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the delete-address menu and retitles its item; the toggle below keys off that
        // title, and the menu is kept so refresh() can reset it.
        getMenuInflater().inflate(R.menu.menu_delete_address, menu);
        menu.findItem(R.id.menu_delete_address).setTitle("编辑");
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete_address:
                //收藏编辑操作
                if (item.getTitle().equals("编辑")) {
                    item.setTitle("完成");
                    adapter.showCheckBox(true);
                    bottomLl.setVisibility(View.VISIBLE);
                } else {
                    item.setTitle("编辑");
                    adapter.showCheckBox(false);
                    bottomLl.setVisibility(View.GONE);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(List<CollectionBean.ListBean> list) {
        // Appends to what the adapter already holds; emptying it is left to cleanData.
        adapter.addData(list);
    }

    @Override
    public String getTcIds() {
        // Joins the tc_id of each chosen row with commas and drops the trailing one: chosen ids 5
        // and 9 give "5,9", and no choice gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (CollectionBean.ListBean bean : adapter.getData()) {
            if (bean.isChoose()) {
                sb.append(bean.getTc_id()).append(",");
            }
        }
        String idstring = sb.toString();
        return idstring.length() > 0 ? idstring.substring(0, idstring.length() - 1) : "";
    }

    @Override
    public void refresh() {
        // Resets menu title, checkboxes and bottom bar to the non-edit state before reloading with
        // the refresh code.
        menu.findItem(R.id.menu_delete_address).setTitle("编辑");
        adapter.showCheckBox(false);
        bottomLl.setVisibility(View.GONE);
        presenter.getCollectionList(tmId, 111, 3);
    }

    @Override
    public void showProgressDialog(String tx) {
        showWaitDialog(tx);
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
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    public void completeRefresh() {
        // The null check skips the finish call when the refresh layout is not bound.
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
        adapter.setNewData(null);
    }

    /**
     * Bottom bar buttons bound by ButterKnife: one selects every row, the other asks the presenter
     * to delete the chosen ones.
     */
    @OnClick({R.id.choose_all, R.id.del_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_all:
                adapter.chooseAll();
                break;
            case R.id.del_choose:
                presenter.deleteCollection();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Lets the presenter release its subscriptions when the activity goes away.
            presenter.unsubscrible();
        }
    }
}
