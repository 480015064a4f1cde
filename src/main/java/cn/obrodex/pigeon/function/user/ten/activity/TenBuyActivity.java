/*
 * Shows a six-tab pager of ten-buy order lists. onCreate binds the views, builds one
 * TenBuyListCommonFragment per tab with indexes 0 to 5, and hands them to a FragmentPagerAdapter
 * that the TabLayout mirrors. Tab titles come from titleArr at the same position, so the fragment
 * list and titleArr must keep the same length and order.
 */
package cn.obrodex.pigeon.function.user.ten.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.ten.fragment.TenBuyListCommonFragment;

import java.util.ArrayList;
import java.util.List;

public class TenBuyActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragmentList;
    /**
     * getPageTitle indexes this array by pager position. A fragment added without a matching title
     * here makes that lookup throw ArrayIndexOutOfBoundsException.
     */
    private String[] titleArr = {"全部", "进行中", "已揭晓", "待发货", "待收货", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ten_buy);
        ButterKnife.bind(this);

        initToolBar(true, "奖多多");

        // Must run before initView, because the adapter reads fragmentList for its count and
        // items. If the order were reversed, getCount would see null and report zero pages.
        initFragment();
        initView();
    }

    private void initView() {
        viewPager.setAdapter(new TenBuyPagerAdapter());
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);

    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(TenBuyListCommonFragment.getInstance(0));
        fragmentList.add(TenBuyListCommonFragment.getInstance(1));
        fragmentList.add(TenBuyListCommonFragment.getInstance(2));
        fragmentList.add(TenBuyListCommonFragment.getInstance(3));
        fragmentList.add(TenBuyListCommonFragment.getInstance(4));
        fragmentList.add(TenBuyListCommonFragment.getInstance(5));
    }

    class TenBuyPagerAdapter extends FragmentPagerAdapter {

        public TenBuyPagerAdapter() {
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
