/*
 * Shows a product's reviews. It reads a FodderDetialBean.ListBean from the "bean" extra and lists
 * its order evaluations in a vertical RecyclerView through EvaluateAdapter. It uses no presenter;
 * everything shown comes from the intent.
 */
package cn.obrodex.pigeon.function.online.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.online.adpter.EvaluateAdapter;
import cn.obrodex.pigeon.function.online.bean.FodderDetialBean;

import java.io.Serializable;
import java.util.List;

//评价
public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.evaluate_rv)
    RecyclerView evaluateRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        initToolBar(true, "商品评价");
        Serializable bean = getIntent().getSerializableExtra("bean");
        // The caller must put a FodderDetialBean.ListBean under "bean"; any other type fails this
        // cast.
        FodderDetialBean.ListBean listBean = (FodderDetialBean.ListBean) bean;
        evaluateRv.setLayoutManager(new LinearLayoutManager(this));
        // The evaluation list is handed to the adapter as it is; this screen does no filtering or
        // sorting.
        List<FodderDetialBean.OrderEvaluate> list = listBean.getOrderEvalute();
        EvaluateAdapter adapter = new EvaluateAdapter(list);
        evaluateRv.setAdapter(adapter);
    }
}
