/*
 * Lists messages in a RecyclerView inside a TwinklingRefreshLayout and opens a detail screen for a
 * tapped row. It acts as the MessageContract.View for MessagePresenter. Pull-to-refresh calls
 * getMsgList(111), pulling up calls getMsgList(110), and onResume calls 111 again, so the list
 * reloads each time the screen returns to the front. The presenter reads the user id and type
 * through this view and sends rows back through cleanData and showMsgList.
 */
package cn.obrodex.pigeon.function.user.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.user.msg.bean.MessageBean;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class MessageActivity extends BaseActivity implements MessageContract.View {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;

    private MessageAdapter adapter;
    private MessagePresenter presenter;
    /**
     * Taken from the "type" intent extra, -1 when absent, and handed to the presenter as a string
     * by getType.
     */
    private int type;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initToolBar(true, "我的消息");
        type = getIntent().getIntExtra("type", -1);




        MyLoadingView headerView = new MyLoadingView(MessageActivity.this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setMaxHeadHeight(140);
        refreshLayout.setOverScrollBottomShow(false);
        // 111 from pull-down and 110 from pull-up are the option codes the presenter switches on.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.getMsgList(111);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getMsgList(110);
            }
        });


        adapter = new MessageAdapter();
        // Copies the tapped row's id, title, content and time into extras so the detail screen can
        // show them without another request; position is the data index the adapter stored as the
        // row's tag.
        adapter.setListener(new MessageAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(MessageActivity.this, MessageDetailsActivity.class);
                intent.putExtra("msgId", adapter.getData().get(position).getTmId());
                intent.putExtra("msgTitle",adapter.getData().get(position).getTmTitle());
                intent.putExtra("msgContent",adapter.getData().get(position).getTmContent());
                intent.putExtra("msgTime",adapter.getData().get(position).getTmAddtime());
                startActivity(intent);
            }
        });
        // Inflated against the list's parent without attaching it, then set as the adapter's empty
        // view.
        emptyView = getLayoutInflater().inflate(R.layout.no_data_view, (ViewGroup) recycleview.getParent(), false);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        // The presenter's first load comes from onResume, which runs after onCreate, so no request
        // is made here.
        presenter = new MessagePresenter(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back, which also clears rows added by
        // earlier load-mores.
        presenter.getMsgList(111);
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
        // Passing null empties the adapter; showMsgList appends, so a refresh relies on this being
        // called first.
        adapter.setNewData(null);
    }

    @Override
    public void showMsgList(List<MessageBean.ListBean> list) {
        adapter.addData(list);
    }

    @Override
    public String getTmId() {
        // Reads the stored int "tm_id" with -1 as the fallback and returns it as a decimal string.
        return "" + SharePreUtils.getInt(this, "tm_id", -1);
    }

    @Override
    public String getType() {
        return String.valueOf(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.unsubscrible();
    }
}
