/*
 * Builds a five-tab screen of score exchange orders. initFragment fills fragmentList with
 * ScoreExchangeCommonFragment pages. initView then gives the ViewPager an inner adapter that
 * serves those pages and reads their titles from titleArr, and links the TabLayout to the pager.
 * Both the adapter and the offscreen limit read fragmentList, so initFragment has to run first.
 */
package cn.obrodex.pigeon.function.user.score.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.score.fragment.ScoreExchangeCommonFragment;

import java.util.ArrayList;
import java.util.List;

public class ScoreExchangeActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    /**
     * Tab titles by pager position. getPageTitle reads titleArr[position], so this array needs at
     * least as many entries as fragmentList (five each here).
     */
    private String[] titleArr = {"全部", "待付款", "待发货", "待收货", "已完成"};
    private List<Fragment> fragmentList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_quiz);
        ButterKnife.bind(this);
        initToolBar(true,"积分兑换");
        // Must come before initView: initView reads fragmentList.size() and the adapter serves
        // items from the list, so swapping the two calls would throw a NullPointerException.
        initFragment();
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        viewPager.setAdapter(new ScoreExchangePagerAdapter());
        // The limit equals the page count (5), so each page, once created, stays alive instead of
        // being torn down when the user swipes away.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // setupWithViewPager builds the tabs from the adapter's getCount and getPageTitle, so the
        // adapter has to be set first.
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        // The numbers are passed straight to newInstance in pager order; the fifth page gets 5,
        // not 4.
        fragmentList.add(ScoreExchangeCommonFragment.newInstance(0));
        fragmentList.add(ScoreExchangeCommonFragment.newInstance(1));
        fragmentList.add(ScoreExchangeCommonFragment.newInstance(2));
        fragmentList.add(ScoreExchangeCommonFragment.newInstance(3));
        fragmentList.add(ScoreExchangeCommonFragment.newInstance(5));
    }


    /**
     * An inner, non-static class, so it can read fragmentList and titleArr and call the activity's
     * getSupportFragmentManager.
     */
    class ScoreExchangePagerAdapter extends FragmentPagerAdapter {

        public ScoreExchangePagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages while fragmentList has not been built yet.
            return fragmentList == null ? 0 : fragmentList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titleArr[position];
        }
    }
}
