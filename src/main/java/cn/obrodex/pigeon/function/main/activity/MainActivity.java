/*
 * Hosts the app's five main screens in a ViewPager tied to a TabLayout, and on start also asks for
 * coarse location, registers a push alias and checks for a new version. onCreate has to fill the
 * fragment list before initTab, because the pager adapter and the tab loop both read it. When
 * location permission is granted it starts LocationService, and when a newer version is reported
 * it offers to start DownLoadService with the download details. Pressing back sends the task to
 * the background instead of closing the activity.
 */
package cn.obrodex.pigeon.function.main.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.service.LocationService;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.main.fragment.BrandFragment;
import cn.obrodex.pigeon.function.main.fragment.HomeFragment;
import cn.obrodex.pigeon.function.main.fragment.InfoFragment;
import cn.obrodex.pigeon.function.main.fragment.MeFragment;
import cn.obrodex.pigeon.function.main.fragment.ShoppingCarFragment;
import cn.obrodex.pigeon.function.user.service.DownLoadService;
import cn.obrodex.pigeon.function.user.setting.contract.SystemSettingContract;
import cn.obrodex.pigeon.function.user.setting.presenter.SystemSettingPresenter;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, SystemSettingContract.ISystemSettingView {
    @BindView(R.id.tablayout)
    TabLayout mainTab;
    @BindView(R.id.view_pager)
    ViewPager mainPager;

    /**
     * title and image are parallel arrays indexed by tab position and must match the order of
     * fragments added in addFragment.
     */
    private String[] title = {"主页", "品牌", "资讯", "购物车", "我的"};
    private int[] image = {R.drawable.tab_home, R.drawable.tab_brand, R.drawable.tab_information, R.drawable.tab_shoppingcar, R.drawable.tab_me};
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        getPermission();
        initStatusBar();
        addFragment();
        initTab();
        new SystemSettingPresenter(this).versionUpdate();
    }

    private void initTab() {
        mainTab.setTabMode(TabLayout.MODE_FIXED);
        // Setting the offscreen limit to the tab count (5) keeps every page alive, so switching
        // tabs does not rebuild fragments.
        mainPager.setOffscreenPageLimit(title.length);
        final MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter();
        mainPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainPager);
        mainTab.addOnTabSelectedListener(this);

        // getTabCount equals the adapter's list.size() after setupWithViewPager, so the list must
        // not hold more entries than title and image or the loop indexes past them.
        for (int i = 0; i < mainTab.getTabCount(); i++) {
            TabLayout.Tab tab = mainTab.getTabAt(i);
            View view = getLayoutInflater().inflate(R.layout.tablayout_tab, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.tab_image);
            TextView textView = (TextView) view.findViewById(R.id.tab_text);
            imageView.setImageResource(image[i]);
            textView.setText(title[i]);
            tab.setCustomView(view);
        }
        registJpush();
    }

    /**
     * Uses the saved "tm_id" (1 when none is stored) as the push alias. On any non-zero result
     * code it calls itself again, with no delay or limit, until the result code is 0.
     */
    private void registJpush() {
        JPushInterface.setAlias(this, String.valueOf(SharePreUtils.getInt(MainActivity.this, "tm_id", 1)), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                if (i != 0) {//如果返回码不为0,说明设置失败需要循环设置,直到成功为止.
                    registJpush();
                }
            }
        });
    }

    @TargetApi(23)
    public void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        // The callback receives true only when the permission is granted; only then is
        // LocationService started, otherwise a toast is shown.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (!aBoolean) {
                    showToast(MainActivity.this, "定位权限获取失败", 2);
                } else {
                    startService(new Intent(MainActivity.this, LocationService.class));
                }
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Passing false switches pages without the scroll animation.
        mainPager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void addFragment() {
        HomeFragment homeFragment = new HomeFragment();
        // The home screen's "more" callback jumps to page 1, the BrandFragment added next.
        homeFragment.setBrandMoreClickListener(new HomeFragment.BrandMoreClickListener() {
            @Override
            public void onClick() {
                mainPager.setCurrentItem(1);
            }
        });
        list.add(homeFragment);
        list.add(new BrandFragment());
        list.add(new InfoFragment());
        list.add(new ShoppingCarFragment());
        list.add(new MeFragment());
    }

    @Override
    public void versionUpdate(String desp, final String apkUrl, final String apkName) {
        DialogUtils dialogUtils = new DialogUtils(MainActivity.this);
        dialogUtils.showDialog("发现新版本", desp, new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) { //立即升级
                Intent intent = new Intent(MainActivity.this, DownLoadService.class);
                intent.putExtra("apkUrl", apkUrl);
                intent.putExtra("apkName", apkName);
                MainActivity.this.startService(intent);
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    /**
     * These view callbacks are empty, so the version check shows no service phone, toast or
     * progress dialog on this screen.
     */
    @Override
    public void servicePhone(String phone) {

    }

    @Override
    public void showToast(String message, int type) {

    }

    @Override
    public void showProgressDialog(String message) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    /**
     * Serves fragments straight from the list built in addFragment, through the support fragment
     * manager.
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
        public int getCount() {
            return list.size();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * super is not called, so back moves the whole task behind other apps and leaves this activity
     * unfinished.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
