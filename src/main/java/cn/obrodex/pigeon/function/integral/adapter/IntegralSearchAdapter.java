/*
 * Binds search results in the same layout pattern as the mall list: image, name, sale money, sale
 * price struck through, and deduction text. It reads the camel-case getters of
 * IntegralSearchBean.ListBean.
 */
package cn.obrodex.pigeon.function.integral.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.integral.bean.IntegralSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IntegralSearchAdapter extends BaseQuickAdapter<IntegralSearchBean.ListBean, BaseViewHolder> {

    public IntegralSearchAdapter() {
        super(R.layout.item_integral_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralSearchBean.ListBean item) {
        ImageView image = helper.getView(R.id.iv_pic);
        // The image view, logo path and context are passed to Utils.setGoodImage, which loads the
        // picture.
        Utils.setGoodImage(image, item.getTepLogo(), mContext);
        helper.setText(R.id.tv_good_name, item.getTepName());
        helper.setText(R.id.tv_good_price, "¥" + item.getTepSaleMoney());

        //为商品原价加删除线
        TextView te = helper.getView(R.id.tv_good_old_price);
        // The flag is added to the existing paint flags rather than replacing them, and it is set
        // on every bind, so recycled rows keep the strike-through.
        te.getPaint().setFlags(te.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_good_old_price, "¥" + item.getTepSalePrice());
        // The deduction label uses the sale score value.
        helper.setText(R.id.tv_good_deduction, "可抵扣" + item.getTepSaleScore() + "元");

    }
}
