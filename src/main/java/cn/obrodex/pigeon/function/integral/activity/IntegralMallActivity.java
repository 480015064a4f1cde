/*
 * Shows a points-mall screen: a two-column product grid whose header holds a banner carousel, a
 * five-column category strip and three promotional images. initView creates an
 * IntegralMallPresenter, passing this activity as its view, and the presenter delivers results
 * through the view methods here. showData, setCategoryList and setIntegralMallList fill the header
 * and grid, and cleanData and the complete callbacks manage refresh state. The header bean stored
 * by showData is shared by the banner and image click handlers, which open targets through
 * StartActivityUtils only for logged-in users. The toolbar message badge is seeded from shared
 * preferences, then updated by RxBus MsgCountBean events until onDestroy unsubscribes.
 */
package cn.obrodex.pigeon.function.integral.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.GlideApp;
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
import cn.obrodex.pigeon.common.view.MyLoadingView;
import cn.obrodex.pigeon.function.integral.adapter.IntegralCategoryAdapter;
import cn.obrodex.pigeon.function.integral.adapter.IntegralMallAdapter;
import cn.obrodex.pigeon.function.integral.bean.IntegralCategoryBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallBottomBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallHeadBean;
import cn.obrodex.pigeon.function.integral.contract.IntegralMallContract;
import cn.obrodex.pigeon.function.integral.presenter.IntegralMallPresenter;
import cn.obrodex.pigeon.function.user.login.LoginActivity;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the presenter's view contract and handles clicks on the three header images.
 */
public class IntegralMallActivity extends BaseActivity implements IntegralMallContract.IIntegralMallView, View.OnClickListener {

    /**
     * Bound from the activity layout by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    /**
     * Owns the product rows and the inflated header view that carries the banner, category strip
     * and images.
     */
    private IntegralMallAdapter integralMallAdapter;
    private IntegralMallContract.IIntegralMallPresenter presenter;
    /**
     * Header widgets are looked up in the inflated header view, not bound by ButterKnife, because
     * they are not in the activity layout.
     */
    private Banner bannerIntegral;
    private ImageView imgHeadOne, imgHeadTwo, imgHeadThree;


    private RecyclerView recyclerCategory;
    private IntegralCategoryAdapter categoryAdapter;

    private StartActivityUtils utils;
    private Context context;
    /**
     * Latest header data from showData; null until it arrives, so click handlers must cope with a
     * missing value.
     */
    private IntegralMallHeadBean bean;

