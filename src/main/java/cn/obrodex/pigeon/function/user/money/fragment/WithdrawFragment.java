/*
 * Lists withdrawal records with pull-to-refresh and load-more, using the same presenter and
 * adapter classes as the other wallet pages. Setup happens once, on the first onCreateView, and a
 * fetch goes out only when the view is built and the page is visible to the user. Fetches go
 * through onGetWithDrawData with code 109 for the visible-page load, 111 for refresh and 110 for
 * load-more. The presenter replies via setMyMoneyData, cleanData and the completion callbacks.
 */
package cn.obrodex.pigeon.function.user.money.fragment;

import android.content.Context;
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
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.user.money.adapter.MyMoneyAdapter;
import cn.obrodex.pigeon.function.user.money.contract.MyMoneyContract;
import cn.obrodex.pigeon.function.user.money.presenter.MyMoneyPresenter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

/**
 * Describe：提现流水Fragment
 */

public class WithdrawFragment extends BaseFragment implements MyMoneyContract.IMyMoneyView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    //视图是否已创建、是否对用户可见
    private boolean isViewCreate, isViewVisible;

    private View view;

    private Context context;

    private MyMoneyAdapter moneyAdapter;

    private MyMoneyContract.IMyMoneyPresenter presenter;

    private String tmId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view means initRecyclerView, and so presenter creation, runs once per
        // fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_money, container, false);
            ButterKnife.bind(this, view);
            initRecyclerView();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible triggers a load; if this precedes view creation, the load is issued
        // instead at the end of initRecyclerView.
        if (isVisibleToUser) {
            isViewVisible = true;
            getMyMoneyData();
        } else {
            isViewVisible = false;
        }
    }

    private void initRecyclerView() {
        context=getActivity();
        // Saved int read as text, or "-1" if absent.
        tmId=SharePreUtils.getInt(context,"tm_id",-1)+"";
        // Must be true before the closing getMyMoneyData call, or the first load would be skipped
        // while the page is visible.
        isViewCreate=true;
        presenter = new MyMoneyPresenter(WithdrawFragment.this);
        //下拉刷新
        MyLoadingView headerView = new MyLoadingView(getContext());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                presenter.onGetWithDrawData(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                presenter.onGetWithDrawData(110);
            }
        });
        // Passes constant 6 where the recharge list passes 5 and the wallet list its index.
        moneyAdapter=new MyMoneyAdapter(6);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.no_data_view, null);
        moneyAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(moneyAdapter);
        getMyMoneyData();
    }

    @Override
    public void setMyMoneyData(Object object) {
        // Rows are appended, not replaced; a non-ArrayList or null result leaves the list
        // untouched.
        if (object instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) object;
            moneyAdapter.addData(arrayList);
        }
    }

    public void getMyMoneyData() {
        if (isViewVisible&& isViewCreate) {
            presenter.onGetWithDrawData(109);
        }
    }

    @Override
    public String getTmId() {
        return tmId;
    }

    /**
     * No arguments are set, since this page reads none.
     */
    public static WithdrawFragment newInstance() {
        return new WithdrawFragment();
    }

    @Override
    public void showProgressDialog(String content) {
        showProDialog(content);
    }

    @Override
    public void dimissDialog() {
        dimissProDialog();
    }

    @Override
    public void Error(String message) {
        // Errors always use toast type 3.
        showToast(context, message, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(context, msg, type);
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
        // Clearing with null lets the next setMyMoneyData start from an empty list.
        moneyAdapter.setNewData(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when onCreateView never ran and no presenter was built.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
