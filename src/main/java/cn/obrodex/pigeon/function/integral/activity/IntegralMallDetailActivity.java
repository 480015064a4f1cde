/*
 * Shows one points-exchange product and lets the user add it to the cart or buy it through a
 * quantity popup. onCreate reads the product id and name from the Intent and asks the presenter
 * for details, and the presenter answers through setIntegralDetailData, which fills the banner,
 * the price and sales texts and the HTML description. The add-to-cart and buy-now buttons record
 * the choice in addOrBuy and ask the presenter for the popup, which comes back through
 * showChoosePoup. Confirming in the popup calls the presenter's cart or buy action, which can read
 * getChooseCount and getTepId back, and a purchase continues through commitToNextActivity. The
 * toolbar background is opaque while the slide-up details are open and transparent otherwise, and
 * is made opaque again on finish.
 */
package cn.obrodex.pigeon.function.integral.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.BannerImgLoader;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.ShareUtils;
import cn.obrodex.pigeon.common.view.AddDeleteWidget;
import cn.obrodex.pigeon.common.view.gooddetial.ItemWebView;
import cn.obrodex.pigeon.common.view.gooddetial.SlideDetailsLayout;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallDetailBean;
import cn.obrodex.pigeon.function.integral.contract.IntegralMallContract;
import cn.obrodex.pigeon.function.integral.presenter.IntegralMallDetailPresenter;
import cn.obrodex.pigeon.function.main.activity.ShopCartActivity;
import cn.obrodex.pigeon.function.online.activity.CommitOrderActivity;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

