/*
 * Builds each pager page on demand. instantiateItem creates an ImageView, loads the path at that
 * position with Glide and adds the view to the container. destroyItem removes that same view, and
 * isViewFromObject accepts the view as its own page key.
 */
package cn.obrodex.pigeon.function.online.adpter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;

/**
 * Full-screen pages of review photos for ImageViewPagerActivity, one ImageView per path. Tapping a
 * photo closes the pager.
 */
public class ImageViewPagerAdapter extends PagerAdapter {
    /**
     * context creates the views and drives Glide, while activity is used only to finish on a tap.
     */
    private Context context;
    private Activity activity;
    private String[] imgArr;

    public ImageViewPagerAdapter(Context context, Activity activity, String[] imgArr) {
        this.context = context;
        this.activity = activity;
        this.imgArr = imgArr;
    }

    @Override
    public int getCount() {
        // The page count equals the array length, so an empty array gives a pager with no pages.
        return imgArr.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the view itself, so a reference comparison
        // identifies the page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER keeps the whole photo visible inside the page without cropping it.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The paths are the relative ones EvaluateAdapter shows, so they get the same host.
        GlideApp.with(context)
                .load("http://photos.example/" + imgArr[position])
                .error(R.drawable.logo)
                .placeholder(R.drawable.logo)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // The page must be in the container before it is returned, and destroyItem later removes
        // it through that returned object.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
