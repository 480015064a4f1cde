/*
 * Shows one tab's list of quiz orders in a pull-to-refresh RecyclerView and routes each row's
 * buttons to re-betting, payment, receipt confirmation or deletion. newInstance stores the tab
 * index in the arguments. onCreateView inflates and binds the views, then onActivityCreated runs
 * initRefresh, which reads the index, builds the presenter and adapter and requests the first
 * page. Pull-down, load-more and success() ask the presenter for the list again, each with its own
 * code. showData appends rows, and cleanData resets the adapter's data. The presenter and adapter
 * exist only after initRefresh has run, so the callbacks depend on that order.
 */
package cn.obrodex.pigeon.function.user.quiz;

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
import cn.obrodex.pigeon.function.gambling.activity.EventQuizActivity;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;
import cn.obrodex.pigeon.function.user.quiz.activity.MyQuizPrizeActivity;
import cn.obrodex.pigeon.function.user.quiz.adpter.MyQuizAdapter;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizBean;
import cn.obrodex.pigeon.function.user.quiz.contract.MyQuizContract;
import cn.obrodex.pigeon.function.user.quiz.presenter.MyQuizPresenter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class MyQuizFragment extends BaseFragment
        implements MyQuizContract.MyQuizView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refresh;
    private MyQuizAdapter adapter;

    private MyQuizContract.MyQuizPresenter presenter;

    private Context context;
    /**
     * Read from the arguments in initRefresh and passed both to every presenter request and to the
     * adapter.
     */
    private int tabIndex;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_quiz_list,container,false);
        ButterKnife.bind(this,view);
        return view;
    }
    /**
     * Fragment arguments are restored when Android re-creates the fragment, so the tab index
     * survives that, unlike a plain field.
     */
    public static MyQuizFragment newInstance(int tabIndex){
        Bundle args = new Bundle();
        args.putInt("tabIndex",tabIndex);
        MyQuizFragment fragment = new MyQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before initRefresh, which uses it for the layout manager.
        context = getActivity();
        initRefresh();

    }

    private void initRefresh() {
        MyLoadingView headerView = new MyLoadingView(getActivity());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        // The listener reads presenter and tabIndex when it fires, not when it is registered.
        // Assigning them a few lines below is therefore enough, provided no refresh starts before
        // then. Pull-down sends 111 and load-more sends 110.
        refresh.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.myQuizList(tabIndex,111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.myQuizList(tabIndex,110);
            }
        });
        tabIndex = getArguments().getInt("tabIndex");
        presenter = new MyQuizPresenter(this);
        adapter = new MyQuizAdapter(getActivity(),tabIndex);
        // Inflated with refresh as its parent but not attached, so it gets layout params for that
        // parent before being handed to the adapter as its empty view.
        View view2 = getActivity().getLayoutInflater().inflate(R.layout.no_data_view, refresh, false);
        adapter.setEmptyView(view2);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The first load uses 109, a different code from the refresh and load-more requests above.
        presenter.myQuizList(tabIndex,109);

        adapter.setListener(new MyQuizAdapter.onButtonClickListener() {
            @Override
            public void buttonClick(String text,int gameId,int position) {
                if(text.equals("追加投注")){
                    Intent intent2 = new Intent(getActivity(), EventQuizActivity.class);
                    intent2.putExtra("gameId",gameId);
                    startActivity(intent2);
                }else if (text.equals("去付款")){
                    MyQuizBean.OrderListBean bean = adapter.getData().get(position);
                    //orderId,money,big
                    Intent intent = new Intent(getActivity(), SelectPayWayActivity.class);
                    // The total and discount go as strings, and type 116 goes with them to
                    // SelectPayWayActivity.
                    intent.putExtra("orderId",bean.getTgo_id());
                    intent.putExtra("money",String.valueOf(bean.getTgi_total_money()));
                    intent.putExtra("big",String.valueOf(bean.getTgo_discount_amount()));
                    intent.putExtra("type",116);
                    startActivity(intent);
                }else if (text.equals("确认收货")){
                    // The order id is read from the adapter only when the user confirms.
                    // Dismissing the dialog does nothing.
                    new DialogUtils(getActivity()).showDialog("确认收货", "是否已经收到了货物？", new DialogUtils.DialogOnclickCallback() {
                        @Override
                        public void ConfirmDialog(DialogInterface dialogInterface) {
                            presenter.gameOrderMakeSure(String.valueOf(adapter.getData().get(position).getTgo_id()));
                        }

                        @Override
                        public void disMissDialog(DialogInterface dialogInterface) {

                        }
                    });
                }else if (text.equals("删除订单")){
                    // As with receipt confirmation, the deletion request is sent only from the
                    // confirm button, using the id of the row at that position.
                    new DialogUtils(getActivity()).showDialog("删除订单", "是否删除订单？", new DialogUtils.DialogOnclickCallback() {
                        @Override
                        public void ConfirmDialog(DialogInterface dialogInterface) {
                            presenter.gameOrderDelete(adapter.getData().get(position).getTgo_id()+"");

                        }

                        @Override
                        public void disMissDialog(DialogInterface dialogInterface) {

                        }
                    });
                }
            }

            @Override
            public void ItemClick(int tgi_id,int tgoId, int tgoStatus, int position) {
                Intent intent = new Intent(getActivity(), MyQuizPrizeActivity.class);
                intent.putExtra("",tgoStatus);
                intent.putExtra("tgiId",tgi_id);
                intent.putExtra("tgoId",tgoId);
                 // isComplete is added only when getZhuangtai() returns 7; otherwise the extra is
                 // absent.
                 if (adapter.getData().get(position).getZhuangtai()==7){
                     intent.putExtra("isComplete",true);
                }
                startActivity(intent);

            }
        });
    }

    @Override
    public void showProgressDialog(String msg) {
        showProDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissProDialog();
    }

    /**
     * Errors reuse the toast helper with type 3, while showInfo passes the caller's type through.
     */
    @Override
    public void Error(String msg) {
        showToast(getContext(),msg,3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getContext(),msg,type);
    }

    @Override
    public void completeRefresh() {
        // Null-checked so that a callback arriving when the layout field is not set does nothing.
        if (refresh != null) {
            refresh.finishRefreshing();
        }
    }

    @Override
    public void completeLoadmore() {
        if (refresh != null){
            refresh.finishLoadmore();
        }
    }

    @Override
    public void showData(List<MyQuizBean.OrderListBean> list) {
        adapter.addData(list);
    }

    /**
     * showData only ever appends, so this is the only way the list is reset.
     */
    @Override
    public void cleanData() {
        adapter.setNewData(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.unsubscrible();
        }
    }

    @Override
    public String getTmId() {
        // The stored tm_id as text, or "-1" if none has been saved, the same lookup
        // ThirdMessageActivity uses.
        return SharePreUtils.getInt(getActivity(),"tm_id",-1)+"";
    }

    @Override
    public void success() {
        // Reloads with 111, the same code the pull-down refresh sends.
        presenter.myQuizList(tabIndex,111);
    }
}
