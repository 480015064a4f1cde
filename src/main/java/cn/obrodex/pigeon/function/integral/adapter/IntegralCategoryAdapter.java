/*
 * Shows each category as a name and an icon. An entry flagged as the end shows the bundled
 * more_sort drawable instead of a downloaded icon.
 */
package cn.obrodex.pigeon.function.integral.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.integral.bean.IntegralCategoryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IntegralCategoryAdapter extends BaseQuickAdapter<IntegralCategoryBean.ListBean, BaseViewHolder> {
    private Context context;

    public IntegralCategoryAdapter(Context context) {
        super(R.layout.item_integral_category);
        // This context, rather than the base adapter's own, is what Glide is given for the icon
        // loads.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralCategoryBean.ListBean item) {
        helper.setText(R.id.txt_category, item.getTpcName());
        ImageView img = (ImageView) helper.convertView.findViewById(R.id.iv_category);
        // getEnd returns a Boolean that is unboxed here, so an entry whose flag was set to null
        // would throw. Other entries load the icon from a fixed host plus the icon path, using
        // default_img as placeholder and error image.
        if (item.getEnd())
            img.setImageResource(R.drawable.more_sort);
        else
            GlideApp.with(context)
                    .load("http://images.example/" + item.getTpcIcon())
                    .placeholder(R.drawable.default_img)
                    .error(R.drawable.default_img)
                    .into(img);
    }
}
