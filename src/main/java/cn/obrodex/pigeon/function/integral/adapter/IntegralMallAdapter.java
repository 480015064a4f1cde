/*
 * Binds one exchange product per row, showing its image, name, sale money, sale price struck
 * through and the score it may deduct. All values are read from
 * IntegralMallBottomBean.ProductBean.
 */
package cn.obrodex.pigeon.function.integral.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallBottomBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IntegralMallAdapter extends BaseQuickAdapter<IntegralMallBottomBean.ProductBean, BaseViewHolder> {

    public IntegralMallAdapter() {
        super(R.layout.item_integral_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralMallBottomBean.ProductBean item) {
        ImageView image = helper.getView(R.id.iv_pic);
        Utils.setGoodImage(image, item.getTep_logo(), mContext);
        helper.setText(R.id.tv_good_name, item.getTep_name());
        helper.setText(R.id.tv_good_price, "¥" + item.getTep_sale_money());

        //为商品原价加删除线
        TextView te = helper.getView(R.id.tv_good_old_price);
        // OR-ing in the strike-through flag keeps the paint's other flags. Because every bind sets
        // the flag, recycled views stay consistent.
        te.getPaint().setFlags(te.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_good_old_price, "¥" + item.getTep_sale_price());
        // The deduction text is built from the sale score, not from a money field.
        helper.setText(R.id.tv_good_deduction, "可抵扣" + item.getTep_sale_score() + "元");
    }
}
