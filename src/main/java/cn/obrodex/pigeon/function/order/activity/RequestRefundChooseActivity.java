/*
 * Lets the user choose between a refund with the goods not received and one with the goods
 * received. Each choice opens RequestRefundActivity with a title naming that choice and forwards
 * the bean and position extras unchanged. The activity then finishes itself, so going back from
 * the refund form skips this screen.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;

/**
 * 申请退款页面
 */
public class RequestRefundChooseActivity extends BaseActivity{
    @BindView(R.id.ll_get_good)
    LinearLayout llGetGood;
    @BindView(R.id.ll_no_good)
    LinearLayout llNoGood;
    @BindView(R.id.activity_request_refund)
    LinearLayout activityRequestRefund;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_refund_choose);
        ButterKnife.bind(this);
        initToolBar(true,"申请退货");
        llNoGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RequestRefundChooseActivity.this,RequestRefundActivity.class);
                // RequestRefundActivity compares this title text exactly to choose photo slots and
                // type codes, so the strings here must match its comparisons. Only the
                // goods-received title is checked there; any other title counts as goods not
                // received.
                intent.putExtra("title","未收到货");
                intent.putExtra("bean",getIntent().getSerializableExtra("bean"));
                intent.putExtra("position",getIntent().getIntExtra("position",-1));
                startActivity(intent);
                finish();
            }
        });
        llGetGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RequestRefundChooseActivity.this,RequestRefundActivity.class);
                intent.putExtra("title","已收到货");
                intent.putExtra("bean",getIntent().getSerializableExtra("bean"));
                intent.putExtra("position",getIntent().getIntExtra("position",-1));
                startActivity(intent);
                finish();
            }
        });
    }
}
