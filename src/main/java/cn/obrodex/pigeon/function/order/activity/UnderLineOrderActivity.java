/*
 * Shows two order-list fragments in a swipeable pager with fixed tabs labelled from titleArr. The
 * first is the delivery list and the second is the self-pickup list. onCreate binds the views,
 * sets up the toolbar and fills fragmentList. It then attaches OrderFragmentAdapter and links the
 * tabs to the pager. The inner adapter reads fragmentList and titleArr by the same index, so the
 * two must stay in the same order and length.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.order.fragment.SelfTakeOrderAllFragment;
import cn.obrodex.pigeon.function.order.fragment.UnderLineOrderAllFragment;

import java.util.ArrayList;
import java.util.List;

public class UnderLineOrderActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> fragmentList;
    private String[] titleArr = {"配送", "自取"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_order);
        // Binding must run before initToolBar and the pager setup, because both use the injected
        // views.
        ButterKnife.bind(this);
        initToolBar();
        fragmentList = new ArrayList<>();
        fragmentList.add(new UnderLineOrderAllFragment());
        fragmentList.add(new SelfTakeOrderAllFragment());
        viewPager.setAdapter(new OrderFragmentAdapter());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The optional "page" extra picks the starting tab. When it is absent the value is 0; a
        // value of 1 opens the self-pickup tab.
        int page = getIntent().getIntExtra("page", 0);
        viewPager.setCurrentItem(page);
    }

    public Toolbar initToolBar() {

        toolBar.setTitle("");
        // Alpha 255 makes the toolbar background fully opaque.
        toolBar.getBackground().setAlpha(255);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolBar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this activity.
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        return toolBar;
    }

    class OrderFragmentAdapter extends FragmentPagerAdapter {

        public OrderFragmentAdapter() {
            super(UnderLineOrderActivity.this.getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreate rather than creating a new fragment for each
            // position.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titleArr, so each fragment position needs a title at the same index.
            return titleArr[position];
        }
    }
}
