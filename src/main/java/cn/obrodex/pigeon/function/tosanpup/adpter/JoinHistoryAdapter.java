/*
 * Binds each entry of a detail bean's take list into a row showing avatar, name, a joined region
 * text, participation count and a formatted join time.
 */
package cn.obrodex.pigeon.function.tosanpup.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JoinHistoryAdapter extends BaseQuickAdapter<ToSanpUpDetailBean.TakeListBean, BaseViewHolder> {

    private Context context;

    public JoinHistoryAdapter(Context context) {
        super(R.layout.item_tosanpup_join_history);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ToSanpUpDetailBean.TakeListBean item) {
        ImageView imgPhoto = (ImageView) helper.convertView.findViewById(R.id.img_join_people_photo);
        // The avatar path is appended to a fixed image host, and the app logo is shown if loading
        // fails.
        GlideApp.with(context).load("http://img-store.example/" + item.getTm_avatar()).error(R.drawable.logo).into(imgPhoto);
        helper.setText(R.id.txt_join_people_name, item.getTm_name());
        // pname, cname and oname are joined with no separator.
        String str = item.getPname() + item.getCname() + item.getOname();
        // missing region parts are concatenated as "null"
        if (!TextUtils.isEmpty(str))
            str = str.replace("null", "");
        helper.setText(R.id.txt_join_people_address,  str);
        // Shows the count, e.g. num 3 gives "参与3次".
        helper.setText(R.id.txt_join_people_number, "参与" + item.getNum() + "次");
        helper.setText(R.id.txt_join_time, Utils.yyyyMMddHHmmss(item.getTpoo_add_date()));
    }
}
