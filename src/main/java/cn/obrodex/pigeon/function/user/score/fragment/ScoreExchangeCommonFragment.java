/*
 * Shows one tab of the user's exchange orders as a pull-to-refresh list, and forwards every list
 * load and order action to a ScoreExchangeListPresenter, which reports back through the view
 * methods at the bottom. The root view is inflated once and kept. The presenter is created while
 * that view is built, so loads wait until creation has happened and the fragment is visible. Each
 * load passes the member id from preferences, the tab index from the arguments and an option code:
 * 109 for a first load, 111 for pull-down refresh and 110 for load-more. Item buttons open the
 * detail or pay screens, or ask for confirmation in a dialog before a delete, cancel or receipt
 * call.
 */
package cn.obrodex.pigeon.function.user.score.fragment;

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
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;
import cn.obrodex.pigeon.function.user.score.activity.ScoreExchangeDetailActivity;
import cn.obrodex.pigeon.function.user.score.adapter.ScoreExchangeAdapter;
import cn.obrodex.pigeon.function.user.score.bean.ScoreExchangeListBean;
import cn.obrodex.pigeon.function.user.score.contract.ScoreExchangeContract;
import cn.obrodex.pigeon.function.user.score.presenter.ScoreExchangeListPresenter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * 小白鸽兑换fragment通用
 */
public class ScoreExchangeCommonFragment extends BaseFragment implements ScoreExchangeContract.IScoreExchangeListView {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private View view;
    /**
     * The presenter is created in the same pass that sets this flag, so the flag also keeps
     * getScoreExchangeListData from touching a null presenter.
     */
    private boolean isViewCreate;//标记，判断试图是否被创建，如果被创建这可以加载数据
    /**
     * Only setUserVisibleHint changes this flag, so it stays false if the host never calls that
     * method, and then no automatic load happens.
     */
    private boolean isViewVisible;//标记，判断fragment是否显示

    private ScoreExchangeAdapter scoreExchangeAdapter;
    private Context context;

    private DialogUtils dialogUtils;

    //商城会员id
    private int tmId;

    //订单类型(tabIndex)
    private int type;

    //接口
    private ScoreExchangeContract.IScoreExchangeListPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only on the first call, and later calls return the same instance
        // without rebinding. getArguments must carry "tabIndex", as newInstance sets it, or this
        // first call fails. tm_id falls back to -1 when it is missing from preferences, and that
        // -1 is still sent with every request.
        if (view == null) {
            isViewCreate = true;

            context = getActivity();
            dialogUtils = new DialogUtils(context);

            //获取商城会员id
            tmId = SharePreUtils.getInt(context, "tm_id", -1);
            //获取类型
            type = getArguments().getInt("tabIndex");

            //加载试图
            view = inflater.inflate(R.layout.fragment_score_exchange_common, container, false);
            //绑定
            ButterKnife.bind(this, view);

            // This must run after ButterKnife.bind, because it uses refresh and recyclerView, and
            // it creates the presenter that every later call relies on.
            initRecyclerView();
        }

