/*
 * Lists the user's receive addresses and works in one of two modes. In choose mode a tap returns
 * the tapped address to the caller and closes. Otherwise a tap opens EditAddressActivity on that
 * address, and the menu item opens it empty to add one. The list loads on every onResume and on
 * pull-to-refresh, and the presenter pushes the results into the adapter through getAdressSuccess.
 */
package cn.obrodex.pigeon.function.user.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.user.address.adapter.ReceiveAddressAdapter;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;
import cn.obrodex.pigeon.function.user.address.contract.AdressContract;
import cn.obrodex.pigeon.function.user.address.presenter.AdressPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

//收货地址
public class ReceiveAddressActivity extends BaseActivity implements AdressContract.View {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.rv_receive_address)
    RecyclerView rvReceiveAddress;

    private AdressPresenter presenter;
    private ReceiveAddressAdapter adapter;
    // Opened for request 114 by checkout, direct pay or a prize: a tap returns the address.
    private boolean isChoose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_address);
        ButterKnife.bind(this);
        initToolBar(true, "收货地址");
        Intent intent = getIntent();
        // Any one of the three extras turns on choose mode; with none of them, taps open the
        // editor.
        isChoose = intent.getBooleanExtra("commit_order_choose", false)
                || intent.getBooleanExtra("DirectBuy", false)
                || intent.getBooleanExtra("selectAdress", false);

        refresh.setHeaderView(new MyLoadingView(this));
        // Caps the pull-down header at 140.
        refresh.setMaxHeadHeight(140);
        // Load-more is off because one request returns the whole list.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole list, the same call that onResume makes.
                presenter.getAdressList();
            }
        });
        rvReceiveAddress.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, so the empty view below shows until the first reply arrives.
        adapter = new ReceiveAddressAdapter(null);
        // Inflated against the RecyclerView without attaching, so it gets that parent's layout
        // params but is added only by the adapter.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_data_view, rvReceiveAddress, false));
        rvReceiveAddress.setAdapter(adapter);
        rvReceiveAddress.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter a, View view, int position) {
                // The item is read from the adapter's current data, so it matches the list as last
                // set by getAdressSuccess.
                ReceiveAddressBean.ListBean bean = adapter.getData().get(position);
                if (isChoose) {
                    Intent data = new Intent();
                    data.putExtra("adress_bean", bean);
                    // The default flag is also sent as its own int extra, next to the bean that
                    // already carries it.
                    data.putExtra("isDefault", bean.getTa_default());
                    // RESULT_OK marks a real choice; leaving by back returns no address.
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    // In normal mode the tapped address opens in the editor, which also offers
                    // deletion for it.
                    Intent edit = new Intent(ReceiveAddressActivity.this, EditAddressActivity.class);
                    edit.putExtra("adress_bean", bean);
                    startActivity(edit);
                }
            }
        });
        // Created last in onCreate, and onResume always follows onCreate, so the presenter exists
        // before the first load.
        presenter = new AdressPresenter(this);
    }

    @Override
    protected void onResume() {
        // onResume also runs on the first display, so it does the initial load as well as the
        // reloads.
        super.onResume();
        // Reloads on every return, so an address added, edited or deleted shows at once.
        presenter.getAdressList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The add item is shown in both modes, so an address can be added while choosing one.
        getMenuInflater().inflate(R.menu.menu_add_text, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_text) {
            // Opened with no extra, so the editor starts in add mode.
            startActivity(new Intent(this, EditAddressActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getAdressSuccess(ReceiveAddressBean bean) {
        // setNewData replaces the whole list rather than appending to it.
        adapter.setNewData(bean.getList());
    }

    @Override
    public void finishRefresh() {
        // Guarded because a reply can arrive after the views are gone.
        if (refresh != null) refresh.finishRefreshing();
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
        // The toast type chosen by the presenter is passed through unchanged, unlike Error, which
        // always uses 3.
        showToast(this, info, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here keeps a late reply from reaching a destroyed screen through the
        // presenter.
        if (presenter != null) presenter.unsubscrible();
    }
}
