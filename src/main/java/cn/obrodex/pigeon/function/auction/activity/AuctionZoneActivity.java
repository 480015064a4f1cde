/*
 * Shows one auction lot and lets the user act on it according to the lot's state. Fetched details
 * fill the price, time and agency fields, a picture banner and an HTML description in a web view,
 * and one of several bottom bars is shown to match the lot's state. The activity is the view of a
 * presenter contract: onResume asks the presenter for details, and the presenter calls back with
 * the details, the bid list or its absence, the collection state and one state method such as
 * showWillBegin or ShowTheWinning. The presenter also pulls the lot id, the entered price and the
 * high price through getters. Fields such as tapiHightPrice, tapiEnsureAmount, drawoId and money
 * are filled by those callbacks and later read by click handlers, so those actions rely on the
 * presenter having answered first.
 */
package cn.obrodex.pigeon.function.auction.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.obrodex.pigeon.common.view.AlphaTitleScrollView;
import cn.obrodex.pigeon.common.view.gooddetial.ItemWebView;
import cn.obrodex.pigeon.common.view.gooddetial.SlideDetailsLayout;
import cn.obrodex.pigeon.function.auction.adpter.AuctionPayHistoryAdapter;
import cn.obrodex.pigeon.function.auction.bean.AddDepositBean;
import cn.obrodex.pigeon.function.auction.bean.AuctionDetailsBean;
import cn.obrodex.pigeon.function.auction.contract.AuctionContract;
import cn.obrodex.pigeon.function.auction.presenter.AuctionDetailsPresenter;
import cn.obrodex.pigeon.function.main.activity.ShopCartActivity;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;
import cn.obrodex.pigeon.function.user.msg.MessageActivity;

import com.example.zhouwei.library.CustomPopWindow;
import com.youth.banner.Banner;

import ezy.ui.view.BadgeButton;

import java.util.ArrayList;
import java.util.List;

