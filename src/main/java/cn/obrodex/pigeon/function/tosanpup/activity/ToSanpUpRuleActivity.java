/*
 * Shows the rule screen for one draw named by the tpoiId extra: a header with a total count and a
 * switch, an optional list of entries, and a footer with the result. initData reads the needNum,
 * status and tpoiId extras, each -1 when absent. It then wires the header and footer into the
 * adapter and asks the presenter for data, which arrives in setRuleData. The switch toggles
 * isClose; rows are shown only while expanded and are rebuilt from the last bean each time the
 * list opens.
 */
package cn.obrodex.pigeon.function.tosanpup.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.tosanpup.adpter.ToSanpUpRuleAdapter;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpRuleBean;
import cn.obrodex.pigeon.function.tosanpup.contract.ToSanpUpContract;
import cn.obrodex.pigeon.function.tosanpup.presenter.ToSanpUpRulePresenter;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

/**
 * 中奖规则
 */
public class ToSanpUpRuleActivity extends BaseActivity implements View.OnClickListener, ToSanpUpContract.IToSanpUpRuleView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ToSanpUpRuleAdapter ruleAdapter;
    /**
     * 规则展开或收起
     */
    private boolean isClose = true;
    private TextView txtRuleNumber, txtRuleSwitch, txtRuleResult;
    private View llRuleListTop;
    /**
     * Returned through getTpoiId, which the view contract defines.
     */
    private int tpoiId;
    private ToSanpUpRulePresenter presenter;
    /**
     * Last bean from setRuleData; while it is still null, expanding shows no rows.
     */
    private ToSanpUpRuleBean mToSanpUpRuleBean;
    private int needNum;
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_sanp_up_rule);
        initToolBar(true, "奖多多");
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        needNum = getIntent().getIntExtra("needNum", -1);
        status = getIntent().getIntExtra("status", -1);
        tpoiId = getIntent().getIntExtra("tpoiId", -1);
        ruleAdapter = new ToSanpUpRuleAdapter();
        // Header and footer are added once here; only the rows between them are replaced by
        // onClick.
        View headView = getLayoutInflater().inflate(R.layout.item_tosanpup_rule_head, null);
        View bottomView = getLayoutInflater().inflate(R.layout.item_tosanpup_rule_bottom, null);
        ruleAdapter.addHeaderView(headView);
        ruleAdapter.addFooterView(bottomView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(ruleAdapter);
        txtRuleNumber = (TextView) headView.findViewById(R.id.txt_rule_number);
        txtRuleSwitch = (TextView) headView.findViewById(R.id.txt_rule_switch);
        llRuleListTop = headView.findViewById(R.id.ll_rule_list_top);
        txtRuleResult = (TextView) bottomView.findViewById(R.id.txt_rule_result);
        txtRuleSwitch.setOnClickListener(this);
        presenter = new ToSanpUpRulePresenter(this);
        // The request is sent last, after every view that setRuleData writes to has been looked
        // up.
        presenter.getRuleData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_rule_switch:
//                展开或收起
                if (isClose) {
                    isClose = false;
                    txtRuleSwitch.setText("收起");
                    // Compound drawables need explicit bounds; using the minimum width and height
                    // draws the arrow at its own size to the right of the text.
                    Drawable drawable = getResources().getDrawable(R.drawable.jiantou_top);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    txtRuleSwitch.setCompoundDrawables(null, null, drawable, null);
//                    展开需要加载数据
                    if (mToSanpUpRuleBean == null || mToSanpUpRuleBean.getList() == null) {
                        // A missing bean or list clears the rows instead of leaving older ones in
                        // place.
                        ruleAdapter.setNewData(null);
                    } else {
                        ruleAdapter.setNewData(mToSanpUpRuleBean.getList());
                    }
                    llRuleListTop.setVisibility(View.VISIBLE);
                } else {
                    isClose = true;
                    txtRuleSwitch.setText("展开");
                    Drawable drawable = getResources().getDrawable(R.drawable.jiantou_bottom);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    txtRuleSwitch.setCompoundDrawables(null, null, drawable, null);
                    // Collapsing drops the rows and hides the list header; the data stays in
                    // mToSanpUpRuleBean for the next expand.
                    ruleAdapter.setNewData(null);
                    llRuleListTop.setVisibility(View.GONE);

                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.message:
//                消息
                startActivity(new Intent(this, ThirdMessageActivity.class));
                break;
            case R.id.search:
//                搜索
                startActivity(new Intent(this, ToSanpUpSearchActivity.class));
                break;
        }
        // Both cases still pass the item to super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_msg, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void setRuleData(ToSanpUpRuleBean bean) {
        mToSanpUpRuleBean = bean;
        // The total is shown for every status; only status 3 gets a computed result.
        txtRuleNumber.setText(String.valueOf(bean.getSumNum()));

        if (status == 3) {
            // Result is sumNum modulo needNum plus 10000001 as a long: sumNum 12345 with needNum
            // 100 gives 45 + 10000001 = 10000046. needNum must be non-zero here, since an integer
            // remainder by zero throws ArithmeticException.
            txtRuleResult.setText(String.valueOf((bean.getSumNum() % needNum) + 10000001L));
        } else {
            txtRuleResult.setText("计算中");
        }
    }

    @Override
    public int getTpoiId() {
        return tpoiId;
    }

    @Override
    public void showToast(String info, int type) {
        showToast(this, info, type);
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
        // unsubscrible is called only when a presenter was created in initData.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
