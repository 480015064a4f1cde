/*
 * Shows one tab of the user's auction list and is driven by a presenter through the IMyAuctionView
 * callbacks. onCreateView inflates and binds the layout once and reads the tab index. Data is
 * fetched only when the view exists and the page is visible to the user. The presenter reads the
 * tab index, tm_id and the chosen tapi id through the getters, then pushes results back through
 * addAuctionData, cleanData and the completeRefresh/completeLoadmore calls. Item buttons either
 * open other activities or show a confirm dialog whose confirm button calls the presenter.
 */
package cn.obrodex.pigeon.function.user.auction;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.auction.activity.AuctionZoneActivity;
import cn.obrodex.pigeon.function.express.activity.ExpressInfoActivity;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;
import cn.obrodex.pigeon.function.user.auction.adapter.MyAuctionAdapter;
import cn.obrodex.pigeon.function.user.auction.bean.MyAuctionBean;
import cn.obrodex.pigeon.function.user.auction.contract.MyAuctionContract;
import cn.obrodex.pigeon.function.user.auction.presenter.MyAuctionPresenter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class MyAuctionFragment extends BaseFragment implements MyAuctionContract.IMyAuctionView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;

    private View view;
    private int index;
    private boolean isViewCreate;
    private boolean isViewVisible;
    private MyAuctionPresenter presenter;
    private Context context;
    private MyAuctionAdapter myAuctionAdapter;
    private String tmId, tapiId, addMoney;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so when ViewPager asks for the view again, binding,
        // presenter creation and RecyclerView setup are not repeated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_auction_list, container, false);
            ButterKnife.bind(this, view);
            isViewCreate = true;
            // Arguments exist only when the fragment is built through newInstance, which stores
            // tabIndex.
            index = getArguments().getInt("tabIndex");
            context = getActivity();
            presenter = new MyAuctionPresenter(this);
            initRecyclerView();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isViewVisible = isVisibleToUser;
        getAuctionData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the visible tab when returning from the pay, auction or express screens, so the
        // list reflects changes made there. Hidden tabs wait until they become visible.
        if (isViewVisible) {
            getAuctionData();
        }
    }

    private void getAuctionData() {
        if (isViewCreate && isViewVisible) {
            presenter.getAuctionData(109);
        }
    }

    private void initRecyclerView() {
        // A missing tm_id preference gives the string "-1".
        tmId = SharePreUtils.getInt(context, "tm_id", -1) + "";
        View emptyView = LayoutInflater.from(context).inflate(R.layout.no_data_view, null);
        MyLoadingView headerView = new MyLoadingView(getContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setMaxHeadHeight(140);
        refreshLayout.setOverScrollBottomShow(false);
        // A pull-down passes 111 and a pull-up passes 110, while first loads use 109. The
        // presenter ends each animation through completeRefresh or completeLoadmore.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                presenter.getAuctionData(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                presenter.getAuctionData(110);
            }
        });
        myAuctionAdapter = new MyAuctionAdapter(context);
        myAuctionAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(myAuctionAdapter);

        //获取Item点击事件
        myAuctionAdapter.setMyAuctionCallback(new MyAuctionAdapter.MyAuctionCallback() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), AuctionZoneActivity.class);
                // The position indexes directly into the adapter's current data list.
                intent.putExtra("TapiId", myAuctionAdapter.getData().get(position).getTapi_id());
                startActivity(intent);
            }

            //追加
            @Override
            public void onAddMoney(int position) {
                Intent intent = new Intent(getContext(), AuctionZoneActivity.class);
                intent.putExtra("TapiId", myAuctionAdapter.getData().get(position).getTapi_id());
                startActivity(intent);
            }

            //付款
            @Override
            public void onPayMoney(int position) {
                Intent intent = new Intent(getContext(), DirectPayActivity.class);
                intent.putExtra("orderId", String.valueOf(myAuctionAdapter.getData().get(position).getOrder().getTaoId()));
                // The amount due is the last price minus the ensure amount. For example, 500 and
                // 100 send 400.
                intent.putExtra("allMoney", String.valueOf(myAuctionAdapter.getData().get(position).getTapi_last_price() - myAuctionAdapter.getData().get(position).getTapi_ensure_amount()));
                intent.putExtra("auctionMoney", String.valueOf(myAuctionAdapter.getData().get(position).getTapi_last_price()));
                intent.putExtra("tapiId", String.valueOf(myAuctionAdapter.getData().get(position).getTapi_id()));
                //拍卖我的拍品，支付剩余费用
                intent.putExtra("payType", 117);
                startActivity(intent);
            }

            //收货
            @Override
            public void onReceive(int position) {
                // The id is stored in a field because confirmReceive takes no argument. The
                // presenter reads it back through getTapiId.
                tapiId = String.valueOf(myAuctionAdapter.getData().get(position).getTapi_id());
                showReceiveDialog();
            }

            //查看物流
            @Override
            public void onExpress(int position) {
                Intent intent = new Intent(context, ExpressInfoActivity.class);
                intent.putExtra("toId", myAuctionAdapter.getData().get(position).getOrder().getTaoId());
                intent.putExtra("tpId", Integer.valueOf(myAuctionAdapter.getData().get(position).getTapi_id()));
                // Items with status 8 also get the hide flag.
                if (myAuctionAdapter.getData().get(position).getTapi_status() == 8) {
                    intent.putExtra("hide", true);
                }
                intent.putExtra("type", 4);
                // Request code 138 is matched in onActivityResult. A RESULT_OK reply reloads the
                // list.
                startActivityForResult(intent, 138);
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(myAuctionAdapter.getData().get(position).getTapi_id());
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 138 && resultCode == Activity.RESULT_OK) {
            startRefresh();
        }
    }

    /**
     * tpId is final so the dialog's anonymous callback can capture it.
     */
    private void showDeleteDialog(final int tpId) {
        DialogUtils dialogUtils = new DialogUtils(getActivity());
        dialogUtils.showDialog("温馨提示", "是否确定删除订单？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.deleteOrder(String.valueOf(tpId));
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    private void showReceiveDialog() {
        DialogUtils dialogUtils = new DialogUtils(getActivity());
        dialogUtils.showDialog("温馨提示", "您确认已经收到货物吗？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.confirmReceive();
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }


    /**
     * Stores the tab index in the arguments, so onCreateView can read it and the presenter can
     * read it through getType.
     */
    public static MyAuctionFragment newInstance(int tabIndex) {
        Bundle args = new Bundle();
        args.putInt("tabIndex", tabIndex);
        MyAuctionFragment fragment = new MyAuctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAddMoney() {
        return addMoney;
    }

    @Override
    public String getTmId() {
        return tmId;
    }

    @Override
    public String getTapiId() {
        return tapiId;
    }

    @Override
    public int getType() {
        // Returns the tab index taken from the arguments, from 0 to 6 in MyAuctionActivity.
        return index;
    }

    @Override
    public void startRefresh() {
        // Uses the same code, 109, as the initial load.
        presenter.getAuctionData(109);
    }

    @Override
    public void addAuctionData(List<MyAuctionBean.ListBean> list) {
        // Appends to the adapter's list. Replacing the list relies on the presenter calling
        // cleanData first.
        myAuctionAdapter.addData(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if onCreateView never ran for this page.
        if (presenter != null)
            presenter.unsubscrible();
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
    public void Error(String msg) {
        // Errors are always shown as a toast of type 3.
        showToast(context, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(context, msg, type);
    }

    @Override
    public void completeRefresh() {
        // refreshLayout is unbound until onCreateView has run, so a late presenter callback must
        // not touch it.
        if (refreshLayout != null)
            refreshLayout.finishRefreshing();
    }

    @Override
    public void completeLoadmore() {
        if (refreshLayout != null)
            refreshLayout.finishLoadmore();
    }

    @Override
    public void cleanData() {
        // Clears the adapter's own list in place, then notifies the adapter so the list is
        // redrawn.
        myAuctionAdapter.getData().clear();
        myAuctionAdapter.notifyDataSetChanged();
    }
}
