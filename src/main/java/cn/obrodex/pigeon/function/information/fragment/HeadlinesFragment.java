/*
 * Shows one category of information items in a pull-to-refresh list and hands the loading to
 * InfoListPresent. newInstance stores the category id in the arguments, and onCreateView binds the
 * views and runs initView. initView wires the refresh layout, adapter and empty view before it
 * builds the presenter, whose constructor starts the first request. The presenter then calls back
 * through the InfoListContract.View methods to append or clear rows, finish indicators or show
 * errors. Tapping an item opens the detail screen only for a logged-in user, and onDestroy
 * releases the presenter.
 */
package cn.obrodex.pigeon.function.information.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.information.activity.InfoMationDetailsActivity;
import cn.obrodex.pigeon.function.information.adapter.MultipleAdapter;
import cn.obrodex.pigeon.function.information.bean.InfoMultipleBean;
import cn.obrodex.pigeon.function.information.contract.InfoListContract;
import cn.obrodex.pigeon.function.information.present.InfoListPresent;
import cn.obrodex.pigeon.function.user.login.LoginActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class HeadlinesFragment extends BaseFragment implements InfoListContract.View {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private MultipleAdapter adapter;
    private View noDataView;
    private InfoListContract.Present present;
    private TextView tvContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_head_lines, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The id is kept in the arguments bundle so initView can read it back under the key "cataId"
     * and pass it to the presenter.
     */
    public static HeadlinesFragment newInstance(String cataId) {
        Bundle bundle = new Bundle();
        bundle.putString("cataId", cataId);
        HeadlinesFragment fragment = new HeadlinesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initView() {
        MyLoadingView headerView = new MyLoadingView(getActivity());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        // Pulling down restarts from the first page and pulling up asks for the next one; both go
        // through the presenter, which later calls refreshComplete or loadMoreComplete to stop the
        // indicator.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                present.refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                present.loadMore();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(manager);

        // Starts with no data; rows arrive later through showInfoList.
        adapter = new MultipleAdapter(null);

        // Inflated against the list's parent only for layout parameters and not attached, because
        // the adapter shows it while its data is empty.
        noDataView = LayoutInflater.from(getContext()).inflate(R.layout.no_data_view, (ViewGroup) recycleview.getParent(), false);
        tvContent = (TextView) noDataView.findViewById(R.id.tv_content);
        adapter.setEmptyView(noDataView);
        recycleview.setAdapter(adapter);

        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Opening details needs a logged-in user; otherwise a toast is shown and the login
                // screen starts instead.
                if (!Utils.JudgeIsLogin()) {
                    showToast(getActivity(), "请先登录", 2);
                    startActivity(new Intent(getActivity(), LoginActivity.class));

                } else {
                    Intent intent = new Intent(getContext(), InfoMationDetailsActivity.class);
                    // position indexes the adapter's data list, so the tapped row's ti_id goes to
                    // the detail screen under the extra "tiId".
                    int tiId = adapter.getData().get(position).getListBean().getTi_id();//里面的tiid
                    intent.putExtra("tiId", tiId);
                    startActivity(intent);
                }
            }
        });
        // Expects the fragment to come from newInstance, which sets these arguments. The presenter
        // is created last because its constructor requests the first page at once, and those
        // results go to the adapter set up above.
        String cataId = getArguments().getString("cataId");
        present = new InfoListPresent(this, cataId, getActivity());
    }

    @Override
    public void showInfoList(List<InfoMultipleBean> list) {
        // Appends rather than replaces; on page 1 the presenter calls ClearData first, so a
        // refresh shows only fresh rows.
        adapter.addData(list);
    }

    @Override
    public void ClearData() {
        // With no rows yet there is nothing to clear.
        if(adapter == null || adapter.getData().size()<=0){
            return;
        }
        // Setting null data empties the adapter's list.
        adapter.setNewData(null);
    }

    @Override
    public void loadMoreComplete() {
        // The null check covers calls that arrive while the views are not bound.
        if (refresh != null) {
            refresh.finishLoadmore();
        }
    }

    @Override
    public void refreshComplete() {
        if (refresh != null) {
            refresh.finishRefreshing();
        }
    }

    @Override
    public void setEmptyView(String msg) {
        if (noDataView == null || adapter == null) {
            return;
        }
        // The message replaces the empty view's text, so a failed load with no rows shows the
        // reason in the list area.
        tvContent.setText(msg);
        adapter.setEmptyView(noDataView);
    }


    @Override
    public void showProgressDialog(String msg) {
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
    public void onDestroy() {
        super.onDestroy();

        // Releases the presenter through unsubscrible and clears the field; the null check keeps a
        // repeated call harmless.
        if (present != null) {
            present.unsubscrible();
            present = null;
        }
    }


}
