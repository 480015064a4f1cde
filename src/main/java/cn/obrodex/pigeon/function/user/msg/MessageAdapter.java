/*
 * Binds each message row of item_msg and forwards row taps through its own onItemClickListener.
 * Each bound row stores its data index as the tag of message_item and registers the adapter as the
 * click listener. onClick reads the tag back and passes it on, so the listener gets an index into
 * getData(). The time label is hidden when the row's formatted time equals that of the row above
 * it.
 */
package cn.obrodex.pigeon.function.user.msg;

import android.view.View;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.msg.bean.MessageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.ListBean, BaseViewHolder> implements View.OnClickListener {
    public MessageAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.ListBean item) {
        // Subtracts header rows so the tag matches the data index. Example: with one header, the
        // third row on screen has layout position 2 and data index 1.
        int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        View message_item = helper.getView(R.id.message_item);
        message_item.setTag(layoutPosition);
        message_item.setOnClickListener(this);
        helper.setText(R.id.message_title, item.getTmTitle());
        helper.setText(R.id.message_content, item.getTmContent());
        String s = Utils.slashyyyyMMdd(item.getTmAddtime());
        helper.setText(R.id.message_time, s);
        View messagePoint = helper.getView(R.id.message_point);
        // Status 1 shows the dot; any other status hides it with INVISIBLE, which keeps its space
        // in the row.
        if (item.getTmStatus()==1){
            messagePoint.setVisibility(View.VISIBLE);
        }else {
            messagePoint.setVisibility(View.INVISIBLE);
        }
        // the date is only shown on the first message of each day
        if (layoutPosition==0){
            helper.setVisible(R.id.message_time,true);
        }else {
            // Compares formatted strings, not raw times, so two rows whose times format to the
            // same text share one label.
            long string = getData().get(layoutPosition - 1).getTmAddtime();
            String slashyyyyMMdd = Utils.slashyyyyMMdd(string);
            if (s.equals(slashyyyyMMdd)){
                helper.setVisible(R.id.message_time,false);
            }else {
                helper.setVisible(R.id.message_time,true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that happen before setListener is called are ignored.
        if (listener != null) {
            listener.onItemClick((Integer) (v.getTag()));
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    private onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

}
