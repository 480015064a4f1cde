/*
 * Hosts the auction screen: a banner sized to the screen width, and a tab strip over a three-page
 * pager of AuctioningFragment instances, each built with its own argument. onCreate fills the
 * fragment list before the adapter is attached, then creates and starts AuctionPresenter with this
 * activity as its view, so the AuctionContract.View callbacks below receive its results. The
 * options menu owns a BadgeActionProvider whose badge is first set from a saved count and then
 * updated from MsgCountBean events on the RxBus. onDestroy releases the presenter and the badge
 * subscription.
 */
package cn.obrodex.pigeon.function.auction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.msg.MsgCountBean;
import cn.obrodex.pigeon.common.utils.BannerImgLoader;
import cn.obrodex.pigeon.common.utils.RxBus;
import cn.obrodex.pigeon.common.utils.RxCountDown;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.StartActivityUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.common.view.BadgeActionProvider;
import cn.obrodex.pigeon.function.auction.bean.AdverBean;
import cn.obrodex.pigeon.function.auction.contract.AuctionContract;
import cn.obrodex.pigeon.function.auction.fragment.AuctioningFragment;
import cn.obrodex.pigeon.function.auction.presenter.AuctionPresenter;
import cn.obrodex.pigeon.function.user.login.LoginActivity;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 拍卖界面
 */
public class AuctionActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, AuctionContract.View {


    /**
     * Tab labels in page order; getPageTitle indexes this array by the same position as list, so
     * the two must stay the same length.
     */
    private String[] title = {"正在拍卖", "即将开始", "往期回顾"};
    @BindView(R.id.main_tab)
    TabLayout mainTab;

    @BindView(R.id.sanp_banner)
    Banner sanpBanner;

    @BindView(R.id.main_pager)
    ViewPager mainPager;

    @BindView(R.id.vf)
    ViewFlipper vf;

    /**
     * Pages for the pager, filled once by addFragment before the adapter is set; getCount and
     * getItem read straight from it.
     */
    private List<Fragment> list = new ArrayList<>();
    private AuctionPresenter present;
    /**
     * Assigned only in onCreateOptionsMenu; both badge updates write through it, and both are
     * wired only after it is set.
     */
    private BadgeActionProvider msgSizeprovider;
    /**
     * Badge event subscription, kept so onDestroy can end it; stays null if the menu is never
     * created.
     */
    private Subscription msgsubscribe;
    private StartActivityUtils utils;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_sanp_up);
        ButterKnife.bind(this);
        vf.setVisibility(View.GONE);
        utils = new StartActivityUtils(this);
        // Banner height is 58% of screen width, truncated to int: a 1080 px wide screen gives 1080
        // × 0.58 = 626.4, so 626 px.
        sanpBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenSizeUtils.getInstance(this).getScreenWidth()*0.58)));
        initToolBar(true, "拍卖");
        // Order matters: addFragment must fill list before initTab sets the adapter, because the
        // adapter takes its count and pages from list.
        addFragment();
        initTab();
        initBanner();
    }

    private void initBanner() {
        present = new AuctionPresenter(this);
        present.start();
    }



    private void initTab() {
        mainTab.setTabMode(TabLayout.MODE_FIXED);
        // A limit equal to the page count (3) keeps every page alive while switching tabs, so none
        // is destroyed and rebuilt.
        mainPager.setOffscreenPageLimit(title.length);
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter();
        mainPager.setAdapter(adapter);
        // Builds the tabs from the adapter, taking their labels from getPageTitle.
        mainTab.setupWithViewPager(mainPager);
        mainTab.addOnTabSelectedListener(this);

    }


    /**
     * Subscribes to MsgCountBean events on the RxBus and shows each count on the message badge,
     * delivered on the main thread because it touches a view. Called from onCreateOptionsMenu only
     * after msgSizeprovider is assigned, since the callback dereferences it.
     */
    public void initMarkSize() {
        // 注册消息数量的监听:
        msgsubscribe = RxBus.getDefault()
                .toObservable(MsgCountBean.class)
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
    public void onTabSelected(TabLayout.Tab tab) {
        // Jumps straight to the tapped page; false turns off the slide animation.
        mainPager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * FragmentPagerAdapter keeps the fragments it has built in the support FragmentManager and
     * calls getItem only for positions it has not built yet.
     */
    private class MainFragmentPagerAdapter extends FragmentPagerAdapter {
        MainFragmentPagerAdapter() {
            super(getSupportFragmentManager());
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

    /**
     * Three pages created with arguments 2, 1 and -1, in the same order as the title entries.
     */
    private void addFragment() {
        list.add(AuctioningFragment.newInstance(2));
        list.add(AuctioningFragment.newInstance(1));
        list.add(AuctioningFragment.newInstance(-1));
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
    }

    @Override
    public void Error(String msg) {
        // Errors always show as toast type 3; showInfo passes the caller's type through unchanged.
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    public void initBanner(List<String> imgs, final AdverBean bean) {
        sanpBanner.setImageLoader(new BannerImgLoader()).setImages(imgs)
                .start();
        sanpBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Without a login, a click shows a prompt, opens LoginActivity and closes this
                // screen.
                if (!Utils.JudgeIsLogin()) {
                    showInfo("请先登录", 2);
                    startActivity(new Intent(AuctionActivity.this, LoginActivity.class));
                    finish();
                } else {
                    AdverBean.BanListBean banListBean = bean.getBanList().get(position);
                    // The entry's link type, inner type, inner target and link are handed to
                    // StartActivityUtils to open the target.
                    utils.startBanActivity(banListBean.getTac_link_type(),
                            banListBean.getTac_inner_type(), banListBean.getTac_inner(),
                            banListBean.getTac_link());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter, then the badge subscription only if it was made and is still
        // active.
        if (present != null) {
            present.unsubscrible();
        }
        if (msgsubscribe != null && !msgsubscribe.isUnsubscribed()) {
            msgsubscribe.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.message://消息
                startActivity(new Intent(this, ThirdMessageActivity.class));
                break;
            case R.id.search://搜索
                startActivity(new Intent(this, AuctionSearchActivity.class));
                break;
        }
        // Both handled items still fall through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_msg, menu);

        MenuItem menuItem = menu.findItem(R.id.message);
        msgSizeprovider = (BadgeActionProvider) MenuItemCompat
                .getActionProvider(menuItem);
        msgSizeprovider.setOnClickListener(new BadgeActionProvider.OnClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(AuctionActivity.this, ThirdMessageActivity.class));
            }
        });
        // Sets the badge from the count saved under "mesCount" (0 if absent) once
        // RxCountDown.countdown(1) emits on the main thread; live updates then come from
        // initMarkSize.
        RxCountDown.countdown(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        int mesCount = SharePreUtils.getInt(AuctionActivity.this, "mesCount", 0);
                        msgSizeprovider.setBadge(mesCount);
                    }
                });
        initMarkSize();
        return super.onCreateOptionsMenu(menu);
    }


}
