/*
 * Hosts two game list fragments in a ViewPager with fixed tabs and shows an unread message badge
 * in the toolbar. Both tabs use GameMainFragment, and each gets its tgiRegion through arguments:
 * "1" for the first tab and "2" for the second. The badge is filled from the "mesCount" preference
 * when the menu is created, then updated from MsgCountBean events on RxBus. The RxBus subscription
 * is kept so onDestroy can release it.
 */
package cn.obrodex.pigeon.function.gambling.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.msg.MsgCountBean;
import cn.obrodex.pigeon.common.utils.RxBus;
import cn.obrodex.pigeon.common.utils.RxCountDown;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.BadgeActionProvider;
import cn.obrodex.pigeon.function.gambling.fragment.GameMainFragment;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GameMainAcativity extends BaseActivity {

    /**
     * Titles are read by page position, so their order must match fragmentList: position 0 is
     * "普通区" with region "1", and position 1 is "贵宾区" with region "2".
     */
    private String[] titleArr = {"普通区", "贵宾区"};

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> fragmentList;

    private Subscription msgsubscribe;
    private BadgeActionProvider msgSizeprovider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main_acativity);
        // The toolbar, tabs and pager are bound from the activity layout here, so initToolBar must
        // run after this call.
        ButterKnife.bind(this);
        initToolBar();
        fragmentList = new ArrayList<>();
        //创建fragment
        GameMainFragment gameMainFragment1 = new GameMainFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("tgiRegion", "1");
        gameMainFragment1.setArguments(bundle1);

        GameMainFragment gameMainFragment2 = new GameMainFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("tgiRegion", "2");
        gameMainFragment2.setArguments(bundle2);

        fragmentList.add(gameMainFragment1);
        fragmentList.add(gameMainFragment2);
        viewPager.setAdapter(new OrderFragmentAdapter());
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so the adapter has
        // to be set first.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    public Toolbar initToolBar() {
        toolBar.setTitle("");
        // 255 is full opacity on the 0 to 255 alpha scale, so the toolbar background is drawn
        // fully opaque.
        toolBar.getBackground().setAlpha(255);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return toolBar;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_msg, menu);
        MenuItem menuItem = menu.findItem(R.id.message);
        // The message item's action provider must be a BadgeActionProvider, otherwise this cast
        // throws. Clicking the badge opens ThirdMessageActivity.
        msgSizeprovider = (BadgeActionProvider) MenuItemCompat.getActionProvider(menuItem);
        msgSizeprovider.setOnClickListener(new BadgeActionProvider.OnClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(GameMainAcativity.this, ThirdMessageActivity.class));
            }
        });
        RxCountDown.countdown(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // Each value emitted by the countdown reads the stored count, defaulting to 0, and
                // writes it to the badge.
                int mesCount = SharePreUtils.getInt(GameMainAcativity.this, "mesCount", 0);
                msgSizeprovider.setBadge(mesCount);
            }
        });
        // The RxBus listener is attached only after msgSizeprovider has been assigned above, so
        // its callback always finds a provider.
        initMarkSize();
        return super.onCreateOptionsMenu(menu);
    }

    public void initMarkSize() {

        // Each MsgCountBean posted on the bus replaces the badge number with that event's count,
        // on the main thread.
        msgsubscribe = RxBus.getDefault().toObservable(MsgCountBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Action1<MsgCountBean>() {
                    @Override
                    public void call(MsgCountBean msgCountBean) {
                        int msgSize = msgCountBean.getMesCount();
                        msgSizeprovider.setBadge(msgSize);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the RxBus subscription is stored, so it is the only one released here.
        if (msgsubscribe != null && !msgsubscribe.isUnsubscribed()) {
            msgsubscribe.unsubscribe();
        }
    }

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
            // The count follows fragmentList, which is 2 after onCreate, so getItem and
            // getPageTitle only receive positions 0 and 1.
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleArr[position];
        }
    }
}
