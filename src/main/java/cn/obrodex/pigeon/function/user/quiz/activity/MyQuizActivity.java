/*
 * Shows the user's quiz orders as seven swipeable tabs, each backed by a MyQuizFragment created
 * with an index from 0 to 6. onCreate sets the layout, binds the views and sets the toolbar. It
 * then builds the fragment list before installing the adapter, because the adapter reads
 * fragmentList and title by position. The TabLayout takes its labels from the adapter's page
 * titles and is made scrollable to hold all seven tabs.
 */
package cn.obrodex.pigeon.function.user.quiz.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.quiz.MyQuizFragment;

import java.util.ArrayList;
import java.util.List;

public class MyQuizActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled once in initFragment; position i holds the fragment built with newInstance(i) and
     * lines up with title[i].
     */
    private List<Fragment> fragmentList;
    /**
     * Tab labels indexed by page position; getPageTitle reads it directly, so its length must
     * match the size of fragmentList.
     */
    private String[] title = {"全部", "待付款", "进行中", "已揭晓", "待发货", "待收货","已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_quiz);
        ButterKnife.bind(this);
        initToolBar(true, "竞猜活动");
        // Must run before initView so the adapter already sees a populated list when the ViewPager
        // first asks for the page count.
        initFragment();
        initView();
    }

    private void initView() {
        viewPager.setAdapter(new MyQuizAdapter());
        // Creates one tab per adapter page from getPageTitle, so it has to follow setAdapter.
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        Fragment fragment = MyQuizFragment.newInstance(0);
        Fragment fragment1 = MyQuizFragment.newInstance(1);
        Fragment fragment2 = MyQuizFragment.newInstance(2);
        Fragment fragment3 = MyQuizFragment.newInstance(3);
        Fragment fragment4 = MyQuizFragment.newInstance(4);
        Fragment fragment5 = MyQuizFragment.newInstance(5);
        // Created with index 6 for the seventh position; tab order comes from the order of the add
        // calls below, not from the variable names.
        Fragment fragment7 = MyQuizFragment.newInstance(6);

        fragmentList.add(fragment);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        fragmentList.add(fragment5);
        fragmentList.add(fragment7);

    }

    /**
     * Pager adapter over the activity's support fragment manager that hands back the prebuilt
     * fragments instead of creating new ones.
     */
    class MyQuizAdapter extends FragmentPagerAdapter {

        public MyQuizAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages if the list has not been built yet.
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }

}
