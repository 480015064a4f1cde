/*
 * Shows a two-level category picker: the left list holds top-level categories loaded by the
 * presenter, and the right list shows the chosen one's sub-groups and their items. The loaded data
 * is kept in mIntegralMoreBean, and each left tap rebuilds the right list from it. The int extra
 * "type" read at start decides both what getType reports and where a tapped right-side entry's
 * parentId is sent.
 */
package cn.obrodex.pigeon.function.integral.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.view.DividerItemDecoration;
import cn.obrodex.pigeon.function.integral.adapter.IntegralMoreAdapter;
import cn.obrodex.pigeon.function.integral.adapter.IntegralMoreFirstAdapter;
import cn.obrodex.pigeon.function.integral.bean.IntegralMoreBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMultipleBean;
import cn.obrodex.pigeon.function.integral.contract.IntegralMoreContract;
import cn.obrodex.pigeon.function.integral.presenter.IntegralMorePresenter;
import cn.obrodex.pigeon.function.online.activity.SearchGoodActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralMoreActivity extends BaseActivity implements IntegralMoreContract.View{

    @BindView(R.id.recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R.id.recycler_right)
    RecyclerView recyclerRight;
    private IntegralMoreFirstAdapter firstAdapter;
    private IntegralMoreAdapter secondAdapter;
    private IntegralMorePresenter presenter;
    /**
     * Value of the "type" extra; -1 when the extra is absent, which falls to the default branch of
     * the click handler and makes getType return "1".
     */
    private int type;
    /**
     * Last loaded category tree; null until setIntegralMoreData runs, and setSecondData does
     * nothing while it is null.
     */
    private IntegralMoreBean mIntegralMoreBean;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_more);
        ButterKnife.bind(this);
        initToolBar(true, "更多分类");
        type = getIntent().getIntExtra("type",-1);
        // Must run before initListener, because that method registers a listener on secondAdapter,
        // which is only created here; the reverse order would throw a NullPointerException.
        initRecylerView();
        initListener();

    }

    private void initListener() {
        recyclerLeft.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row, rebuilds the right list for it, then redraws the whole
                // left list so the highlight moves from the old row to the new one.
                firstAdapter.setSelelctPosition(position);
                setSecondData(position);
                firstAdapter.notifyDataSetChanged();
            }
        });

        secondAdapter.setListener(new IntegralMoreAdapter.onItemClickListener() {
            @Override
            public void onClick(int parentId) {
                // 134 returns the id to the caller as the result with code 134; 137 opens
                // IntegralSearchActivity; 136 and any other value, including -1, open
                // SearchGoodActivity. Every branch passes parentId as a String and closes this
                // screen.
                if (134 == type){
                    Intent intent = new Intent();
                    intent.putExtra("parentId",String.valueOf(parentId));
                    setResult(134,intent);
                    IntegralMoreActivity.this.finish();
                }else if (136 == type){
                    Intent startactivity = new Intent(IntegralMoreActivity.this,SearchGoodActivity.class);
                    startactivity.putExtra("parentId",String.valueOf(parentId));
                    startActivity(startactivity);
                    IntegralMoreActivity.this.finish();
                }else if (137 == type){
                    Intent startactivity = new Intent(IntegralMoreActivity.this,IntegralSearchActivity.class);
                    startactivity.putExtra("parentId",String.valueOf(parentId));
                    startActivity(startactivity);
                    IntegralMoreActivity.this.finish();
                }else {
                    Intent startactivity = new Intent(IntegralMoreActivity.this,SearchGoodActivity.class);
                    startactivity.putExtra("parentId",String.valueOf(parentId));
                    startActivity(startactivity);
                    IntegralMoreActivity.this.finish();
                }
            }
        });
    }

    private void initRecylerView() {
        recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        firstAdapter= new IntegralMoreFirstAdapter();
        recyclerLeft.setAdapter(firstAdapter);

        secondAdapter = new IntegralMoreAdapter(null);
        recyclerRight.setAdapter(secondAdapter);
        recyclerRight.addItemDecoration(new DividerItemDecoration(this,1));
        // Created only after both adapters exist, so the data has somewhere to go when
        // setIntegralMoreData is called.
        presenter = new IntegralMorePresenter(this);
        presenter.getIntegralMoreData();
    }

    @Override
    public void setIntegralMoreData(IntegralMoreBean integralMoreBean) {
        this.mIntegralMoreBean = integralMoreBean;
        // Fills the left list, then shows the first category's content on the right by default.
        firstAdapter.addData(integralMoreBean.getList());
        setSecondData(0);

    }

    @Override
    public void showToast(String message, int type) {
        showToast(this,message,type);
    }

    @Override
    public void showProgressDialog(String message) {
        showWaitDialog(message);
    }

    @Override
    public void dismissProgressDialog() {
        dimissWaitDialog();
    }

    @Override
    public String getType() {
        // Tells the presenter which list to request: "2" when opened with type 137, "1" otherwise.
        if (type == 137){
            return "2";
        }else {
            return "1";
        }

    }

    /**
     * Flattens the chosen top-level entry into one row list: each TwoAll group becomes a type-1
     * header row followed by one type-2 row per ThreeAll item. For example, groups holding 3 and 0
     * items give header, child, child, child, header, five rows in all. setNewData replaces
     * whatever the right list showed before.
     */
    public void setSecondData(int position){
        if(mIntegralMoreBean!=null){
            List<IntegralMultipleBean> res = new ArrayList<>();
            for (IntegralMoreBean.ListBean.TwoAllBean twoAllBean:mIntegralMoreBean.getList().get(position).getTwoAll()) {
                IntegralMultipleBean parentBean = new IntegralMultipleBean(1);
                parentBean.setParentBean(twoAllBean);
                res.add(parentBean);
                for (IntegralMoreBean.ListBean.TwoAllBean.ThreeAllBean ThreeBean:twoAllBean.getThreeAll()) {
                    IntegralMultipleBean childBean= new IntegralMultipleBean(2);
                    childBean.setChildBean(ThreeBean);
                    res.add(childBean);
                }
            }
            secondAdapter.setNewData(res);
        }
    }
}
