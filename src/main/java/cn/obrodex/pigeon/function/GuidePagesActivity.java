/*
 * Skips the guide: onCreate opens WelcomeActivity and finishes straight away. GuideAdapter pages
 * through three full-screen guide images. Only the last image listens for touches, and a press in
 * its lower centre band opens WelcomeActivity and closes this screen.
 */
package cn.obrodex.pigeon.function;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;

public class GuidePagesActivity extends BaseActivity {
    private int []guides = {R.drawable.guid_img_1, R.drawable.guid_img_2, R.drawable.guid_img_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharePreUtils.getBoolean(this, "isNeedGuide", true);
        startActivity(new Intent(this, WelcomeActivity.class));
        // Finishing removes this screen from the back stack, so going back does not return here.
        finish();
    }

    class GuideAdapter extends PagerAdapter implements View.OnTouchListener{

        @Override
        public int getCount() {
            return guides.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(guides[position]);
            // Index 2 is the last of the three images.
            if (position == 2){
                iv.setOnTouchListener(this);
            }
            container.addView(iv);
            return iv;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    int height = ScreenSizeUtils.getInstance(GuidePagesActivity.this).getScreenHeight();
                    int width = ScreenSizeUtils.getInstance(GuidePagesActivity.this).getScreenWidth();
                    // The touch coordinates come from the image view but are compared with the
                    // screen size. On a 1080 by 1920 screen the press must land at y of at least
                    // 1574.4 and at x between 334.8 and 734.4.
                    if (event.getY()/height >= 0.82 && event.getX()/width >= 0.31 && event.getX()/width <= 0.68){
                        startActivity(new Intent(GuidePagesActivity.this,WelcomeActivity.class));
                        finish();
                    }
                    break;
            }
            // Returning true for every action keeps the rest of the gesture coming to this image.
            return true;
        }
    }



}
