/*
 * Builds a five-tab screen: onCreate inflates the layout, binds views, sets the toolbar, fills
 * fragmentList and then attaches a pager adapter that serves those fragments, with titles taken
 * from titleArr at the same index. The tabs follow the ViewPager, so swiping and tapping stay in
 * step.
 */
package cn.obrodex.pigeon.function.user.collection.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.collection.fragment.GoodsCollectionFragment;
import cn.obrodex.pigeon.function.user.collection.fragment.ShopCollectionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏页面
 * ClassName:MyCollectionActivity
 * PackageName:cn.obrodex.pigeon.function.user.collection
 *
 */
public class MyCollectionActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Titles pair with fragmentList by index, so both must keep the same length and order;
     * getPageTitle indexes this array with positions bounded by fragmentList's size.
     */
    private String[] titleArr = new String[]{"商品收藏", "奖多多商品", "拍卖商品", "积分商品", "店铺收藏"};
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        initToolBar(true, "我的收藏");
        // initFragment must run before initView: setAdapter asks for getCount at once, and a null
        // list would report zero pages.
        initFragment();
        initView();
    }
    //绑定数据
    private void initView() {
        MyCollectionPagerAdapter adapter = new MyCollectionPagerAdapter();
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are created from the adapter's page titles.
        tablayout.setupWithViewPager(viewPager);
        /*标题栏可横向滚动*/
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
    //决定哪几项显示在哪些界面
    private void initFragment() {
        fragmentList = new ArrayList<>();
        // The arguments 1, 5, 4 and 7 are the same type values GoodsCollectionAdapter.convert
        // branches on; their order here must match the titles.
        fragmentList.add(GoodsCollectionFragment.getInstance(1));
        fragmentList.add(GoodsCollectionFragment.getInstance(5));
        fragmentList.add(GoodsCollectionFragment.getInstance(4));
        fragmentList.add(GoodsCollectionFragment.getInstance(7));
        fragmentList.add(new ShopCollectionFragment());
    }

    class MyCollectionPagerAdapter extends FragmentPagerAdapter {
        public MyCollectionPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleArr[position];
        }
    }
}
