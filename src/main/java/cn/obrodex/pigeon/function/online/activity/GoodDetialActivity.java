/*
 * Shows one product's detail page. onCreate binds the views, lets the toolbar fade over the
 * banner, sets up the description WebView and the click listeners, and then builds a
 * GoodDetialPresent from the "tpId" extra. The GoodDetialContract.View methods implemented here
 * fill the page: base data, banner, collect state, the specification popup and the next screen.
 * The add-to-cart and buy buttons both set chooseType and ask the presenter for the specification
 * popup. The popup's confirm button later reads chooseType to pick the presenter action. The
 * popup's views are built once and cached in fields, so skuChangePoupView and getChooseNum depend
 * on showSpecPoup having run first.
 */
package cn.obrodex.pigeon.function.online.activity;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.BannerImgLoader;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.ShareUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.common.view.AddDeleteWidget;
import cn.obrodex.pigeon.common.view.AlphaTitleScrollView;
import cn.obrodex.pigeon.common.view.CircleImageView;
import cn.obrodex.pigeon.common.view.gooddetial.ItemWebView;
import cn.obrodex.pigeon.common.view.gooddetial.SlideDetailsLayout;
import cn.obrodex.pigeon.common.view.selectspecifications.BigClassification;
import cn.obrodex.pigeon.common.view.selectspecifications.ProductSpecificationsView;
import cn.obrodex.pigeon.function.main.activity.ShopCartActivity;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;
import cn.obrodex.pigeon.function.online.bean.FodderDetialBean;
import cn.obrodex.pigeon.function.online.contract.GoodDetialContract;
import cn.obrodex.pigeon.function.online.present.GoodDetialPresent;

import com.example.zhouwei.library.CustomPopWindow;
import com.like.LikeButton;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 商品详情页
 */
