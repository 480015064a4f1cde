/*
 * Fills each game list row with a remote image, the host name and a start-to-end time range. Rows
 * come from the adapter's data list, since the constructor passes only the layout.
 */
package cn.obrodex.pigeon.function.gambling.adpter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.gambling.bean.GameListBeans;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GameListAdapter extends BaseQuickAdapter<GameListBeans.TbGameInfoBean,BaseViewHolder> {


    public GameListAdapter() {
        super(R.layout.item_game_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBeans.TbGameInfoBean item) {

        ImageView imageView=helper.getView(R.id.iv_game_item);

        // Width fills the parent and height is 0.66 of screen width, cast down to int: a 1080 px
        // screen gives 712 px, since 712.8 is truncated. It is set on every bind because rows are
        // recycled.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(ScreenSizeUtils.getInstance(mContext).getScreenWidth()*0.66)));
        LogUtil.e("TAG","http://cdn.example/"+item.getTgi_photo()+"--图片");
        // The item's photo path is appended to a fixed base address; default_img shows while
        // loading and when loading fails.
        GlideApp.with(mContext).load("http://cdn.example/"+item.getTgi_photo()).error(R.drawable.default_img).placeholder(R.drawable.default_img).into(imageView);

        helper.setText(R.id.tv_title,item.getTgi_host());
        // Both timestamps go through Utils.yyyyMMddHHmmss and are joined with " - ".
        helper.setText(R.id.tv_start_to_end_time, Utils.yyyyMMddHHmmss( item.getTgi_addtime())+
                " - "
                +Utils.yyyyMMddHHmmss( item.getTgi_endtime()));

    }
}