public class AuctionZoneActivity extends BaseActivity implements AuctionContract.AuctionDetailsView, View.OnClickListener {
    /**
     * The layout repeats history, share and collect controls in each state's bottom bar. Any
     * handler, badge update or collect-label update must therefore touch every copy, and a new
     * state bar needs its ids added to onClick, hideStateBars, auctionTakeList, IsCollect and
     * noCollection.
     */
    @BindView(R.id.banner_auction_zone)
    Banner bannerAuctionZone;
    @BindView(R.id.txt_auction_zone_product_name)
    TextView txtAuctionZoneProductName;
    @BindView(R.id.txt_auction_zone_current_price)
    TextView txtAuctionZoneCurrentPrice;
    @BindView(R.id.txt_auction_zone_aution_time)
    TextView txtAuctionZoneAutionTime;
    @BindView(R.id.txt_auction_zone_agency)
    TextView txtAuctionZoneAgency;
    @BindView(R.id.txt_auction_zone_join_times)
    TextView txtAuctionZoneJoinTimes;
    @BindView(R.id.txt_auction_zone_lookers_num)
    TextView txtAuctionZoneLookersNum;
    @BindView(R.id.txt_auction_zone_get_person)
    TextView txtAuctionZoneGetPerson;
    @BindView(R.id.txt_auction_zone_start_price)
    TextView txtAuctionZoneStartPrice;
    @BindView(R.id.txt_auction_zone_add_level)
    TextView txtAuctionZoneAddLevel;
    @BindView(R.id.txt_auction_zone_save_price)
    TextView txtAuctionZoneSavePrice;
    @BindView(R.id.txt_auction_zone_ensure_money_level)
    TextView txtAuctionZoneEnsureMoneyLevel;
    @BindView(R.id.img_auction_zone_detail_photo)
    ItemWebView imgAuctionZoneDetailPhoto;
    @BindView(R.id.edt_auction_zone_price)
    EditText edtAuctionZonePrice;
    @BindView(R.id.ll_auction_zone_namal)
    LinearLayout llAuctionZoneNamal;
    @BindView(R.id.ll_auction_zone_not_start)
    LinearLayout llAuctionZoneNotStart;
    @BindView(R.id.ll_auction_zone_get_person)
    LinearLayout llAuctionZoneGetPerson;
    @BindView(R.id.alpha_title_scroll_view)
    AlphaTitleScrollView alphaTitleScrollView;
    @BindView(R.id.slide_details_layout)
    SlideDetailsLayout slideDetailsLayout;
    @BindView(R.id.img_auction_zone_not_start_history)
    BadgeButton imgAuctionZoneNotStartHistory;
    @BindView(R.id.ll_auction_zone_over_bottom)
    LinearLayout llAuctionZoneOverBottom;
    @BindView(R.id.txt_auction_zone_over_collect)
    TextView txtAuctionZoneOverCollect;
    @BindView(R.id.img_auction_zone_over_share)
    ImageView imgAuctionZoneOverShare;
    @BindView(R.id.img_auction_zone_get_history)
    BadgeButton imgAuctionZoneGetHistory;
    @BindView(R.id.img_auction_zone_over_history)
    BadgeButton imgAuctionZoneOverHistory;
    @BindView(R.id.ll_auction_zone_have_taken_bottom)
    LinearLayout llAuctionZoneHaveTakenBottom;
    @BindView(R.id.txt_auction_zone_have_taken_collect)
    TextView txtAuctionZoneHaveTakenCollect;
    @BindView(R.id.img_auction_zone_have_taken_share)
    ImageView imgAuctionZoneHaveTakenShare;
    @BindView(R.id.img_auction_zone_have_taken_history)
    BadgeButton imgAuctionZoneHaveTakenHistory;
    @BindView(R.id.activity_auction_zone)
    LinearLayout activityAuctionZone;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_auction_zone_liu_pai_bottom)
    LinearLayout llAuctionZoneLiuPaiBottom;
    @BindView(R.id.img_auction_zone_liu_pai_history)
    BadgeButton imgAuctionZoneLiuPaiHistory;
    @BindView(R.id.txt_auction_zone_liu_pai_collect)
    TextView txtAuctionZoneLiuPaiCollect;
    @BindView(R.id.img_auction_zone_liu_pai_share)
    ImageView imgAuctionZoneLiuPaiShare;
    @BindView(R.id.ll_auction_zone_get_bottom)
    LinearLayout llAuctionZoneGetBottom;
    @BindView(R.id.txt_auction_zone_get_pay)
    TextView txtAuctionZoneGetPay;
    @BindView(R.id.txt_auction_zone_get_collect)
    TextView txtAuctionZoneGetCollect;
    @BindView(R.id.img_auction_zone_get_share)
    ImageView imgAuctionZoneGetShare;
    @BindView(R.id.ll_auction_zone_have_pay)
    LinearLayout llAuctionZoneHavePay;
    @BindView(R.id.img_auction_zone_have_pay_history)
    BadgeButton imgAuctionZoneHavePayHistory;
    @BindView(R.id.ll_auction_zone_have_pay_bottom)
    LinearLayout llAuctionZoneHavePayBottom;
    @BindView(R.id.txt_auction_zone_have_pay_collect)
    TextView txtAuctionZoneHavePayCollect;
    @BindView(R.id.img_auction_zone_have_pay_share)
    ImageView imgAuctionZoneHavePayShare;
    @BindView(R.id.txt_auction_zone_have_pay_bid)
    TextView txtAuctionZoneHavePayBid;
    @BindView(R.id.ll_auction_zone_not_pay_bottom)
    LinearLayout llAuctionZoneNotPayBottom;
    @BindView(R.id.txt_auction_zone_not_pay_pay_ensure)
    TextView txtAuctionZoneNotPayPayEnsure;
    @BindView(R.id.txt_auction_zone_have_taken)
    TextView txtAuctionZoneHaveTaken;
    @BindView(R.id.img_auction_zone_not_pay_history)
    BadgeButton imgAuctionZoneNotPayHistory;
    /**
     * Kept because its background alpha is changed after creation: it starts transparent and
     * becomes opaque when the details panel opens.
     */
    private Toolbar toolbar;
    /**
     * Created once in onCreate and used by every lifecycle and click path; onDestroy releases it.
     */
    private AuctionContract.AuctionDetailsPresenter presenter;
    /**
     * Lot id read from the "TapiId" extra, or -1 when the extra is missing; it is returned by
     * getTapiId and also used to build the share link and the payment intent.
     */
    private int tapiId;
    private String tapiName;
    /**
     * Last price as text, set in auctionDetails and stays null until then; it is read back by the
     * presenter through getHightPrice and sent as "auctionMoney" to the payment screen.
     */
    private String tapiHightPrice;
    /**
     * Deposit amount as text from auctionDetails, shown in the deposit dialog both as the amount
     * and inside the rule text.
     */
    private String tapiEnsureAmount;
    private WebSettings webSettings;
    /**
     * Amount to pay after a winning bid; it is given by ShowTheWinning and sent as "allMoney". It
     * keeps its default of null until that callback runs.
     */
    private String money;
    /**
     * Order id from ShowTheWinning, sent as "orderId" on the win-payment click; it is 0 until that
     * callback runs.
     */
    private int drawoId;
    /**
     * Created with no data and shared with the history popup's list. auctionTakeList and
     * takeListNoData refresh it whether or not the popup is showing.
     */
    private AuctionPayHistoryAdapter adapter;
    /**
     * Rebuilt each time the history popup opens; the close button dismisses the most recent one.
     */
    private CustomPopWindow mListPopWindow;
    /**
     * Inflated on the first history request and reused afterwards, so its list, adapter and button
     * listeners are set up only once.
     */
    private View popView;
    private String drawName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_zone);
        ButterKnife.bind(this);

        toolbar = initToolBar(true, "拍卖专区");
        // mutate() gives this toolbar its own drawable state, so the alpha changes here and in
        // initListener do not spread to other views sharing the same background.
        toolbar.getBackground().mutate();
        // Alpha 0 makes the toolbar fully transparent over the banner at first.
        toolbar.getBackground().setAlpha(0);
        tapiName = getIntent().getStringExtra("name");
        tapiId = getIntent().getIntExtra("TapiId", -1);


        // The presenter is created after the adapter and both exist before onResume; the presenter
        // can call back into auctionTakeList, which uses the adapter.
        adapter = new AuctionPayHistoryAdapter(null, this);
        presenter = new AuctionDetailsPresenter(this);

        // The scroll view gets the toolbar and the banner it scrolls past.
        alphaTitleScrollView.setTitleAndHead(toolbar, bannerAuctionZone);

        // Web settings and the client must be set before the first load below so the
        // image-blocking rule applies to it.
        initWebView();
        initListener();
        // Starts the description view with no content; auctionDetails reloads it with the lot's
        // HTML once the presenter answers.
        loadWebDetail("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are requested on every resume, not only in onCreate, so state, prices and bid
        // count refresh when the user comes back from payment, deposit or agreement screens.
        presenter.acctionDetails();
    }

    private void initListener() {

        // When the lower details panel opens, the toolbar is made fully opaque. Nothing here
        // restores alpha 0 when the panel closes.
        slideDetailsLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatusChanged(SlideDetailsLayout.Status status) {
                if (status == SlideDetailsLayout.Status.OPEN) {
                    toolbar.getBackground().setAlpha(255);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the cart and message items start screens here. The return value still comes from
        // the superclass, so every item, matched or not, also reaches its handling.
        switch (item.getItemId()) {
            case R.id.menu_auction_zone_shop_car:
                startActivity(new Intent(this, ShopCartActivity.class));
                break;
            case R.id.menu_auction_zone_message:
                startActivity(new Intent(this, MessageActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @OnClick({R.id.img_auction_zone_have_pay_history, R.id.img_auction_zone_liu_pai_history, R.id.img_auction_zone_over_history
            , R.id.img_auction_zone_get_history, R.id.img_auction_zone_have_taken_history, R.id.img_auction_zone_not_pay_history
            , R.id.txt_auction_zone_not_pay_pay_ensure, R.id.img_auction_zone_not_start_history, R.id.img_auction_zone_have_pay_share
            , R.id.img_auction_zone_liu_pai_share, R.id.img_auction_zone_over_share, R.id.img_auction_zone_get_share
            , R.id.img_auction_zone_have_taken_share, R.id.txt_auction_zone_have_pay_collect, R.id.txt_auction_zone_liu_pai_collect
            , R.id.txt_auction_zone_over_collect, R.id.txt_auction_zone_get_collect, R.id.txt_auction_zone_have_taken_collect
            , R.id.txt_auction_zone_have_pay_bid, R.id.txt_auction_zone_get_pay})
    public void onClick(View view) {
        // Serves both the ButterKnife bindings above and plain listeners set on the history
        // popup's refresh and close buttons. img_refresh and img_close are not in the annotation
        // list; they arrive through the setOnClickListener(this) calls in showPayHistoryPopWindow.
        switch (view.getId()) {
            case R.id.img_auction_zone_have_pay_history:
            case R.id.img_auction_zone_not_start_history:
            case R.id.img_auction_zone_not_pay_history:
            case R.id.img_auction_zone_liu_pai_history:
            case R.id.img_auction_zone_over_history:
            case R.id.img_auction_zone_get_history:
            case R.id.img_auction_zone_have_taken_history:
                //竞拍历史
                showPayHistoryPopWindow();
                break;

            // Opens the rule dialog first; the deposit request is sent only when the user confirms
            // inside it.
            case R.id.txt_auction_zone_not_pay_pay_ensure:
                //交付保证金
                showPayEnsureDialog();
                break;
            case R.id.img_auction_zone_have_pay_share:
            case R.id.img_auction_zone_liu_pai_share:
            case R.id.img_auction_zone_over_share:
            case R.id.img_auction_zone_get_share:
            case R.id.img_auction_zone_have_taken_share:
                //分享
                ShareUtils.share(this, tapiName, "http://www.auction.example/mobile/Auction-details.html?tapiId=" + tapiId);
                break;
            case R.id.txt_auction_zone_have_pay_collect:
            case R.id.txt_auction_zone_liu_pai_collect:
            case R.id.txt_auction_zone_over_collect:
            case R.id.txt_auction_zone_get_collect:
            case R.id.txt_auction_zone_have_taken_collect:
                //添加收藏
                presenter.toCollect();
                break;
            case R.id.txt_auction_zone_have_pay_bid:
                //竞拍
                presenter.auctionUpDamount();
                break;
            case R.id.txt_auction_zone_get_pay:
                //中拍付款
                Intent intent = new Intent(this, DirectPayActivity.class);
                intent.putExtra("orderId", String.valueOf(drawoId));
                intent.putExtra("allMoney", money);
                intent.putExtra("auctionMoney", tapiHightPrice);
                intent.putExtra("tapiId", String.valueOf(tapiId));
                // DirectPayActivity reads "allMoney", "auctionMoney" and "payType", while
                // addDepositSuccess sends "money" and "type" to SelectPayWayActivity. Keep the keys
                // matched to the screen being started.
                intent.putExtra("payType", 117);
                startActivity(intent);
                break;
            case R.id.img_refresh:
                // Reloads all details and, through the presenter's callbacks, the bid list shown
                // in the open popup.
                presenter.acctionDetails();
                break;
            case R.id.img_close:
                // mListPopWindow is set whenever this button is reachable, because the button
                // lives in popView, which is only shown through showPayHistoryPopWindow.
                mListPopWindow.dissmiss();
                break;

        }
    }

    /**
     * Shows the bid list as a bottom popup. Only the view is cached; the popup window itself is
     * built on every call.
     */
    private void showPayHistoryPopWindow() {
        // The first call inflates and wires the view once; later calls skip this block and keep
        // the same list and adapter.
        if(popView==null){
            popView = LayoutInflater.from(this).inflate(R.layout.dialog_auction_zone_pay_history, null);
            ImageView imgRefresh = (ImageView) popView.findViewById(R.id.img_refresh);
            ImageView imgClose = (ImageView) popView.findViewById(R.id.img_close);
            // Both buttons use this activity as their listener, so their ids are handled in
            // onClick.
            imgClose.setOnClickListener(this);
            imgRefresh.setOnClickListener(this);
            popView.setBackgroundColor(getResources().getColor(R.color.white));
            RecyclerView recyclerPayHistory = (RecyclerView) popView.findViewById(R.id.recycler_pay_history);
            recyclerPayHistory.setLayoutManager(new LinearLayoutManager(this));
            recyclerPayHistory.setAdapter(adapter);
        }

        // Height is 70 percent of the screen: for a 1920 px tall screen, 1920 × 0.7 = 1344 px.
        // Outside touches do not dismiss it, so the close button is the way out.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenSizeUtils.getInstance(getApplicationContext()).getScreenHeight() * 0.7))
                .create();
        // The bottom-bar height is the y offset from the bottom edge. With Gravity.BOTTOM a
        // positive y moves the popup up, so it sits above the bar instead of covering it; for a
        // 150 px bar the popup's bottom is 150 px above the screen edge.
        int height = llBottom.getHeight();
        mListPopWindow.showAtLocation(activityAuctionZone, Gravity.BOTTOM, 0, height);
    }

    /**
     * Builds a new deposit dialog on each call, showing tapiEnsureAmount as last set by
     * auctionDetails, followed by rule text and two agreement links.
     */
    private void showPayEnsureDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_auction_zone_pay_ensure_money, null);
        ImageView imgExit = (ImageView) view.findViewById(R.id.img_dialog_exit);
        TextView txtEnsureMoney = (TextView) view.findViewById(R.id.txt_dialog_ensure_money);
        txtEnsureMoney.setText(tapiEnsureAmount);
        TextView txtPayEnsure = (TextView) view.findViewById(R.id.txt_dialog_pay_ensure);
        TextView txtEnsureDesp = (TextView) view.findViewById(R.id.txt_ensure_desp);
        // tapiEnsureAmount is concatenated in, so before details arrive it appears as the text
        // "null".
        txtEnsureDesp.setText(String.valueOf("1.您需要缴纳" + tapiEnsureAmount + "保证金。 \n" +
                "2.竞拍成功保证金将抵扣拍品付款，买家只需要支付剩余付款。 \n" +
                "3.竞拍成功后72小时内未付款，系统将关闭订单并扣除保证金赔付给送拍机构\n" +
                "4.竞拍成功后，送拍机构关闭交易，系统将在72小时内释放保证金。 \n" +
                "5.竞拍未成功，待竞拍结束后系统将72小时内释放保证金。 \n" +
                "6.支付保证金默认同意"));
        // Each link is a ClickableSpan over the whole string, from 0 to its length. It opens the
        // agreement screen with a title and an id, then closes the dialog so the user returns to
        // the lot.
        SpannableString gotoMsgListStr = new SpannableString("《竞拍协议》");
        gotoMsgListStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AuctionZoneActivity.this, AuctionAgreementActivity.class);
                intent.putExtra("title", "竞拍协议");
                intent.putExtra("id", "64");
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.Blue));
            }
        }, 0, gotoMsgListStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appending keeps the spans, so the rule text ends with the first link, the joining word
        // and the second link.
        txtEnsureDesp.append(gotoMsgListStr);
        txtEnsureDesp.append(new SpannableString("及"));
        SpannableString gotoMsgListStr2 = new SpannableString("《保证金详细规则》");
        gotoMsgListStr2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(AuctionZoneActivity.this, AuctionAgreementActivity.class);
                intent.putExtra("title", "保证金详细规则");
                intent.putExtra("id", "66");
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.Blue));
            }
        }, 0, gotoMsgListStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtEnsureDesp.append(gotoMsgListStr2);
        txtPayEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog closes before the request; on success the presenter calls
                // addDepositSuccess, which moves to payment selection.
                presenter.auctionAddDeposit();

            }
        });
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, and both
        // links would do nothing.
        txtEnsureDesp.setMovementMethod(LinkMovementMethod.getInstance());

        imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 0.65 sets the dialog width to 65 percent of the screen width, for example 702 px on a
        // 1080 px wide screen.
        setDialogStyle(view, dialog, 0.65f);
        dialog.show();
    }

    /**
     * Sizes and centres a dialog around the given view. The width argument is a fraction of the
     * screen width, and the view's minimum height is 23 percent of the screen height, for example
     * 441 px on a 1920 px tall screen.
     */
    public void setDialogStyle(View view, Dialog dialog, float width) {
        //window操作必须在setContentView()后面
        dialog.setCanceledOnTouchOutside(true);//触摸外界 关闭dialog
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(getApplicationContext()).getScreenHeight() * 0.23f));//设置dialog高度
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(getApplicationContext()).getScreenWidth() * width); //宽高可设置具体大小
        // Height follows the content, but it is never below the minimum height set on the view
        // above.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }



    /**
     * Passing a base URL lets relative image paths inside the description HTML resolve against the
     * image host.
     */
    private void loadWebDetail(String s) {
        // Keeps the web view from taking focus when it loads.
        imgAuctionZoneDetailPhoto.setFocusable(false);
        imgAuctionZoneDetailPhoto.loadDataWithBaseURL("http://images.example/", s, "text/html", "utf-8", null);
    }

    @Override
    public void auctionDetails(AuctionDetailsBean auctionDetailsBean) {
        AuctionDetailsBean.TbAuctionProductInfoBean tbAuctionProductInfo = auctionDetailsBean.getTbAuctionProductInfo();
        tapiHightPrice = String.valueOf(tbAuctionProductInfo.getTapiLastPrice());
        tapiEnsureAmount = String.valueOf(tbAuctionProductInfo.getTapiEnsureAmount());
        txtAuctionZoneProductName.setText(tbAuctionProductInfo.getTapiName());
        txtAuctionZoneCurrentPrice.setText(String.valueOf(tbAuctionProductInfo.getTapiLastPrice()));
        txtAuctionZoneAutionTime.setText(Utils.yyyyMMddHHmm(tbAuctionProductInfo.getTapiStartDate())
                + "--" + Utils.yyyyMMddHHmm(tbAuctionProductInfo.getTapiEndDate()));
        txtAuctionZoneAgency.setText(String.valueOf("送拍机构：" + tbAuctionProductInfo.getTapiAuctionHouse()));
        txtAuctionZoneStartPrice.setText(String.valueOf("¥" + tbAuctionProductInfo.getTapiStartPrice()));
        txtAuctionZoneAddLevel.setText(String.valueOf("¥" + tbAuctionProductInfo.getTapiPriceScope()));
        txtAuctionZoneSavePrice.setText(String.valueOf("¥" + tbAuctionProductInfo.getTapiMinPrice()));
        txtAuctionZoneEnsureMoneyLevel.setText(String.valueOf("¥" + tbAuctionProductInfo.getTapiEnsureAmount()));
        // The join count is the size of the bid list in the same result, not a separate counter.
        txtAuctionZoneJoinTimes.setText(String.valueOf(auctionDetailsBean.getTakeList().size()));
        txtAuctionZoneLookersNum.setText(String.valueOf(tbAuctionProductInfo.getTapiViewsCount()));
        txtAuctionZoneGetPerson.setText(auctionDetailsBean.getDrawName());
        String tapiDesp = tbAuctionProductInfo.getTapiDesp();
        loadWebDetail(tapiDesp);
        addBannerData(auctionDetailsBean);
    }

    private void addBannerData(AuctionDetailsBean auctionDetailsBean) {
        // Turns the comma-separated picture names into full image URLs; for "a.jpg,b.jpg" the
        // banner receives two URLs, each with the image host prefix.
        List<String> bannerList = new ArrayList<>();
        // isEmpty also covers null, so a lot without pictures gives the banner an empty list
        // instead of failing on split.
        if (!TextUtils.isEmpty(auctionDetailsBean.getTbAuctionProductInfo().getTapiPics())) {

            String[] bannerArr = auctionDetailsBean.getTbAuctionProductInfo().getTapiPics().split(",");
            for (int i = 0; i < bannerArr.length; i++) {
                bannerList.add("http://images.example/" + bannerArr[i]);
            }
        }
        bannerAuctionZone.setImageLoader(new BannerImgLoader()).setImages(bannerList).start();
    }

    @Override
    public void addDepositSuccess(AddDepositBean.AuctionEnsureDetailBean bean) {
        Intent intent = new Intent(this, SelectPayWayActivity.class);
        intent.putExtra("orderId", String.valueOf(bean.getTaedId()));
        intent.putExtra("money", String.valueOf(bean.getTaedAmount()));
        intent.putExtra("deduction", "0.00");
        intent.putExtra("type", 115);
        startActivity(intent);
    }

    @Override
    public void IsBill() {
        hideStateBars();
        llAuctionZoneNamal.setVisibility(View.VISIBLE);
        llAuctionZoneHavePay.setVisibility(View.VISIBLE);
        llAuctionZoneNotPayBottom.setVisibility(View.GONE);
        llAuctionZoneHavePayBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void takeListNoData() {
        adapter.setNewData(null);
        View view = View.inflate(this, R.layout.no_data_view, null);
        adapter.setEmptyView(view);
    }

    @Override
    public void IsCollect(int tcId) {
        txtAuctionZoneHavePayCollect.setText("取消收藏");
        txtAuctionZoneLiuPaiCollect.setText("取消收藏");
        txtAuctionZoneOverCollect.setText("取消收藏");
        txtAuctionZoneGetCollect.setText("取消收藏");
        txtAuctionZoneHaveTakenCollect.setText("取消收藏");
    }

    @Override
    public void noCollection() {
        txtAuctionZoneHavePayCollect.setText("添加收藏");
        txtAuctionZoneLiuPaiCollect.setText("添加收藏");
        txtAuctionZoneOverCollect.setText("添加收藏");
        txtAuctionZoneGetCollect.setText("添加收藏");
        txtAuctionZoneHaveTakenCollect.setText("添加收藏");
    }

    /**
     * Like the other state methods, this first hides the bars of any earlier state and then shows
     * its own views.
     */
    @Override
    public void showWillBegin() {
        hideStateBars();
        llAuctionZoneNamal.setVisibility(View.VISIBLE);
        llAuctionZoneNotStart.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every state-specific bar. llAuctionZoneNamal is not in this list, so once a state has
     * shown it, it stays visible through later state changes, including showLiuPai.
     */
    private void hideStateBars() {
        llAuctionZoneNotStart.setVisibility(View.GONE);
        llAuctionZoneGetPerson.setVisibility(View.GONE);
        llAuctionZoneHavePay.setVisibility(View.GONE);
        llAuctionZoneNotPayBottom.setVisibility(View.GONE);
        llAuctionZoneHavePayBottom.setVisibility(View.GONE);
        llAuctionZoneGetBottom.setVisibility(View.GONE);
        llAuctionZoneOverBottom.setVisibility(View.GONE);
        llAuctionZoneLiuPaiBottom.setVisibility(View.GONE);
        llAuctionZoneHaveTakenBottom.setVisibility(View.GONE);
    }

    @Override
    public String getPrice() {
        return edtAuctionZonePrice.getText().toString();
    }

    @Override
    public void auctionTakeList(List<AuctionDetailsBean.TakeListBean> takeList) {
        imgAuctionZoneHavePayHistory.setBadgeText(String.valueOf(takeList.size()));
        imgAuctionZoneHaveTakenHistory.setBadgeText(String.valueOf(takeList.size()));
        imgAuctionZoneLiuPaiHistory.setBadgeText(String.valueOf(takeList.size()));
        imgAuctionZoneNotStartHistory.setBadgeText(String.valueOf(takeList.size()));
        imgAuctionZoneOverHistory.setBadgeText(String.valueOf(takeList.size()));
        imgAuctionZoneNotPayHistory.setBadgeText(String.valueOf(takeList.size()));
        imgAuctionZoneGetHistory.setBadgeText(String.valueOf(takeList.size()));
        adapter.setNewData(null);
        adapter.addData(takeList);
    }

    @Override
    public void ShowTheWinning(int drawoId, String money) {
        this.drawoId = drawoId;
        this.money = money;
        hideStateBars();
        llAuctionZoneNamal.setVisibility(View.VISIBLE);
        llAuctionZoneGetPerson.setVisibility(View.VISIBLE);
        llAuctionZoneGetBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEnd() {
        hideStateBars();
        llAuctionZoneGetPerson.setVisibility(View.VISIBLE);
        llAuctionZoneNamal.setVisibility(View.VISIBLE);
        llAuctionZoneOverBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLiuPai() {
        hideStateBars();
        llAuctionZoneLiuPaiBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void NotBill() {
        hideStateBars();
        llAuctionZoneNamal.setVisibility(View.VISIBLE);

        llAuctionZoneHavePay.setVisibility(View.GONE);
        llAuctionZoneNotPayBottom.setVisibility(View.VISIBLE);
        llAuctionZoneHavePayBottom.setVisibility(View.GONE);
    }

    @Override
    public void showHasTaken() {
        hideStateBars();
        llAuctionZoneNamal.setVisibility(View.VISIBLE);
        llAuctionZoneGetPerson.setVisibility(View.VISIBLE);
        llAuctionZoneHaveTakenBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTakePrice() {
        return edtAuctionZonePrice.getText().toString();
    }

    @Override
    public String getHightPrice() {
        return tapiHightPrice;
    }

    @Override
    public int getTapiId() {
        return tapiId;
    }

    @Override
    public void viewNumDelectSuccess() {
        finish();
    }

    @Override
    public void setUpDamount(String s) {
        edtAuctionZonePrice.setText(s);
    }

    private void initWebView() {
        // Settings are kept in a field because the client below turns network images back on after
        // a page finishes loading.
        webSettings = imgAuctionZoneDetailPhoto.getSettings();
        //加载页面自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //请求以UTF编码显示数据
        webSettings.setDefaultTextEncodingName("utf-8");
        //开启缩放控件
        webSettings.setBuiltInZoomControls(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // RenderPriority is deprecated in the platform, and newer Android releases may ignore it.
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //页面加载完成前先阻止网络图片
        webSettings.setBlockNetworkImage(true);
        //wideviewport
        webSettings.setUseWideViewPort(true);
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        imgAuctionZoneDetailPhoto.setWebViewClient(new AuctionZoneWebViewClient());
    }


    /**
     * Handles page events for the description view only.
     */
    private class AuctionZoneWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lifts the image block set in initWebView. This runs after every finished load,
            // including the first load with no content.
            webSettings.setBlockNetworkImage(false);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the web view the host handled the link. Nothing else is done,
            // so tapped links in the description open nowhere: not in this view and not in another
            // app.
            return true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_auction_zone, menu);
        return super.onCreateOptionsMenu(menu);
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
        // Errors use toast type 3, while showInfo passes the presenter's type through unchanged.
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    protected void onDestroy() {
        // The presenter is told the view is closing before the superclass teardown, and its
        // subscriptions are cancelled after it.
        presenter.viewDelect();
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
