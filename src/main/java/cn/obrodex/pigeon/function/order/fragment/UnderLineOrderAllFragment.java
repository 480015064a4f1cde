/*
 * Shows offline orders as a scrollable tab strip over a ViewPager. onCreateView binds the views,
 * builds a fixed list of six child fragments, and then sets up a pager adapter. That adapter
 * returns the fragment and the tab title for each position. Since both come from parallel
 * structures, fragmentList and titleArr must keep the same length and order.
 */
package cn.obrodex.pigeon.function.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下订单全部
 */
public class UnderLineOrderAllFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab labels in order: all, awaiting payment, awaiting shipment, awaiting receipt, awaiting
     * review, returns and refunds. Label i titles fragmentList entry i.
     */
    private String[] titleArr = new String[]{"全部", "待付款", "待发货", "待收货", "待评价", "退货退款"};
    private List<Fragment> fragmentList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_line_down, container, false);
        ButterKnife.bind(this, v);
        // Fragments are built first, because the adapter set in initView counts and serves
        // fragmentList.
        initFragment();
        initView();
        return v;
    }

    /**
     * The five list tabs use status values 0 to 4 in tab order. The last tab is a return-goods
     * list created with 1, where the self-pickup screen uses 2.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(UnderLineOrderListFragment.newInstance(0));
        fragmentList.add(UnderLineOrderListFragment.newInstance(1));
        fragmentList.add(UnderLineOrderListFragment.newInstance(2));
        fragmentList.add(UnderLineOrderListFragment.newInstance(3));
        fragmentList.add(UnderLineOrderListFragment.newInstance(4));
        fragmentList.add(ReturnGoodsFragment.newInstance(1));
    }

    private void initView() {
        viewPager.setAdapter(new LineDownListAdapter());
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    class LineDownListAdapter extends FragmentPagerAdapter {

        public LineDownListAdapter() {
            // The child fragment manager makes these pages belong to this fragment.
            // FragmentPagerAdapter calls getItem only for positions the manager does not already
            // hold.
            super(getChildFragmentManager());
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
