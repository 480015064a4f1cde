/*
 * Binds each comment on a details screen to the item_evaluate layout: time, text, author name,
 * author avatar, a count and a like button. The adapter registers itself as every row's LikeButton
 * listener and passes each like or unlike on to the single listener given to setOnLikeListener.
 * Each button carries its comment's tic_id as a String tag, so that listener can tell which
 * comment was toggled.
 */
package cn.obrodex.pigeon.function.information.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.information.bean.InfoMationDetailsABean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.like.LikeButton;
import com.like.OnLikeListener;

/**
 * describe:评论适配器
 */
public class InfomationDetailsEvaluateAdapter extends BaseQuickAdapter<InfoMationDetailsABean.ListBean, BaseViewHolder> implements OnLikeListener {
    private Context context;
    private OnLikeListener listener;

    public InfomationDetailsEvaluateAdapter(Context context) {
        super(R.layout.item_evaluate);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, InfoMationDetailsABean.ListBean item) {
        TextView txAddData = helper.getView(R.id.tv_evaluate_time);
        txAddData.setText(Utils.MMddHHmmss(item.getTic_evaluate_data()));
        TextView txContent = helper.getView(R.id.tv_evaluate_content);
        txContent.setText(item.getTic_evaluate());
        TextView txtUserName = helper.getView(R.id.tv_evaluate_people_name);
        txtUserName.setText(String.valueOf(item.getTm_name()));
        ImageView view = helper.getView(R.id.iv_evaluate_people_photo);
        helper.setText(R.id.tv_evaluate_count,String.valueOf(item.getParentCount()));
        // The avatar path is appended to a fixed host; if the load fails, the logo is shown
        // instead.
        GlideApp.with(context)
                .load("http://oss.example/" + item.getTm_avatar())
                .error(R.drawable.logo)
                .into(view);
        LikeButton likeButton = helper.getView(R.id.like_button);
        // The tag is read back by whoever handles the like event, since only the button is passed
        // on.
        likeButton.setTag(String.valueOf(item.getTic_id()));
        // Only a value of exactly "true" marks the button liked; any other value shows it as
        // unliked.
        likeButton.setLiked(item.getParentType().equals("true"));
        // This is set on every bind because recycled rows reuse the same button.
        likeButton.setOnLikeListener(this);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and until one is set, like
     * events are dropped.
     */
    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    @Override
    public void liked(LikeButton likeButton) {
        if (listener != null) {
            listener.liked(likeButton);
        }
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        if (listener != null) {
            listener.unLiked(likeButton);
        }
    }

}
