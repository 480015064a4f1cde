/*
 * Shows the detail page of one item, chosen by the "tpoiId" intent extra: a header with banner,
 * HTML description, lucky codes, countdown and winner sits above a list of participation records.
 * Each onResume asks the presenter for the detail, and the presenter answers through the view
 * callbacks, mainly setSanpUpDetail. That method stores the bean and shows or hides sections by
 * status, purchase flag and draw data. The stored bean then feeds the purchase popup, the payment
 * screen and the calculation-rules screen, so those actions do nothing until the first answer
 * arrives. Scrolling the record list fades the toolbar background in, and a countdown timer
 * fetches the detail again when it ends.
 */
package cn.obrodex.pigeon.function.tosanpup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.BannerImgLoader;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.ShareUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.common.view.AddDeleteWidget;
import cn.obrodex.pigeon.common.view.BadgeActionProvider;
import cn.obrodex.pigeon.common.view.CircleImageView;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;
import cn.obrodex.pigeon.function.tosanpup.adpter.JoinHistoryAdapter;
import cn.obrodex.pigeon.function.tosanpup.adpter.LuckyCodeAdapter;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpDetailBean;
import cn.obrodex.pigeon.function.tosanpup.contract.ToSanpUpContract;
import cn.obrodex.pigeon.function.tosanpup.presenter.ToSanpUpDetailPresenter;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:夺宝详情
 */
