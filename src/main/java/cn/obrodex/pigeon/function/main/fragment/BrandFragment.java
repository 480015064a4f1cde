/*
 * Fragment that shows brands in a two-column grid with pull-to-refresh, backed by a BrandContract
 * presenter. The presenter is created in onCreateView and the list is wired in onActivityCreated,
 * so the bound views exist before init uses them. Loading starts when the fragment becomes
 * visible, on pull-down, or when a radio button switches between domestic and overseas brands.
 * Results come back through showBrand, ClearData and finishRefresh. Tapping a brand opens the
 * brand search with its tb_id, or opens the login screen when no user is logged in. onDestroy
 * unsubscribes the presenter and drops it.
 */
package cn.obrodex.pigeon.function.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.main.activity.BrandSearchActivity;
import cn.obrodex.pigeon.function.main.adapter.BrandListAdapter;
import cn.obrodex.pigeon.function.main.bean.BrandListBean;
import cn.obrodex.pigeon.function.main.contract.BrandContract;
import cn.obrodex.pigeon.function.main.present.BrandPresent;
import cn.obrodex.pigeon.function.user.login.LoginActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class BrandFragment extends  BaseFragment implements BrandContract.View,RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.rv_brand_list)
    RecyclerView rvBrandList;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Created in init, so it is null before onActivityCreated; ClearData checks for that.
     */
    private BrandListAdapter adapter;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Set in onCreateView and nulled in onDestroy, so callbacks that can arrive outside that
     * window must check for null.
     */
    private BrandContract.Present present;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_brand,container,false);
        ButterKnife.bind(this,view);
        // On API 19 and above a spacer bar is shown and set to the status bar height, so the
        // content leaves room for the status bar.
        if(Build.VERSION.SDK_INT >= 19){
            LinearLayout linear_bar = (LinearLayout) view.findViewById(R.id.ll_bar);
            linear_bar.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
            params.height = getStatusBarHeight();
            linear_bar.setLayoutParams(params);
        }
        // Built after ButterKnife binding, with this fragment as its view.
        present=new BrandPresent(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView has created the presenter, so the null check
        // skips loading until then; after that, every switch to visible reloads the brands.
        if(isVisibleToUser&&present!=null) present.geBrand();
    }

    public void init(){
        radioGroup.setOnCheckedChangeListener(this);
        // Two items per row.
        rvBrandList.setLayoutManager(new GridLayoutManager(getActivity(),2));
        adapter=new BrandListAdapter();
        rvBrandList.setAdapter(adapter);
        MyLoadingView headerView = new MyLoadingView(getActivity());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);
        // Header height is capped at 140, and both the bottom overscroll and load-more are off, so
        // only pull-down refresh triggers a reload.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The header keeps spinning until finishRefresh calls finishRefreshing.
                present.geBrand();
            }
        });
        rvBrandList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list, so the tapped item is read
                // straight from it.
                if(Utils.JudgeIsLogin()){
                    BrandListBean.ListBean data= (BrandListBean.ListBean) adapter.getData().get(position);
                    Intent intent =new Intent(getActivity(), BrandSearchActivity.class);
                    // The brand's tb_id goes to the search screen under the key "tbId".
                    intent.putExtra("tbId",data.getTb_id());
                    startActivity(intent);
                }else {
                    showInfo("请先登录",2);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });

    }
    @Override
    public void showBrand(List<BrandListBean.ListBean> data) {
        // Appends to the existing rows; to replace the list, ClearData has to run first.
        adapter.addData(data);
    }

    @Override
    public void ClearData() {
        // Skips the work when the adapter does not exist yet or is already empty, so no needless
        // redraw happens.
        if(adapter!=null&&adapter.getData().size()>0){
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefresh() {
        // refresh is null when views are not bound, so the call is guarded.
        if(refresh!=null) refresh.finishRefreshing();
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
        // Errors appear as a toast with the fixed type 3.
        showToast(getActivity(), msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getActivity(), msg, type);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known radio ids start a load; any other id is ignored.
        switch (checkedId){
            case R.id.rb_home:
                present.getInlandBrand();
                break;
            case R.id.rb_out_side:
                present.getOverSeaBrand();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes and then clears the field, so later visibility callbacks skip loading
        // instead of using a released presenter.
        if(present!=null){
            present.unsubscrible();
            present=null;
        }

    }
}
