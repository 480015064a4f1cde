/*
 * Builds the prize-draw home screen: a banner sized from the screen width, a flipper of winning
 * messages, and three tabbed pages, each an OnGoingFragment for one status. onCreate binds the
 * views and builds the fragments before the pager adapter that counts them. It then starts the
 * presenter, which calls back through initBanner and initWinning to fill the top area. The options
 * menu holds a message badge whose provider is captured when the menu is created. The badge is
 * then set from a stored count and from MsgCountBean events on RxBus, and onDestroy releases the
 * presenter and that bus subscription.
 */
package cn.obrodex.pigeon.function.tosanpup.activity;

import android.content.Context;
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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpAdverBean;
import cn.obrodex.pigeon.function.tosanpup.contract.ToSanpUpContract;
import cn.obrodex.pigeon.function.tosanpup.fragment.OnGoingFragment;
import cn.obrodex.pigeon.function.tosanpup.presenter.ToSanpUpPresenter;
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
 * 奖多多主页面
 */
public class ToSanpUpActivity extends BaseActivity implements ToSanpUpContract.IToSanpUpView {
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.sanp_banner)
    Banner sanpBanner;
    @BindView(R.id.main_pager)
    ViewPager mainPager;
    @BindView(R.id.vf)
    ViewFlipper vf;
    /**
     * Created in initPresenter and released in onDestroy; the null check there covers a destroy
     * that comes before creation.
     */
    private ToSanpUpContract.IToSanpUpPresenter presenter;
    /**
     * Tab titles, matched by index to the fragments in list: title[0] labels the status-2 page,
     * title[1] the status-1 page, title[2] the status-3 page.
     */
    private String[] title = {"进行中", "即将开始", "历史记录"};
    /**
     * Pages for the pager, filled once by addFragment; its size is the adapter's page count.
     */
    private List<Fragment> list = new ArrayList<>();
    private Context context;
    private StartActivityUtils utils;
    /**
     * Subscription to MsgCountBean events on RxBus, kept so onDestroy can end it.
     */
    private Subscription msgsubscribe;
    /**
     * Badge view of the message menu item; null until onCreateOptionsMenu runs, and both badge
     * callbacks write to it.
     */
    private BadgeActionProvider msgSizeprovider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_sanp_up);
        ButterKnife.bind(this);
        initToolBar(true, "奖多多");
        context = this;
        utils = new StartActivityUtils(this);
        // Banner height is 58% of the screen width, truncated to int: on a 1080-pixel-wide screen,
        // 1080 * 0.58 = 626.4 gives 626; the flipper below gets 15%, so 162.
        sanpBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.58)));
        vf.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.15)));
        // Fragments must exist before initTab sets the adapter, since getCount reads list.size();
        // the presenter starts last so its callbacks find the views already bound.
        addFragment();
        initTab();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new ToSanpUpPresenter(this);
        presenter.start();
    }

    private void initTab() {
        mainTab.setTabMode(TabLayout.MODE_FIXED);
        // A limit equal to the page count keeps all three fragments alive while switching tabs
        // instead of recreating them.
        mainPager.setOffscreenPageLimit(title.length);
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter();
        mainPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainPager);
    }

    @Override
    public void initBanner(List<String> list, final ToSanpUpAdverBean bean) {
        // A click position indexes bean.getBanList(), so the image list must follow the same order
        // as that list.
        sanpBanner.setImageLoader(new BannerImgLoader()).setImages(list).start();
        sanpBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Without login, the user is sent to LoginActivity and this screen is finished
                // rather than kept in the back stack.
                if (!Utils.JudgeIsLogin()) {
                    showInfo("请先登录", 2);
                    startActivity(new Intent(ToSanpUpActivity.this, LoginActivity.class));
                    finish();
                } else {
                    ToSanpUpAdverBean.BanListBean banListBean = bean.getBanList().get(position);
                    // Link type, inner type, inner target and link are passed to
                    // StartActivityUtils, which decides what to open.
                    utils.startBanActivity(banListBean.getTac_link_type(),
                            banListBean.getTac_inner_type(),
                            banListBean.getTac_inner(), banListBean.getTac_link());
                }

            }
        });
    }

    @Override
    public void initWinning(String string) {
        // Each call appends one inflated message view to the flipper, so repeated calls add
        // children in call order.
        View view = View.inflate(this, R.layout.item_advertis, null);
        TextView txMessage = (TextView) view.findViewById(R.id.txt_tosanpup_winning_message);
        txMessage.setText(string);
        vf.addView(view);
    }

    private void addFragment() {
        //添加进行中 状态是2
        list.add(OnGoingFragment.getInstance(2));
        //添加将要开始 状态是1
        list.add(OnGoingFragment.getInstance(1));
        //添加已开奖3
        list.add(OnGoingFragment.getInstance(3));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled cases fall through to super, so the base class still sees every item.
        switch (item.getItemId()) {
            case R.id.message:
//                消息
                startActivity(new Intent(this, ThirdMessageActivity.class));
                break;
            case R.id.search:
//                搜索
                startActivity(new Intent(ToSanpUpActivity.this, ToSanpUpSearchActivity.class));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Subscribes to MsgCountBean on RxBus and updates the badge on the main thread; it must run
     * after msgSizeprovider is set, as onCreateOptionsMenu ensures.
     */
    public void initMarkSize() {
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_msg, menu);

        MenuItem menuItem = menu.findItem(R.id.message);
        // The action provider comes from the menu resource; its click opens the same message
        // screen as the menu case above.
        msgSizeprovider = (BadgeActionProvider) MenuItemCompat.
                getActionProvider(menuItem);
        msgSizeprovider.setOnClickListener(new BadgeActionProvider.OnClickListener() {
            @Override
            public void onClick() {
//                消息
                startActivity(new Intent(ToSanpUpActivity.this, ThirdMessageActivity.class));
            }
        });

        // On each value RxCountDown.countdown(1) emits, the badge is set from the count saved
        // under "mesCount", or 0 if none is stored.
        RxCountDown.countdown(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        int mesCount = SharePreUtils.getInt(ToSanpUpActivity.this, "mesCount", 0);
                        msgSizeprovider.setBadge(mesCount);
                    }
                });
        initMarkSize();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showProgressDialog(String message) {
        showWaitDialog(message);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
    }

    @Override
    public void Error(String message) {
        showToast(this, message, 3);
    }

    /**
     * Non-static so it can read the activity's list and title; page order, count and labels all
     * come from those two fields.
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

    @Override
    public void showInfo(String message, int type) {
        showToast(this, message, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unsubscrible is called only when a presenter was created, and the bus subscription is
        // ended only if it is still active.
        if (presenter != null) {
            presenter.unsubscrible();
        }
        if (msgsubscribe != null && !msgsubscribe.isUnsubscribed()) {
            msgsubscribe.unsubscribe();
        }
    }
}