public class ToSanpUpDetailsActivity extends BaseActivity implements ToSanpUpContract.IToSanpUpDetailView, View.OnClickListener {
    /**
     * Views in the activity layout, filled by ButterKnife.bind in onCreate; they are null before
     * that call.
     */
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.txt_tosanpup_detail_buy_now)
    TextView txtTosanpupDetailBuyNow;
    @BindView(R.id.img_tosanpup_detail_collect)
    ImageView imgTosanpupDetailCollect;
    @BindView(R.id.txt_tosanpup_detail_not_start)
    TextView txtTosanpupDetailNotStart;
    @BindView(R.id.recycler_join_history)
    RecyclerView recyclerJoinHistory;
    @BindView(R.id.txt_tosanpup_detail_have_over)
    TextView txtTosanpupDetailHaveOver;
    @BindView(R.id.txt_tosanpup_detail_have_join)
    TextView txtTosanpupDetailHaveJoin;
    /**
     * Header of the participation list, inflated in initHeadView; the banner, WebView, lucky-code
     * grid and result sections below are found inside it rather than bound by ButterKnife.
     */
    private View headView;
    /**
     * tpoiId is -1 when the intent lacks that extra. mDistanceY is the summed vertical scroll of
     * the record list, kept at 0 or above, and it drives the toolbar alpha.
     */
    private int tpoiId, mDistanceY;
    private String tpoiName;
    private Banner bannerTosanpupDetail;
    private TextView txtTosanpupDetailProductName, txtTosanpupDetailProductTime, txtTosanpupDetailNeedSum, txtTosanpupDetailLastNum, txtTosanpupDetailLookCountDetail;
    private WebView webViewTosanpupGoodsDetail;
    private WebSettings webSettings;
    private RecyclerView recyclerLuckyNumber;
    private LuckyCodeAdapter luckyCodeAdapter;
    private JoinHistoryAdapter joinHistoryAdapter;
    private View includeWinningPerson, includeCountDown, includeLuckyCode;
    private CircleImageView imgTosanpupDetailWinningPerson;
    private TextView txtTosanpupDetailWinningPerson, txtTosanpupDetailPersonAddress, txtTosanpupDetailJoinPersonNum, txtTosanpupDetailKnowTime, txtTosanpupDetailWinningNumber;
    private TextView txtToSanpupLastTime, txtToSanpupLookCalculate;
    private CustomPopWindow customPopWindow;
    private AddDeleteWidget adddelPopEditNum;//popWindow购买的数量
    private TextView txtPopAllNeedNum, txtPopLastNum, txtPopHaveJoinNum;//popWindow还需的人次
    private ProgressBar progressBarJoinScale;//popWindow参与进度
    /**
     * Built by addLuckyCodeData only when there are more than 12 codes; the adapter's collapse and
     * expand callbacks swap between them.
     */
    private List<String> luckyCodeHideList, luckyCodeOpenList;
    private Context context;
    /**
     * Null until the first detail arrives; the popup, the rules screen and the pay action read
     * counts and price from it.
     */
    private ToSanpUpDetailBean mToSanpUpDetailBean;//详情数据
    private ToSanpUpContract.IToSanpUpDetailPresenter presenter;
    /**
     * At most one countdown runs at a time: the old one is cancelled before a new one is made, and
     * again in onDestroy.
     */
    private CountDownTimer timer;//倒计时
    /**
     * Taken from the message menu item in onCreateOptionsMenu.
     */
    private BadgeActionProvider mDeleteBadgeActionProvider;//小红点

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanp_details);
        ButterKnife.bind(this);
        context = this;
        initToolBar(true, "奖多多");
        // mutate gives the toolbar its own background drawable, so the alpha changes made while
        // scrolling don't reach other views that share the same drawable.
        toolBar.getBackground().mutate();
        // initRecyclerView must run before initListener and initWebView, because it inflates the
        // header that holds the banner, lucky-code grid and WebView they touch.
        initRecyclerView();
        initListener();
        initPresenter();
        initWebView();
    }


    /**
     * Reads the item id and name from the intent; the name is only used as the share title, and
     * the id goes with every presenter call.
     */
    private void initPresenter() {
        tpoiId = getIntent().getIntExtra("tpoiId", -1);
        tpoiName = getIntent().getStringExtra("name");
        presenter = new ToSanpUpDetailPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so returning from payment or the rules screen shows fresh
        // counts and status.
        presenter.getSanpUpDetail(tpoiId);
    }

    private void initListener() {
        //RecyclerView滑动时设置头布局渐变颜色
        recyclerJoinHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the change since the last callback, so the offset is summed; clamping at 0
                // keeps an overscroll past the top from giving a negative alpha.
                mDistanceY = mDistanceY + dy;
                if (mDistanceY < 0) mDistanceY = 0;
                int headHeight = bannerTosanpupDetail.getHeight();
                // Alpha grows linearly over the first half of the banner height. Example: a 1080
                // px banner has a half of 540, and a scroll of 270 gives scale 0.5 and alpha 127.
                // If the height is 0 or 1, the half is 0, the test fails for any offset and the
                // else branch runs, so no division by zero happens.
                if (mDistanceY < headHeight / 2) {
                    float scale = (float) mDistanceY / (headHeight / 2);
                    float alpha = scale * 0xff;
                    toolBar.getBackground().setAlpha((int) alpha);
                } else {
                    toolBar.getBackground().setAlpha(0xff);
                }
            }
        });
        //幸运号码收起后,重新设置一下滑动距离,不然toolbar颜色不对
        recyclerLuckyNumber.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // After the lucky-code grid collapses, the summed dy no longer matches the real
                // position. The offset is reset to banner height plus product-name height, which
                // is past half the banner, so the toolbar stays opaque.
                if (oldBottom > bottom) {//布局高度变小,重新设置滑动距离
                    mDistanceY = bannerTosanpupDetail.getHeight() + txtTosanpupDetailProductName.getHeight();
                }
            }
        });
    }

    /**
     * The header is built first because addHeaderView needs it and because the lucky-code grid
     * lives inside it.
     */
    private void initRecyclerView() {
        //设置参与记录的adapter和头布局
        joinHistoryAdapter = new JoinHistoryAdapter(this);
        initHeadView();
        joinHistoryAdapter.addHeaderView(headView);
        recyclerJoinHistory.setLayoutManager(new LinearLayoutManager(context));
        recyclerJoinHistory.setAdapter(joinHistoryAdapter);
        //设置幸运号码的RecyclerView
        recyclerLuckyNumber.setLayoutManager(new GridLayoutManager(context, 4));
        luckyCodeAdapter = new LuckyCodeAdapter(context);
        recyclerLuckyNumber.setAdapter(luckyCodeAdapter);
        //幸运号码查看全部收起回调
        luckyCodeAdapter.setHideOrShowCallBack(new LuckyCodeAdapter.HideOrShowCallBack() {
            @Override
            public void hide() {
                luckyCodeAdapter.setHideList(luckyCodeHideList);
            }

            @Override
            public void open() {
                luckyCodeAdapter.setOpenList(luckyCodeOpenList);
            }
        });
    }

    private void initWebView() {
        webSettings = webViewTosanpupGoodsDetail.getSettings();
        //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        // 自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //提高网页渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images stay blocked until GoodsDetailWebViewClient.onPageFinished lifts the
        // block, so the description text lays out before its pictures load.
        webSettings.setBlockNetworkImage(true);
        //设置宽度适应
        webSettings.setUseWideViewPort(true);
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webViewTosanpupGoodsDetail.setWebViewClient(new GoodsDetailWebViewClient());
    }

    /**
     * 设置数据
     *
     * @param toSanpUpDetailBean 详情数据
     */
    @Override
    public void setSanpUpDetail(ToSanpUpDetailBean toSanpUpDetailBean) {
        // Called by the presenter with each fetched detail; the bean is kept for the popup and
        // later clicks, and the buy button is enabled here once data exists.
        mToSanpUpDetailBean = toSanpUpDetailBean;
        txtTosanpupDetailBuyNow.setEnabled(true);
        webViewTosanpupGoodsDetail.setFocusable(false);
        // The description is HTML text, not a URL, and it is loaded as a document with a null base
        // URL.
        webViewTosanpupGoodsDetail.loadDataWithBaseURL(null, toSanpUpDetailBean.getTbProductOneInfo().getTpoiDesp(), "text/html", "utf-8", null);
        // Status 1 swaps the buy button for the not-started label. The branches below don't
        // exclude each other, and the draw check can hide the button as well.
        if (toSanpUpDetailBean.getTbProductOneInfo().getTpoiStatus() == 1) {//当前状态为未开始
            txtTosanpupDetailNotStart.setVisibility(View.VISIBLE);
            txtTosanpupDetailBuyNow.setVisibility(View.GONE);
        }
        // A user who already bought sees their lucky codes, and the button text changes to
        // "continue participating".
        if (toSanpUpDetailBean.isIsBuy()) {//判断是否购买过,购买过则显示幸运号码
            includeLuckyCode.setVisibility(View.VISIBLE);
            txtTosanpupDetailBuyNow.setText("继续参与");
            addLuckyCodeData(toSanpUpDetailBean);
        }
        // Status 4 shows the countdown to the end date, and any other status hides it. If the end
        // date has already passed, the section is shown but no timer starts, so its text keeps its
        // last value.
        if (toSanpUpDetailBean.getTbProductOneInfo().getTpoiStatus() == 4) {//如果是等待开奖
            includeCountDown.setVisibility(View.VISIBLE);
            final long lastTime = toSanpUpDetailBean.getTbProductOneInfo().getTpoiEndDate() - System.currentTimeMillis();
            if (lastTime > 0) {
                //停止上一次的倒计时
                if (timer != null) timer.cancel();
                //设置倒计时
                timer = new CountDownTimer(lastTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Hours are not wrapped at 24. Example: 3,725,000 ms gives 1 hour, 62 % 60
                        // = 2 minutes and 3725 % 60 = 5 seconds, shown as 01:02:05; values below
                        // 10 get a leading zero.
                        long getHour = millisUntilFinished / (1000 * 60 * 60);
                        long getMinute = (millisUntilFinished / (1000 * 60)) % 60;
                        long getSecond = (millisUntilFinished / 1000) % 60;
                        String hour = (getHour < 10) ? "0" + getHour : "" + getHour;
                        String minute = (getMinute < 10) ? "0" + getMinute : "" + getMinute;
                        String second = (getSecond < 10) ? "0" + getSecond : "" + getSecond;
                        txtToSanpupLastTime.setText(hour + ":" + minute + ":" + second);
                    }

                    @Override
                    public void onFinish() {
                        txtToSanpupLastTime.setText("00:00:00");
                        //再次请求接口获取数据
                        presenter.getSanpUpDetail(tpoiId);
                    }
                };
                timer.start();
            }
        } else {
            includeCountDown.setVisibility(View.GONE);
        }
        // A non-empty draw list means the result is out: the winner section and the over label
        // show, the buy button hides, and only the first entry is displayed.
        if (toSanpUpDetailBean.getDraw() != null && toSanpUpDetailBean.getDraw().size() > 0) {//如果已经开奖
            includeWinningPerson.setVisibility(View.VISIBLE);
            txtTosanpupDetailHaveOver.setVisibility(View.VISIBLE);
            txtTosanpupDetailBuyNow.setVisibility(View.GONE);
            ToSanpUpDetailBean.DrawBean drawBean = toSanpUpDetailBean.getDraw().get(0);
            txtTosanpupDetailWinningPerson.setText(drawBean.getTm_name());
            // The three name parts are joined with no separator.
            txtTosanpupDetailPersonAddress.setText(drawBean.getPname() + drawBean.getCname() + drawBean.getOname());
            txtTosanpupDetailJoinPersonNum.setText("本次参与人次：" + drawBean.getCynum() + "次");
            txtTosanpupDetailKnowTime.setText("揭晓时间：" + Utils.yyyyMMddHHmmss(drawBean.getTpoi_end_date()));
            // The avatar is a path appended to the fixed image host.
            Glide.with(context).load("http://images.example/" + drawBean.getTm_avatar()).into(imgTosanpupDetailWinningPerson);
            txtTosanpupDetailWinningNumber.setText("中奖幸运号：" + drawBean.getToihc_code());
        }
        addBannerData(toSanpUpDetailBean);
        // addData appends the take list to whatever records the adapter already holds.
        joinHistoryAdapter.addData(toSanpUpDetailBean.getTakeList());
        txtTosanpupDetailProductName.setText(toSanpUpDetailBean.getTbProductOneInfo().getTpoiName());
        txtTosanpupDetailProductTime.setText(Utils.yyyyMMddHHmmss(toSanpUpDetailBean.getTbProductOneInfo().getTpoiStartDate()) + " -- " +
                Utils.yyyyMMddHHmmss(toSanpUpDetailBean.getTbProductOneInfo().getTpoiEndDate()));
        txtTosanpupDetailNeedSum.setText(toSanpUpDetailBean.getTbProductOneInfo().getTpoiCount() + "");
        // Remaining equals total needed minus bought, so 100 needed and 37 bought shows 63; the
        // result is not clamped at zero.
        txtTosanpupDetailLastNum.setText((toSanpUpDetailBean.getTbProductOneInfo().getTpoiCount() - toSanpUpDetailBean.getTbProductOneInfo().getTpoiBuyCount()) + "");
        txtTosanpupDetailHaveJoin.setText("已参与" + toSanpUpDetailBean.getTbProductOneInfo().getTpoiBuyCount() + "人/次");
    }

    /**
     * The picture field is a comma-separated list of paths, and each one is prefixed with the
     * image host. An empty or null field gives an empty list, which is still passed to the banner
     * and started.
     */
    private void addBannerData(ToSanpUpDetailBean toSanpUpDetailBean) {
        //设置banner
        List<String> bannerList = new ArrayList<>();
        if (!TextUtils.isEmpty(toSanpUpDetailBean.getTbProductOneInfo().getTpoiPics())) {
            String[] bannerArr = toSanpUpDetailBean.getTbProductOneInfo().getTpoiPics().split(",");
            for (int i = 0; i < bannerArr.length; i++) {
                bannerList.add("http://images.example/" + bannerArr[i]);
            }
        }
        bannerTosanpupDetail.setImageLoader(new BannerImgLoader()).setImages(bannerList).start();
    }

    /**
     * Each purchase record may hold several codes joined by commas; they are flattened into one
     * list in record order, and empty records are skipped.
     */
    private void addLuckyCodeData(ToSanpUpDetailBean toSanpUpDetailBean) {
        List<String> luckyList = new ArrayList<>();
        //设置幸运号码
        for (int i = 0; i < toSanpUpDetailBean.getNumList().size(); i++) {
            if (!TextUtils.isEmpty(toSanpUpDetailBean.getNumList().get(i).getTpoo_happy_code())) {
                String[] luckyArr = toSanpUpDetailBean.getNumList().get(i).getTpoo_happy_code().split(",");
                for (int j = 0; j < luckyArr.length; j++) {
                    luckyList.add(luckyArr[j]);
                }
            }
        }
        // With more than 12 codes the grid starts collapsed. Example: 15 codes give an open list
        // of 16 cells (all codes plus "collapse") and a hidden list of 12 cells (the first 11 plus
        // "see more"), so the collapsed grid is three rows of four. With 12 or fewer codes all of
        // them show and no toggle cell is added.
        if (luckyList.size() > 12) {//幸运号码个数大于12显示"展开"
            luckyCodeHideList = new ArrayList<>();
            luckyCodeOpenList = new ArrayList<>();
            for (int i = 0; i < luckyList.size(); i++) {
                luckyCodeOpenList.add(luckyList.get(i));
            }
            //添加"收起"
            luckyCodeOpenList.add("收起");
            for (int i = 0; i < 11; i++) {
                luckyCodeHideList.add(luckyList.get(i));
            }
            //添加"展开"
            luckyCodeHideList.add("查看更多");
            luckyCodeAdapter.setHideList(luckyCodeHideList);
        } else {//默认全部显示
            luckyCodeAdapter.setRealList(luckyList);
        }
    }

    private void initHeadView() {
        // Inflated against the list's parent with attachToRoot false, so it gets layout params
        // from that parent and stays detached until the adapter adds it as a header.
        headView = getLayoutInflater().inflate(R.layout.item_tosanpup_detail_head, (ViewGroup) (recyclerJoinHistory.getParent()), false);
        bannerTosanpupDetail = headView.findViewById(R.id.banner_tosanpup_detail);
        ViewGroup.LayoutParams layoutParams = bannerTosanpupDetail.getLayoutParams();
        int screenWidth = ScreenSizeUtils.getInstance(this).getScreenWidth();
        // The banner is made square by setting its height to the screen width; the scroll listener
        // halves this same height.
        layoutParams.height = screenWidth;
        txtTosanpupDetailProductName = headView.findViewById(R.id.txt_tosanpup_detail_product_name);
        txtTosanpupDetailProductTime = headView.findViewById(R.id.txt_tosanpup_detail_product_time);
        txtTosanpupDetailNeedSum = headView.findViewById(R.id.txt_tosanpup_detail_need_sum);
        txtTosanpupDetailLastNum = headView.findViewById(R.id.txt_tosanpup_detail_last_num);
        webViewTosanpupGoodsDetail = headView.findViewById(R.id.webView_tosanpup_goods_detail);
        recyclerLuckyNumber = headView.findViewById(R.id.recycler_lucky_number);
        includeCountDown = headView.findViewById(R.id.include_tosanpup_detail_count_down);
        txtToSanpupLastTime = headView.findViewById(R.id.txt_tosanpup_last_time);
        txtToSanpupLookCalculate = headView.findViewById(R.id.txt_tosanpup_look_calculate);
        includeWinningPerson = headView.findViewById(R.id.include_tosanpup_detail_winning);
        includeLuckyCode = headView.findViewById(R.id.include_tosanpup_detail_lucky_code);
        imgTosanpupDetailWinningPerson = headView.findViewById(R.id.img_tosanpup_detail_winning_person);
        txtTosanpupDetailWinningPerson = headView.findViewById(R.id.txt_tosanpup_detail_winning_person);
        txtTosanpupDetailPersonAddress = headView.findViewById(R.id.txt_tosanpup_detail_person_address);
        txtTosanpupDetailJoinPersonNum = headView.findViewById(R.id.txt_tosanpup_detail_join_person_num);
        txtTosanpupDetailKnowTime = headView.findViewById(R.id.txt_tosanpup_detail_know_time);
        txtTosanpupDetailWinningNumber = headView.findViewById(R.id.txt_tosanpup_detail_winning_number);
        txtTosanpupDetailLookCountDetail = headView.findViewById(R.id.txt_tosanpup_detail_look_count_detail);
        // These two header links use the activity as listener, so their clicks go through the same
        // onClick switch as the ButterKnife-bound views.
        txtTosanpupDetailLookCountDetail.setOnClickListener(this);
        txtToSanpupLookCalculate.setOnClickListener(this);
    }

    /**
     * 点击购买的PopWindow
     *
     * @param v 用于确定在何处加载popWindow
     */
    private void showPopWindow(View v) {
        // Does nothing before the first detail arrives. Each call inflates a new content view and
        // points the popup fields at it, so onClick always acts on the popup shown last.
        if (mToSanpUpDetailBean != null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_sanp_progress, null);
            contentView.setBackgroundColor(getResources().getColor(R.color.white));
            progressBarJoinScale = contentView.findViewById(R.id.progressbar_pop_tosanpup_join_scale);
            txtPopHaveJoinNum = contentView.findViewById(R.id.txt_pop_sanpup_have_join_num);
            txtPopAllNeedNum = contentView.findViewById(R.id.txt_pop_sanpup_all_need_num);
            txtPopLastNum = contentView.findViewById(R.id.txt_pop_sanpup_last_num);
            adddelPopEditNum = contentView.findViewById(R.id.adddel_pop_sanpup_edit_number);
            // Must come after the popup fields are found, since it writes to them.
            setPopViewData();
            contentView.findViewById(R.id.txt_pop_tosanpup_add_one).setOnClickListener(this);
            contentView.findViewById(R.id.txt_pop_tosanpup_add_two).setOnClickListener(this);
            contentView.findViewById(R.id.txt_pop_tosanpup_add_five).setOnClickListener(this);
            contentView.findViewById(R.id.txt_pop_tosanpup_add_ten).setOnClickListener(this);
            contentView.findViewById(R.id.btn_pop_sanpup_confirm_join).setOnClickListener(this);
            // Full width and wrap height, shown at the bottom of the window with the rest dimmed
            // to 0.7; a touch outside closes it.
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .setOutsideTouchable(true)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f) //控制亮度
                    .setAnimationStyle(R.style.CustomPopWindowStyle)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create();
            customPopWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 参与夺宝加减PopWindow数据设置
     */
    private void setPopViewData() {
        // When nothing is left to buy, the quantity is forced to 0, and the confirm button
        // requires a quantity above 0. The remaining count is then set as the widget's stock.
        if ((mToSanpUpDetailBean.getTbProductOneInfo().getTpoiCount() - mToSanpUpDetailBean.getTbProductOneInfo().getTpoiBuyCount()) <= 0)
            adddelPopEditNum.setGood_size(0);
        adddelPopEditNum.setGoods_storage(mToSanpUpDetailBean.getTbProductOneInfo().getTpoiCount() -
                mToSanpUpDetailBean.getTbProductOneInfo().getTpoiBuyCount());//设置剩余库存
        txtPopHaveJoinNum.setText(mToSanpUpDetailBean.getTbProductOneInfo().getTpoiBuyCount() + "人参与");
        txtPopAllNeedNum.setText(mToSanpUpDetailBean.getTbProductOneInfo().getTpoiCount() + "总需求");
        txtPopLastNum.setText((mToSanpUpDetailBean.getTbProductOneInfo().getTpoiCount() - mToSanpUpDetailBean.getTbProductOneInfo().getTpoiBuyCount()) + "剩余");
        // The bar's max is the total needed and its progress the count already bought, for example
        // max 100 with progress 37.
        progressBarJoinScale.setMax(mToSanpUpDetailBean.getTbProductOneInfo().getTpoiCount());
        progressBarJoinScale.setProgress(mToSanpUpDetailBean.getTbProductOneInfo().getTpoiBuyCount());
    }

    /**
     * The three activity-layout views are bound here by ButterKnife; the header links and popup
     * buttons reach this method because they were given the activity as listener.
     */
    @OnClick({R.id.img_tosanpup_detail_share, R.id.txt_tosanpup_detail_buy_now, R.id.img_tosanpup_detail_collect})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_tosanpup_detail_collect:
                // The presenter decides whether to add or remove the favourite and answers through
                // addCollect or cancelCollect.
                presenter.selectCollect(tpoiId);
                break;
            case R.id.img_tosanpup_detail_share:
                ShareUtils.share(this, tpoiName, "http://www.shop.example/mobile/one_snatch_details.html?tpoi_id="
                        + tpoiId);
                break;
            case R.id.txt_tosanpup_detail_buy_now:
                showPopWindow(view);
                break;
            case R.id.txt_tosanpup_detail_look_count_detail://查看计算详情
            case R.id.txt_tosanpup_look_calculate://查看计算详情
                // Ignored until the detail has loaded; the rules screen gets the id, total needed
                // and status from the bean, not from the intent extra.
                if (mToSanpUpDetailBean == null) break;
                Intent intent = new Intent(this, ToSanpUpRuleActivity.class);
                intent.putExtra("tpoiId", mToSanpUpDetailBean.getTbProductOneInfo().getTpoiId());
                intent.putExtra("needNum", mToSanpUpDetailBean.getTbProductOneInfo().getTpoiCount());
                intent.putExtra("status", mToSanpUpDetailBean.getTbProductOneInfo().getTpoiStatus());
                startActivity(intent);
                break;
            // The quick buttons set the quantity to 10, 20, 50 or 100 directly, with no check
            // against the remaining count here.
            case R.id.txt_pop_tosanpup_add_one:
                adddelPopEditNum.setGood_size(10);
                break;
            case R.id.txt_pop_tosanpup_add_two:
                adddelPopEditNum.setGood_size(20);
                break;
            case R.id.txt_pop_tosanpup_add_five:
                adddelPopEditNum.setGood_size(50);
                break;
            case R.id.txt_pop_tosanpup_add_ten:
                adddelPopEditNum.setGood_size(100);
                break;
            case R.id.btn_pop_sanpup_confirm_join://购买夺宝商品
                // Only a positive quantity goes on. The total sent is quantity times the unit
                // amount, as a string; the id is also sent as a string, together with payType 113.
                if (adddelPopEditNum.getGood_size() > 0) {
                    Intent payIntent = new Intent(context, DirectPayActivity.class);
                    payIntent.putExtra("payType", 113);
                    payIntent.putExtra("tpoiId", tpoiId + "");
                    payIntent.putExtra("buyCount", adddelPopEditNum.getGood_size());
                    payIntent.putExtra("allMoney", (adddelPopEditNum.getGood_size() * mToSanpUpDetailBean.getTbProductOneInfo().getTpoiAmount()) + "");
                    startActivity(payIntent);
                    // The popup closes only after the pay screen has been started.
                    customPopWindow.dissmiss();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items open a screen and then fall through to the base class, whose result is
        // returned.
        switch (item.getItemId()) {
            case R.id.message:
                Intent msgIntent = new Intent(this, ThirdMessageActivity.class);
                startActivity(msgIntent);
                break;
            case R.id.search:
                Intent intent = new Intent(this, ToSanpUpSearchActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_msg, menu);
        MenuItem item = menu.findItem(R.id.message);
        // The message item's action provider is kept so its icon can be set in
        // onWindowFocusChanged.
        mDeleteBadgeActionProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(item);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gained or lost, and sets the icon each time.
        mDeleteBadgeActionProvider.setIcon(R.drawable.home_news);
    }

    @Override
    public void showToast(String msg, int length) {
        // Delegates to the base class overload that takes a context.
        showToast(this, msg, length);
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dimissWaitDialog();
    }

    @Override
    public void addCollect() {
        // Called by the presenter after selectCollect; this and cancelCollect only swap the icon.
        imgTosanpupDetailCollect.setImageResource(R.drawable.is_collected);
    }

    @Override
    public void cancelCollect() {
        imgTosanpupDetailCollect.setImageResource(R.drawable.no_collected);
    }

    @Override
    public void clearLuckyCodeAdapter() {
        luckyCodeAdapter.clearData();
    }

    @Override
    public void clearJoinHistoryAdapter() {
        // Presenter-driven reset; setNewData with null empties the record list.
        joinHistoryAdapter.setNewData(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from fetching after the screen is gone, and then the presenter
        // is unsubscribed.
        if (timer != null) timer.cancel();
        if (presenter != null) presenter.unsubscrible();
    }

    /**
     * 详情内容控制webView
     */
    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps link taps inside the description from loading any page in the
            // WebView.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lifts the image block set in initWebView once the HTML has loaded, so pictures load
            // after the text.
            webSettings.setBlockNetworkImage(false);
        }
    }
}
