/*
 * Binds one collected-goods row for one of four item kinds, chosen once by the type given to the
 * constructor: 1, 4, 5 or 7. convert casts each item to the bean class of that kind, shows or
 * hides the outdated badge from the item's status, fills in name, price, picture and a kind icon,
 * and attaches two click handlers that report to the single listener held in
 * goodsCollectionItemClick. The listener is read at click time, so it may be set after rows are
 * bound, and clicks are dropped while it is null.
 */
package cn.obrodex.pigeon.function.user.collection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.user.collection.bean.AuctionGoodsCollectBean;
import cn.obrodex.pigeon.function.user.collection.bean.GoodsCollectionBean;
import cn.obrodex.pigeon.function.user.collection.bean.ScoreGoodsCollectBean;
import cn.obrodex.pigeon.function.user.collection.bean.TenGoodsCollectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Items are typed Object so one class can serve all four bean types; the list handed in must
 * contain only the bean type matching type, or the cast in convert throws ClassCastException.
 */
public class GoodsCollectionAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private Context context;
    private int type;
    private GoodsCollectionItemClick goodsCollectionItemClick;

    /**
     * onItemClick receives the goods id and a flag that every branch sets to true exactly when the
     * outdated badge is hidden; onCollect receives the collection record id (tc_id), not a list
     * position.
     */
    public interface GoodsCollectionItemClick {
        void onItemClick(int id,boolean isOutDated);

        void onCollect(int tcid);
    }

    public GoodsCollectionAdapter(Context context, int type) {
        super(R.layout.item_goods_collection);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Looked up once per bind and reused by whichever branch runs; any type other than 1, 4, 5
        // or 7 leaves the row as the layout inflates or recycles it.
        ImageView iv = (ImageView) helper.convertView.findViewById(R.id.img_item_goods_collection);
       if (type == 1) {      //商品
            GoodsCollectionBean.ListBean goodBean = (GoodsCollectionBean.ListBean)item;
            //商品是否过期
           if(goodBean.getTp_status()!=1){
               // Only status 1 counts as current for plain goods; any other value, 0 included,
               // makes this badge visible.
               helper.setVisible(R.id.iv_item_goods_collection_outdated, true);
           }else{
               helper.setVisible(R.id.iv_item_goods_collection_outdated, false);
           }
            helper.setText(R.id.txt_item_goods_collection_name, goodBean.getTp_name());
            helper.setText(R.id.txt_item_goods_collection_price, "¥" + goodBean.getTp_trade_price());
            // The picture path is appended to a fixed host prefix; when loading fails, Glide puts
            // default_img in the view.
            GlideApp.with(context).load("http://img.example/"+goodBean.getTp_pic())
                    .error(R.drawable.default_img).into(iv);
           // Only tp_type 1 and 2 set the ownership icon; other values skip the call, so the icon
           // keeps whatever the view last showed.
           if(goodBean.getTp_type()==1){//平台商品
               helper.setImageResource(R.id.img_item_goods_belong,R.drawable.ziying_goods);
           }else if(goodBean.getTp_type()==2){
               helper.setImageResource(R.id.img_item_goods_belong,R.drawable.local_goods);
           }
           //取消收藏
            helper.setOnClickListener(R.id.img_item_goods_collection_collect, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsCollectionItemClick != null) {
                        goodsCollectionItemClick.onCollect(goodBean.getTc_id());
                    }

                }
            });
            // Both anonymous listeners capture this bind's bean, and a fresh pair is set on every
            // bind, so a recycled view always reports the item it currently shows.
            helper.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsCollectionItemClick != null) {
                        // Passes false when the badge is shown and true when it is hidden,
                        // mirroring the status test above.
                        if(goodBean.getTp_status()!=1){
                            goodsCollectionItemClick.onItemClick(goodBean.getTp_id(),false);
                        }else{
                            goodsCollectionItemClick.onItemClick(goodBean.getTp_id(),true);
                        }


                    }
                }
            });

        }else if (type == 4) {  //拍卖商品
           // Auction items count as current for status 1 or 2; e.g. status 3 shows the badge and
           // makes the row click pass false.
           AuctionGoodsCollectBean.ListBean auctionBean = (AuctionGoodsCollectBean.ListBean) item;
           //商品是否过期
           if(auctionBean.getTapi_status()!=1&&auctionBean.getTapi_status()!=2){
               helper.setVisible(R.id.iv_item_goods_collection_outdated, true);
           }else{
               helper.setVisible(R.id.iv_item_goods_collection_outdated, false);
           }
           helper.setText(R.id.txt_item_goods_collection_name, auctionBean.getTapi_name());
           // Auction rows show the start price, not a sale price.
           helper.setText(R.id.txt_item_goods_collection_price, "¥" + auctionBean.getTapi_start_price());
           GlideApp.with(context).load("http://img.example/"+auctionBean.getTapi_logo())
                   .error(R.drawable.default_img).into(iv);

           // The auction, tpoi and score branches always set a fixed kind icon, unlike the
           // plain-goods branch.
           helper.setImageResource(R.id.img_item_goods_belong,R.drawable.auction_goods);
           //取消收藏
           helper.setOnClickListener(R.id.img_item_goods_collection_collect, new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (goodsCollectionItemClick != null) {
                       goodsCollectionItemClick.onCollect(auctionBean.getTc_id());
                   }

               }
           });
           helper.convertView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (goodsCollectionItemClick != null) {
                       if(auctionBean.getTapi_status()!=1&&auctionBean.getTapi_status()!=2){
                           goodsCollectionItemClick.onItemClick(auctionBean.getTapi_id(),false);
                       }else{
                           goodsCollectionItemClick.onItemClick(auctionBean.getTapi_id(),true);
                       }


                   }
               }
           });
       }else if (type == 5) {
           // Same 1-or-2 rule as auctions, applied to tpoi_status.
           TenGoodsCollectBean.ListBean tenBean = (TenGoodsCollectBean.ListBean) item;
            //商品是否过期
           if(tenBean.getTpoi_status()!=1&&tenBean.getTpoi_status()!=2){
               helper.setVisible(R.id.iv_item_goods_collection_outdated, true);
           }else{
               helper.setVisible(R.id.iv_item_goods_collection_outdated, false);
           }
            helper.setText(R.id.txt_item_goods_collection_name, tenBean.getTpoi_name());
            helper.setText(R.id.txt_item_goods_collection_price, "¥" + tenBean.getTpoi_sale_price());
            GlideApp.with(context).load("http://img.example/"+tenBean.getTpoi_logo())
                    .error(R.drawable.default_img).into(iv);

          helper.setImageResource(R.id.img_item_goods_belong,R.drawable.duobao_goods);
            //取消收藏
            helper.setOnClickListener(R.id.img_item_goods_collection_collect, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsCollectionItemClick != null) {
                        goodsCollectionItemClick.onCollect(tenBean.getTc_id());
                    }

                }
            });
            helper.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsCollectionItemClick != null) {
                        if(tenBean.getTpoi_status()!=1&&tenBean.getTpoi_status()!=2){
                            goodsCollectionItemClick.onItemClick(tenBean.getTpoi_id(),false);
                        }else{
                            goodsCollectionItemClick.onItemClick(tenBean.getTpoi_id(),true);
                        }


                    }
                }
            });

        }else if(type==7){
           // Score items use the plain-goods rule: only status 1 is current.
           ScoreGoodsCollectBean.ListBean scoreBean = (ScoreGoodsCollectBean.ListBean)item;
           //商品是否过期
           if(scoreBean.getTep_status()!=1){
               helper.setVisible(R.id.iv_item_goods_collection_outdated, true);
           }else{
               helper.setVisible(R.id.iv_item_goods_collection_outdated, false);
           }
           // On the price line that follows, if both getters return numbers, the parentheses add
           // them before the ¥ prefix is joined, so 10 and 200 display as ¥210; without them the
           // text would read ¥10200.
           helper.setText(R.id.txt_item_goods_collection_name, scoreBean.getTep_name());
           //积分加钱
           helper.setText(R.id.txt_item_goods_collection_price, "¥" + (scoreBean.getTep_sale_money()
                   +scoreBean.getTep_sale_score()));
           GlideApp.with(context).load("http://img.example/"+scoreBean.getTep_logo())
                   .error(R.drawable.default_img).into(iv);
           helper.setImageResource(R.id.img_item_goods_belong,R.drawable.points_goods);
           //取消收藏
           helper.setOnClickListener(R.id.img_item_goods_collection_collect, new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (goodsCollectionItemClick != null) {
                       goodsCollectionItemClick.onCollect(scoreBean.getTc_id());
                   }

               }
           });
           helper.convertView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (goodsCollectionItemClick != null) {
                       if(scoreBean.getTep_status()!=1){
                           goodsCollectionItemClick.onItemClick(scoreBean.getTep_id(),false);
                       }else{
                           goodsCollectionItemClick.onItemClick(scoreBean.getTep_id(),true);
                       }


                   }
               }
           });
       }
    }

    /**
     * May be called before or after data is set, since the handlers look the listener up when
     * clicked; passing null silences both callbacks.
     */
    public void setGoodsCollectionItemClick(GoodsCollectionItemClick goodsCollectionItemClick) {
        this.goodsCollectionItemClick = goodsCollectionItemClick;
    }
}
