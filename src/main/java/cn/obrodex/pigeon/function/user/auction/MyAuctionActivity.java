/*
 * Builds a tabbed screen for the user's auctions. Seven MyAuctionFragment pages are created, one
 * for each tab index from 0 to 6, and kept in fragmentList. The inner adapter hands these
 * ready-made fragments to the ViewPager and labels each page from the title array by the same
 * position. TabLayout then mirrors the pager. initFragment must run before initView, because
 * initView reads fragmentList.size().
 */
package cn.obrodex.pigeon.function.user.auction;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyAuctionActivity extends BaseActivity {


    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    private List<Fragment> fragmentList;
    /**
     * Tab labels are looked up by pager position, so this array must stay at least as long as
     * fragmentList, or getPageTitle throws.
     */
    private String[] title = new String[]{"全部", "进行中", "已揭晓", "待付款", "待发货", "待收货", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_quiz);
        ButterKnife.bind(this);
        initToolBar(true, "我的拍卖");
        // Fragments are built first, because the adapter and the offscreen limit set in initView
        // both depend on fragmentList.
        initFragment();
        initView();
    }

    private void initView() {
        viewPager.setAdapter(new MyAuctionFragmentAdapter());
        // Setting the limit to the page count (7) keeps every tab's fragment attached, so swiping
        // between tabs does not destroy and rebuild pages.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(MyAuctionFragment.newInstance(0));
        fragmentList.add(MyAuctionFragment.newInstance(1));
        fragmentList.add(MyAuctionFragment.newInstance(2));
        fragmentList.add(MyAuctionFragment.newInstance(3));
        fragmentList.add(MyAuctionFragment.newInstance(4));
        fragmentList.add(MyAuctionFragment.newInstance(5));
        fragmentList.add(MyAuctionFragment.newInstance(6));
    }

    /**
     * Returns the pre-built fragments instead of creating new ones, so each tab index keeps one
     * fragment instance.
     */
    class MyAuctionFragmentAdapter extends FragmentPagerAdapter {

        public MyAuctionFragmentAdapter() {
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
            return title[position];
        }
    }
}
