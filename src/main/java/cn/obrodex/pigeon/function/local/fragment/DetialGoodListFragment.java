/*
 * Shows a shop's products in a two-column grid with pull-to-refresh and load-more. When tpcId is
 * not "0", every page comes from LocalDetailsGoodsPresenter, which calls back into cleanData,
 * showData and the completion methods. When tpcId is "0", items are copied once from the group
 * list inside the serialized shop details bean, and refresh and load-more only stop their
 * indicators. Tapping an item opens GoodDetialActivity with that item's tp_id.
 */
package cn.obrodex.pigeon.function.local.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.function.local.adapter.GoodListAdapter;
import cn.obrodex.pigeon.function.local.bean.DetailsGoodsBean;
import cn.obrodex.pigeon.function.local.bean.LocalShopDetailsBean;
import cn.obrodex.pigeon.function.local.contract.LocalDetailsGoodsContract;
import cn.obrodex.pigeon.function.local.presenter.LocalDetailsGoodsPresenter;
import cn.obrodex.pigeon.function.online.activity.GoodDetialActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DetialGoodListFragment extends BaseFragment implements LocalDetailsGoodsContract.View {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private String tpcId;
    private GoodListAdapter adapter;
    private LocalDetailsGoodsPresenter presenter;
    private String tsId;

    /**
     * Puts both ids and the details bean into the arguments Bundle so they survive recreation;
     * "group" is only read when tpcId is "0".
     */
    public static DetialGoodListFragment newInstance(String tpcId, String tsId, LocalShopDetailsBean group) {
        Bundle args = new Bundle();
        args.putString("tpcId", tpcId);
        args.putString("tsId", tsId);
        args.putSerializable("group", group);
        DetialGoodListFragment fragment = new DetialGoodListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detial_good_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // tpcId must be set before initRefresh runs, because every branch in initRefresh tests it.
        tpcId = getArguments().getString("tpcId");
        tsId = getArguments().getString("tsId");

        initRefresh();
    }

    private void initRefresh() {
        refresh.setColorSchemeColors(getResources().getColor(R.color.main_color));
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // In group mode there is nothing to reload, so the spinner is simply stopped after
                // 500 ms.
                if(!tpcId.equals("0")) {
                    presenter.refresh();
                }else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh.setRefreshing(false);
                        }
                    }, 500);
                }
            }
        });

        adapter = new GoodListAdapter();
        adapter.setEnableLoadMore(true);
        // The empty view is shown by the adapter whenever its data list is empty.
        View empty = getActivity().getLayoutInflater().inflate(R.layout.no_data_view, refresh, false);
        adapter.setEmptyView(empty);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(adapter);
        //item点击事件
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodDetialActivity.class);
                // The callback's adapter parameter shadows the field, so the field is named
                // explicitly to read the clicked item's tp_id, passed as the "tpId" extra.
                intent.putExtra("tpId",((DetailsGoodsBean.ListBean) DetialGoodListFragment.this.adapter.getData().get(position)).getTp_id());
                startActivity(intent);
            }
        });
        // Created after the adapter, since the presenter's callbacks write into the adapter
        // through showData and cleanData.
        presenter = new LocalDetailsGoodsPresenter(this);
        if(!tpcId.equals("0")) {
            presenter.getProductList();
        } else {
            // Copies seven fields from each group entry into a product item; for example, a group
            // of 3 entries yields 3 items added in one call, with no paging.
            LocalShopDetailsBean bean = (LocalShopDetailsBean) getArguments().getSerializable("group");
            List<LocalShopDetailsBean.ListBean.GroupBean> group = bean.getList().getGroup();
            List<DetailsGoodsBean.ListBean> list = new ArrayList<DetailsGoodsBean.ListBean>();
            for (int i = 0; i < group.size(); i++) {
                DetailsGoodsBean.ListBean listBean = new DetailsGoodsBean.ListBean();
                listBean.setTp_id(group.get(i).getTp_id());
                listBean.setTp_logo(group.get(i).getTp_logo());
                listBean.setTp_name(group.get(i).getTp_name());
                 listBean.setTp_sale_price(group.get(i).getTp_sale_price());
                listBean.setTp_trade_price(group.get(i).getTp_trade_price());
                listBean.setTp_sales(group.get(i).getTp_sales());
                listBean.setTp_rebate_ratio(group.get(i).getTp_rebate_ratio());
                list.add(listBean);
            }
            adapter.addData(list);
        }

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Normal mode lets the presenter request the next page; group mode ends load-more
                // after 500 ms so the footer stops asking.
                if (!tpcId.equals("0")) {
                    presenter.loadMore();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                                adapter.loadMoreEnd();
                            }
                        }, 500);

                }
            }
        });
    }



    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void Error(String msg) {
        // Errors are always shown with toast type 3.
        showToast(getActivity(), msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getActivity(), msg, type);
    }

    @Override
    public void completeRefresh() {
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void completeLoadmore() {
        // Does nothing if called before initRefresh has created the adapter.
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void finishLoadMore() {
        if (adapter != null) {
            // Tells the adapter there are no further pages, so onLoadMoreRequested stops firing.
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void cleanData() {
        // This clears the backing list and notifies the adapter. On page 1 the presenter calls
        // showData right after, which adds the new items.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getTpcId() {
        return tpcId;
    }

    @Override
    public String getSaId() {
        // The presenter sends this tsId argument as its saId request parameter.
        return tsId;
    }

    @Override
    public void showData(List<DetailsGoodsBean.ListBean> list) {
        // Appends rather than replaces; a fresh page 1 relies on cleanData having run just before.
        adapter.addData(list);
    }


}
