/*
 * Binds group-buy list items to a card showing name, the number of places still open and the
 * product image.
 */
package cn.obrodex.pigeon.function.tosanpup.adpter;

import android.content.Context;
import android.widget.ImageView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ToSanpUpGoodAdapter extends BaseQuickAdapter<ToSanpUpListBean.ListBean, BaseViewHolder> {

    private Context context;

    public ToSanpUpGoodAdapter(Context context) {
        super(R.layout.item_sanp_good);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ToSanpUpListBean.ListBean item) {
        helper.setText(R.id.txt_tosanpup_product_name, item.getTpoi_name());
        // The remaining count is the target minus those already bought, e.g. 100 minus 37 shows
        // "还需63人参加".
        helper.setText(R.id.txt_tosanpup_product_need, "还需" + (item.getTpoi_count() - item.getTpoi_buy_count()) + "人参加");
        ImageView image = (ImageView) helper.getView(R.id.img_tosanpup_product_pic);
        // Uses the base adapter's mContext, not the context field.
        Utils.setGoodImage(image, item.getTpoi_logo(), mContext);
    }
}
