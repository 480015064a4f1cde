/*
 * Displays one wallet list, chosen by the index argument, in a pull-to-refresh RecyclerView. The
 * first onCreateView binds the layout and creates the presenter and adapter, and data is requested
 * only once the view exists and the page is visible. Initial loads, refreshes and load-more each
 * call the presenter with their own msg code. The presenter answers through setMyMoneyData,
 * cleanData and the completion callbacks, and is unsubscribed in onDestroy.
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
 * Describe：我的钱包Fragment
 */

public class MyMoneyFragment extends BaseFragment implements MyMoneyContract.IMyMoneyView {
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

    private int index;

    private String tmId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated view hierarchy reuses it and binding,
        // presenter creation and the first load happen once per instance.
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
        // The hint may arrive before onCreateView; getMyMoneyData then skips the request and
        // initRecyclerView issues it once the view exists.
        if (isVisibleToUser) {
            isViewVisible = true;
            getMyMoneyData();
        } else {
            isViewVisible = false;
        }
    }

    private void initRecyclerView() {
        context=getActivity();
        // A missing key yields the text "-1".
        tmId=SharePreUtils.getInt(context,"tm_id",-1)+"";
        // Requires the arguments set by newInstance; a fragment built any other way has null
        // arguments and fails here.
        index = getArguments().getInt("index");
        isViewCreate=true;
        presenter = new MyMoneyPresenter(MyMoneyFragment.this);
        //下拉刷新
        MyLoadingView headerView = new MyLoadingView(getContext());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh sends code 111, load-more 110 and the visible-page load 109, each with
                // the index as text, e.g. index 2 sends "2".
                presenter.onGetMyMoneyData(String.valueOf(index),111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                presenter.onGetMyMoneyData(String.valueOf(index),110);
            }
        });
        moneyAdapter=new MyMoneyAdapter(index);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.no_data_view, null);
        moneyAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(moneyAdapter);
        getMyMoneyData();
    }

    @Override
    public void setMyMoneyData(Object object) {
        // Only ArrayList results are shown; null or any other type is ignored. addData appends, so
        // replacing the list depends on cleanData being called first.
        if (object instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) object;
            moneyAdapter.addData(arrayList);
        }
    }

    public void getMyMoneyData() {
        // Both flags are needed: without isViewCreate the presenter could still be null.
        if (isViewVisible&& isViewCreate) {
            presenter.onGetMyMoneyData(String.valueOf(index),109);
        }
    }

    @Override
    public String getTmId() {
        return tmId;
    }

    public static MyMoneyFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        MyMoneyFragment fragment = new MyMoneyFragment();
        fragment.setArguments(bundle);
        return fragment;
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
        // Passing null to setNewData empties the adapter before fresh results are appended.
        moneyAdapter.setNewData(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter exists only if onCreateView ran, so a fragment destroyed before then has
        // nothing to release.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
