/*
 * Builds a six-tab order screen and opens it on the tab named by the "page" extra. Five
 * OnLineOrderListFragment pages are created with their tab index as argument, and a
 * ReturnGoodsFragment with 0 is added last. A ViewPager shows the pages through an adapter that
 * reads the shared fragmentList and titleArr by position. The TabLayout then takes its tabs from
 * the pager's page titles. fragmentList and titleArr must keep the same length and order: getCount
 * uses the list, while getPageTitle indexes the array.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.order.fragment.OnLineOrderListFragment;
import cn.obrodex.pigeon.function.order.fragment.ReturnGoodsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线订单：全部 / 待付款 / 待发货 / 待收货 / 待评价 / 退货，"page" 选中打开的标签
 */
public class OnlineOrderActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * A title's index matches its page in fragmentList, so "page" 5 opens the return list and 0
     * opens 全部.
     */
    private String[] titleArr = {"全部", "待付款", "待发货", "待收货", "待评价", "退货"};
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_order);
        ButterKnife.bind(this);
        initToolBar(true, "我的订单");
        fragmentList = new ArrayList<>();
        // 标签下标即订单状态：0 全部，1 待付款，2 待发货，3 待收货，4 待评价
        for (int i = 0; i < 5; i++) {
            fragmentList.add(OnLineOrderListFragment.newInstance(i));
        }
        // 在线订单的退货列表（ifSend 0）
        fragmentList.add(ReturnGoodsFragment.newInstance(0));
        // setupWithViewPager builds the tabs from this adapter's page titles, so the adapter is
        // attached first.
        viewPager.setAdapter(new OrderFragmentAdapter());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Without the extra, the first tab opens. ViewPager clamps the index to the page range, so
        // for example 9 opens 退货.
        viewPager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }

    /**
     * Serves the prebuilt fragments through the activity's fragment manager; FragmentPagerAdapter
     * calls getItem only when a page's fragment is not already held there.
     */
    class OrderFragmentAdapter extends FragmentPagerAdapter {
        public OrderFragmentAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position runs from 0 to getCount() - 1, so a fragmentList longer than titleArr would
            // throw here.
            return titleArr[position];
        }
    }
}
