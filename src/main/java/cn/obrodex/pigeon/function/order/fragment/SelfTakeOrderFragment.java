/*
 * Shows one status-filtered list of self-pickup orders and acts as the view side of OrderContract.
 * It creates an OrderPresenter and asks it to load on every resume, on pull-down and on load-more.
 * The presenter answers through the callbacks here: showData, cleanData, noData and the
 * refresh-finish calls. The presenter can also read the user id from preferences, a fixed goods
 * type and this tab's status code. Row buttons are dispatched by their label text, either to a
 * confirm dialog or to the payment or review screen. Tapping a row opens the order detail screen.
 */
package cn.obrodex.pigeon.function.order.fragment;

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
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.order.activity.ImmediatelyEvaluateActivity;
import cn.obrodex.pigeon.function.order.activity.OrderDetailActivity;
import cn.obrodex.pigeon.function.order.adapter.OrderAdapter;
import cn.obrodex.pigeon.function.order.bean.OrderListMultipleBean;
import cn.obrodex.pigeon.function.order.contract.OrderContract;
import cn.obrodex.pigeon.function.order.presenter.OrderPresenter;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class SelfTakeOrderFragment extends BaseFragment implements OrderContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refresh;

    private View emptyView;
    private OrderAdapter adapter;
    private OrderContract.Present presenter;

    /**
     * Status code given through newInstance. getStatus sends it as text, so 11 becomes "11".
     */
    private int tabIndex;

    /**
     * The only place that sets the "tabIndex" argument. A fragment built with the bare constructor
     * has no arguments, and getArguments() in onCreateView then returns null.
     */
    public static SelfTakeOrderFragment newInstance(int index) {
        SelfTakeOrderFragment fragment = new SelfTakeOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_online_list_common, container, false);
        ButterKnife.bind(this, v);
        tabIndex = getArguments().getInt("tabIndex");
        // The presenter must exist before onResume or the refresh listener use it. onResume runs
        // after onCreateView, so creating it here is early enough.
        presenter = new OrderPresenter(this);
        initRefresh();
        initRecyclerView();
        return v;
    }

    private void initRefresh() {
        MyLoadingView headerView = new MyLoadingView(getActivity());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        // Pull-down and load-more call the same presenter method and differ only in the code
        // passed, 111 or 110. completeRefresh and completeLoadmore stop the matching animation.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {  //下拉刷新
                presenter.getOrderList(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {  //加载更多
                presenter.getOrderList(110);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the pull-down code on every resume, so the list is fetched again after
        // coming back from the payment, review or detail screen.
        presenter.getOrderList(111);
    }

    private void initRecyclerView() {
        adapter = new OrderAdapter(null, getActivity());
        // Inflated once with no parent and kept for noData.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.no_data_view, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new OrderAdapter.onButtonClickListener() {
            @Override
            public void buttonClick(int toId, double money, double deduction, String buttonText) {
                if (buttonText.equals("取消订单")) {
                    showCancelDialog(String.valueOf(toId));
                } else if (buttonText.equals("去付款")) {
                    // The payment screen gets the id as text, the amount and deduction after
                    // Utils.formatMoney, and the fixed values orderType "1" and type 119.
                    Intent intent = new Intent(getActivity(), SelectPayWayActivity.class);
                    intent.putExtra("orderId", String.valueOf(toId));
                    intent.putExtra("money", Utils.formatMoney(money));
                    intent.putExtra("big", Utils.formatMoney(deduction));
                    intent.putExtra("orderType", "1");
                    intent.putExtra("type", 119);
                    startActivity(intent);
                } else if (buttonText.equals("删除订单")) {
                    showDeleteDialog(String.valueOf(toId));
                } else if (buttonText.equals("确认收货")) {
                    showCommitDialog(String.valueOf(toId));
                } else if (buttonText.equals("立即评价")) {
                    Intent intent = new Intent(getActivity(), ImmediatelyEvaluateActivity.class);
                    intent.putExtra("toId", String.valueOf(toId));
                    startActivity(intent);
                }
            }

            @Override
            public void itemClick(int toId) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrderDetailActivity.class);
                // This list passes detail type 133, while the offline list passes 132.
                intent.putExtra("type", 133);
                intent.putExtra("toId", toId + "");
                startActivity(intent);
            }
        });
    }

    /**
     * As in the cancel and receipt dialogs, the presenter is called only on confirm. Dismissing
     * leaves the order unchanged.
     */
    private void showDeleteDialog(String toId) {
        DialogUtils dialog = new DialogUtils(getActivity());
        dialog.showDialog("温馨提示", "是否确定删除订单？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.deleteOrder(String.valueOf(toId));
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    private void showCancelDialog(String toId) {
        DialogUtils dialog = new DialogUtils(getActivity());
        dialog.showDialog("温馨提示", "是否确定取消订单？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.cancelOrder(String.valueOf(toId));
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    private void showCommitDialog(String toId) {
        DialogUtils dialog = new DialogUtils(getActivity());
        dialog.showDialog("温馨提示", "您确认已经收到货物吗？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.commitOrder(toId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void dimissDialog() {
        dimissProDialog();
    }

    @Override
    public void Error(String msg) {
        // Errors use toast type 3. showInfo passes the presenter's type through unchanged.
        showToast(getActivity(), msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getActivity(), msg, type);
    }

    @Override
    public void completeRefresh() {
        // The null check stops a presenter callback from failing if the views were never bound.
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
        // showData only appends rows, so this is the call that clears the old ones.
        adapter.setNewData(null);
    }

    @Override
    public String getTmId() {
        // Reads the int "tm_id" from preferences with a default of -1, so an unset id is sent as
        // "-1".
        return SharePreUtils.getInt(getActivity(), "tm_id", -1) + "";
    }

    @Override
    public String getGoodsType() {
        // Fixed goods type "1". The offline list returns "3".
        return "1";
    }

    @Override
    public String getStatus() {
        return tabIndex + "";
    }

    @Override
    public void cancelSuccess() {
        // After a successful cancel, the list reloads with the same code as pull-down.
        presenter.getOrderList(111);
    }

    @Override
    public void showData(List<OrderListMultipleBean> list) {
        adapter.addData(list);
    }

    @Override
    public void noData() {
        if (adapter != null) {
            // Shows the view inflated in initRecyclerView. adapter is null only if onCreateView
            // has not run.
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if onCreateView never ran, so it is unsubscribed only when it was
        // created.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }

}
