/*
 * Shows auction search results in a list with pull-to-refresh and load-more. Text typed into the
 * toolbar SearchView is kept in searchKey and exposed to the presenter through getSearchKey;
 * getSearchData runs once at start and again on each submit. Results arrive through setResult,
 * which appends rows, and clearData, which empties them, while completeRefresh and
 * completeLoadmore end the refresh layout's indicators. Tapping a row opens AuctionZoneActivity
 * for that auction.
 */
package cn.obrodex.pigeon.function.auction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.auction.adpter.AuctionSearchAdapter;
import cn.obrodex.pigeon.function.auction.bean.AuctionSearchBean;
import cn.obrodex.pigeon.function.auction.contract.AuctionSearchContract;
import cn.obrodex.pigeon.function.auction.presenter.AuctionSearchPresenter;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class AuctionSearchActivity extends BaseActivity implements SearchView.OnQueryTextListener, AuctionSearchContract.View {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    /**
     * Starts empty and is replaced on every text change, not only on submit.
     */
    private String searchKey = "";

    private AuctionSearchAdapter adpter;

    /**
     * Set in initView; onDestroy releases it and sets it to null.
     */
    AuctionSearchContract.Present present;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_search);
        ButterKnife.bind(this);
        initToolBar(true,"拍卖");
        initView();
    }

    public void initView()
    {
        present=new AuctionSearchPresenter(this);

        recycleview.setLayoutManager(new LinearLayoutManager(this));

        // A null list gives an empty adapter; rows arrive later through setResult.
        adpter=new AuctionSearchAdapter(null);

        recycleview.setAdapter(adpter);

        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent=new Intent(AuctionSearchActivity.this,AuctionZoneActivity.class);

               // The tapped position indexes the adapter's current data; that row's tapi id goes
               // to AuctionZoneActivity under the key "TapiId".
               intent.putExtra("TapiId",AuctionSearchActivity.this.adpter.getData().get(position).getTapi_id());

                AuctionSearchActivity.this.startActivity(intent);

            }
        });

        MyLoadingView headerView=new MyLoadingView(this);

        refresh.setHeaderView(headerView);

        // Caps how far the loading header can be pulled down.
        refresh.setMaxHeadHeight(140);

        // Hides the overscroll effect at the bottom edge.
        refresh.setOverScrollBottomShow(false);

        // Pulling down calls refresh and pulling up at the end calls pullRefresh; each has to be
        // closed by completeRefresh or completeLoadmore, or its indicator keeps showing.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                present.refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                present.pullRefresh();
            }
        });

        // First load, run while searchKey is still empty.
        present.getSearchData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_brand, menu);

        MenuItem item = menu.findItem(R.id.search);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        // The SearchView's search_button icon is swapped for the home_search drawable.
        final ImageView mCloseBtn = (ImageView) mSearchView.findViewById(R.id.search_button);
        mCloseBtn.setImageResource(R.drawable.home_search);
        mSearchView.setQueryHint("请输入关键字");
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setOnQueryTextListener(this);

        // Returning true keeps the inflated menu shown.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.message:
                startActivity(new Intent(this,ThirdMessageActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Submit searches with the searchKey already stored by onQueryTextChange; the query
        // argument itself is not read.
        present.getSearchData();

        // Returning false lets SearchView also run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        this.searchKey=newText;

        // Returning false leaves suggestion handling to SearchView.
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
        showToast(this,msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this,msg,type);
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public void setResult(List<AuctionSearchBean.ListBean> bean) {
        // Appends to the rows already shown, so a fresh result set needs clearData first.
        adpter.addData(bean);
    }

    @Override
    public void clearData() {
        adpter.setNewData(null);
    }

    @Override
    public void completeRefresh() {
        // Guarded so that a callback arriving while the layout field is unset does nothing.
        if(refresh!=null)refresh.finishRefreshing();
    }

    @Override
    public void completeLoadmore() {
        if(refresh!=null)refresh.finishLoadmore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(present!=null)
        {
            // Releases the presenter's subscriptions, then drops the reference.
            present.unsubscrible();
            present=null;
        }
    }
}
