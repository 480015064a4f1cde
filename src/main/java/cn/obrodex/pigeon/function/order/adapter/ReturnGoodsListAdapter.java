/*
 * Binds each return-goods entry to one row of the item_return_goods layout and passes taps back to
 * the screen that owns the list. convert fills the row's texts and product image from the entry.
 * It then chooses which action buttons show from the entry's status number. Each click handler
 * looks up the row's current adapter position when the tap happens and calls the registered
 * ReturnGoodsCallBack. Because of that, the callback can be set before or after rows are bound,
 * and while no callback is set, taps do nothing.
 */
package cn.obrodex.pigeon.function.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.order.bean.ReturnGoodsListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReturnGoodsListAdapter extends BaseQuickAdapter<ReturnGoodsListBean.ListBean, BaseViewHolder> {

    /**
     * Used only as the Glide load scope for row images.
     */
    private Context                 context;
    /**
     * Read at tap time by every click listener; it stays null until setReturnGoodsCallBack is
     * called.
     */
    private ReturnGoodsCallBack     returnGoodsCallBack;

    /**
     * The layout id goes to BaseQuickAdapter, which inflates it for each row and hands the holder
     * to convert.
     */
    public ReturnGoodsListAdapter(Context context) {
        super(R.layout.item_return_goods);
        this.context = context;
    }

    /**
     * Runs on every bind, including for recycled holders, so each view it touches has to be set
     * again or it keeps the state of the row shown before.
     */
    @Override
    protected void convert(final BaseViewHolder helper, ReturnGoodsListBean.ListBean item) {
        helper.setText(R.id.txt_return_time, Utils.yyyyMMddHHmmss(item.getTou_addtime()));
        helper.setText(R.id.txt_return_status, Utils.getReturnGoodsStatus(item.getTou_status()));
        helper.setText(R.id.txt_return_goods_name, item.getTp_name());
        ImageView imgPic = helper.getView(R.id.txt_return_goods_pic);
        // The logo value is appended to a fixed base address, and Java concatenation turns a null
        // logo into the text "null". Any failed load shows default_img.
        GlideApp.with(context).load("http://images.example/" + item.getTp_logo()).error(R.drawable.default_img).into(imgPic);
        helper.setText(R.id.txt_return_goods_name_spec, Utils.getSpecJson(item.getTod_spec_json()));
        helper.setText(R.id.txt_return_goods_price, "¥" + item.getTod_price());
        // A count of 3 gives "共3件".
        helper.setText(R.id.txt_return_goods_count, "共" + item.getTod_count() + "件");
        helper.setText(R.id.txt_return_goods_return_money, "¥" + item.getTou_price());
        // Concatenating with an empty string turns the value into a String, so the CharSequence
        // form of setText is used whatever type the getter returns.
        helper.setText(R.id.txt_return_goods_ticket, "" + item.getTou_ticket());

        // The action row and its buttons depend on the return status
        switch (item.getTou_status()) {
            // Each listed case sets the divider, the option row and all three buttons, which
            // overwrites whatever a recycled row showed; only statuses 2, 4 and 5 show the action
            // row.
            case 2:
                helper.setVisible(R.id.txt_return_goods_divider, true);
                helper.setVisible(R.id.ll_return_goods_other_option, true);
                helper.setVisible(R.id.txt_return_goods_return, true);
                helper.setVisible(R.id.txt_return_goods_delete, false);
                helper.setVisible(R.id.txt_return_goods_again, false);
                break;
            case 4:
                helper.setVisible(R.id.txt_return_goods_divider, true);
                helper.setVisible(R.id.ll_return_goods_other_option, true);
                helper.setVisible(R.id.txt_return_goods_return, false);
                helper.setVisible(R.id.txt_return_goods_delete, true);
                helper.setVisible(R.id.txt_return_goods_again, false);
                break;
            case 5:
                helper.setVisible(R.id.txt_return_goods_divider, true);
                helper.setVisible(R.id.ll_return_goods_other_option, true);
                helper.setVisible(R.id.txt_return_goods_return, false);
                helper.setVisible(R.id.txt_return_goods_delete, true);
                helper.setVisible(R.id.txt_return_goods_again, true);
                break;
            // Unlisted statuses hide the divider and the option row and leave the three buttons'
            // visibility as it was.
            default:
                helper.setVisible(R.id.txt_return_goods_divider, false);
                helper.setVisible(R.id.ll_return_goods_other_option, false);
                break;
        }

        // Listeners are set again on every bind and replace those of the holder's earlier row.
        // getAdapterPosition is read at tap time, so it follows moves made since binding, and
        // RecyclerView returns NO_POSITION (-1) while the row is being removed or laid out.
        helper.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnGoodsCallBack != null) {
                    returnGoodsCallBack.onItemClick(helper.getAdapterPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.txt_return_goods_return, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnGoodsCallBack != null) {
                    returnGoodsCallBack.onReturnClick(helper.getAdapterPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.txt_return_goods_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnGoodsCallBack != null) {
                    returnGoodsCallBack.onDeleteClick(helper.getAdapterPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.txt_return_goods_again, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnGoodsCallBack != null) {
                    returnGoodsCallBack.onAgainClick(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Passing null turns off all four callbacks, since each listener checks for null before
     * calling.
     */
    public void setReturnGoodsCallBack(ReturnGoodsCallBack returnGoodsCallBack) {
        this.returnGoodsCallBack = returnGoodsCallBack;
    }

    /**
     * Every method receives the adapter position of the tapped row, not an entry id, so the entry
     * has to be taken from the adapter's data at that index.
     */
    public interface ReturnGoodsCallBack{
        void onItemClick(int position);
        void onReturnClick(int position);
        void onDeleteClick(int position);
        void onAgainClick(int position);
    }
}
