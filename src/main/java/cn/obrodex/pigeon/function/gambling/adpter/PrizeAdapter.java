/*
 * Fills each prize row with the level name, an image loaded from a path in the item, the prize
 * name, the market value and the opening rule. The last two are shown after fixed label prefixes.
 */
package cn.obrodex.pigeon.function.gambling.adpter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.gambling.bean.EventQuizDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PrizeAdapter extends BaseQuickAdapter<EventQuizDetailsBean.InfoDetailBean, BaseViewHolder> {


    public PrizeAdapter(List<EventQuizDetailsBean.InfoDetailBean> data) {
        super(R.layout.item_prize, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventQuizDetailsBean.InfoDetailBean item) {
        TextView txtPrizeLeavl = helper.getView(R.id.txt_prize_leavl);
        txtPrizeLeavl.setText(item.getTgod_level_name());
        ImageView imgPrizeImage = helper.getView(R.id.img_prize_image);
        // The image path is appended to a fixed base address; only an error image is set, the
        // logo, with no loading placeholder, unlike GameListAdapter.
        GlideApp.with(mContext)
                .load("http://cdn.example/" + item.getTgd_desp())
                .error(R.drawable.logo)
                .into(imgPrizeImage);
        TextView txtPrizeName = helper.getView(R.id.txt_prize_name);
        txtPrizeName.setText(item.getTgd_prize());
        TextView txtPrizePrice = helper.getView(R.id.txt_prize_price);
        // The value is appended to a fixed label and shown as text; the rule below is built the
        // same way.
        txtPrizePrice.setText(String.valueOf("市值：" + item.getTgd_market_value()));
        TextView txtPrizeValue = helper.getView(R.id.txt_prize_value);
        txtPrizeValue.setText(String.valueOf("中奖规则：" + item.getOpenType()));

    }
}