import com.example.zhouwei.library.CustomPopWindow;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntegralMallDetailActivity extends BaseActivity implements IntegralMallContract.IIntegralMallDetailView, View.OnClickListener {
    @BindView(R.id.banner_integral_detail_zone)
    Banner bannerIntegralDetailZone;
    @BindView(R.id.txt_integral_detail_product_name)
    TextView txtIntegralDetailProductName;
    @BindView(R.id.txt_integral_detail_integral_number)
    TextView txtIntegralDetailIntegralNumber;
    @BindView(R.id.txt_integral_detail_cash)
    TextView txtIntegralDetailCash;
    @BindView(R.id.slide_details_layout)
    SlideDetailsLayout slideDetailsLayout;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.iv_detial_view)
    ItemWebView ivDetialView;
    @BindView(R.id.img_integral_detail_share)
    ImageView imgIntegralDetailShare;
    @BindView(R.id.txt_integral_detail_add_shopping_car)
    TextView txtIntegralDetailAddShoppingCar;
    @BindView(R.id.txt_integral_detail_buy_now)
    TextView txtIntegralDetailBuyNow;
    @BindView(R.id.txt_integral_detail_sales)
    TextView txtIntegralDetailSales;
    @BindView(R.id.img_integral_detail_collect)
    ImageView imgIntegralDetailCollect;
    private WebSettings webSettings;
    private IntegralMallContract.IIntegralMallDetailPresenter presenter;
    /**
     * Product id from the "tepId" extra, or -1 when the extra is absent; it is sent to every
     * presenter request and used in the share link.
     */
    private int tepId;
    private View contentView;
    private TextView txtPopIntegralProductName;
    private TextView txtPopIntegralProductStock;
    /**
     * false means the popup's confirm adds to the cart, true means it buys at once; the two bottom
     * buttons set it before the popup opens.
     */
    private boolean addOrBuy = false;
    private CustomPopWindow customPopWindow;
    private AddDeleteWidget adddelPopIntegralEditNumber;
    private ImageView imgPopIntegralProductPic;
    private String tepName;
    private Toolbar toolBar;
    /**
     * Last status reported by the slide listener, kept so onResume can restore the matching
     * toolbar opacity.
     */
    private boolean detailsOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall_detail);
        ButterKnife.bind(this);
        toolBar = initToolBar(true, "");
        // mutate() gives this toolbar its own copy of the background drawable, so the alpha
        // changes below do not spread to other views that load the same drawable.
        toolBar.getBackground().mutate();
        tepId = getIntent().getIntExtra("tepId", -1);
        tepName = getIntent().getStringExtra("name");
        // The views are set up before the presenter is created and asked for data, because its
        // callbacks write straight into the bound views.
        init();
        initWebView();
        presenter = new IntegralMallDetailPresenter(this);
        presenter.intergralMallDetail(tepId);
    }

    private void init() {
        ViewGroup.LayoutParams layoutParams = bannerIntegralDetailZone.getLayoutParams();
        int screenWidth = ScreenSizeUtils.getInstance(this).getScreenWidth();
        // Sets the banner height to the screen width, so a 1080-pixel-wide screen gets a 1080 by
        // 1080 banner.
        layoutParams.height = screenWidth;

        //关联ToolBar给Toolbar设置一个图层的过渡效果
        slideDetailsLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatusChanged(SlideDetailsLayout.Status status) {
                detailsOpen = status == SlideDetailsLayout.Status.OPEN;
                if (status == SlideDetailsLayout.Status.OPEN) {
                    toolBar.getBackground().setAlpha(255);
                } else {
                    toolBar.getBackground().setAlpha(0);
                }
            }
        });
    }

    /**
     * The four bottom-bar views reach this method through the annotation binding, while the popup
     * buttons below are wired by hand in showChoosePoup; both paths share this one switch.
     */
    @OnClick({R.id.img_integral_detail_collect, R.id.img_integral_detail_share, R.id.txt_integral_detail_add_shopping_car, R.id.txt_integral_detail_buy_now})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_integral_detail_collect:
                presenter.selectCollect(tepId);
                break;
            case R.id.img_integral_detail_share:
                ShareUtils.share(this,tepName,"http://www.shop.example/wechat/Integral_goods_details.html?tep_id="+tepId);
                break;
            case R.id.txt_integral_detail_add_shopping_car:
                addOrBuy = false;
                presenter.showPoup();
                break;
            case R.id.txt_integral_detail_buy_now:
                addOrBuy = true;
                presenter.showPoup();
                break;
            // The quick-pick buttons set the quantity directly to 10, 20, 50 or 100 rather than
            // adding to it.
            case R.id.txt_pop_integral_add_one:
                adddelPopIntegralEditNumber.setGood_size(10);
                break;
            case R.id.txt_pop_integral_add_two:
                adddelPopIntegralEditNumber.setGood_size(20);
                break;
            case R.id.txt_pop_integral_add_five:
                adddelPopIntegralEditNumber.setGood_size(50);
                break;
            case R.id.txt_pop_integral_add_ten:
                adddelPopIntegralEditNumber.setGood_size(100);
                break;
            // The popup is dismissed after either action, so a new confirm needs the popup to be
            // opened again.
            case R.id.txt_pop_integral_confirm:
                if (!addOrBuy) {
                    presenter.addToShoppingCar();
                } else {
                    presenter.buyRightAway();
                }
                customPopWindow.dissmiss();
                break;
        }
    }


    @Override
    public void setIntegralDetailData(IntegralMallDetailBean integralDetailData) {
        List<String> bannerList = new ArrayList<>();
        // tepPics is a comma-separated list of image paths, and each one gets the image host
        // prefix, so "a.jpg,b.jpg" gives two banner pages in that order.
        String[] bannerArr = integralDetailData.getTbExchangeProduct().getTepPics().split(",");
        for (int i = 0; i < bannerArr.length; i++) {
            bannerList.add("http://images.example/" + bannerArr[i]);
        }
        bannerIntegralDetailZone.setImageLoader(new BannerImgLoader()).setImages(bannerList).start();
        txtIntegralDetailIntegralNumber.setText("鸽粮：" + integralDetailData.getTbExchangeProduct().getTepSaleScore());
        txtIntegralDetailCash.setText("现金：¥" + integralDetailData.getTbExchangeProduct().getTepSaleMoney());
        txtIntegralDetailProductName.setText(integralDetailData.getTbExchangeProduct().getTepName());

        txtIntegralDetailSales.setText("销量：" + integralDetailData.getTbExchangeProduct().getTepSales());
        // The description is HTML text rendered in place and not a page URL; network images in it
        // stay blocked until the page finishes, as set up in initWebView.
        ivDetialView.loadDataWithBaseURL(null, integralDetailData.getTbExchangeProduct().getTepDesp(), "text/html", "utf-8", null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_auction_zone, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_auction_zone_shop_car:
                //打开购物车界面
                startActivity(new Intent(this, ShopCartActivity.class));
                break;
            case R.id.menu_auction_zone_message:
                //打开消息中心界面
                startActivity(new Intent(this, ThirdMessageActivity.class));
                break;
        }
        // The menu items are handled above and the super result is still returned, so the base
        // class also sees every selection, including the toolbar's up arrow.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addCollect() {
        imgIntegralDetailCollect.setImageResource(R.drawable.is_collected);
    }

    @Override
    public void cancelCollect() {
        imgIntegralDetailCollect.setImageResource(R.drawable.no_collected);
    }

    @Override
    public String getChooseCount() {
        // Reads the widget created in showChoosePoup, so it can only be called after the popup has
        // been shown once.
        return "" + adddelPopIntegralEditNumber.getGood_size();
    }

    @Override
    public String getTepId() {
        return tepId + "";
    }

    @Override
    public void showChoosePoup(IntegralMallDetailBean bean) {
        // The popup content is inflated and filled only on the first call; later calls reuse the
        // same views, including the name, stock, picture and stock limit taken from the first
        // bean, and only the window itself is rebuilt.
        if (contentView == null) {
            contentView = LayoutInflater.from(this)
                    .inflate(R.layout.popview_integral_detail_add_shopping_car, null);
            imgPopIntegralProductPic = ((ImageView) contentView.findViewById(R.id.img_pop_integral_product_pic));
            txtPopIntegralProductName = ((TextView) contentView.findViewById(R.id.txt_pop_integral_product_name));
            txtPopIntegralProductStock = ((TextView) contentView.findViewById(R.id.txt_pop_integral_product_stock));
            adddelPopIntegralEditNumber = ((AddDeleteWidget)
                    contentView.findViewById(R.id.adddel_pop_integral_edit_number));
            LinearLayout ll_1 = (LinearLayout) contentView.findViewById(R.id.ll1);
            ll_1.setBackgroundColor(getResources().getColor(R.color.white));
            LinearLayout ll_2 = (LinearLayout) contentView.findViewById(R.id.ll2);
            ll_2.setBackgroundColor(getResources().getColor(R.color.white));
            contentView.findViewById(R.id.txt_pop_integral_add_one).setOnClickListener(this);
            contentView.findViewById(R.id.txt_pop_integral_add_two).setOnClickListener(this);
            contentView.findViewById(R.id.txt_pop_integral_add_five).setOnClickListener(this);
            contentView.findViewById(R.id.txt_pop_integral_add_ten).setOnClickListener(this);
            contentView.findViewById(R.id.txt_pop_integral_confirm).setOnClickListener(this);
            // The stock value is passed to the quantity widget as its storage limit.
            adddelPopIntegralEditNumber.setGoods_storage(bean.getTbExchangeProduct().getTepStock());
            GlideApp.with(this)
                    .load("http://images.example/" + bean.getTbExchangeProduct().getTepLogo())
                    .error(R.drawable.default_img)
                    .into(imgPopIntegralProductPic);
            txtPopIntegralProductName.setText(bean.getTbExchangeProduct().getTepName());
            txtPopIntegralProductStock.setText("库存：" + bean.getTbExchangeProduct().getTepStock());
        }
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // The popup is a full-width window at the bottom of the screen, shown from the llIntegral
        // root with a 0.7 dark overlay and closing when touched outside.
        customPopWindow.showAtLocation(llIntegral, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void commitToNextActivity(List<CommitShopBean> list) {
        Intent intent = new Intent(this, CommitOrderActivity.class);
        // The cast needs the list passed in to be Serializable at run time, or it throws
        // ClassCastException; the "comeFrom" and "type" extras go to the order screen with the
        // list.
        intent.putExtra("data", ((Serializable) list));
        intent.putExtra("comeFrom", "integral");
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dimissProgressDialog() {
        dimissWaitDialog();
    }

    @Override
    public void showToast(String message, int type) {
        showToast(this, message, type);
    }

    @Override
    public Toolbar initToolBar(boolean isBack, String title) {
        // The title goes into the separate tool_bar_title text view and the toolbar's own title is
        // cleared, so only that custom text is shown.
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        TextView tv = (TextView) findViewById(R.id.tool_bar_title);
        tv.setText(title);
        if (isBack) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The back arrow calls finish, so it also goes through the alpha reset in the finish
            // override below.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        return toolbar;
    }

    /**
     * Both the back arrow and ordinary activity exits pass through here.
     */
    @Override
    public void finish() {
        // The toolbar background opacity is restored before leaving.
        toolBar.getBackground().setAlpha(255);
        super.finish();
    }

    @Override
    protected void onResume() {
        // The toolbar is transparent when the screen returns unless the details are open, and
        // the slide listener keeps it in step as the details open and close.
        toolBar.getBackground().setAlpha(detailsOpen ? 255 : 0);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before onCreate reached the line that creates the
        // presenter.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }

    /**
     * Settings fit wide HTML to the screen, allow pinch zoom, prefer cached content over the
     * network, and block network images until the page has finished loading.
     */
    private void initWebView() {
        webSettings = ivDetialView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ivDetialView.setWebViewClient(new GoodsDetailWebViewClient());
    }

    private class GoodsDetailWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Network images are allowed again once the text has loaded, so text shows before the
            // pictures.
            webSettings.setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the host handles the link, and since nothing else
            // is done, taps on links in the description do not navigate.
            return true;
        }
    }
}
