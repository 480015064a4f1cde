/*
 * Fragment that hosts three HeadlinesFragment pages under a TabLayout and ViewPager, plus a
 * toolbar with an add popup and a message icon carrying an unread badge. onCreateView binds the
 * views, sizes the status-bar spacer, fills the fragment list, builds the pager and then sets up
 * the badge. The badge starts from the "mesCount" shared preference and then follows MsgCountBean
 * events from RxBus, delivered on the main thread. The message icon and both popup entries need a
 * logged-in user and send anyone else to the login screen. The RxBus subscription is the shared
 * state released in onDestroy.
 */
package cn.obrodex.pigeon.function.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.common.msg.MsgCountBean;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.RxBus;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.information.activity.InforCollectionActivity;
import cn.obrodex.pigeon.function.information.activity.MyEvaluateActivity;
import cn.obrodex.pigeon.function.information.fragment.HeadlinesFragment;
import cn.obrodex.pigeon.function.user.login.LoginActivity;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InfoFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    @BindView(R.id.infomation_tab)
    TabLayout mainTab;
    @BindView(R.id.infomation_pager)
    ViewPager mainPager;
    @BindView(R.id.tool_bar_add)
    ImageView imgAdd;
    @BindView(R.id.tool_bar_message)
    ImageView imgMessage;
    @BindView(R.id.tv_badge)
    TextView tvBadge;
    /**
     * Page titles, matched to list by index; getCount uses list.size() while getPageTitle indexes
     * this array, so both must keep the same length.
     */
    private String[] title = {"比赛", "资讯", "视频"};
    /**
     * Filled by addFragment and read by the pager adapter.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Kept as a field so the popup's click listener can dismiss it.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Live badge subscription, replaced in initMarkSize and released in onDestroy.
     */
    private Subscription msgsubscribe;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        ButterKnife.bind(this, view);
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout linear_bar = (LinearLayout) view.findViewById(R.id.ll_bar);
            linear_bar.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
            params.height = getStatusBarHeight();
            linear_bar.setLayoutParams(params);
        }
        // addFragment must run before initTab, because the adapter set up there reads list for its
        // count and pages.
        addFragment();
        initTab();
        initMarkSize();
        return view;
    }


    public void initMarkSize() {
        // Reads the stored unread count, with 0 when nothing is saved.
        int msgSize = SharePreUtils.getInt(getActivity(), "mesCount",0);
        // A count of 0 hides the badge; any other value shows it as text, for example 5 shows "5".
        if (msgSize==0){
            tvBadge.setVisibility(View.GONE);
        }else {
            tvBadge.setVisibility(View.VISIBLE);
            tvBadge.setText(""+msgSize);
        }
        // onCreateView can run again for the same fragment, so any earlier live subscription is
        // dropped to keep only one listener updating the badge.
        if (msgsubscribe != null && !msgsubscribe.isUnsubscribed()) {
            msgsubscribe.unsubscribe();
        }
        // Events are observed on the main thread, because the handler changes tvBadge.
        msgsubscribe =RxBus.getDefault().toObservable(MsgCountBean.class)
                .subscribeOn(Schedulers.io())//线程调度
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MsgCountBean>() {
                    @Override
                    public void call(MsgCountBean msgCountBean) {
                        // Applies the same hide-on-zero, show-otherwise rule to the count carried
                        // by the event.
                        int msgSize = msgCountBean.getMesCount();
                        if (msgSize==0){
                            tvBadge.setVisibility(View.GONE);
                        }else {
                            tvBadge.setVisibility(View.VISIBLE);
                            tvBadge.setText(""+msgSize);
                        }
                    }
                });
    }

    private void initTab() {
        imgAdd.setOnClickListener(this);
        imgMessage.setOnClickListener(this);
        mainTab.setTabMode(TabLayout.MODE_FIXED);
        // The limit equals the number of titles, 3, so all pages stay alive when switching tabs.
        mainPager.setOffscreenPageLimit(title.length);
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getChildFragmentManager());
        mainPager.setAdapter(adapter);
        // Tab labels come from getPageTitle once the tabs are linked to the pager.
        mainTab.setupWithViewPager(mainPager);
        mainTab.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Jumps to the page without the smooth-scroll animation.
        mainPager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void addFragment() {
        // Cleared first, so building the view again does not stack a second set of pages.
        list.clear();
        list.add(HeadlinesFragment.newInstance("1"));
        list.add(HeadlinesFragment.newInstance("2"));
        list.add(HeadlinesFragment.newInstance("4"));
    }


    /**
     * Serves the outer list and title to the ViewPager.
     */
    private class MainFragmentPagerAdapter extends FragmentPagerAdapter {

        public MainFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already built in addFragment rather than creating a new one.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tool_bar_add:
                // A new popup view is inflated on each tap, and its listeners are attached before
                // the window is built.
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_add_popwindow, null);
                handleLogic(contentView);
                // Shows the popup below the add icon with the background dimmed to alpha 0.7.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .create();
                mCustomPopWindow.showAsDropDown(v);
                break;
            case R.id.tool_bar_message:
                // The message screen needs a logged-in user; otherwise a toast is shown and the
                // login screen opens.
                if(Utils.JudgeIsLogin()){
                    startActivity(new Intent(getActivity(), ThirdMessageActivity.class));
                }else {
                    showToast(getActivity(),"请先登录",2);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
        }
    }

    private void handleLogic(View contentView) {
        // One listener serves both popup entries and tells them apart by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.JudgeIsLogin()) {
                    switch (v.getId()) {
                        case R.id.my_evaluate:
                            startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                            LogUtil.e("TAG", "评价");
                            break;
                        case R.id.my_collection:
                            startActivity(new Intent(getContext(), InforCollectionActivity.class));
                            break;
                        default:
                            break;
                    }
                    // The popup is dismissed only when the user is logged in; otherwise it stays
                    // open while the login screen starts.
                    mCustomPopWindow.dissmiss();
                } else {
                    showToast(getActivity(), "请先登录", 2);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        };
        TextView tx_evaluate = (TextView) contentView.findViewById(R.id.my_evaluate);
        tx_evaluate.setOnClickListener(listener);
        TextView tx_collection = (TextView) contentView.findViewById(R.id.my_collection);
        tx_collection.setOnClickListener(listener);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the badge subscription unless it is already unsubscribed.
        if (!msgsubscribe.isUnsubscribed()) {
            msgsubscribe.unsubscribe();
        }
    }
}
