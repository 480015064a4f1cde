/*
 * Shows the refund reasons in a list and returns the chosen one to the screen that opened it.
 * onCreate attaches the adapter with this activity as its item callback, then asks
 * RefundsReasonPresenter to load the reasons. The presenter answers through setRefundsReason,
 * which replaces the adapter's data. A click reads the bean at that position and sends back its
 * tw_id and tw_name with RESULT_OK before closing. onDestroy calls the presenter's unsubscrible.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.order.adapter.RefundsReasonAdapter;
import cn.obrodex.pigeon.function.order.bean.RefundsReasonBean;
import cn.obrodex.pigeon.function.order.contract.RefundsReasonContract;
import cn.obrodex.pigeon.function.order.presenter.RefundsReasonPresenter;

import java.util.List;

/**
 * 选择退货原因，选中后带回 "reasonId" 和 "reason"
 */
public class RefundsReasonActivity extends BaseActivity implements RefundsReasonContract.IRefundsReasonView,
        RefundsReasonAdapter.RefundsReasonCallBack {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private RefundsReasonAdapter adapter;
    private RefundsReasonPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refunds_reason);
        ButterKnife.bind(this);
        initToolBar(true, "退货原因");
        adapter = new RefundsReasonAdapter();
        // The callback is set before any data arrives, so the first item click already reaches
        // onItemClick.
        adapter.setRefundsReasonCallBack(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter = new RefundsReasonPresenter(this);
        // The load is started after the adapter exists, since its answer, setRefundsReason, writes
        // straight into the adapter.
        presenter.getRefundsReason();
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the adapter's current list, which is the list last passed to
        // setNewData.
        RefundsReasonBean bean = adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("reasonId", bean.getTw_id());
        intent.putExtra("reason", bean.getTw_name());
        // Only this path sets a result; leaving by back gives the caller Android's default
        // RESULT_CANCELED and no extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setRefundsReason(List<RefundsReasonBean> reasonList) {
        adapter.setNewData(reasonList);
    }

    @Override
    public void showToast(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dimissWaitDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set unconditionally in onCreate, so it is not null here once onCreate has
        // completed.
        presenter.unsubscrible();
    }
}
