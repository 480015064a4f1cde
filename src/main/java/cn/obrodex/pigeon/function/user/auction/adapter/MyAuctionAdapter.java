/*
 * Binds each of the user's auction entries into an item_my_auction row. It fills the shared text
 * and image first, then switches on the entry's status code and whether the user won to decide
 * which labels, prices and buttons show. Last, it attaches click listeners that pass the row's
 * position to one MyAuctionCallback. Each listener reads the callback field only when clicked, so
 * setMyAuctionCallback may be called before or after binding, and clicks do nothing while it is
 * null. The status label comes from an index into a fixed nine-entry array.
 */
package cn.obrodex.pigeon.function.user.auction.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.auction.bean.MyAuctionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyAuctionAdapter extends BaseQuickAdapter<MyAuctionBean.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds the stored int under key "tm_id" as decimal text, with -1 passed as the fallback
     * argument; for example, a stored 42 becomes "42". It is read once, so a later change to the
     * preference is not picked up by this adapter.
     */
    private String tmId;
    /**
     * Each method receives the adapter position of the row that was clicked. onItemClick fires for
     * a tap on the whole row, and each other method fires for one button or label in that row.
     */
    public interface MyAuctionCallback {
        void onItemClick(int position);

        void onPayMoney(int position);

        void onAddMoney(int position);

        void onReceive(int position);

        void onExpress(int position);

        void onDelete(int position);
    }

    /**
     * Null until setMyAuctionCallback is called, and every listener checks it before forwarding.
     */
    private MyAuctionCallback myAuctionCallback;

    public MyAuctionAdapter(Context context) {
        super(R.layout.item_my_auction);
        this.context = context;
        this.tmId = SharePreUtils.getInt(context, "tm_id", -1) + "";
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyAuctionBean.ListBean item) {

        // The old price is always hidden, even though its text is still filled in a few lines
        // below.
        helper.setVisible(R.id.txt_item_auction_old_price, false);
        helper.setText(R.id.txt_item_auction_time, Utils.yyyyMMddHHmmss(item.getTapi_start_date()));
        helper.setText(R.id.txt_item_auction_status, getTapiStatus(item.getTapi_status()));
        helper.setText(R.id.txt_item_auction_name, item.getTapi_name());
        helper.setText(R.id.txt_item_auction_old_price, item.getTapi_hight_price() + "");
        // The winner line is INVISIBLE rather than GONE when there is no winner, so it keeps its
        // space and rows with and without a winner keep the same height.
        View user = helper.convertView.findViewById(R.id.user);

        if (item.getHappyUser() != null){
            user.setVisibility(View.VISIBLE);
            helper.setText(R.id.user,"获得者：" + item.getHappyUser().getTmName());
        }else {
            user.setVisibility(View.INVISIBLE);
        }
        // The image URL is the fixed host followed by the entry's logo path, and the default
        // drawable shows until the load finishes.
        ImageView productPic = (ImageView) helper.convertView.findViewById(R.id.img_item_auction_pic);
         GlideApp.with(context)
                .load("http://images.example/" +item.getTapi_logo())
                .placeholder(R.drawable.default_img)
                .into(productPic);
        // This picks the bid image by the win flag, but the status switch below decides whether
        // the image is visible at all.
        if (item.isHappyUserIsMe()) {
            helper.setImageResource(R.id.img_item_auction_bid, R.drawable.yizhongbiao);
        } else {
            helper.setImageResource(R.id.img_item_auction_bid, R.drawable.weizhongbiao);
        }
        // Rows are recycled, so a view left untouched keeps whatever visibility the previous
        // binding gave it. That is why the branches below set the toggled views explicitly.
        switch (item.getTapi_status()) {
            case 0:
            case 4:
            // Besides 0 and 4, only status 1 can land here. getTapiStatus is called earlier and
            // throws for any code outside 0 to 8 before this switch runs. These statuses show the
            // deposit and hide every action view and the bottom bar.
            default:
                helper.setText(R.id.txt_item_auction_real_pay, "保证金：¥" + item.getTapi_ensure_amount());
                helper.setVisible(R.id.ll_option, false);
                helper.setVisible(R.id.txt_item_auction_express, false);
                helper.setVisible(R.id.btn_item_auction_add, false);
                helper.setVisible(R.id.img_item_auction_bid, false);
                helper.setVisible(R.id.btn_item_auction_pay, false);
                helper.setVisible(R.id.ll_bottom, false);
                break;
            // The winner gets the express label plus the receive button in the bottom bar, with
            // delete hidden. A non-winner gets the fixed revealed text in place of the status
            // label, plus the bid image, and the bottom bar is hidden.
            case 5:
                helper.setVisible(R.id.ll_option, true);
                helper.setVisible(R.id.btn_item_auction_add, false);
                helper.setVisible(R.id.btn_item_auction_pay, false);
                helper.setText(R.id.txt_item_auction_real_pay, "竞拍价：¥" + item.getTapi_last_price());
                if (item.isHappyUserIsMe()) {
                    helper.setVisible(R.id.txt_item_auction_express, true);
                    helper.setVisible(R.id.img_item_auction_bid, false);
                    helper.setVisible(R.id.ll_bottom, true);
                    helper.setVisible(R.id.btn_item_auction_delete, false);
                    helper.setVisible(R.id.btn_item_auction_receive, true);
                } else {
                    helper.setText(R.id.txt_item_auction_status, "已揭晓");
                    helper.setVisible(R.id.txt_item_auction_express, false);
                    helper.setVisible(R.id.img_item_auction_bid, true);
                    helper.setVisible(R.id.ll_bottom, false);
                }
                break;
            // No action buttons show for anyone here; the win flag only changes the status text
            // and the bid image.
            case 7:
                helper.setVisible(R.id.ll_option, true);
                helper.setVisible(R.id.txt_item_auction_express, false);
                helper.setVisible(R.id.btn_item_auction_add, false);
                helper.setVisible(R.id.img_item_auction_bid, false);
                helper.setVisible(R.id.btn_item_auction_pay, false);
                helper.setText(R.id.txt_item_auction_real_pay, "竞拍价：¥" + item.getTapi_last_price());
                helper.setVisible(R.id.ll_bottom, false);
                if (item.isHappyUserIsMe()) {
                    helper.setVisible(R.id.img_item_auction_bid, false);
                } else {
                    helper.setText(R.id.txt_item_auction_status, "已揭晓");
                    helper.setVisible(R.id.img_item_auction_bid, true);
                }
                break;
            // Only the winner gets the pay button. A non-winner sees the revealed status text and
            // the bid image instead.
            case 6:
                helper.setVisible(R.id.ll_option, true);
                if (item.isHappyUserIsMe()) {
                    helper.setVisible(R.id.btn_item_auction_pay, true);
                    helper.setVisible(R.id.img_item_auction_bid, false);
                } else {
                    helper.setText(R.id.txt_item_auction_status, "已揭晓");
                    helper.setVisible(R.id.btn_item_auction_pay, false);
                    helper.setVisible(R.id.img_item_auction_bid, true);
                }
                helper.setVisible(R.id.txt_item_auction_express, false);
                helper.setVisible(R.id.btn_item_auction_add, false);
                helper.setText(R.id.txt_item_auction_real_pay, "竞拍价：¥" + item.getTapi_last_price());
                helper.setVisible(R.id.ll_bottom, false);
                break;
            // Both winner and non-winner get the express label and the delete button, with receive
            // hidden. Only the bid image and the status text depend on the win flag.
            case 8:
                helper.setVisible(R.id.ll_option, true);
                helper.setVisible(R.id.txt_item_auction_express, true);
                helper.setVisible(R.id.btn_item_auction_add, false);
                helper.setVisible(R.id.img_item_auction_bid, false);
                helper.setText(R.id.txt_item_auction_real_pay, "竞拍价：¥" + item.getTapi_last_price());
                helper.setVisible(R.id.btn_item_auction_pay, false);
                helper.setVisible(R.id.ll_bottom, true);
                helper.setVisible(R.id.btn_item_auction_delete, true);
                helper.setVisible(R.id.btn_item_auction_receive, false);
                if (item.isHappyUserIsMe()) {
                    helper.setVisible(R.id.img_item_auction_bid, false);
                } else {
                    helper.setVisible(R.id.img_item_auction_bid, true);
                    helper.setText(R.id.txt_item_auction_status, "已揭晓");
                }
                break;
            // Shows the add button and the deposit amount, not the last price.
            case 2:
                helper.setVisible(R.id.ll_option, true);
                helper.setVisible(R.id.txt_item_auction_express, false);
                helper.setVisible(R.id.btn_item_auction_add, true);
                helper.setText(R.id.txt_item_auction_real_pay, "保证金：¥" + item.getTapi_ensure_amount());
                helper.setVisible(R.id.img_item_auction_bid, false);
                helper.setVisible(R.id.btn_item_auction_pay, false);
                helper.setVisible(R.id.ll_bottom, false);
                break;
            // The bid image is shown whatever the win flag is, alongside the last price.
            case 3:
                helper.setVisible(R.id.ll_option, true);
                helper.setVisible(R.id.txt_item_auction_express, false);
                helper.setVisible(R.id.btn_item_auction_add, false);
                helper.setVisible(R.id.img_item_auction_bid, true);
                helper.setVisible(R.id.btn_item_auction_pay, false);
                helper.setText(R.id.txt_item_auction_real_pay, "竞拍价：¥" + item.getTapi_last_price());
                helper.setVisible(R.id.ll_bottom, false);
                break;
        }


        // Listeners are set again on every bind. getAdapterPosition is read at click time, so it
        // reflects moves made after binding, and it can be RecyclerView.NO_POSITION (-1) while the
        // row is being removed.
        helper.setOnClickListener(R.id.btn_item_auction_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAuctionCallback != null) {
                    myAuctionCallback.onPayMoney(helper.getAdapterPosition());
                }
            }
        });

        helper.setOnClickListener(R.id.btn_item_auction_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAuctionCallback != null) {
                    myAuctionCallback.onAddMoney(helper.getAdapterPosition());
                }
            }
        });

        // Taps on the row outside the buttons that have their own listeners go to onItemClick.
        helper.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAuctionCallback != null) {
                    myAuctionCallback.onItemClick(helper.getAdapterPosition());
                }
            }
        });

        helper.setOnClickListener(R.id.btn_item_auction_receive, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAuctionCallback != null) {
                    myAuctionCallback.onReceive(helper.getAdapterPosition());
                }
            }
        });

        helper.setOnClickListener(R.id.txt_item_auction_express, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAuctionCallback != null) {
                    myAuctionCallback.onExpress(helper.getAdapterPosition());
                }
            }
        });

        helper.setOnClickListener(R.id.btn_item_auction_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAuctionCallback != null) {
                    myAuctionCallback.onDelete(helper.getAdapterPosition());
                }
            }
        });
    }


    /**
     * Maps a status code straight to an array index; for example, status 6 gives "待付款". Any code
     * below 0 or above 8 throws ArrayIndexOutOfBoundsException.
     */
    private String getTapiStatus(int status) {
        String[] statusArr = new String[]{"已失效", "正常", "进行中", "拍卖结束", "流拍", "已发货",
                "待付款", "待发货", "已收货"};
        return statusArr[status];
    }

    /**
     * Rows that are already bound pick up the new callback without rebinding, because their
     * listeners read this field when clicked.
     */
    public void setMyAuctionCallback(MyAuctionCallback myAuctionCallback) {
        this.myAuctionCallback = myAuctionCallback;
    }
}
