/*
 * Binds each order row: convert fills the item_my_quiz layout from a MyQuizBean.OrderListBean,
 * picks one action button from the tab index and the order status, and sends button and row taps
 * to one onButtonClickListener set through setListener. The tab index is fixed at construction.
 * Each callback carries the holder's layout position, read at tap time rather than at bind time.
 */
package cn.obrodex.pigeon.function.user.quiz.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyQuizAdapter extends BaseQuickAdapter<MyQuizBean.OrderListBean,BaseViewHolder> {

    /**
     * May stay null; both tap handlers check it, so taps before setListener do nothing.
     */
    private onButtonClickListener listener;
    private Context context;
    /**
     * When it is 2, the button reads 追加投注 whatever the order status.
     */
    private int tabIndex;

    public void setListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public MyQuizAdapter(Context context,int index) {
        super(R.layout.item_my_quiz);
        this.context = context;
        this.tabIndex = index;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyQuizBean.OrderListBean item) {
        // Rows are recycled, so the button is hidden first and only the branches below show it
        // again.
        helper.setVisible(R.id.btn,false);
        //普通区是1，否则为贵宾区
        if (item.getTgi_region() == 1) {
            helper.setText(R.id.item_quiz_vip, "普通区");
        } else {
            helper.setText(R.id.item_quiz_vip, "贵宾区");
        }
        ImageView imageView = helper.getView(R.id.quiz_img);

        // The photo name is appended to a fixed host prefix; a failed load shows the logo drawable
        // instead.
        GlideApp.with(context).load("http://images.example/"+item.getTgi_photo()).error(R.drawable.logo).into(imageView);

        helper.setText(R.id.quiz_title, item.getTgi_host());
        helper.setText(R.id.quiz_start_time, "开始时间：" + Utils.yyyyMMddHHmm(item.getTgi_addtime()));
        helper.setText(R.id.quiz_money, "已　　投：" + item.getTgo_total_count() + "注" + "　共" + item.getTgo_total_money() + "元");
        //status  1-待付款，2-待揭晓，3-未中奖，4-已中奖，5-待发货，6-待收货，7-已完成

        if (tabIndex==2){
            // Tab 2 is checked first and overrides every status; on other tabs, statuses other
            // than 1, 6 and 7 leave the button hidden.
            helper.setVisible(R.id.btn,true).getView(R.id.btn).setBackgroundResource(R.drawable.txt_solid_backgroud_red);
            ((Button)helper.getView(R.id.btn)).setText("追加投注");
            ((Button)helper.getView(R.id.btn)).setTextColor(Color.WHITE);
        }else if (item.getZhuangtai()==1){
            helper.setVisible(R.id.btn,true).getView(R.id.btn).setBackgroundResource(R.drawable.txt_solid_backgroud_red);
            ((Button)helper.getView(R.id.btn)).setText("去付款");
            ((Button)helper.getView(R.id.btn)).setTextColor(Color.WHITE);
        }else if (item.getZhuangtai() == 7) {//已完成
            helper.setVisible(R.id.btn,true).getView(R.id.btn).setBackgroundResource(R.drawable.txt_stroke_backgroud_gray);
            ((Button)helper.getView(R.id.btn)).setText("删除订单");
            ((Button)helper.getView(R.id.btn)).setTextColor(Color.parseColor("#ff000000"));
        } else if (item.getZhuangtai() == 6){//待收货
            helper.setVisible(R.id.btn,true).getView(R.id.btn).setBackgroundResource(R.drawable.txt_solid_backgroud_red);
            ((Button)helper.getView(R.id.btn)).setText("确认收货");
            ((Button)helper.getView(R.id.btn)).setTextColor(Color.WHITE);
        }

        helper.setText(R.id.quiz_status, getStatus(item.getZhuangtai()));

        // Both listeners are replaced on every bind and capture the item bound now; the button
        // passes its own label text first, then tgo_game_id.
        helper.getView(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener !=null){
                    listener.buttonClick(((Button)view).getText().toString(),item.getTgo_game_id(),helper.getLayoutPosition());
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // Passes tgi_id, tgo_id and tgo_status to ItemClick's id, gameId and status
                    // parameters, in that order.
                    listener.ItemClick(item.getTgi_id(),item.getTgo_id(),item.getTgo_status(),helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Looks the label up by index: 0 gives an empty string and 1 to 7 follow the status comment in
     * convert; any other value is outside the array and throws ArrayIndexOutOfBoundsException.
     */
    private String getStatus (int position){
        String result = "";
        String status[] = {"","待付款","待揭晓","未中奖","已中奖","待发货","待收货","已完成"};
        result = status[position];
        return result;
    }

    public interface onButtonClickListener{
        //点击按钮  按钮内容的String 游戏场次的ID  ItemHelper
        void buttonClick(String result,int Id, int position);
        //点击Item  游戏场次的ID  游戏订单的ID  订单状态
        void ItemClick(int id,int gameId,int status, int position);
    }

}
