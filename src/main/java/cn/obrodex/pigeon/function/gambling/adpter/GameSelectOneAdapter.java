/*
 * Draws the picks listed by SelectNumActivity: each row splits the number string at commas into
 * five cells, shows the word name, and shows a count and total label shortened to fit. Delete-icon
 * and row taps pass the row's current position to the listener, and the activity uses it as an
 * index into getData(). The item's select flag chooses a gray or white background.
 */
package cn.obrodex.pigeon.function.gambling.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.gambling.bean.GameSelectOneBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameSelectOneAdapter extends BaseQuickAdapter<GameSelectOneBean.TbWordsBean, BaseViewHolder> {
    public onDeleteClickListener listener;
    private Context context;

    public GameSelectOneAdapter(List<GameSelectOneBean.TbWordsBean> data, Context context) {
        super(R.layout.item_gambling_num, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GameSelectOneBean.TbWordsBean item) {
        // Needs at least five comma-separated parts or the lookups below throw; "1,2,3,4,5" fills
        // one digit per cell.
        final String[] num = item.getNum().split(",");
        TextView txtNum1 = helper.getView(R.id.txt_num1);
        txtNum1.setText(num[0]);
        TextView txtNum2 = helper.getView(R.id.txt_num2);
        txtNum2.setText(num[1]);
        TextView txtNum3 = helper.getView(R.id.txt_num3);
        txtNum3.setText(num[2]);
        TextView txtNum4 = helper.getView(R.id.txt_num4);
        txtNum4.setText(num[3]);
        TextView txtNum5 = helper.getView(R.id.txt_num5);
        txtNum5.setText(num[4]);
        TextView txtColor = helper.getView(R.id.txt_color);
        txtColor.setText(item.getTwName());
        TextView txtMoney = helper.getView(R.id.txt_money);
        final LinearLayout llGameNum = helper.getView(R.id.ll_game_num);
        // Total is money times count; a label over six characters is cut to its first five plus
        // "...", so count 10 at 20 gives "10注200元" (7 chars) shown as "10注20...", while count 1 at
        // 2 gives "1注2元", shown whole.
        String s = item.getGameNum() + "注" + item.getMoney() * item.getGameNum() + "元";
        if (s.length() > 6)
            txtMoney.setText(String.valueOf(s.substring(0, 5) + "..."));
        else
            txtMoney.setText(String.valueOf(item.getGameNum() + "注" + item.getMoney() * item.getGameNum() + "元"));
        // The background is cleared and then a color is always set, so recycled rows never keep
        // the previous row's state.
        llGameNum.setBackground(null);
        if (item.isSelect())
            llGameNum.setBackgroundColor(context.getResources().getColor(R.color.gray));
        else
            llGameNum.setBackgroundColor(context.getResources().getColor(R.color.white));

        ImageView imgDelect = helper.getView(R.id.img_delect);
        imgDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time so the index stays correct after rows above were removed with
                // the activity's delete.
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
     * SelectNumActivity implements this: delete removes the row and updates the presenter,
     * itemClick selects the row and loads its count.
     */
    public interface onDeleteClickListener {
        void delete(int position);

        void itemClick(int position);
    }

}
