/*
 * Binds bid history records to rows showing avatar, name, formatted time, amount and a status tag.
 * The status comes from row position alone: the row at position 0 is marked as the winner and
 * every other row as failed. The adapter does no sorting, so the list must already be ordered with
 * the winning bid first.
 */
package cn.obrodex.pigeon.function.auction.adpter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.auction.bean.AuctionDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 出价历史记录适配器
 */
public class AuctionPayHistoryAdapter extends BaseQuickAdapter<AuctionDetailsBean.TakeListBean, BaseViewHolder> {
    /**
     * Used only to look up the status background colours; image loading uses the base class's
     * mContext instead.
     */
    private Context context;

    public AuctionPayHistoryAdapter(List<AuctionDetailsBean.TakeListBean> data, Context context) {
        super(R.layout.item_auction_zone_pay_history, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionDetailsBean.TakeListBean item) {
        ImageView imgItemAuctionZonePayHistoryPhoto = helper.getView(R.id.img_item_auction_zone_pay_history_photo);
        // No placeholder is set, so the logo drawable appears only after a failed load.
        GlideApp.with(mContext).load("http://oss-bucket.example/" + item.getTm_avatar()).error(R.drawable.logo).into(imgItemAuctionZonePayHistoryPhoto);
        TextView txtItemAuctionZonePayHistoryName = helper.getView(R.id.txt_item_auction_zone_pay_history_name);
        txtItemAuctionZonePayHistoryName.setText(item.getTm_name());
        TextView txtItemAuctionZonePayHistoryTime = helper.getView(R.id.txt_item_auction_zone_pay_history_time);
        txtItemAuctionZonePayHistoryTime.setText(Utils.yyyyMMddHHmm(item.getTao_add_date()));
        TextView txtItemAuctionZonePayHistoryMoney = helper.getView(R.id.txt_item_auction_zone_pay_history_money);
        txtItemAuctionZonePayHistoryMoney.setText(item.getTao_amount());
        TextView txtItemAuctionZonePayHistoryStatus = helper.getView(R.id.txt_item_auction_zone_pay_history_status);
        // Both branches set text and colour, so a recycled row never keeps the previous row's
        // status.
        if (helper.getLayoutPosition() == 0) {
            txtItemAuctionZonePayHistoryStatus.setText("胜出");
            txtItemAuctionZonePayHistoryStatus.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary1));
        } else {
            txtItemAuctionZonePayHistoryStatus.setText("失败");
            txtItemAuctionZonePayHistoryStatus.setBackgroundColor(context.getResources().getColor(R.color.gray));
        }
    }
}
