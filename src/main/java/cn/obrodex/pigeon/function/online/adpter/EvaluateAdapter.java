/*
 * Binds order reviews: the reviewer name, the text, a formatted time, the star level and up to
 * five photos taken from a comma-separated field. Each photo view stores its own file name and the
 * full list in view tags. Tapping a photo opens ImageViewPagerActivity with both values, so that
 * screen receives every photo of the review along with the one that was tapped.
 */
package cn.obrodex.pigeon.function.online.adpter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.online.activity.ImageViewPagerActivity;
import cn.obrodex.pigeon.function.online.bean.FodderDetialBean;

import com.azhong.ratingbar.RatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<FodderDetialBean.OrderEvaluate, BaseViewHolder> {

    private ImageView poupImage;
    private View poupView;

    public EvaluateAdapter(List<FodderDetialBean.OrderEvaluate> data) {
        super(R.layout.item_evaluate_star, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FodderDetialBean.OrderEvaluate item) {
        helper.setText(R.id.tv_evaluate_people_name, item.getTm_name());
        helper.setText(R.id.tv_evaluate_content, item.getToe_content());
        helper.setText(R.id.tv_evaluate_time, Utils.yyyyMMddHHmmss(item.getToe_add_time()));
        RatingBar ratingBar = helper.getView(R.id.evaluate_star);
        ratingBar.setStar(item.getToe_level());
        LinearLayout llIv = helper.getView(R.id.ll_iv);
        String toe_photo = item.getToe_photo();
        // A missing or empty photo field hides the whole image row.
        if (TextUtils.isEmpty(toe_photo)) {
            llIv.setVisibility(View.GONE);
        } else {
            llIv.setVisibility(View.VISIBLE);
            String arr[] = toe_photo.split(",");
            // All five slots are hidden first, so a recycled row does not keep photos from a
            // longer review.
            for (int id : new int[]{R.id.iv_e1, R.id.iv_e2, R.id.iv_e3, R.id.iv_e4, R.id.iv_e5}) {
                helper.getView(id).setVisibility(View.GONE);
            }
            if (arr.length == 1) {
                setEvaluateImage(helper.getView(R.id.iv_e1), arr[0], arr);
            } else if (arr.length == 2) {
                setEvaluateImage(helper.getView(R.id.iv_e1), arr[0], arr);
                setEvaluateImage(helper.getView(R.id.iv_e2), arr[1], arr);
            } else if (arr.length == 3) {
                setEvaluateImage(helper.getView(R.id.iv_e1), arr[0], arr);
                setEvaluateImage(helper.getView(R.id.iv_e2), arr[1], arr);
                setEvaluateImage(helper.getView(R.id.iv_e3), arr[2], arr);
            } else if (arr.length == 4) {
                setEvaluateImage(helper.getView(R.id.iv_e1), arr[0], arr);
                setEvaluateImage(helper.getView(R.id.iv_e2), arr[1], arr);
                setEvaluateImage(helper.getView(R.id.iv_e3), arr[2], arr);
                setEvaluateImage(helper.getView(R.id.iv_e4), arr[3], arr);
            } else {
                setEvaluateImage(helper.getView(R.id.iv_e1), arr[0], arr);
                setEvaluateImage(helper.getView(R.id.iv_e2), arr[1], arr);
                setEvaluateImage(helper.getView(R.id.iv_e3), arr[2], arr);
                setEvaluateImage(helper.getView(R.id.iv_e4), arr[3], arr);
                setEvaluateImage(helper.getView(R.id.iv_e5), arr[4], arr);
            }
        }
    }

    public void setEvaluateImage(ImageView image, String url,String[] arr) {
        // An empty name, such as one produced by a doubled comma, hides its slot.
        if (!TextUtils.isEmpty(url)) {
            image.setVisibility(View.VISIBLE);
            GlideApp.with(mContext)
                    .load("http://photos.example/" + url)
                    .error(R.drawable.logo)
                    .placeholder(R.drawable.logo)
                    .override(100,100)
                    .into(image);
            // The view ids serve only as tag keys, which lets one view carry both the tapped name
            // and the full list.
            image.setTag(R.id.iv_e1,url);
            image.setTag(R.id.iv_e2,arr);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String  url= (String) v.getTag(R.id.iv_e1);
                    String [] arr= (String[]) v.getTag(R.id.iv_e2);
                    Intent intent=new Intent();
                    intent.setClass(mContext,ImageViewPagerActivity.class);
                    // The viewer receives the list under imgArr and the tapped name under url.
                    intent.putExtra("imgArr",arr);
                    intent.putExtra("url",url);
                    mContext.startActivity(intent);
                }
            });
        } else {
            image.setVisibility(View.GONE);
        }
    }

}
