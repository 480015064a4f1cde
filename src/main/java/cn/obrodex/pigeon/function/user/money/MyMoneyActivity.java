/*
 * Shows a tabbed money screen: the six tab titles and six fragments are kept in two index-aligned
 * collections, and a private FragmentPagerAdapter serves pages and titles from them to a ViewPager
 * linked to a TabLayout. onCreate inflates the layout and binds views before initTab runs, because
 * initTab uses the bound tableLayout and viewPager. Tab taps jump the pager straight to the chosen
 * page.
 */
package cn.obrodex.pigeon.function.user.money;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.money.fragment.MyMoneyFragment;
import cn.obrodex.pigeon.function.user.money.fragment.RechargeRecordFragment;
import cn.obrodex.pigeon.function.user.money.fragment.WithdrawFragment;

import java.util.ArrayList;
import java.util.List;

public class MyMoneyActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Index-aligned with list: getPageTitle reads this array by position while getCount uses
     * list.size(), so both must keep the same length and order.
     */
    private String[] title = {"大鸽粮", "小鸽粮", "我的业绩", "充值记录", "提现记录", "我的账户"};
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money);
        // Must run before initTab, otherwise tableLayout and viewPager are still null when initTab
        // uses them.
        ButterKnife.bind(this);
        initToolBar(true, "我的资金");
        initTab();

    }

    private void initTab() {
        // Insertion order sets the page order and must match the title array, e.g. position 3 is
        // RechargeRecordFragment under "充值记录".
        list.add(MyMoneyFragment.newInstance(3));
        list.add(MyMoneyFragment.newInstance(4));
        list.add(MyMoneyFragment.newInstance(2));
        list.add(RechargeRecordFragment.newInstance());
        list.add(WithdrawFragment.newInstance());
        list.add(MyMoneyFragment.newInstance(1));
        tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A limit of title.length (6) keeps every other page alive off screen, so pages are not
        // rebuilt when the user moves between tabs.
        viewPager.setOffscreenPageLimit(title.length);
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are created from the adapter's page titles.
        tableLayout.setupWithViewPager(viewPager);
        tableLayout.addOnTabSelectedListener(this);
    }

    private class MainFragmentPagerAdapter extends FragmentPagerAdapter {

        public MainFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        @Override
        public int getCount() {
            return list.size();
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The false argument switches pages without the smooth scroll animation.
        viewPager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