        return view;
    }

    /**
     * 判断用户可不可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isViewVisible = isVisibleToUser;
        // This can run before onCreateView, and then the guard skips the load. Each time the tab
        // becomes visible, a fresh first-page load is sent.
        getScoreExchangeListData();
    }

    //在可见的情况下重写加载数据
    @Override
    public void onResume() {
        super.onResume();
        // While the tab is visible, every resume reloads page 1, including a return from the pay
        // screen, which is started without a request code. Before creation or while hidden, the
        // guard makes this a no-op.
        getScoreExchangeListData();
    }

    /**
     * 在视图可见且创建的时候加载数据
     */
    public void getScoreExchangeListData() {
        // Option 109 makes the presenter reset to page 1 and clear the list when the reply
        // succeeds.
        if (isViewCreate && isViewVisible) {
            presenter.getScoreExchangeListBean(tmId, type, 109);
        }
    }


    private void initRecyclerView() {

        presenter = new ScoreExchangeListPresenter(this);

        //刷新
        MyLoadingView headerView = new MyLoadingView(getContext());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);     //是否回弹
        // Pull-down sends option 111, which resets to page 1 and replaces the list. Pull-up sends
        // 110, which appends the next page. The presenter ends the matching spinner through
        // completeRefresh or completeLoadmore.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //小白鸽兑换通用fragment下拉刷新
                presenter.getScoreExchangeListBean(tmId, type, 111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //小白鸽兑换通用fragment上拉加载
                presenter.getScoreExchangeListBean(tmId, type, 110);
            }
        });

        scoreExchangeAdapter = new ScoreExchangeAdapter(context);

        //无数据时的视图
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.no_data_view, (ViewGroup) recyclerView.getParent(), false);
        // The empty view is inflated with the recycler's parent only for its layout params, since
        // attachToRoot is false.
        scoreExchangeAdapter.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(scoreExchangeAdapter);

        //item点击监听
        scoreExchangeAdapter.setScoreExchangeClickListener(new ScoreExchangeAdapter.ScoreExchangeClickListener() {
            @Override
            public void onItemClick(int position) {
                // Request code 123 links the detail screen's RESULT_OK back to a reload in
                // onActivityResult.
                Intent intent = new Intent(context, ScoreExchangeDetailActivity.class);
                intent.putExtra("toId", scoreExchangeAdapter.getData().get(position).getTo_id());
                startActivityForResult(intent, 123);
            }

            @Override
            public void onDeleteClick(int position) {
                showDeleteOrderDialog(scoreExchangeAdapter.getData().get(position).getTo_id());
            }

            @Override
            public void onCancelClick(int position) {
                showCancleOrderDialog(scoreExchangeAdapter.getData().get(position).getTo_id());
            }

            @Override
            public void onPayClick(int position) {
                ScoreExchangeListBean.ListBean listBean = scoreExchangeAdapter.getData().get(position);
                // The amounts come from the first detail line only, so details must not be empty,
                // and each is multiplied by the order's total count. For example, a sale score of
                // 50 and a sale money of 50.0 with a count of 2 give big "100".
                int bigPigeon = listBean.getDetails().get(0).getTep_sale_score() * listBean.getTo_total_count();
                double money = listBean.getDetails().get(0).getTep_sale_money() * listBean.getTo_total_count();

                Intent intent = new Intent(getActivity(), SelectPayWayActivity.class);
                // All values go as strings. Type 120 and orderType "1" are fixed here, and the
                // small amount is the literal "0".
                intent.putExtra("orderId", "" + listBean.getTo_id());
                intent.putExtra("type", 120);
                intent.putExtra("orderType", "1");
                // The money extra is the cash amount as text. With the numbers above that is "100.0".
                intent.putExtra("money", "" + money);
                intent.putExtra("big", "" + bigPigeon);//大白鸽
                intent.putExtra("small", "0");//小白鸽
                startActivity(intent);
            }

            @Override
            public void onConfirmClick(int position) {
                showConfirmReceiveDialog(scoreExchangeAdapter.getData().get(position).getTo_id());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen (request 123) reloads the list, and other
        // results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 123:
                    refresh();
                    break;
            }
        }
    }

    @Override
    public void refresh() {
        // This reloads from page 1 with option 109. The presenter also calls it after a delete,
        // cancel or confirm succeeds, so the list is fetched again with the new order state.
        presenter.getScoreExchangeListBean(tmId, type, 109);
    }

    /**
     * 删除订单dialog
     */
    private void showDeleteOrderDialog(int orderId) {
        // Only the confirm button calls the presenter, so dismissing the dialog sends no request.
        dialogUtils.showDialog("温馨提示", "是否删除订单", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.deleteOrder(orderId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {
            }
        });
    }

    /**
     * 取消订单dialog
     */
    private void showCancleOrderDialog(int orderId) {
        // Cancel follows the same pattern, and the presenter reloads page 1 when it succeeds.
        dialogUtils.showDialog("温馨提示", "是否取消订单", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.cancleOrder(orderId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {
            }
        });
    }

    /**
     * 确认收货dialog
     */
    private void showConfirmReceiveDialog(int orderId) {
        // Confirm-receipt also goes through the dialog first, and a success reloads page 1.
        dialogUtils.showDialog("温馨提示", "是否确认收货", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                presenter.confirmReceive(orderId);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }


    /**
     * 传入类型
     *
     * @param tabIndex 订单类型
     */
    public static ScoreExchangeCommonFragment newInstance(int tabIndex) {
        // Building the fragment here is what supplies the "tabIndex" argument that onCreateView
        // reads into type.
        ScoreExchangeCommonFragment scoreExchangeCommonFragment = new ScoreExchangeCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", tabIndex);
        scoreExchangeCommonFragment.setArguments(bundle);
        return scoreExchangeCommonFragment;
    }


    @Override
    public void addScoreExchangeListBean(List<ScoreExchangeListBean.ListBean> listBeans) {
        // The presenter calls this only with a non-empty list. For options 109 and 111 it has
        // already called cleanData, so the page replaces the list, while for 110 it is appended.
        scoreExchangeAdapter.addData(listBeans);
    }

    @Override
    public void showProgressDialog(String title) {
        showProDialog(title);
    }

    @Override
    public void dimissDialog() {
        dimissProDialog();

    }

    @Override
    public void Error(String mes) {
        showToast(context, mes, 3);
    }

    @Override
    public void showInfo(String mes, int type) {
        showToast(context, mes, type);
    }

    @Override
    public void completeRefresh() {
        refresh.finishRefreshing();
    }

    @Override
    public void completeLoadmore() {
        refresh.finishLoadmore();
    }

    @Override
    public void cleanData() {
        // The presenter calls this before adding a first-page reply, so a successful reload
        // replaces the list rather than extending it.
        scoreExchangeAdapter.setNewData(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if onCreateView never ran, hence the check.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
