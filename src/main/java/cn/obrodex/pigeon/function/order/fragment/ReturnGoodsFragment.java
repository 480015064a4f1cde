/*
 * Shows one tab of return-goods requests in a pull-to-refresh list, with ReturnGoodsListPresenter
 * fetching pages and ReturnGoodsListAdapter rendering them. The view and its helpers are built
 * once and cached, and loading is gated on both the view existing and the page being visible,
 * since visibility hints may arrive before or after onCreateView. Rows open the detail or
 * return-shipping screens for a result, and an OK result from either reloads the list with code
 * 109. Deletion goes through a confirmation dialog.
 */
package cn.obrodex.pigeon.function.order.fragment;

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
import cn.obrodex.pigeon.function.order.activity.ConfirmReturnGoodsActivity;
import cn.obrodex.pigeon.function.order.activity.ReturnGoodsDetailActivity;
import cn.obrodex.pigeon.function.order.adapter.ReturnGoodsListAdapter;
import cn.obrodex.pigeon.function.order.bean.ReturnGoodsListBean;
import cn.obrodex.pigeon.function.order.contract.ReturnGoodsListContract;
import cn.obrodex.pigeon.function.order.presenter.ReturnGoodsListPresenter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 申请退货列表
 */

public class ReturnGoodsFragment extends BaseFragment implements ReturnGoodsListContract.IReturnGoodsListView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refresh;

    /**
     * 当前页位置
     */
    private int tabIndex;

    private ReturnGoodsListPresenter presenter;
    private ReturnGoodsListAdapter adapter;
    /**
     * The activity, captured once in onCreateView and used by the adapter, the dialog helper and
     * the intents.
     */
    private Context context;
    private View view;
    /**
     * Both flags must be true before getReturnOrderList sends a request.
     */
    private boolean isViewCreate, isViewVisible;
    /**
     * A single dialog helper created in onCreateView and reused for every delete prompt.
     */
    private DialogUtils dialogUtils;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //判断是否已经初始化过，如果已经初始化过则不再初始化
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_online_list_common, container, false);
            ButterKnife.bind(this, view);

            context = getActivity();
            // Set before initRecyclerView, whose closing call to getReturnOrderList needs it to be
            // true.
            isViewCreate = true;

            dialogUtils = new DialogUtils(context);
            // Requires arguments from newInstance; tabIndex is later sent as the ifSend filter.
            tabIndex = getArguments().getInt("tabIndex");


            // The presenter must exist before initRecyclerView, since its listeners and its
            // closing load call it.
            presenter = new ReturnGoodsListPresenter(this);

            initRecyclerView();
        }
        return view;
    }


    /**
     * 页面可见时加载退货列表
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // In a pager this hint can arrive before onCreateView: the request is then skipped here
        // because isViewCreate is false, and initRecyclerView's closing call makes it once the
        // view exists. Every later switch back to this tab reloads.
        if (isVisibleToUser) {
            isViewVisible = true;
            getReturnOrderList();
        } else {
            isViewVisible = false;
        }
    }


    public void getReturnOrderList() {
        if (isViewCreate && isViewVisible) {
            // Loads with 109, the same code used by refresh(), while pull-down uses 111 and
            // load-more 110.
            presenter.getReturnOrderList(109);
        }
    }


    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        MyLoadingView headerView = new MyLoadingView(getActivity());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight((float) 140.00);
        refresh.setOverScrollBottomShow(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.getReturnOrderList(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more uses 110; showData appends the returned page.
                presenter.getReturnOrderList(110);
            }
        });


        adapter = new ReturnGoodsListAdapter(context);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.no_data_view, null);
        // The empty view is attached up front here, not on demand as in the online order list.
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setReturnGoodsCallBack(new ReturnGoodsListAdapter.ReturnGoodsCallBack() {

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, ReturnGoodsDetailActivity.class);
                // position indexes adapter.getData() at click time, and the three ids are read
                // from that row.
                intent.putExtra("touId", adapter.getData().get(position).getTou_id());
                intent.putExtra("toId", adapter.getData().get(position).getTo_id());
                intent.putExtra("tpId", adapter.getData().get(position).getTp_id());
                // Request code 127 marks a return from the detail screen in onActivityResult.
                startActivityForResult(intent,127);
            }

            @Override
            public void onDeleteClick(int position) {
                showDeleteOrderDialog(adapter.getData().get(position).getTou_id());
            }

            @Override
            public void onReturnClick(int position) {
                Intent intent = new Intent(context, ConfirmReturnGoodsActivity.class);
                intent.putExtra("touId", adapter.getData().get(position).getTou_id());
                intent.putExtra("tpId", adapter.getData().get(position).getTp_id());
                // Request code 125 marks a return from the return-shipping screen; both codes lead
                // to the same reload.
                startActivityForResult(intent,125);
            }

            @Override
            public void onAgainClick(int position) {

            }
        });

        //默认刷新一次
        getReturnOrderList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; cancelled results keep the list as it is, and other
        // request codes fall through the switch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 125:
                    refresh();
                    break;

                case 127:
                    refresh();
                    break;

            }
        }
    }


    @Override
    public void refresh() {
        // Full reload with 109, used by onActivityResult and by the contract's refresh callback.
        presenter.getReturnOrderList(109);
    }

    /**
     * 删除订单
     */
    private void showDeleteOrderDialog(int touId) {
        dialogUtils.showDialog("温馨提示", "是否删除订单", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                // touId was captured from the row when the prompt opened, so the order deleted is
                // the one that was clicked.
                presenter.deleteOrder(touId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }


    @Override
    public void showProgressDialog(String msg) {
        // Always shows the blocking dialog, even when rows are already on screen.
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
        // Removes all rows; showData only appends, so this is the only clearing path in this
        // class.
        adapter.setNewData(null);
    }


    @Override
    public String getTmId() {
        // Member id from shared preferences; when missing, the default -1 is sent as the string
        // "-1".
        return SharePreUtils.getInt(getActivity(), "tm_id", -1) + "";
    }
    @Override
    public String ifSend() {
        // The tab index is sent as the ifSend filter, e.g. tab 1 sends "1".
        return String.valueOf(tabIndex);
    }


    @Override
    public void showData(List<ReturnGoodsListBean.ListBean> list) {
        // Appends the page to the rows already shown.
        adapter.addData(list);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is set only in onCreateView, so it is null if the fragment is destroyed before
        // that ran.
        if (presenter != null)
            presenter.unsubscrible();
    }


    /**
     * Stores the tab index under "tabIndex", the key onCreateView reads back when the view is
     * first built.
     */
    public static ReturnGoodsFragment newInstance(int index) {

        Bundle args = new Bundle();
        args.putInt("tabIndex", index);
        ReturnGoodsFragment fragment = new ReturnGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
