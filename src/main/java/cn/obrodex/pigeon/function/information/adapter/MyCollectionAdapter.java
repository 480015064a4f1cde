/*
 * Lists collected entries, each with a title, relative time, count and image, and an optional
 * selection mark. One adapter-wide flag, set by showCheckBox, decides whether every row shows the
 * mark. Each item's own choose flag stores whether it is selected. The click handler flips that
 * flag, and chooseAll sets it on every item. The mark's icon is always drawn from the item's flag,
 * so it stays correct after rows are rebound.
 */
package cn.obrodex.pigeon.function.information.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.information.bean.CollectionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter<CollectionBean.ListBean, BaseViewHolder> {

    /**
     * This adapter-wide flag shows or hides the marks; it is separate from each item's selected
     * flag.
     */
    private boolean isChoose;
    private Context context;

    public MyCollectionAdapter(Context context) {
        super(R.layout.item_my_collection);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.ListBean item) {
        helper.setText(R.id.coll_title, item.getTi_title());
        //判断是否显示多选框
        helper.setVisible(R.id.coll_check, isChoose);
        ImageView check = helper.getView(R.id.coll_check);
        // Both branches set the icon because a recycled row may still show the previous item's
        // state.
        if (item.isChoose())
            check.setBackgroundResource(R.drawable.xuanze);
        else
            check.setBackgroundResource(R.drawable.weixuanze);
        helper.setText(R.id.coll_time, Utils.calculateTime(item.getTi_add_date()));
        helper.setText(R.id.coll_count, String.valueOf(item.getTi_add_preson()));
        ImageView view = helper.getView(R.id.coll_image);
        GlideApp.with(context)
                .load("http://oss.example/" + item.getTi_photo())
                .error(R.drawable.logo)
                .into(view);
        // A new listener is made on each bind and captures this row's item, so a tap updates the
        // model and the icon directly without a notify call.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isChoose()) {
                    item.setChoose(false);
                    check.setBackgroundResource(R.drawable.weixuanze);
                } else {
                    check.setBackgroundResource(R.drawable.xuanze);
                    item.setChoose(true);
                }
            }
        });
    }

    /**
     * Rebinding all rows applies the new visibility; hiding the marks leaves each item's selection
     * as it was.
     */
    public void showCheckBox(boolean isChoose) {
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }

    /**
     * Selects every item currently in the adapter; clearing selections is left to the click
     * handler, one item at a time.
     */
    public void chooseAll() {
        List<CollectionBean.ListBean> data = getData();
        for (CollectionBean.ListBean listBean : data) {
            listBean.setChoose(true);
        }
        notifyDataSetChanged();
    }
}
