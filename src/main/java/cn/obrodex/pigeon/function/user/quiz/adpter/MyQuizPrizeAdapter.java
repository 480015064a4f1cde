/*
 * Binds each bet entry of an order detail. convert splits the bet number string and shows the
 * first five characters of its first comma-separated part in five text views. It then adds the
 * color, bet count, amount and time, and shows an exchange button only when the entry has a level
 * name. Button taps go to the OnButtonClick callback with the row's layout position, so
 * setOnButtonClick must be called before such a button can be tapped.
 */
package cn.obrodex.pigeon.function.user.quiz.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.quiz.bean.DetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyQuizPrizeAdapter extends BaseQuickAdapter<DetailsBean.OrderIdBean,BaseViewHolder> {

    private String winningNunber;
    public MyQuizPrizeAdapter(List<DetailsBean.OrderIdBean> data) {
        super(R.layout.item__quiz_order_prize, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DetailsBean.OrderIdBean item) {
        // Only the first comma-separated part is shown, and it needs at least five characters or
        // charAt throws; with 12345,67890 the five views show 1, 2, 3, 4 and 5.
        String[] num = item.getTgo_number().split(",");//投注号码

        TextView txt_num1 = (TextView) helper.getView(R.id.txt_num1);
        txt_num1.setText(String.valueOf(num[0].charAt(0)));

        TextView txt_num2 = (TextView) helper.getView(R.id.txt_num2);
        txt_num2.setText(String.valueOf(num[0].charAt(1)));

        TextView txt_num3 = (TextView) helper.getView(R.id.txt_num3);
        txt_num3.setText(String.valueOf(num[0].charAt(2)));

        TextView txt_num4 = (TextView) helper.getView(R.id.txt_num4);
        txt_num4.setText(String.valueOf(num[0].charAt(3)));

        TextView txt_num5 = (TextView) helper.getView(R.id.txt_num5);
        txt_num5.setText(String.valueOf(num[0].charAt(4)));

        TextView txt_color = (TextView) helper.getView(R.id.txt_color);
        LogUtil.e("TAG",item.getTgoColor()+"--颜色");
        if (!TextUtils.isEmpty(item.getTgoColor())){
            txt_color.setText(item.getTgoColor());
        }

        TextView txt_info = (TextView) helper.getView(R.id.txt_info);
        txt_info.setText(String.valueOf("投注信息："+item.getTgo_total_count()+"注"+item.getTgo_total_money()+"元"));

        TextView txt_time = (TextView) helper.getView(R.id.txt_time);
        txt_time.setText(String.valueOf("投注时间："+ Utils.yyyyMMddHHmm(item.getTgo_addtime())));

        TextView txt_status = (TextView) helper.getView(R.id.txt_prize_status);
        Button btn_exchange = (Button) helper.getView(R.id.btn_exchange);
        // A non-empty level name shows the status text and the button; the label is 查看详情 when
        // tgo_price_deal_type is non-empty and 兑换 otherwise.
        if (!TextUtils.isEmpty(item.getTgod_level_name())){
            txt_status.setText(item.getTgod_level_name());
            btn_exchange.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getTgo_price_deal_type())){
                btn_exchange.setText("查看详情");
            } else {
                btn_exchange.setText("兑换");
            }
            btn_exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onButtonClick.onExchangeClick(helper.getLayoutPosition());
                }
            });
        } else {
            // Cleared and hidden explicitly so a recycled row does not keep the previous entry's
            // status text or button.
            txt_status.setText("");
            btn_exchange.setVisibility(View.GONE);
        }
    }

    //中奖号码
    public void setWinningNumber(String winningNunber ){
        LogUtil.e("TAG",winningNunber+"--获奖号码");
        this.winningNunber = winningNunber ;
    }

    public interface OnButtonClick {
        void onExchangeClick(int position);
    }

    public OnButtonClick onButtonClick;

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

}
