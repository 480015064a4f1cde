/*
 * Shows self-chosen picks: each row splits the number string at commas, spreads the first five
 * characters of the first part across five cells, and shows the color plus a count and total
 * label. Tapping the delete icon or the row body reports the row's current position to the
 * listener, which must be set before any row is tapped. Selected rows are drawn gray and the rest
 * white.
 */
package cn.obrodex.pigeon.function.gambling.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.gambling.bean.GameSelectAdpterBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameSelectBySelfAdapter extends BaseQuickAdapter<GameSelectAdpterBean, BaseViewHolder> {
    private Context context;
    public onDeleteClickListener listener;

    public GameSelectBySelfAdapter(List<GameSelectAdpterBean> data, Context context) {
        super(R.layout.item_gambling_num, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GameSelectAdpterBean item) {
        // Only num[0] is used, one character per cell, so it needs at least five characters or
        // charAt throws; "12345,x" fills the cells with 1, 2, 3, 4, 5.
        String[] num = item.getNum().split(",");
        TextView txtNum1 = helper.getView(R.id.txt_num1);
        txtNum1.setText(String.valueOf(num[0].charAt(0)));
        TextView txtNum2 = helper.getView(R.id.txt_num2);
        txtNum2.setText(String.valueOf(num[0].charAt(1)));
        TextView txtNum3 = helper.getView(R.id.txt_num3);
        txtNum3.setText(String.valueOf(num[0].charAt(2)));
        TextView txtNum4 = helper.getView(R.id.txt_num4);
        txtNum4.setText(String.valueOf(num[0].charAt(3)));
        TextView txtNum5 = helper.getView(R.id.txt_num5);
        txtNum5.setText(String.valueOf(num[0].charAt(4)));
        TextView txtColor = helper.getView(R.id.txt_color);
        txtColor.setText(item.getColor());
        TextView txtMoney = helper.getView(R.id.txt_money);
        final LinearLayout llGameNum = helper.getView(R.id.ll_game_num);
        // Total is count times the per-count limit, computed before concatenation: count 3 with
        // limit 2 gives "3注6元".
        txtMoney.setText(String.valueOf(item.getGameNum() + "注" + item.getTgiMoneyLimit() * item.getGameNum() + "元"));

        final ImageView imgDelect = helper.getView(R.id.img_delect);
        // Both branches set a color because a recycled row would otherwise keep the previous row's
        // background.
        if (item.isSelect())
            llGameNum.setBackgroundColor(context.getResources().getColor(R.color.gray));
        else
            llGameNum.setBackgroundColor(context.getResources().getColor(R.color.white));
        imgDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it matches the row's place
                // after earlier inserts or removals.
                listener.delete(helper.getLayoutPosition());


            }
        });

        llGameNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClick(helper.getLayoutPosition());
            }
        });
    }

    public onDeleteClickListener getListener() {
        return listener;
    }

    public void setListener(onDeleteClickListener listener) {
        this.listener = listener;
    }

    /**
     * delete is called from the delete icon and itemClick from the row body, each with the row's
     * layout position.
     */
    public interface onDeleteClickListener {
        void delete(int position);

        void itemClick(int position);
    }
}