    /**
     * Assigned in onCreateOptionsMenu; the badge callbacks write to it.
     */
    private BadgeActionProvider msgSizeprovider;
    /**
     * Kept so onDestroy can end the RxBus badge subscription; stays null if the options menu was
     * never created.
     */
    private Subscription msgsubscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall);
        // Must run before initView, which uses recycleview and refresh.
        ButterKnife.bind(this);
        context = this;
        initToolBar(true, "积分商城");
        initView();
        // Must follow initView because recyclerCategory is only assigned there.
        initListener();
    }

    private void initListener() {
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The product's name and tepId are read from the adapter data at the clicked
                // position.
                Intent intent = new Intent(context, IntegralMallDetailActivity.class);
                intent.putExtra("name", integralMallAdapter.getData().get(position).getTep_name());
                intent.putExtra("tepId", integralMallAdapter.getData().get(position).getTep_id());
                startActivity(intent);
            }
        });
        recyclerCategory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last entry is the synthetic "更多分类" item appended by setCategoryList. With
                // four real categories, positions 0 to 3 open a search by parent id and position 4
                // opens IntegralMoreActivity.
                if (position == categoryAdapter.getData().size() - 1) {
                    Intent intent = new Intent(context, IntegralMoreActivity.class);
                    intent.putExtra("type", 137);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, IntegralSearchActivity.class);
                    // The category id is passed as a String extra.
                    intent.putExtra("parentId", String.valueOf(categoryAdapter.getData().get(position).getTpcId()));
                    startActivity(intent);
                }
            }
        });
    }

    private void initView() {
        // Screen width drives the header heights below.
        int screenWidth = ScreenSizeUtils.getInstance(this).getScreenWidth();
        utils = new StartActivityUtils(this);
        //设置商品列表
        recycleview.setLayoutManager(new GridLayoutManager(context, 2));
        // Inflating against the list's parent lets the header's layout params resolve; false
        // leaves attaching to the adapter.
        View headView = getLayoutInflater().inflate(R.layout.item_integral_mall_head, (ViewGroup) recycleview.getParent(), false);
        //初始化banner控件和分类图片控件
        bannerIntegral = (Banner) headView.findViewById(R.id.banner_integral);
        recyclerCategory = (RecyclerView) headView.findViewById(R.id.recycler_category);
        imgHeadOne = (ImageView) headView.findViewById(R.id.img_integral_one);
        imgHeadTwo = (ImageView) headView.findViewById(R.id.img_integral_two);
        imgHeadThree = (ImageView) headView.findViewById(R.id.img_integral_three);
        //设置image的宽高
        bannerIntegral.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Math.round(screenWidth * 0.55)));
        // Each promotional image is 40% of the width, for example 1080 gives 432 px.
        imgHeadOne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Math.round(screenWidth * 0.40)));
        imgHeadTwo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Math.round(screenWidth * 0.40)));
        imgHeadThree.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Math.round(screenWidth * 0.40)));
        integralMallAdapter = new IntegralMallAdapter();
        integralMallAdapter.addHeaderView(headView);
        recycleview.setAdapter(integralMallAdapter);
        //设置分类列表
        categoryAdapter = new IntegralCategoryAdapter(this);
        // Five columns fit the four kept categories plus the "更多分类" entry in one row.
        recyclerCategory.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerCategory.setAdapter(categoryAdapter);
        //刷新控件
        MyLoadingView headerView = new MyLoadingView(context);
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(140);
        // Hides the bottom overscroll effect.
        refresh.setOverScrollBottomShow(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh passes 111, load-more passes 110, and the first load passes 109.
                // These codes go to the presenter unchanged.
                presenter.getIntegralData(111);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getIntegralData(110);
            }
        });
        //获取数据
        presenter = new IntegralMallPresenter(this);
        presenter.getIntegralData(109);
        //设置点击事件
        bannerIntegral.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Users who are not logged in get a prompt and the login screen, and this activity
                // finishes.
                if (!Utils.JudgeIsLogin()) {
                    showInfo("请先登录", 2);
                    startActivity(new Intent(IntegralMallActivity.this, LoginActivity.class));
                    finish();
                } else {
                    // The banner position indexes banList. showData built the banner images from
                    // banList in the same order, so each slide maps to its own entry.
                    IntegralMallHeadBean.BanListBean banListBean = bean.getBanList().get(position);
                    utils.startBanActivity(banListBean.getTac_link_type(), banListBean.getTac_inner_type(), banListBean.getTac_inner(), banListBean.getTac_link());
                }
            }
        });
        imgHeadOne.setOnClickListener(this);
        imgHeadTwo.setOnClickListener(this);
        imgHeadThree.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Same login gate as the banner: prompt, open login, finish.
        if (!Utils.JudgeIsLogin()) {
            showInfo("请先登录", 2);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (bean != null)
            switch (v.getId()) {
                case R.id.img_integral_one:
                    // Image one, two and three map to louList index 0, 1 and 2. The size checks
                    // mean that, for example, with two entries the third image ignores clicks.
                    if (bean.getLouList().size() >= 1) {
                        utils.startBanActivity(bean.getLouList().get(0).getTac_link_type(), bean.getLouList().get(0).getTac_inner_type(),
                                bean.getLouList().get(0).getTac_inner(), bean.getLouList().get(0).getTac_link());
                    }
                    break;
                case R.id.img_integral_two:
                    if (bean.getLouList().size() >= 2) {
                        utils.startBanActivity(bean.getLouList().get(1).getTac_link_type(), bean.getLouList().get(1).getTac_inner_type(),
                                bean.getLouList().get(1).getTac_inner(), bean.getLouList().get(1).getTac_link());
                    }
                    break;
                case R.id.img_integral_three:
                    if (bean.getLouList().size() >= 3) {
                        utils.startBanActivity(bean.getLouList().get(2).getTac_link_type(), bean.getLouList().get(2).getTac_inner_type(),
                                bean.getLouList().get(2).getTac_inner(), bean.getLouList().get(2).getTac_link());
                    }
                default:
                    break;
            }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_msg, menu);
        MenuItem menuItem = menu.findItem(R.id.message);
        // The message item's action view is a BadgeActionProvider; its click opens the message
        // screen.
        msgSizeprovider = (BadgeActionProvider) MenuItemCompat.getActionProvider(menuItem);
        //角标
        msgSizeprovider.setOnClickListener(new BadgeActionProvider.OnClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(IntegralMallActivity.this, ThirdMessageActivity.class));
            }
        });
        // After a one-step countdown, the stored "mesCount" (default 0) is read on the main thread
        // and shown as the initial badge.
        RxCountDown.countdown(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                int mesCount = SharePreUtils.getInt(IntegralMallActivity.this, "mesCount", 0);
                msgSizeprovider.setBadge(mesCount);
            }
        });
        // Subscribes for later count changes so the badge stays current.
        initMarkSize();
        return super.onCreateOptionsMenu(menu);
    }

    //消息数量的角标
    public void initMarkSize() {
        // Events are observed on the main thread because setBadge updates a view.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                startActivity(new Intent(this, IntegralSearchActivity.class));
                break;
            case R.id.message:
                startActivity(new Intent(this, ThirdMessageActivity.class));
                break;
        }
        // Both items start an activity and still return the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(IntegralMallHeadBean bean) {
        // Stored for the banner and image click handlers.
        this.bean = bean;
        //初始化banner
        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < bean.getBanList().size(); i++) {
            // Each banner URL is the fixed image host prefix plus the entry's phone image path.
            bannerList.add("http://images.example/" + bean.getBanList().get(i).getTac_phone_image());
        }
        // The image loader is set before the images so start can render them.
        bannerIntegral.setImageLoader(new BannerImgLoader()).setImages(bannerList).start();
        // Only the first three louList entries are loaded into the three image views; later
        // entries are ignored. With fewer entries, the remaining views are left unchanged.
        for (int i = 0; i < bean.getLouList().size(); i++) {
            switch (i) {
                case 0:
                    GlideApp.with(context).load("http://images.example/" + bean.getLouList().get(i).getTac_phone_image())
                            .placeholder(R.drawable.default_img)
                            .into(imgHeadOne);
                    break;
                case 1:
                    GlideApp.with(context).load("http://images.example/" + bean.getLouList().get(i).getTac_phone_image())
                            .placeholder(R.drawable.default_img)
                            .into(imgHeadTwo);
                    break;
                case 2:
                    GlideApp.with(context).load("http://images.example/" + bean.getLouList().get(i).getTac_phone_image())
                            .placeholder(R.drawable.default_img)
                            .into(imgHeadThree);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setIntegralMallList(List<IntegralMallBottomBean.ProductBean> list) {
        // Appends, so load-more pages accumulate; clearing the list goes through cleanData.
        integralMallAdapter.addData(list);
    }

    @Override
    public void setCategoryList(List<IntegralCategoryBean.ListBean> list) {
        //只保留前四个分类，最后追加“更多分类”
        for (int i = list.size() - 1; i > 3; i--) {
            list.remove(i);
        }
        // The trimmed list becomes the adapter data before the extra entry is appended, so the
        // synthetic entry is always last, which the click handler relies on.
        categoryAdapter.setNewData(list);
        IntegralCategoryBean.ListBean bean = new IntegralCategoryBean.ListBean();
        bean.setTpcName("更多分类");
        // The synthetic entry has no tpcId set. The click handler never reads it because it routes
        // the last position to IntegralMoreActivity.
        bean.setEnd(true);
        categoryAdapter.addData(bean);
    }

    @Override
    public void showProgressDialog(String msg) {
        // Delegates to BaseActivity's wait dialog.
        showWaitDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
    }

    @Override
    public void Error(String msg) {
        // Errors always use toast type 3; showInfo passes the caller's type, and the login prompts
        // use 2.
        showToast(context, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(context, msg, type);
    }

    @Override
    public void completeRefresh() {
        // Ends the pull-to-refresh animation.
        refresh.finishRefreshing();
    }

    @Override
    public void completeLoadmore() {
        // Ends the load-more animation.
        refresh.finishLoadmore();
    }

    @Override
    public void cleanData() {
        // Passing null clears the product rows; the header view stays attached.
        integralMallAdapter.setNewData(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its own subscriptions.
        if (presenter != null)
            presenter.unsubscrible();
        // Only unsubscribes a subscription that exists and is still active.
        if (msgsubscribe != null && !msgsubscribe.isUnsubscribed())
            msgsubscribe.unsubscribe();
    }
}
