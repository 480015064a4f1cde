/*
 * Shows one tab of online-purchase orders in a pull-to-refresh list and turns row buttons into
 * presenter calls or screen launches. The tab index from the arguments is sent to OrderPresenter
 * as the status filter, and goods type is fixed to "0". Results flow from the presenter through
 * showData, noData and cleanData into OrderAdapter; pull-down and onResume request a reload with
 * code 111, load-more requests the next page with 110. Confirmation dialogs gate cancel, delete
 * and receipt calls, and cancelSuccess reloads the whole list.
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

/**
 * 在线购买-订单列表
 *
 */
public class OnLineOrderListFragment extends BaseFragment implements OrderContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refresh;

    private OrderContract.Present presenter;
    private OrderAdapter adapter;
    /**
     * Inflated once in initRecyclerView but attached to the adapter only when noData is called.
     */
    private View emptyView;
    /**
     * 当前页位置
     */
    private int tabIndex;

    /**
     * Stores the tab index under "tabIndex", the key onCreateView reads back; arguments are kept
     * by the framework when the fragment is re-created.
     */
    public static OnLineOrderListFragment newInstance(int index) {

        Bundle args = new Bundle();
        args.putInt("tabIndex", index);
        OnLineOrderListFragment fragment = new OnLineOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_online_list_common, container, false);

        ButterKnife.bind(this, v);
        // Relies on creation through newInstance; without arguments getArguments() returns null
        // and this line throws.
        tabIndex = getArguments().getInt("tabIndex");
        // The presenter must exist before initRefresh, whose listeners call it; no list request is
        // made here, the first load comes from onResume.
        presenter = new OrderPresenter(this);
        initRefresh();
        initRecyclerView();
        return v;
    }

    /**
     * 初始化刷新载体
     */
    private void initRefresh() {
        MyLoadingView headerView = new MyLoadingView(getActivity());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight((float) 140.00);
        refresh.setOverScrollBottomShow(false);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down reload uses code 111, the same code onResume and cancelSuccess use.
                presenter.getOrderList(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more uses 110; the new page arrives through showData, which appends it.
                presenter.getOrderList(110);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the pay, detail or evaluation screens opened
        // here shows fresh order states.
        presenter.getOrderList(111);
    }




    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        adapter = new OrderAdapter(null,getActivity());
        // Inflated without a parent so it can later be handed to the adapter by noData.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.no_data_view, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
       // Routing depends on the exact label text the adapter passes; a label that matches none of
       // these strings makes the click do nothing.
       adapter.setListener(new OrderAdapter.onButtonClickListener() {
           @Override
           public void buttonClick(int toId,double money,double deduction,String buttonText) {
               if (buttonText.equals("取消订单")) {
                   showCancelDialog(String.valueOf(toId));
               } else if (buttonText.equals("去付款")) {
                   // The pay screen gets the order id and both amounts as formatted strings, plus
                   // a fixed orderType of "1" and a type extra of 118.
                   Intent intent = new Intent(getActivity(),SelectPayWayActivity.class);
                   intent.putExtra("orderId",String.valueOf(toId));
                   intent.putExtra("money",Utils.formatMoney(money));
                   intent.putExtra("big",Utils.formatMoney(deduction));
                   intent.putExtra("orderType","1");
                   intent.putExtra("type",118);
                   startActivity(intent);
               } else if (buttonText.equals("删除订单")) {
                   showDeleteDialog(String.valueOf(toId));
               } else if (buttonText.equals("确认收货")) {
                   showCommitDialog(String.valueOf(toId));
               }else if(buttonText.equals("立即评价")){
                   Intent intent = new Intent(getActivity(),ImmediatelyEvaluateActivity.class);
                   intent.putExtra("toId",String.valueOf(toId));
                   startActivity(intent);
               }
           }

           @Override
           public void itemClick(int toId) {
               // Opens the order detail with the id as a string and the type extra 131.
               Intent intent = new Intent();
               intent.setClass(getActivity(), OrderDetailActivity.class);
               intent.putExtra("toId", "" + toId);
               intent.putExtra("type", 131);
               startActivity(intent);
           }
       });
    }



    /**
     * 删除订单dialog
     */
    private void showDeleteDialog(String id) {
        DialogUtils dialogUtils = new DialogUtils(getActivity());
        // The delete request is sent only on confirm; dismissing leaves the list untouched.
        dialogUtils.showDialog("温馨提示", "是否确定删除订单？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.deleteOrder(String.valueOf(id));
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }


    /**
     * 取消订单dialog
     */
    private void showCancelDialog(String id) {
        DialogUtils dialogUtils = new DialogUtils(getActivity());
        // The cancel request is sent only on confirm; on success the presenter's cancelSuccess
        // callback triggers a full reload.
        dialogUtils.showDialog("温馨提示", "是否确定取消订单？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.cancelOrder(String.valueOf(id));
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    /**
     * 确认收货dialog
     */
    private void showCommitDialog(String id) {
        DialogUtils dialogUtils = new DialogUtils(getActivity());
        // Receipt is confirmed only after the user agrees in the dialog; dismissing does nothing.
        dialogUtils.showDialog("温馨提示", "您确认已经收到货物吗？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.commitOrder(id);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }


    @Override
    public void showProgressDialog(String msg) {
        // Blocks with a progress dialog only while the list is empty; once rows exist the refresh
        // header is the only progress shown.
        if (adapter.getData().size() == 0)
            showProDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissProDialog();
    }

    @Override
    public void Error(String msg) {
        showToast(getActivity(), msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getActivity(), msg, type);
    }

    @Override
    public void completeRefresh() {
        // refresh is a bound view, so the null check skips callbacks that arrive when no view is
        // bound.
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
        // The only place rows are removed; showData never clears, so a reload depends on this
        // being called before new data is added.
        adapter.setNewData(null);
    }

    @Override
    public String getTmId() {
        // Member id from shared preferences; when missing, the default -1 is sent as the string
        // "-1".
        return SharePreUtils.getInt(getActivity(),"tm_id",-1)+"";
    }

    @Override
    public String getGoodsType() {
        // Goods type is fixed for this online order list.
        return "0";
    }

    @Override
    public String getStatus() {
        // The tab index doubles as the status filter, e.g. tab 2 sends "2".
        return String.valueOf(tabIndex);
    }

    @Override
    public void cancelSuccess() {
        // After a cancel the list is reloaded with 111 instead of being edited in place.
        presenter.getOrderList(111);
    }

    @Override
    public void showData(List<OrderListMultipleBean> orderListMultipleBeens) {
        // Appends the page to the existing rows.
        adapter.addData(orderListMultipleBeens);
    }

    @Override
    public void noData() {
        // Only shows the empty view; existing rows are not cleared here.
        if (adapter != null)
            adapter.setEmptyView(emptyView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if the fragment is destroyed before onCreateView ran.
        if (presenter != null)
            presenter.unsubscrible();
    }


}
