/*
 * Binds each order row of a score-exchange list from a list-item bean: it fills the name, time,
 * status text, count, totals and image from the first detail entry, then shows or hides the action
 * buttons according to the order's status code. BaseQuickAdapter calls convert for each row it
 * binds and reuses row views, so both detail branches and the status switch reset the views they
 * touch instead of relying on earlier state. Clicks on the card and on both buttons go to one
 * optional ScoreExchangeClickListener, passing the row's adapter position. All rows share the
 * listener field and read it at click time, so setting it after binding still takes effect.
 */
package cn.obrodex.pigeon.function.user.score.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.score.bean.ScoreExchangeListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ScoreExchangeAdapter extends BaseQuickAdapter<ScoreExchangeListBean.ListBean, BaseViewHolder> {

    /**
     * Used only as the Glide request context for loading and clearing row images.
     */
    private Context context;
    /**
     * Stays null until setScoreExchangeClickListener is called. Every click handler checks for
     * null, so clicks are ignored until a listener is set.
     */
    private ScoreExchangeClickListener scoreExchangeClickListener;

    /**
     * Every row is inflated from the layout passed to super here, so each view id used in convert
     * must exist in that layout.
     */
    public ScoreExchangeAdapter(Context context) {
        super(R.layout.item_score_exchange_order);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ScoreExchangeListBean.ListBean item) {
        // The text, prices and image are set only when details has at least one entry. When it is
        // null or empty, these views are cleared.
        if (item.getDetails() != null && item.getDetails().size() > 0) {
            // Only the first detail entry is read. Any further entries in details never appear in
            // the row.
            helper.setText(R.id.txt_score_exchange_goods_name, item.getDetails().get(0).getTep_name());
            helper.setText(R.id.txt_score_exchange_time, Utils.yyyyMMddHHmmss(item.getTo_addtime()));
            // The status code is used directly as an array index, so it must lie in 0–11 for the
            // lookup to return a label.
            helper.setText(R.id.txt_score_exchange_status, orderStatus(item.getTo_status()));

            helper.setText(R.id.txt_score_exchange_goods_count, item.getTo_total_count() + "");
            // The points total is the unit score times the order count in int arithmetic, for
            // example 200 × 3 = 600.
            int bigPigeon = item.getDetails().get(0).getTep_sale_score() * item.getTo_total_count();
            // The money total is the unit money times the count as a double, for example 12.5 × 2
            // = 25.0, before formatMoney formats it for display.
            double money = item.getDetails().get(0).getTep_sale_money() * item.getTo_total_count();
            // The same points total fills two views: this one with a text prefix and the one below
            // without.
            helper.setText(R.id.txt_big, "鸽粮：" + Utils.formatMoney(bigPigeon));
            helper.setText(R.id.txt_score_exchange_pay_money, "¥" + Utils.formatMoney(money));
            helper.setText(R.id.txt_score_exchange_big_pigeon, Utils.formatMoney(bigPigeon));

            ImageView imgProduct = helper.getView(R.id.iv_score_exchange_goods);
            // The image URL is a fixed base followed by tep_logo. If the load fails, the default
            // drawable is shown instead.
            GlideApp
                    .with(context)
                    .load("http://images.example/" + item.getDetails().get(0).getTep_logo())
                    .error(R.drawable.default_img)
                    .into(imgProduct);
        } else {
            helper.setText(R.id.txt_score_exchange_goods_name, "");
            helper.setText(R.id.txt_score_exchange_time, "");
            helper.setText(R.id.txt_score_exchange_status, "");
            helper.setText(R.id.txt_score_exchange_goods_count, "");
            helper.setText(R.id.txt_big, "");
            helper.setText(R.id.txt_score_exchange_pay_money, "");
            helper.setText(R.id.txt_score_exchange_big_pigeon, "");
            // Clearing the Glide request first cancels any load still pending from an earlier bind
            // of this reused row, which could otherwise overwrite the default image set below.
            ImageView imgProduct = helper.getView(R.id.iv_score_exchange_goods);
            GlideApp.with(context).clear(imgProduct);
            helper.setImageResource(R.id.iv_score_exchange_goods, R.drawable.default_img);
        }

        // The divider is shown first because only the default case hides it; without this reset, a
        // reused row could keep a hidden divider from an earlier bind.
        helper.setVisible(R.id.txt_order_linedown_divider, true);
        // Status 1 shows both buttons, labelled cancel and pay. Status 3 shows only the confirm
        // button, and status 5 only the delete button. Status 2 hides the option row but keeps the
        // divider. Any other code hides both.
        switch (item.getTo_status()) {
            case 1:
                helper.setVisible(R.id.ll_score_exchange_other_option, true);
                // This exact label is compared in the delete button's click handler below to
                // choose between cancel and delete, so both places must change together.
                helper.setText(R.id.txt_score_exchange_delete, "取消订单");
                helper.setVisible(R.id.txt_score_exchange_delete, true);
                helper.setText(R.id.txt_score_exchange_confirm_receive, "　付款　");
                helper.setVisible(R.id.txt_score_exchange_confirm_receive, true);
                break;
            case 2:
                helper.setVisible(R.id.ll_score_exchange_other_option, false);
                break;
            case 3:
                helper.setVisible(R.id.ll_score_exchange_other_option, true);
                helper.setText(R.id.txt_score_exchange_confirm_receive, "确认收货");
                helper.setVisible(R.id.txt_score_exchange_confirm_receive, true);
                helper.setVisible(R.id.txt_score_exchange_delete, false);
                break;
            case 5:
                helper.setVisible(R.id.ll_score_exchange_other_option, true);
                helper.setText(R.id.txt_score_exchange_delete, "删除订单");
                helper.setVisible(R.id.txt_score_exchange_delete, true);
                helper.setVisible(R.id.txt_score_exchange_confirm_receive, false);
                break;
            default:
                helper.setVisible(R.id.txt_order_linedown_divider, false);
                helper.setVisible(R.id.ll_score_exchange_other_option, false);
        }

        // The position is read with getAdapterPosition at click time rather than captured at bind
        // time, so it stays correct after items move. RecyclerView returns NO_POSITION (-1) if the
        // row has been removed.
        helper.setOnClickListener(R.id.cardview_order_score_exchange, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scoreExchangeClickListener != null) {
                    scoreExchangeClickListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });

        helper.setOnClickListener(R.id.txt_score_exchange_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is chosen from the button's current label: the cancel text set for
                // status 1 goes to onCancelClick, and any other text, such as the status 5 label,
                // goes to onDeleteClick.
                TextView btn = (TextView) v;
                if (btn.getText().toString().equals("取消订单")) {
                    if (scoreExchangeClickListener != null) {
                        scoreExchangeClickListener.onCancelClick(helper.getAdapterPosition());
                    }
                } else {
                    if (scoreExchangeClickListener != null) {
                        scoreExchangeClickListener.onDeleteClick(helper.getAdapterPosition());
                    }
                }
            }
        });

        helper.setOnClickListener(R.id.txt_score_exchange_confirm_receive, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the delete button, this handler checks the status of the item captured at
                // bind time. Status 1 goes to onPayClick, status 3 goes to onConfirmClick, and any
                // other status makes no call.
                if (item.getTo_status() == 1) {
                    if (scoreExchangeClickListener != null) {
                        scoreExchangeClickListener.onPayClick(helper.getAdapterPosition());
                    }
                } else if (item.getTo_status() == 3) {
                    if (scoreExchangeClickListener != null) {
                        scoreExchangeClickListener.onConfirmClick(helper.getAdapterPosition());
                    }
                }
            }
        });
    }

    public void setScoreExchangeClickListener(ScoreExchangeClickListener scoreExchangeClickListener) {
        this.scoreExchangeClickListener = scoreExchangeClickListener;
    }

    /**
     * Every callback receives the adapter position of the clicked row, not the item itself; the
     * receiver looks up the item in the adapter's data.
     */
    public interface ScoreExchangeClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);

        void onCancelClick(int position);

        void onPayClick(int position);

        void onConfirmClick(int position);
    }

    /**
     * Maps a status code to a label by array position, for example status 3 gives the fourth
     * entry, 待收货. The array is rebuilt on every call.
     */
    private String orderStatus(int status) {
        String[] statusArr = {"删除", "待付款", "待发货", "待收货",
                "待评价", "已完成", "取消订单",
                "申请退款退货待审核", "买家退货待发货",
                "卖家待收货", "已退款", "待消费"};
        return statusArr[status];
    }
}