public class GoodDetialActivity extends BaseActivity implements GoodDetialContract.View, View.OnClickListener, ProductSpecificationsView.SelectListener {
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_add_to_shop_car)
    TextView tvAddToShopCar;
    @BindView(R.id.tv_buy_right_away)
    TextView tvBuyRightAway;
    @BindView(R.id.b_banner)
    Banner bBanner;
    @BindView(R.id.activity_fodder)
    LinearLayout activityFodder;
    @BindView(R.id.atsv_toolbar_alpha)
    AlphaTitleScrollView atsvToolbarAlpha;
    /**
     * Set in initToolBar from the same view id as toolBarTitle, so both fields point at one
     * TextView.
     */
    private TextView tv_title;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_true_price)
    TextView tvTruePrice;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_good_specific)
    TextView tvGoodSpecific;
    @BindView(R.id.tv_good_store)
    TextView tvGoodStore;
    @BindView(R.id.tv_good_attribute)
    TextView tvGoodAttribute;
    @BindView(R.id.iv_evaluate_people_photo)
    CircleImageView ivEvaluatePeoplePhoto;
    @BindView(R.id.tv_evaluate_people_name)
    TextView tvEvaluatePeopleName;
    @BindView(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.iwv_good_detial_photo)
    ItemWebView iwvGoodDetialPhoto;
    @BindView(R.id.slideDetailsLayout)
    SlideDetailsLayout slideDetailsLayout;
    private Toolbar toolbar;
    /**
     * Mirrors whether SlideDetailsLayout last reported OPEN. onResume reads it to choose the
     * toolbar alpha.
     */
    private boolean detailsOpen = false;
    @BindView(R.id.like_button)
    LikeButton likeButton;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.look_evaluate)
    LinearLayout lookEvaluate;
    @BindView(R.id.none_evaluate)
    TextView noneEvaluate;
    private WebSettings webSettings;
    /**
     * Is -1 when the intent carries no "tpId" extra. It goes to the presenter as a string and into
     * the share link.
     */
    private int tpId;
    private GoodDetialContract.Present present;

    //商品规格弹窗相关
    private View contentView;
    private CustomPopWindow mListPopWindow;
    /**
     * Null until setBaseData runs. The share button checks for this, but the evaluate button
     * passes it along unchecked.
     */
    private FodderDetialBean.ListBean bean;
    /**
     * adwNum and the three TextViews below are popup children, assigned only on the first
     * showSpecPoup call; until then they are null.
     */
    private AddDeleteWidget adwNum;
    private TextView tvChoosePrice;
    private TextView tvChooseStore;
    private TextView tvMakeSure;
    private int chooseType = 1;//1:添加到购物车    2：立即购买

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detial);
        ButterKnife.bind(this);
        // initToolBar must run before the next line, because it is what assigns the toolbar;
        // mutate() gives this background its own drawable state so the alpha changes made here
        // don't reach other users of the same drawable.
        toolbar = initToolBar(true, "");
        toolbar.getBackground().mutate();
        atsvToolbarAlpha.setTitleAndHead(toolbar, bBanner);
        initWebView();
        initListener();
        tpId = getIntent().getIntExtra("tpId", -1);
        // Created only after the views are bound and the listeners installed.
        present = new GoodDetialPresent(GoodDetialActivity.this, tpId + "");
    }

    public void initListener() {
        // Makes the banner square by setting its height to the screen width: a 1080 px wide screen
        // gives a 1080 px tall banner. The params object is changed in place before the first
        // layout.
        ViewGroup.LayoutParams llp = bBanner.getLayoutParams();
        int width = ScreenSizeUtils.getInstance(this).getScreenWidth();
        llp.height = width;
        tvStoreName.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        tvAddToShopCar.setOnClickListener(this);
        tvBuyRightAway.setOnClickListener(this);
        lookEvaluate.setOnClickListener(this);
        slideDetailsLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatusChanged(SlideDetailsLayout.Status status) {
                // Updated on every status change, but only OPEN forces the toolbar opaque here;
                // any other status leaves the alpha as it is.
                detailsOpen = status == SlideDetailsLayout.Status.OPEN;
                if (status == SlideDetailsLayout.Status.OPEN) {
                    toolbar.getBackground().setAlpha(255);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_collect:
                present.Collect();
                break;
            case R.id.iv_share:
                // Sharing only works after setBaseData, because it needs the product name; the
                // link is built from tpId.
                if (bean != null) {
                    ShareUtils.share(GoodDetialActivity.this, bean.getTp_name(), "http://www.shop.example/mobile/Goods-details.html?tp_id=" + tpId);
                }
                break;
            case R.id.tv_add_to_shop_car:
                // Both purchase buttons open the same popup, and only chooseType tells the confirm
                // button which action to take.
                chooseType = 1;
                present.showSpecChoosePoup();
                break;
            case R.id.tv_buy_right_away:
                chooseType = 2;
                present.showSpecChoosePoup();
                break;
            case R.id.look_evaluate:
                Intent intent = new Intent(this, EvaluateActivity.class);
                // Passes the current ListBean, which is still null if tapped before setBaseData.
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showSpecPoup(List<BigClassification> list, FodderDetialBean bean) {
        // The popup body is inflated only once, so the image, name and stock header come from the
        // bean in the first call; later calls only reuse and reshow it.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.good_type_choose_dialog, null);
            tvChoosePrice = (TextView) contentView.findViewById(R.id.tv_choose_price);
            ImageView ivChoosePhoto = (ImageView) contentView.findViewById(R.id.iv_choose_photo);
            GlideApp.with(this).load("http://assets.shop.example/" + bean.getList().getTp_logo()).error(R.drawable.logo).override(300, 300).into(ivChoosePhoto);
            TextView tvChooseName = (TextView) contentView.findViewById(R.id.tv_choose_name);
            tvChooseName.setText(bean.getList().getTp_name());
            tvChooseStore = (TextView) contentView.findViewById(R.id.tv_choose_store);
            tvChooseStore.setText(String.valueOf("库存：" + bean.getList().getTp_store()));
            adwNum = (AddDeleteWidget) contentView.findViewById(R.id.adw_num);
            // Caps the quantity widget at the product's total stock until a SKU selection replaces
            // it in skuChangePoupView.
            adwNum.setGoods_storage(bean.getList().getTp_store());

            ProductSpecificationsView psvChoosePoup = (ProductSpecificationsView) contentView.findViewById(R.id.psv_good_spec_select);
            // The listener is set before the data, so selections on the spec view reach
            // onSelectChange.
            psvChoosePoup.setListener(this);
            psvChoosePoup.setData(list);

            TextView tv10 = (TextView) contentView.findViewById(R.id.tv_10);
            tv10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The 10/20/50/100 shortcuts set the quantity directly instead of stepping the
                    // counter.
                    adwNum.setGood_size(10);
                }
            });
            TextView tv20 = (TextView) contentView.findViewById(R.id.tv_20);
            tv20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adwNum.setGood_size(20);
                }
            });
            TextView tv50 = (TextView) contentView.findViewById(R.id.tv_50);
            tv50.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adwNum.setGood_size(50);
                }
            });
            TextView tv100 = (TextView) contentView.findViewById(R.id.tv_100);
            tv100.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adwNum.setGood_size(100);
                }
            });


            tvMakeSure = (TextView) contentView.findViewById(R.id.tv_make_sure);
            tvMakeSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // chooseType is read at tap time, not when the listener is built, so one
                    // cached listener serves both purchase buttons; any other value does nothing.
                    if (chooseType == 1) {
                        present.addToShopCar();
                    } else if (chooseType == 2) {
                        present.buyRightAway();
                    }
                }
            });
        }
        // The backgrounds are set again on every show, not just when the view is built.
        LinearLayout ll1 = (LinearLayout) contentView.findViewById(R.id.ll1);
        ll1.setBackgroundColor(getResources().getColor(R.color.white));
        ScrollView sv = (ScrollView) contentView.findViewById(R.id.sv);
        sv.setBackgroundColor(getResources().getColor(R.color.white));

        // A new popup window is built around the cached view on each call. Its height is 70% of
        // the screen: a 1920 px tall screen gives (int) 1344.0 = 1344 px.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.7))
                .create();
        // Anchored to the bottom of the root layout.
        mListPopWindow.showAtLocation(activityFodder, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void closePoup() {
        // Guards calls made before any popup has been shown.
        if (mListPopWindow != null) {
            mListPopWindow.dissmiss();
        }
    }

    @Override
    public void commitToNextActivity(List<CommitShopBean> shopBeanList, int type) {
        Intent intent = new Intent(this, CommitOrderActivity.class);
        // The cast needs the list to be a Serializable implementation such as ArrayList, or it
        // throws ClassCastException. "comeFrom" tags the order screen's source.
        intent.putExtra("data", (Serializable) shopBeanList);
        intent.putExtra("comeFrom", "goodDetial");
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void skuChangePoupView(FodderDetialBean.SkuBean skuBean) {
        // Updates the quantity cap, stock label and price for the chosen SKU. It uses popup
        // fields, so it must follow showSpecPoup.
        adwNum.setGoods_storage(skuBean.getTps_store());
        tvChooseStore.setText("库存：" + skuBean.getTps_store());
        tvChoosePrice.setText("¥" + skuBean.getTps_price());
    }

    @Override
    public String getChooseNum() {
        // The quantity is returned as a decimal string.
        return adwNum.getGood_size() + "";
    }

    @Override
    public void onSelectChange(Map<String, String> tempMap) {
        // Joins the selected values in the map's iteration order with no separator: values "Red"
        // then "L" become "RedL". The SKU lookup key therefore depends on that order.
        StringBuffer sb = new StringBuffer();
        for (String s : tempMap.values()) {
            sb.append(s);
        }
        present.getSkuId(sb.toString());
    }

    @Override
    public void setBaseData(FodderDetialBean b) {
        // Keeps the ListBean for sharing, the evaluate screen and the popup check in onClick.
        bean = b.getList();
        tvGoodName.setText(bean.getTp_name());
        tvTruePrice.setText(String.valueOf("优惠价：¥" + bean.getTp_trade_price()));
        tvMarketPrice.setText(String.valueOf("市场价：¥" + bean.getTp_sale_price()));
        // TextUtils.isEmpty treats null as empty, so a missing or blank tc_name falls back to
        // ts_name.
        if (TextUtils.isEmpty(bean.getTc_name())) {
            tvStoreName.setText(String.valueOf("商店名称：" + bean.getTs_name()));
        } else {
            tvStoreName.setText(String.valueOf("商店名称：" + bean.getTc_name()));
        }

        // Only the first SKU's specs are summarized: a spec with name "Color" and value "Red"
        // renders as "Color：Red ". getSku() must not be null.
        if (b.getSku().size() > 0) {
            StringBuffer bufferSpec = new StringBuffer();
            for (FodderDetialBean.SkuBean.SpecBeanX specBeanX : b.getSku().get(0).getSpec()) {
                bufferSpec.append(specBeanX.getTps_spec_name());
                bufferSpec.append("：");
                bufferSpec.append(specBeanX.getTps_spec_value());
                bufferSpec.append(" ");
            }
            tvGoodSpecific.setText(String.valueOf(bufferSpec.toString()));
        } else {
            tvGoodSpecific.setText(String.valueOf("规格：无"));
        }

        // Three ideographic spaces (U+3000) separate the stock and sales figures.
        tvGoodStore.setText(String.valueOf("库存量：" + bean.getTp_store() + "\u3000\u3000\u3000销量：" + bean.getTp_sales()));

        List<FodderDetialBean.OrderEvaluate> orderEvalute = bean.getOrderEvalute();

        // The like button and evaluation count are hidden on every call, whatever the data.
        likeButton.setVisibility(View.GONE);
        tvEvaluateCount.setVisibility(View.GONE);
        // Only the first evaluation is previewed. An empty list hides the entry row and shows the
        // "none" label. The list itself must not be null.
        if (orderEvalute.size() > 0) {//评价列表
            GlideApp.with(this)
                    .load("http://assets.shop.example/" + orderEvalute.get(0).getTm_avatar())
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into(ivEvaluatePeoplePhoto);
            tvEvaluatePeopleName.setText(orderEvalute.get(0).getTm_name());
            tvEvaluateTime.setText(Utils.yyyyMMddHHmm(orderEvalute.get(0).getToe_add_time()));
            tvEvaluateContent.setText(orderEvalute.get(0).getToe_content());
        } else {
            lookEvaluate.setVisibility(View.GONE);
            noneEvaluate.setVisibility(View.VISIBLE);
        }
        // A null description is passed as empty content.
        loadWebDetial(bean.getTp_desp() == null ? "" : bean.getTp_desp());
        // A null or empty attribute list shows the placeholder text; otherwise each value is
        // followed by a space.
        if (b.getTapiList() == null || b.getTapiList().size() == 0) {
            tvGoodAttribute.setText("商品属性：暂无");
        } else {
            StringBuffer attrStr = new StringBuffer();
            attrStr.append("商品属性：");
            for (FodderDetialBean.TapiListBean tapiListBean : b.getTapiList()) {
                attrStr.append(tapiListBean.getTpai_value() + " ");
            }
            tvGoodAttribute.setText(attrStr);
        }
    }


    @Override
    public void setBanner(List<String> bannerList) {
        // Images are loaded through BannerImgLoader; start() begins display with the new list.
        bBanner
                .setImages(bannerList)
                .setImageLoader(new BannerImgLoader())
                .start();
    }

    @Override
    public void loadWebDetial(String data) {
        // Keeps the description WebView from taking focus when its content loads.
        iwvGoodDetialPhoto.setFocusable(false);
        // With a null base URL, relative links in the HTML have no site to resolve against; the
        // string is loaded as UTF-8 HTML.
        iwvGoodDetialPhoto.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    @Override
    public void setCollectState(boolean isCollect) {
        if (isCollect) {
            ivCollect.setImageResource(R.drawable.is_collected);
        } else {
            ivCollect.setImageResource(R.drawable.no_collected);
        }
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
        // Errors always use toast type 3, while showInfo passes the caller's type through.
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the cart entry handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_shop_car, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.shop_car:
                startActivity(new Intent(GoodDetialActivity.this, ShopCartActivity.class));
                break;
        }
        // Other items, including home, fall through to super; the back arrow is handled by the
        // navigation listener set in initToolBar.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Toolbar initToolBar(boolean isBack, String Title) {
        // The Title argument goes only to the custom title TextView; the Toolbar's own title is
        // cleared so the two don't both show.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        tv_title = (TextView) findViewById(R.id.tool_bar_title);
        tv_title.setText(Title);
        if (isBack) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through the overridden finish(), which resets the toolbar alpha.
                    finish();
                }
            });
        }
        return toolbar;
    }

    private void initWebView() {
        webSettings = iwvGoodDetialPhoto.getSettings();
        // Overview mode together with the wide viewport below fits wide HTML to the screen width.
        webSettings.setLoadWithOverviewMode(true);
        //显示网页上的缩放按钮
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //先阻止加载网络图片，页面加载完成后再放开
        webSettings.setBlockNetworkImage(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);//设定支持viewport
        // Uses cached resources whenever present, even if they are stale, and goes to the network
        // only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        iwvGoodDetialPhoto.setWebViewClient(new GoodsDetailWebViewClient());
    }

    @Override
    public void finish() {
        // Runs on every finish path, including the navigation arrow, and sets the shared toolbar
        // background opaque.
        toolbar.getBackground().setAlpha(255);
        super.finish();
    }

    @Override
    protected void onResume() {
        // Each resume makes the toolbar transparent over the banner, or opaque while the details
        // are open.
        toolbar.getBackground().setAlpha(detailsOpen ? 255 : 0);
        // The alpha is set before super.onResume().
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released after the activity's own teardown; the null check covers an
        // onCreate that failed before it was built.
        super.onDestroy();
        if (present != null) {
            present.unsubscrible();
        }
    }

    /**
     * An inner class, so it reaches the activity's webSettings field directly.
     */
    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lifts the image block set in initWebView, so the text renders first and network
            // images load only after the page finishes.
            webSettings.setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //当html文件使用A标签的跳转时，使用此条回调
            return true;//如果设置为true,那么将不能产生webView的跳转，如果要产生webView跳转则返回false即可
        }
    }

}
