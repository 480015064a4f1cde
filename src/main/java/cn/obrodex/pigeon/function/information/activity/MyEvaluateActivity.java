/*
 * Shows the signed-in user's comments in a pull-to-refresh list, with the EvaluatePresenter
 * fetching the data and calling back into this activity through EvaluateContract.View. onCreate
 * must assign tmId, the presenter and the adapter before the first request, which it sends with
 * code 109. A pull-down sends code 111 and a load-more sends code 110, each with the same tmId.
 * The presenter answers through showData, which appends rows, and cleanData, which empties the
 * list. completeRefresh and completeLoadmore stop the refresh layout's animations.
 */
package cn.obrodex.pigeon.function.information.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.information.adapter.MyEvaluateAdapter;
import cn.obrodex.pigeon.function.information.bean.EvaluateBean;
import cn.obrodex.pigeon.function.information.contract.EvaluateContract;
import cn.obrodex.pigeon.function.information.present.EvaluatePresenter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

/**
 * describe:我的评论
 */
public class MyEvaluateActivity extends BaseActivity implements EvaluateContract.View {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private EvaluatePresenter presenter;
    private MyEvaluateAdapter adapter;
    private String tmId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluate);
        ButterKnife.bind(this);
        initToolBar(true, "我的评论");
        // The id is stored as an int and sent as text; when no id is stored the default gives
        // "-1".
        tmId = SharePreUtils.getInt(this, "tm_id", -1) + "";
        MyLoadingView headerView = new MyLoadingView(this);
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140.0F);
        refresh.setOverScrollBottomShow(false);
        // The callbacks read presenter only when the user drags, which is after onCreate has
        // assigned it below.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.getEvaluateList(tmId, 111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getEvaluateList(tmId, 110);
            }
        });
        presenter = new EvaluatePresenter(this);
        adapter = new MyEvaluateAdapter();
        // Inflating against refresh without attaching gives the empty view layout params from that
        // parent; the adapter shows it while its list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.no_data_view, refresh, false);
        adapter.setEmptyView(emptyView);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
        // initial load
        presenter.getEvaluateList(tmId, 109);

    }

    @Override
    public void showData(List<EvaluateBean.CommListBean> list) {
        // Rows are appended to what is already shown, so a full reload needs cleanData first or
        // the old rows stay.
        adapter.addData(list);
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
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    public void completeRefresh() {
        if (refresh != null)
            refresh.finishRefreshing();
    }

    @Override
    public void completeLoadmore() {
        if (refresh != null)
            refresh.finishLoadmore();
    }

    @Override
    public void cleanData() {
        // Passing null gives the adapter an empty list, so the empty view set in onCreate comes
        // back.
        adapter.setNewData(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions when the activity is destroyed.
        if (presenter != null)
            presenter.unsubscrible();
    }
}
