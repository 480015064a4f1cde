/*
 * Builds the app's home screen. A toolbar carries an invite QR-code button, a search item and a
 * message item with a count badge. Below it, a two-column product grid shows one inflated header:
 * the main banner, four entry tiles, two promo images, six floor banners and horizontal brand and
 * product rows. `HomePresent` is created at the end of `initView` with this fragment as its view,
 * and reports back through `setData`, `setGoodList`, `clearGoodList` and the refresh-completion
 * callbacks. Every click handler reads the shared `homeDataBean` and checks login before
 * navigating. `onCreateView` fixes the call order (bind, then `initView`, then `initMarkSize`),
 * and `onDestroy` releases the presenter and the badge subscription.
 */
package cn.obrodex.pigeon.function.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseFragment;
import cn.obrodex.pigeon.common.msg.MsgCountBean;
import cn.obrodex.pigeon.common.utils.BannerImgLoader;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.RxBus;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.StartActivityUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.common.view.BadgeActionProvider;
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.auction.activity.AuctionActivity;
import cn.obrodex.pigeon.function.integral.activity.IntegralMallActivity;
import cn.obrodex.pigeon.function.local.activity.LocalShopListActivity;
import cn.obrodex.pigeon.function.main.activity.BrandSearchActivity;
import cn.obrodex.pigeon.function.main.adapter.HomeAdapter;
import cn.obrodex.pigeon.function.main.adapter.HomeItemBrandAdapter;
import cn.obrodex.pigeon.function.main.adapter.HomeItemGoodAdapter;
import cn.obrodex.pigeon.function.main.bean.HomeDataBean;
import cn.obrodex.pigeon.function.main.bean.HomeListBean;
import cn.obrodex.pigeon.function.main.contract.HomeContract;
import cn.obrodex.pigeon.function.main.present.HomePresent;
import cn.obrodex.pigeon.function.online.activity.GoodDetialActivity;
import cn.obrodex.pigeon.function.online.activity.SearchGoodActivity;
import cn.obrodex.pigeon.function.user.login.LoginActivity;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xys.libzxing.zxing.encoding.EncodingUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Plays three roles at once: click listener for the header's entry tiles, listener for the toolbar
 * menu, and the `HomeContract.View` that the presenter drives.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, Toolbar.OnMenuItemClickListener, HomeContract.View {


    /**
     * Created at the end of `initView` and set to null in `onDestroy`; the refresh listeners read
     * this field only when a pull gesture fires.
     */
    private HomeContract.Present present;
    /**
     * Filled by `ButterKnife.bind` in `onCreateView`, so it stays null until that call; `initView`
     * depends on it being bound first.
     */
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    private Toolbar   toolbar;
    private HomeAdapter adapter;
    /**
     * Action provider of the toolbar's message item; it draws the unread badge that `initMarkSize`
     * keeps up to date.
     */
    private BadgeActionProvider msgSizeprovider;
    /**
     * RxBus subscription created in `initMarkSize` and ended in `onDestroy` so badge updates stop
     * with the fragment.
     */
    private Subscription        msgsubscribe;
    private ImageView           iv1, iv2;
    private Banner              brHome;
    private RecyclerView rv_brand;
    private HomeItemBrandAdapter rvBrandAdapter;
    private HomeItemGoodAdapter rvGoodAdapter;
    private RecyclerView rv_good;
    /**
     * Last payload passed to `setData`; it is null until the first `setData` call, which is why
     * most click handlers test it before indexing its lists.
     */
    private HomeDataBean homeDataBean;
    private Banner Banner_1;
    /**
     * `Banner_1` to `Banner_6` show and open, in order, the entries of `LouList3` through
     * `LouList8`; each banner's click position indexes the same list its images came from.
     */
    private Banner Banner_2, Banner_3, Banner_4, Banner_5, Banner_6;
    /**
     * Package-visible host callback set through `setBrandMoreClickListener`; `onClick` calls it
     * only for a logged-in user and only when it is non-null.
     */
    BrandMoreClickListener brandMoreClickListener;
    /**
     * Built in `onCreateView`; its `startBanActivity` receives the four link fields of whichever
     * banner or promo entry was tapped.
     */
    private StartActivityUtils utils;

    /**
     * Lets the host screen decide what happens when the header's "more brands" text is tapped;
     * this fragment has no navigation of its own for it.
     */
    public interface BrandMoreClickListener {
        void onClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        toolbar = initToolBar(view, "");
        // The menu must be inflated before `findItem`, otherwise the message item and its action
        // provider would not exist yet.
        toolbar.inflateMenu(R.menu.menu_search_msg);
        //得到MenuItem并初始化actionprovider
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.message);
        // The cast relies on the menu resource declaring a `BadgeActionProvider` for the message
        // item; `initMarkSize` later reads this field.
        msgSizeprovider = (BadgeActionProvider) MenuItemCompat.getActionProvider(menuItem);
        // A tap on the badge view takes the same path as `onMenuItemClick`'s message branch: the
        // login screen when logged out, the message list otherwise.
        msgSizeprovider.setOnClickListener(new BadgeActionProvider.OnClickListener() {
            @Override
            public void onClick() {
                if (!Utils.JudgeIsLogin()) {
                    showInfo("请先登录", 2);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ThirdMessageActivity.class));
                }
            }
        });
        // The navigation icon doubles as the QR-code button; logged-in users get the invite dialog
        // from `showQrCode`.
        toolbar.setNavigationIcon(R.drawable.home_qr_code);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.JudgeIsLogin()) {
                    showInfo("请先登录", 2);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    showQrCode();
                }
            }
        });
        toolbar.setOnMenuItemClickListener(this);
        // Binding must come before `initView`, which calls methods on `recycleview` and `refresh`
        // straight away.
        ButterKnife.bind(this, view);
        utils=new StartActivityUtils(getContext());
        initView();
        // On API 19 and above the status-bar spacer is made visible and sized to the status-bar
        // height, so the toolbar content sits below the system bar. Below 19 the spacer keeps the
        // visibility from the layout.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout linear_bar = (LinearLayout) view.findViewById(R.id.ll_bar);
            linear_bar.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
            //取控件当前的布局参数
            params.height = getStatusBarHeight();// 控件的高强制设
            linear_bar.setLayoutParams(params);
        }
        // Runs last because it calls `setBadge` on `msgSizeprovider`, which is assigned above.
        initMarkSize();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (!Utils.JudgeIsLogin()) {
            showInfo("请先登录", 2);
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (v.getId()) {
                case R.id.ll_integral:
                    startActivity(new Intent(getContext(), IntegralMallActivity.class));

                    break;
                case R.id.ll_auction:

                    startActivity(new Intent(getContext(), AuctionActivity.class));
                    break;
                // This tile only shows a toast and opens nothing.
                case R.id.ll_ToSnapUp:
                    showToast(getActivity(), "该功能暂未开放", 4);
                    break;

                case R.id.ll_local_shop:

                    startActivity(new Intent(getContext(), LocalShopListActivity.class));
                    break;
                // Delegates to the host's listener, and does nothing when none has been set.
                case R.id.tv_more_brand:
                    if (brandMoreClickListener != null) {
                        brandMoreClickListener.onClick();

                    }
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Builds the header view and every listener, sizes header parts as fractions of the screen
     * width, and finally creates the presenter. It must run after view binding.
     */
    public void initView() {
        // The main list is a two-column grid; the header is added through the adapter, not as a
        // grid cell.
        recycleview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Inflated with the list's parent so layout params resolve, but not attached (`false`);
        // `addHeaderView` below attaches it.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_head, (ViewGroup) recycleview.getParent(), false);
        TextView tvMoreBrand = headView.findViewById(R.id.tv_more_brand);
        tvMoreBrand.setOnClickListener(this);
        brHome = (Banner) headView.findViewById(R.id.br_home);
        int screenWidth = ScreenSizeUtils.getInstance(getActivity()).getScreenWidth();
        // Main banner height is 62% of screen width, rounded: a 1080 px screen gives
        // `round(669.6)` = 670 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Math.round((screenWidth * 0.62)));
        brHome.setLayoutParams(params);
        // Icon side is `screenWidth / 12` in integer division before rounding, so 1080 gives 90
        // and 1000 gives 83. This one params object is shared by all four tile icons.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Math.round(screenWidth / 12), Math.round(screenWidth / 12));
        layoutParams.gravity = Gravity.CENTER;
        LinearLayout ll_bar = (LinearLayout) headView.findViewById(R.id.ll_bar);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) Math.round((screenWidth * 0.26)));
        ll_bar.setLayoutParams(params1);
        LinearLayout ll_auction = (LinearLayout) headView.findViewById(R.id.ll_auction);
        ImageView ivAuction = headView.findViewById(R.id.iv_auction);
        ivAuction.setLayoutParams(layoutParams);
        LinearLayout ll_ToSnapUp = (LinearLayout) headView.findViewById(R.id.ll_ToSnapUp);
        ImageView ivHis = headView.findViewById(R.id.iv_shiyuangou);
        ivHis.setLayoutParams(layoutParams);
        LinearLayout ll_integral = (LinearLayout) headView.findViewById(R.id.ll_integral);
        ImageView ivInter = headView.findViewById(R.id.iv_integral);
        ivInter.setLayoutParams(layoutParams);
        LinearLayout ll_local_shop = (LinearLayout) headView.findViewById(R.id.ll_local_shop);
        ImageView ivLocal = headView.findViewById(R.id.iv_local);
        ivLocal.setLayoutParams(layoutParams);
        iv1 = (ImageView) headView.findViewById(R.id.iv_1);
        // First promo image is 40% of screen width tall, e.g. 432 px on a 1080 px screen.
        iv1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Math.round((screenWidth * 0.4))));
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only the first `LouList1` entry; with no data, a null list or an empty
                // list, the tap is ignored.
                if (homeDataBean != null && homeDataBean.getLouList1() != null && homeDataBean.getLouList1().size() != 0) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                                HomeDataBean.LouList1Bean louList1Bean = homeDataBean.getLouList1().get(0);
                                utils.startBanActivity(louList1Bean.getTac_link_type(),louList1Bean.getTac_inner_type(),louList1Bean.getTac_inner(),louList1Bean.getTac_link());
                    }
                }
            }
        });

        ll_local_shop.setOnClickListener(this);
        ll_ToSnapUp.setOnClickListener(this);
        ll_auction.setOnClickListener(this);
        ll_integral.setOnClickListener(this);
        iv2 = (ImageView) headView.findViewById(R.id.iv_2);

        // Second promo image is 85% of screen width tall, e.g. `round(918.0)` = 918 px for 1080.
        iv2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Math.round((screenWidth * 0.85))));
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeDataBean != null && homeDataBean.getLouList2() != null && homeDataBean.getLouList2().size() != 0) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        // A stored `gameStatus` of 2 shows a toast instead of opening the entry;
                        // when the key is absent it defaults to 1, which opens the entry.
                        if (SharePreUtils.getInt(getActivity(), "gameStatus", 1)==2) {
                            showInfo("该功能暂未开放", 2);
                        } else {
                            HomeDataBean.LouList2Bean louList2Bean = homeDataBean.getLouList2().get(0);
                            utils.startBanActivity(louList2Bean.getTac_link_type(),louList2Bean.getTac_inner_type(),louList2Bean.getTac_inner(),louList2Bean.getTac_link());
                        }

                    }
                }
            }
        });

        // The six floor banners share one params object at 62.5% of screen width: 1080 gives 675
        // px.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) Math.round((screenWidth * 0.625)));

        Banner_1 = (Banner) headView.findViewById(R.id.banner_1);
        Banner_1.setLayoutParams(layoutParams2);
        // Floor banners neither autoplay nor show an indicator, unlike the main banner.
        Banner_1.isAutoPlay(false);
        Banner_1.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // `position` indexes `LouList3`, which works because `setData` builds this banner's image
        // list from the same list in the same order.
        Banner_1.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                if (homeDataBean != null && homeDataBean.getLouList3() != null && homeDataBean.getLouList3().size() != 0) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                            HomeDataBean.LouList3Bean louList3Bean = homeDataBean.getLouList3().get(position);
                            utils.startBanActivity(louList3Bean.getTac_link_type(),louList3Bean.getTac_inner_type(),louList3Bean.getTac_inner(),louList3Bean.getTac_link());
                    }
                }
            }
        });
        Banner_2 = (Banner) headView.findViewById(R.id.banner_2);
        Banner_2.setLayoutParams(layoutParams2);
        Banner_2.isAutoPlay(false);
        Banner_2.setBannerStyle(BannerConfig.NOT_INDICATOR);
        Banner_2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (homeDataBean != null && homeDataBean.getLouList4() != null && homeDataBean.getLouList4().size() != 0) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                            HomeDataBean.LouList4Bean louList4Bean = homeDataBean.getLouList4().get(position);
                            utils.startBanActivity(louList4Bean.getTac_link_type(),louList4Bean.getTac_inner_type(),louList4Bean.getTac_inner(),louList4Bean.getTac_link());
                    }
                }
            }
        });
        Banner_3 = (Banner) headView.findViewById(R.id.banner_3);
        Banner_3.setLayoutParams(layoutParams2);
        Banner_3.isAutoPlay(false);
        Banner_3.setBannerStyle(BannerConfig.NOT_INDICATOR);
        Banner_3.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (homeDataBean != null && homeDataBean.getLouList5() != null && homeDataBean.getLouList5().size() != 0) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                            HomeDataBean.LouList5Bean louList5Bean = homeDataBean.getLouList5().get(position);
                            utils.startBanActivity(louList5Bean.getTac_link_type(),louList5Bean.getTac_inner_type(),louList5Bean.getTac_inner(),louList5Bean.getTac_link());
                    }
                }
            }
        });
        Banner_4 = (Banner) headView.findViewById(R.id.banner_4);
        Banner_4.setLayoutParams(layoutParams2);
        Banner_4.isAutoPlay(false);
        Banner_4.setBannerStyle(BannerConfig.NOT_INDICATOR);
        Banner_4.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (homeDataBean != null && homeDataBean.getLouList6() != null && homeDataBean.getLouList6().size() != 0) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                            HomeDataBean.LouList6Bean louList6Bean = homeDataBean.getLouList6().get(position);
                            utils.startBanActivity(louList6Bean.getTac_link_type(),louList6Bean.getTac_inner_type(),louList6Bean.getTac_inner(),louList6Bean.getTac_link());
                    }
                }
            }
        });
        Banner_5 = (Banner) headView.findViewById(R.id.banner_5);
        Banner_5.setLayoutParams(layoutParams2);
        Banner_5.isAutoPlay(false);
        Banner_5.setBannerStyle(BannerConfig.NOT_INDICATOR);
        Banner_5.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (homeDataBean != null && homeDataBean.getLouList7() != null && homeDataBean.getLouList7().size() != 0) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                            HomeDataBean.LouList7Bean louList7Bean = homeDataBean.getLouList7().get(position);
                            utils.startBanActivity(louList7Bean.getTac_link_type(),louList7Bean.getTac_inner_type(),louList7Bean.getTac_inner(),louList7Bean.getTac_link());
                    }
                }
            }
        });
        Banner_6 = (Banner) headView.findViewById(R.id.banner_6);
        Banner_6.setLayoutParams(layoutParams2);
        Banner_6.isAutoPlay(false);
        Banner_6.setBannerStyle(BannerConfig.NOT_INDICATOR);
        Banner_6.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (homeDataBean != null && homeDataBean.getLouList8() != null && homeDataBean.getLouList8().size() != 0) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                            HomeDataBean.LouList8Bean louList8Bean = homeDataBean.getLouList8().get(position);
                            utils.startBanActivity(louList8Bean.getTac_link_type(),louList8Bean.getTac_inner_type(),louList8Bean.getTac_inner(),louList8Bean.getTac_link());
                    }
                }
            }
        });

        // Both horizontal rows use their own adapters; `setData` replaces their contents, and
        // their click handlers index the matching `homeDataBean` lists.
        rv_brand = (RecyclerView) headView.findViewById(R.id.rv_brand);
        LinearLayoutManager lm_brand = new LinearLayoutManager(getActivity());
        lm_brand.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_brand.setLayoutManager(lm_brand);
        rvBrandAdapter = new HomeItemBrandAdapter();
        rv_brand.setAdapter(rvBrandAdapter);
        rv_good = (RecyclerView) headView.findViewById(R.id.rv_good);
        LinearLayoutManager lm_good = new LinearLayoutManager(getActivity());
        lm_good.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_good.setLayoutManager(lm_good);
        rvGoodAdapter = new HomeItemGoodAdapter();
        rv_good.setAdapter(rvGoodAdapter);
        // The main banner's `position` indexes `BanList` directly, matching the URL list that
        // `setData` builds from it in the same order.
        brHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (homeDataBean != null && homeDataBean.getBanList().size() != 0) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                            HomeDataBean.BanListBean banListBean = homeDataBean.getBanList().get(position);
                            utils.startBanActivity(banListBean.getTac_link_type(),banListBean.getTac_inner_type(),banListBean.getTac_inner(),banListBean.getTac_link());
                    }
                }
            }
        });
        // A brand tap passes the entry's `tr_id` as `tpcId`, along with `tb_id` and the
        // affiliation type, as extras to the brand search screen.
        rv_brand.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter != null) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        int tpcId = homeDataBean.getPpList().get(position).getTr_id();
                        int type = homeDataBean.getPpList().get(position).getTb_affiliation_type();
                        int tbId = homeDataBean.getPpList().get(position).getTb_id();

                        Intent intent = new Intent(getActivity(), BrandSearchActivity.class);
                        intent.putExtra("tpcId", tpcId);
                        intent.putExtra("tbId", tbId);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }


                }
            }
        });
        // A product tap in the horizontal row opens the detail screen with the `tpId` of the
        // `TbProductOne` entry at that position.
        rv_good.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter != null) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {

                        int tpId = homeDataBean.getTbProductOne().get(position).getTpId();
                        Intent intent = new Intent(getActivity(), GoodDetialActivity.class);
                        intent.putExtra("tpId", tpId);
                        startActivity(intent);
                    }
                }
            }
        });
        adapter = new HomeAdapter();

        adapter.addHeaderView(headView);
        recycleview.setAdapter(adapter);
        // A grid tap casts the adapter's item to `HomeListBean.TbProductBean`, the type
        // `setGoodList` adds, and opens its detail page by `tpId`.
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter != null) {
                    if (!Utils.JudgeIsLogin()) {
                        showInfo("请先登录", 2);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {

                        HomeListBean.TbProductBean beanList = (HomeListBean.TbProductBean) adapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), GoodDetialActivity.class);
                        intent.putExtra("tpId", beanList.getTpId());
                        startActivity(intent);
                    }
                }
            }
        });
        // Custom loading header with a maximum pull height of 140; the bottom overscroll effect is
        // turned off.
        MyLoadingView headerView = new MyLoadingView(getActivity());
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        refresh.setOverScrollBottomShow(false);

        // Pull-down asks the presenter to reload and pull-up asks it for more; the presenter ends
        // each gesture through `completeRefresh` or `completeLoadmore`.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                present.refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                present.pullRefresh();
            }
        });
        // Created after all listeners are in place; none of them reads `present` until a user
        // gesture fires.
        present = new HomePresent(this);

    }

    //初始化消息个数
    public void initMarkSize() {
        // Seeds the badge from the cached `mesCount` (0 when absent), then updates it from every
        // `MsgCountBean` posted on RxBus, delivered on the main thread.
        int msgSize = SharePreUtils.getInt(getActivity(), "mesCount", 0);
        msgSizeprovider.setBadge(msgSize);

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
    public boolean onMenuItemClick(MenuItem item) {
        if (!Utils.JudgeIsLogin()) {
            showInfo("请先登录", 2);
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (item.getItemId()) {
                case R.id.message:
                    startActivity(new Intent(getActivity(), ThirdMessageActivity.class));
                    break;
                case R.id.search:
                    startActivity(new Intent(getActivity(), SearchGoodActivity.class));

                    break;
                default:
                    break;
            }
        }

        return false;
    }

    /**
     * Encodes the registration link with the stored invite code appended into a 300x300 QR bitmap
     * with the app logo, and shows it in a dialog with the stored avatar, name and address. An
     * absent invite code leaves the link ending in its bare parameter.
     */
    private void showQrCode() {
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        String inviteCode = SharePreUtils.getString(getActivity(), "tm_invite_code", "");
        String weiChatUrl = "http://www.shop.example/wx/reg.html?type=1&tmInviteCode=";
        Bitmap bitmap = EncodingUtils.createQRCode(weiChatUrl + inviteCode, 300, 300, logo);


        DialogUtils utils = new DialogUtils(getActivity());
        final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_qr_code, null);
        final ImageView userHead = (ImageView) view.findViewById(R.id.user_head);
        final ImageView qrCode = (ImageView) view.findViewById(R.id.qr_code);
        final TextView userName = (TextView) view.findViewById(R.id.user_name);
        final TextView address = (TextView) view.findViewById(R.id.address);
        qrCode.setImageBitmap(bitmap);
        String imgUrl = SharePreUtils.getString(getActivity(), "tm_avatar", "");
        // The avatar path from preferences is appended to the image host; a failed load shows the
        // app logo instead.
        GlideApp.with(getActivity()).load("http://images.shop.example/" + imgUrl).error(R.drawable.logo).into(userHead);
        userName.setText(SharePreUtils.getString(getActivity(), "tm_name", ""));

        // The three stored parts are joined in p, c, o order with spaces. The check matches the
        // literal text "null", which stands for a missing part and shows the fallback text.
        String pName = SharePreUtils.getString(getActivity(), "pname", "");
        String oName = SharePreUtils.getString(getActivity(), "oname", "");
        String cName = SharePreUtils.getString(getActivity(), "cname", "");
        if (pName.equals("null") || oName.equals("null") | cName.equals("null")) {
            address.setText("无");
        } else {
            address.setText(pName + " " + cName + " " + oName);

        }
        // Hands the inflated layout, the dialog and the 0.68 factor to `DialogUtils` for styling
        // before the dialog is shown.
        utils.setDialogStyle(view, dialog, 0.68f);
        dialog.show();
    }

    @Override
    public void setData(HomeDataBean homeDataBean) {

        this.homeDataBean = homeDataBean;

        List<String> banList = new ArrayList<>();
        for (HomeDataBean.BanListBean banListBean : homeDataBean.getBanList()) {
            banList.add("http://images.shop.example/" + banListBean.getTac_phone_image());

        }

        // `setImages` followed by `start` reloads the banner, so each `setData` call replaces its
        // pages.
        brHome.setImageLoader(new BannerImgLoader()).setImages(banList).start();
        if (homeDataBean.getLouList1() != null && homeDataBean.getLouList1().size() > 0) {
            loadImage(homeDataBean.getLouList1().get(0).getTac_phone_image(), iv1);
        }
        if (homeDataBean.getLouList2() != null && homeDataBean.getLouList2().size() > 0) {
            loadImage(homeDataBean.getLouList2().get(0).getTac_phone_image(), iv2);
        }
        List<String> imgList1 = new ArrayList<>();
        for (HomeDataBean.LouList3Bean bean : homeDataBean.getLouList3()) {
            imgList1.add("http://images.shop.example/" + bean.getTac_phone_image());
        }
        Banner_1.setImageLoader(new BannerImgLoader()).setImages(imgList1).start();
        List<String> imgList2 = new ArrayList<>();
        for (HomeDataBean.LouList4Bean bean : homeDataBean.getLouList4()) {
            imgList2.add("http://images.shop.example/" + bean.getTac_phone_image());
        }
        Banner_2.setImageLoader(new BannerImgLoader()).setImages(imgList2).start();
        List<String> imgList3 = new ArrayList<>();
        for (HomeDataBean.LouList5Bean bean : homeDataBean.getLouList5()) {
            imgList3.add("http://images.shop.example/" + bean.getTac_phone_image());
        }
        Banner_3.setImageLoader(new BannerImgLoader()).setImages(imgList3).start();
        List<String> imgList4 = new ArrayList<>();
        for (HomeDataBean.LouList6Bean bean : homeDataBean.getLouList6()) {
            imgList4.add("http://images.shop.example/" + bean.getTac_phone_image());
        }
        Banner_4.setImageLoader(new BannerImgLoader()).setImages(imgList4).start();
        List<String> imgList5 = new ArrayList<>();
        for (HomeDataBean.LouList7Bean bean : homeDataBean.getLouList7()) {
            imgList5.add("http://images.shop.example/" + bean.getTac_phone_image());
        }
        Banner_5.setImageLoader(new BannerImgLoader()).setImages(imgList5).start();
        List<String> imgList6 = new ArrayList<>();
        for (HomeDataBean.LouList8Bean bean : homeDataBean.getLouList8()) {
            imgList6.add("http://images.shop.example/" + bean.getTac_phone_image());
        }
        Banner_6.setImageLoader(new BannerImgLoader()).setImages(imgList6).start();
        // Replacing these lists keeps adapter positions in line with the `homeDataBean` lists that
        // the row click handlers index.
        rvBrandAdapter.setNewData(homeDataBean.getPpList());
        rvGoodAdapter.setNewData(homeDataBean.getTbProductOne());

    }

    @Override
    public void completeRefresh() {
        // The null check covers a completion that arrives when the bound refresh view is absent.
        if (refresh != null) {
            refresh.finishRefreshing();
        }
    }

    @Override
    public void completeLoadmore() {
        if (refresh != null) {
            refresh.finishLoadmore();
        }
    }

    @Override
    public void setGoodList(List<HomeListBean.TbProductBean> list) {
        adapter.addData(list);
    }

    @Override
    public void clearGoodList() {
        // Passing null to `setNewData` empties the grid; the header view is kept.
        adapter.setNewData(null);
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
        // Presenter errors appear as a toast of type 3.
        showToast(getActivity(), msg, 3);

    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getActivity(), msg, type);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (toolbar != null) {
            toolbar.getBackground().setAlpha(255);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (present != null) {
            present.unsubscrible();
            present = null;
        }
        if (!msgsubscribe.isUnsubscribed()) {
            msgsubscribe.unsubscribe();
        }

    }

    /**
     * Prefixes the image host to the relative path, shows `default_img` while loading and on
     * error, cross-fades over 200 ms, and requests the image at 800x400 px.
     */
    public void loadImage(String url, ImageView imageView) {
        GlideApp.with(getContext()).load("http://images.shop.example/" + url)
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .transition(new DrawableTransitionOptions().crossFade(200))
                .override(800, 400)
                .into(imageView);

    }

    /**
     * Stores the host's callback for the "more brands" tap; passing null turns that tap into a
     * no-op.
     */
    public void setBrandMoreClickListener(BrandMoreClickListener brandMoreClickListener) {
        this.brandMoreClickListener = brandMoreClickListener;
    }

}
