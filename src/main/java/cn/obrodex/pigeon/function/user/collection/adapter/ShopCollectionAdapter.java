/*
 * Binds one collected-shop row: name, a joined address and a logo, plus two click handlers that
 * report to shopCollectionItemClick. The collect handler reports the row's adapter position at
 * click time, while the row handler reports the shop id, so a listener must treat the two integers
 * differently.
 */
package cn.obrodex.pigeon.function.user.collection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.user.collection.bean.ShopCollectionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShopCollectionAdapter extends BaseQuickAdapter<ShopCollectionBean.ListBean, BaseViewHolder> {

    private Context context;
    private ShopCollectionItemClick shopCollectionItemClick;

    public interface ShopCollectionItemClick {
        void onItemClick(int shopId);
        void onCollect(int position);
    }

    public ShopCollectionAdapter(Context context) {
        super(R.layout.item_shop_collection);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCollectionBean.ListBean item) {
        helper.setText(R.id.txt_item_shop_collection_name, item.getTs_name());
        // Concatenating a null piece yields the text "null", which replace then strips; e.g. "A" +
        // null + "B" + "C" becomes "AnullBC" and shows as "ABC".
        helper.setText(R.id.txt_item_shop_collection_address, (item.getPname()+item.getCname()+item.getOname()
                +item.getTs_address()).replace("null",""));
        ImageView imgShop = helper.convertView.findViewById(R.id.img_item_shop_collection);
        GlideApp.with(context).load("http://img.example/"+item.getTs_logo())
                .error(R.drawable.default_img).into(imgShop);
        helper.setOnClickListener(R.id.img_item_shop_collection_collect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopCollectionItemClick != null) {
                    // Read at click time, so the position reflects any inserts or removals since
                    // binding; it can be RecyclerView.NO_POSITION (-1) if the row is no longer in
                    // the adapter.
                    shopCollectionItemClick.onCollect(helper.getAdapterPosition());
                }

            }
        });
        helper.convertView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (shopCollectionItemClick != null) {
                    shopCollectionItemClick.onItemClick(item.getTs_id());
                }
            }
        });

    }

    public void setShopCollectionItemClick(ShopCollectionItemClick shopCollectionItemClick) {
        this.shopCollectionItemClick = shopCollectionItemClick;
    }
}
