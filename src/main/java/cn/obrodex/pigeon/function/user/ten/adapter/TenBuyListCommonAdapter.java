/*
 * Binds each ten-buy order row. convert fills in the name, time, price, join count, image and paid
 * amount. It then sets the status text and chooses which winner and action views show, based on
 * the row's tpoi_status and, for revealed rows, on whether the stored user id matches the winner
 * id and on tpStatus. Clicks on the row and its action views are passed, with the row's adapter
 * position, to a TenBuyListItemClickListener set through setTenBuyListItemClickListener. The user
 * id is read once in the constructor, so an existing adapter does not see a later change to the
 * stored id.
 */
package cn.obrodex.pigeon.function.user.ten.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.ten.bean.TenBuyListCommonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TenBuyListCommonAdapter extends BaseQuickAdapter<TenBuyListCommonBean.ListBean, BaseViewHolder> {
    private Context context;
    private String tmId;
    /**
     * Null until set. Every click handler checks for null and does nothing in that case.
     */
    private TenBuyListItemClickListener tenBuyListItemClickListener;

    public TenBuyListCommonAdapter(Context context) {
        // Every row inflates this one layout, and convert only sets texts and toggles views inside
        // it.
        super(R.layout.item_tenbuy_order_list_commen);
        this.context = context;
        // Stored as text for the string comparison in convert. When no id is stored, the default
        // -1 becomes "-1".
        tmId = SharePreUtils.getInt(context, "tm_id", -1) + "";
    }

    /**
     * Runs on every bind, including recycled views, so the branches below set status-dependent
     * visibility again to undo what a previous row left behind.
     */
    @Override
    protected void convert(final BaseViewHolder helper, TenBuyListCommonBean.ListBean item) {
        helper.setText(R.id.txt_item_tenbuy_goods_name, item.getTpoi_name());
        helper.setText(R.id.txt_item_tenbuy_time, Utils.yyyyMMddHHmmss(item.getOneData()));
        helper.setText(R.id.txt_item_tenbuy_goods_price, "¥" + item.getTpoi_amount());
        helper.setText(R.id.txt_item_tenbuy_join_num, "我已参与：" + item.getNum() + "次");

        ImageView imgProduct = helper.getView(R.id.img_item_tenbuy_image);
        GlideApp.with(context).load("http://cdn.example/" + item.getTpoi_logo()).error(R.drawable.logo).into(imgProduct);
        helper.setText(R.id.txt_item_tenbuy_count, item.getCount() + "");
        // The paid amount is count times unit amount minus ticket sum. For example, count 3,
        // amount 10 and ticket sum 5 show ¥25.
        helper.setText(R.id.txt_item_tenbuy_pay_money, "¥" + (item.getCount() * item.getTpoi_amount() - item.getTicketSum()));

        // Hidden by default. Only the revealed branch turns it back on.
        helper.setVisible(R.id.ll_get, false);

        // Status 2 is in progress and 3 is revealed. Any other status hides the winner and action
        // views, and only 4 shows a status text.
        switch (item.getTpoi_status()) {
            // In progress: only the add button shows in the bottom bar, and the winner views stay
            // hidden.
            case 2://进行中的
                helper.setText(R.id.txt_item_tenbuy_status, "进行中");

                helper.setVisible(R.id.txt_item_tenbuy_get, false);
                helper.setVisible(R.id.txt_item_tenbuy_get_name, false);

                helper.setVisible(R.id.txt_item_tenbuy_add, true);
                helper.setVisible(R.id.txt_item_tenbuy_confirm_receive, false);
                helper.setVisible(R.id.txt_item_tenbuy_delete, false);
                helper.setVisible(R.id.img_item_tenbuy_if_winning, false);

                helper.setVisible(R.id.ll_buttom, true);
                helper.setVisible(R.id.ll_get, false);
                break;
            case 3:
                helper.setVisible(R.id.txt_item_tenbuy_get, true);
                helper.setVisible(R.id.txt_item_tenbuy_get_name, true);
                helper.setVisible(R.id.img_item_tenbuy_if_winning, true);
                helper.setVisible(R.id.txt_item_tenbuy_add, false);
                helper.setText(R.id.txt_item_tenbuy_get_name, item.getDrName());
                helper.setVisible(R.id.ll_get, true);
                // Compared as strings against tmId. When no id was stored, tmId is "-1", so the
                // row counts as won by someone else unless the winner id is that same text.
                if (tmId.equals(item.getDrNameId())) {//自己中奖
                    helper.setImageResource(R.id.img_item_tenbuy_if_winning, R.drawable.yizhongjiang);
                    // tpStatus selects the winner's shipping stage. 3 hides the bottom actions. 4
                    // shows the dispatch message and the receive button. 5 shows the dispatch
                    // message and delete. Any other value is shown as not winning, with the bottom
                    // bar hidden.
                    switch (item.getTpStatus()) {
                        case 3:
                            helper.setText(R.id.txt_item_tenbuy_status, "待发货");

                            helper.setVisible(R.id.txt_item_tenbuy_dispatch_msg, false);

                            helper.setVisible(R.id.ll_buttom, false);
                            helper.setVisible(R.id.txt_item_tenbuy_add, false);
                            helper.setVisible(R.id.txt_item_tenbuy_confirm_receive, false);
                            helper.setVisible(R.id.txt_item_tenbuy_delete, false);
                            break;
                        case 4://待收货
                            helper.setText(R.id.txt_item_tenbuy_status, "待收货");

                            helper.setVisible(R.id.txt_item_tenbuy_dispatch_msg, true);

                            helper.setVisible(R.id.ll_buttom, true);
                            helper.setVisible(R.id.txt_item_tenbuy_add, false);
                            helper.setVisible(R.id.txt_item_tenbuy_confirm_receive, true);
                            helper.setVisible(R.id.txt_item_tenbuy_delete, false);
                            break;
                        case 5:
                            helper.setText(R.id.txt_item_tenbuy_status, "已完成");

                            helper.setVisible(R.id.txt_item_tenbuy_dispatch_msg, true);

                            helper.setVisible(R.id.ll_buttom, true);
                            helper.setVisible(R.id.txt_item_tenbuy_add, false);
                            helper.setVisible(R.id.txt_item_tenbuy_confirm_receive, false);
                            helper.setVisible(R.id.txt_item_tenbuy_delete, true);
                            break;
                        default:
                            helper.setText(R.id.txt_item_tenbuy_status, "未中奖");

                            helper.setVisible(R.id.txt_item_tenbuy_dispatch_msg, false);

                            helper.setVisible(R.id.ll_buttom, false);
                            helper.setVisible(R.id.txt_item_tenbuy_add, false);
                            helper.setVisible(R.id.txt_item_tenbuy_confirm_receive, false);
                            helper.setVisible(R.id.txt_item_tenbuy_delete, false);
                            break;
                    }
                } else {//他人中奖
                    // Someone else won, so the status text and image mark the row as not winning
                    // and the bottom action bar is hidden, since no action applies.
                    helper.setText(R.id.txt_item_tenbuy_status, "未中奖");
                    helper.setImageResource(R.id.img_item_tenbuy_if_winning, R.drawable.weizhongjiang);

                    helper.setVisible(R.id.txt_item_tenbuy_dispatch_msg, false);

                    helper.setVisible(R.id.ll_buttom, false);
                    helper.setVisible(R.id.txt_item_tenbuy_add, false);
                    helper.setVisible(R.id.txt_item_tenbuy_confirm_receive, false);
                    helper.setVisible(R.id.txt_item_tenbuy_delete, false);
                }
                break;
            default:
                // Status 4 gets its own label. Every other unmatched status clears the text so the
                // previous row's label does not remain.
                helper.setText(R.id.txt_item_tenbuy_status, item.getTpoi_status() == 4 ? "揭晓中" : "");
                helper.setVisible(R.id.img_item_tenbuy_if_winning, false);
                helper.setVisible(R.id.txt_item_tenbuy_add, false);
                helper.setVisible(R.id.txt_item_tenbuy_get, false);
                helper.setVisible(R.id.txt_item_tenbuy_get_name, false);
                helper.setVisible(R.id.txt_item_tenbuy_confirm_receive, false);
                helper.setVisible(R.id.txt_item_tenbuy_delete, false);

                helper.setVisible(R.id.ll_get, false);
                helper.setVisible(R.id.ll_buttom, false);
                break;
        }

        // These listeners are attached on every bind and replace the ones a recycled view had.
        // Each reads getAdapterPosition at click time, so the position reflects moves since
        // binding and can be RecyclerView.NO_POSITION while the item is being removed.
        helper.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tenBuyListItemClickListener != null)
                    tenBuyListItemClickListener.onItemClick(helper.getAdapterPosition());
            }
        });
        helper.setOnClickListener(R.id.txt_item_tenbuy_dispatch_msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tenBuyListItemClickListener != null)
                    tenBuyListItemClickListener.onDispatchMsg(helper.getAdapterPosition());
            }
        });
        // convert never toggles txt_item_look_number, so this listener is active whatever the
        // status.
        helper.setOnClickListener(R.id.txt_item_look_number, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tenBuyListItemClickListener != null)
                    tenBuyListItemClickListener.onLookNumber(helper.getAdapterPosition());
            }
        });
        helper.setOnClickListener(R.id.txt_item_tenbuy_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tenBuyListItemClickListener != null)
                    tenBuyListItemClickListener.onAdd(helper.getAdapterPosition());
            }
        });
        helper.setOnClickListener(R.id.txt_item_tenbuy_confirm_receive, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tenBuyListItemClickListener != null)
                    tenBuyListItemClickListener.onReceive(helper.getAdapterPosition());
            }
        });
        helper.setOnClickListener(R.id.txt_item_tenbuy_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tenBuyListItemClickListener != null)
                    tenBuyListItemClickListener.onDelete(helper.getAdapterPosition());
            }
        });
    }

    public void setTenBuyListItemClickListener(TenBuyListItemClickListener tenBuyListItemClickListener) {
        this.tenBuyListItemClickListener = tenBuyListItemClickListener;
    }

    /**
     * Maps 1 to 5 to order stage labels and 0 to empty text. Any status outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    private String getMyTenStatus(int status) {
        String[] statusArr = new String[]{"", "订单生成", "已支付", "待发货", "已发货", "已收货"};
        return statusArr[status];
    }

    /**
     * Every callback receives the adapter position, not the item, so the receiver looks up the row
     * through the adapter's data itself.
     */
    public interface TenBuyListItemClickListener {
        void onAdd(int position);

        void onReceive(int position);

        void onDelete(int position);

        void onDispatchMsg(int position);

        void onLookNumber(int position);

        void onItemClick(int position);
    }
}
