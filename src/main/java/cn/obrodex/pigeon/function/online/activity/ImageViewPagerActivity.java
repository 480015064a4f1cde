/*
 * Shows a set of images full screen on a black background, one per swipeable page, starting at the
 * image the caller picked. onCreate builds the layout in code, then initData reads the "imgArr"
 * array and the "url" string from the launching intent and finds the index of that url.
 * initViewPager then gives the pager an adapter over the array and jumps to that index, so
 * initData must run first.
 */
package cn.obrodex.pigeon.function.online.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.function.online.adpter.ImageViewPagerAdapter;

public class ImageViewPagerActivity extends AppCompatActivity {
    ViewPager viewpager;
    private String[] imgArr;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the title must happen before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout main = new LinearLayout(this);
        main.setBackgroundColor(getResources().getColor(R.color.black));
        viewpager=new ViewPager(this);
        main.addView(viewpager);
        setContentView(main);
        ButterKnife.bind(this);
        initData();
        initViewPager();
    }

    private void initData() {
        Intent intent = getIntent();
        imgArr = intent.getStringArrayExtra("imgArr");
        String url = intent.getStringExtra("url");
        // Requires the intent to carry imgArr; if url matches no entry, position stays 0 and the
        // first image shows. For example, imgArr {a, b, c} with url b gives position 1.
        for (int i = 0; i < imgArr.length; i++)
            if (imgArr[i].equals(url)) {
                position = i;
                break;
            }
    }

    private void initViewPager() {
        ImageViewPagerAdapter adapter = new ImageViewPagerAdapter(this, this, imgArr);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(position);
    }
}
