/*
 * Hosts the game home screen: a banner sized from the screen width, a flipper of winning messages,
 * and three tabs that each hold a GameListFragment for the same region. init creates a
 * GameMainPresenter and calls start on it, and the presenter then fills the page through
 * initBanner and initWinning. The tabs are wired through a ViewPager whose adapter reads the
 * fragment list and the title array by position, so both must keep the same order and length.
 * Clicking a banner image looks up the matching entry in the advert bean and hands its link fields
 * to StartActivityUtils.
 */
package cn.obrodex.pigeon.function.gambling.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.common.utils.BannerImgLoader;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.StartActivityUtils;
import cn.obrodex.pigeon.function.gambling.bean.GameAdverBean;
import cn.obrodex.pigeon.function.gambling.contract.GameMainContract;
import cn.obrodex.pigeon.function.gambling.presenter.GameMainPresenter;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class GameMainFragment extends BaseFragment implements GameMainContract.AdverView {

    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.sanp_banner)
    Banner sanpBanner;
    private GameMainContract.AdverPresenter presenter;
    @BindView(R.id.main_pager)
    ViewPager mainPager;
    @BindView(R.id.vf)
    ViewFlipper vf;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private String[] title = {"正在竞猜", "即将开始", "往期回顾"};
    private Context context;
    private List<Fragment> list = new ArrayList<>();
    private StartActivityUtils utils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_main, container, false);
        ButterKnife.bind(this, view);
        init();

        return view;
    }

    public void init() {
        //根据屏幕尺寸设置广告图高度
        sanpBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * (0.58))));
        // The presenter is a field, so any presenter from an earlier view creation is unsubscribed
        // before it is replaced.
        if (presenter != null) {
            presenter.unsubscrible();
        }
        presenter = new GameMainPresenter(this);
        utils = new StartActivityUtils(getContext());
        // The presenter starts before the tabs are built, and its results arrive through
        // initBanner and initWinning rather than as a return value.
        presenter.start();

        // The region from this fragment's own arguments is copied into all three tab arguments,
        // and only tgiStatus differs between them.
        String tgiRegion = getArguments().getString("tgiRegion");

        // The first list takes status "2", the second "1" and the third "-1", and each pairs by
        // index with the title at the same position.
        GameListFragment gameListFragment1 = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tgiRegion", tgiRegion);
        bundle.putString("tgiStatus", "2");
        gameListFragment1.setArguments(bundle);

        GameListFragment gameListFragment2 = new GameListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("tgiRegion", tgiRegion);
        bundle2.putString("tgiStatus", "1");
        gameListFragment2.setArguments(bundle2);

        GameListFragment gameListFragment3 = new GameListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("tgiRegion", tgiRegion);
        bundle3.putString("tgiStatus", "-1");
        gameListFragment3.setArguments(bundle3);

        // list is a field that outlives the view, so it is cleared first. Without the clear, a
        // second init would give six pages for three titles, and getPageTitle would index past the
        // array.
        list.clear();
        list.add(gameListFragment1);
        list.add(gameListFragment2);
        list.add(gameListFragment3);

        mainTab.setTabMode(TabLayout.MODE_FIXED);
        // A limit equal to the number of tabs keeps every tab fragment alive once it is created.
        // Switching tabs therefore does not recreate a fragment, and each list refreshes through
        // its own visibility hint instead.
        mainPager.setOffscreenPageLimit(title.length);
        GameMainFragment.MainFragmentPagerAdapter adapter = new GameMainFragment.MainFragmentPagerAdapter();
        mainPager.setAdapter(adapter);
        // Builds the tabs from the adapter's page count and page titles.
        mainTab.setupWithViewPager(mainPager);

    }

    @Override
    public void showProgressDialog(String msg) {
        showProDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissProDialog();
    }

    @Override
    public void Error(String msg) {
        // Errors use toast type 3, the same value GameListFragment uses.
        showToast(getContext(), msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getContext(), msg, type);
    }



    @Override
    public void initBanner(List<String> images, GameAdverBean adverBean) {
        sanpBanner.setImageLoader(new BannerImgLoader())
                .setImages(images)
                .start();
        // Each call replaces the listener, so clicks read the adverBean passed in the latest call.
        sanpBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                GameAdverBean.BanListBean banListBean = adverBean.getBanList().get(position);
                utils.startBanActivity(banListBean.getTac_link_type(), banListBean.getTac_inner_type(), banListBean.getTac_inner(), banListBean.getTac_link());
            }
        });
    }

    @Override
    public void initWinning(String message) {
        // Each call adds one more message view to the flipper, and earlier ones are never removed.
        View view = View.inflate(getContext(), R.layout.item_advertis, null);
        TextView txMessage = (TextView) view.findViewById(R.id.txt_tosanpup_winning_message);
        txMessage.setText(message);
        vf.addView(view);
    }



    /**
     * Uses the child fragment manager, so the tab fragments are nested under this fragment and
     * follow its lifecycle.
     */
    private class MainFragmentPagerAdapter extends FragmentPagerAdapter {
        MainFragmentPagerAdapter() {
            super(getChildFragmentManager());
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
            // The page count comes from list while the titles come from the title array, so the
            // two must be the same size.
            return list.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only when the fragment is destroyed, the same as in
        // GameListFragment.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
