/*
 * Builds the profile tab: a pull-to-refresh grid of seven shortcut tiles beneath a header that
 * shows the avatar, name, invite code, balances, sign-in state and order-count badges, and routes
 * taps to other screens. Profile data is read from shared preferences. MePresent.refresh is passed
 * the stored tm_id, and showInformation repaints the header from preferences rather than from its
 * arguments. When the tab becomes visible, a gesture-lock check may run first, and the refresh
 * then waits for onActivityResult. Badge counts come from preferences at creation and afterwards
 * from MsgCountBean events on RxBus. Each header or tile tap first requires a login and otherwise
 * opens the login screen.
 */
package cn.obrodex.pigeon.function.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.common.utils.RxBus;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.main.adapter.OtherFunctionAdapter;
import cn.obrodex.pigeon.function.main.bean.OtherFunctionBean;
import cn.obrodex.pigeon.function.main.contract.MeContract;
import cn.obrodex.pigeon.function.main.present.MePresent;
import cn.obrodex.pigeon.function.order.activity.OnlineOrderActivity;
import cn.obrodex.pigeon.function.order.activity.UnderLineOrderActivity;
import cn.obrodex.pigeon.function.pay.activity.BalanceReChargeActivity;
import cn.obrodex.pigeon.function.user.address.ReceiveAddressActivity;
import cn.obrodex.pigeon.function.user.auction.MyAuctionActivity;
import cn.obrodex.pigeon.function.user.balance.BalanceActivity;
import cn.obrodex.pigeon.function.user.bankcard.MyBankCardActivity;
import cn.obrodex.pigeon.function.user.collection.activity.MyCollectionActivity;
import cn.obrodex.pigeon.function.user.info.PersonalInformationActivity;
import cn.obrodex.pigeon.function.user.invite.MyInviteActivity;
import cn.obrodex.pigeon.function.user.login.LoginActivity;
import cn.obrodex.pigeon.function.user.money.MyMoneyActivity;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;
import cn.obrodex.pigeon.function.user.quiz.activity.MyQuizActivity;
import cn.obrodex.pigeon.function.user.score.activity.ScoreExchangeActivity;
import cn.obrodex.pigeon.function.user.security.SecurityCenterActivity;
import cn.obrodex.pigeon.function.user.setting.DrawPasswordActivity;
import cn.obrodex.pigeon.function.user.setting.SystemSettingActivity;
import cn.obrodex.pigeon.function.user.sign.SignActivity;
import cn.obrodex.pigeon.function.user.ten.activity.TenBuyActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as its own refresh listener, click listener for every header control and MeContract view,
 * so presenter callbacks and user taps all arrive at this one instance.
 */
public class MeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MeContract.View {

    /**
     * Injected by ButterKnife.bind in onCreateView. Its spinner is turned off by every presenter
     * callback below, and by onRefresh when the user is logged out.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Holds both the header view added in initRecycler and the grid of shortcut tiles.
     */
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Set to the host activity in onCreateView and null before that. setUserVisibleHint checks it
     * so that early visibility calls are skipped.
     */
    private Context context;
    /**
     * Created in onCreateView and set back to null in onDestroy, which is why callers check it for
     * null before calling refresh.
     */
    private MePresent present;

    /**
     * The six badge views are looked up in the header inside initRecycler, so they are null until
     * that method has run.
     */
    private TextView tvMsgSize;// 消息数量
    private TextView tvSizeDaifk; //待付款
    private TextView tvSizeDaifh; //待发货
    private TextView tvSizeDaish; //待收货
    private TextView tvSizeDaipj; //待评价
    private TextView tvSizeTuih; //待退货
    /**
     * Holds the RxBus badge subscription made in initMarkSize. It is replaced on each call and
     * released in onDestroy.
     */
    private Subscription msgsubscribe;

    /**
     * Header views that showInformation fills from stored profile values.
     */
    private ImageView userHead;
    private TextView userName, invateCode, bigPigeon, smallPigeon, achievementBalance, accountBalance;
    /**
     * Shows the signed or unsigned icon chosen in showInformation. Tapping it opens the sign-in
     * screen.
     */
    private ImageView singView;//签到图标

    /**
     * Last value passed to setUserVisibleHint. onResume reloads only while it is true, so a hidden
     * tab does not fetch data.
     */
    private boolean isVisibleToUser;

    /**
     * Request code for the gesture password check. onActivityResult refreshes only for this code
     * combined with RESULT_OK.
     */
    private static final int TEST_GESUTRE_PWD_REQUEST_CODE = 1000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        context = getActivity();
        // Binding must come before initRecycler, which uses the injected refresh layout and list.
        ButterKnife.bind(this, view);
        present = new MePresent(this, getActivity());
        // initRecycler must run before initMarkSize because it assigns the badge views that
        // initMarkSize writes to. Swapping the two calls would dereference null views.
        initRecycler();

        initMarkSize();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return to a visible tab, but only for a logged-in user without gesture lock.
        // With the lock on, loading waits for a successful unlock result instead.
        if (isVisibleToUser) {
            if (present != null) {
                // A missing tm_id reads as -1 and is sent as the string "-1". A stored 42 is sent
                // as "42".
                if (Utils.JudgeIsLogin() && !SharePreUtils.getBoolean(getActivity(), "isOpenGesturePsd", false))
                    present.refresh(SharePreUtils.getInt(getActivity(), "tm_id", -1) + "");
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the early return, so onResume sees the latest visibility even when the
        // view is not built yet.
        this.isVisibleToUser = isVisibleToUser;
        // Hiding the tab does nothing. context stays null until onCreateView has run, so a call
        // arriving earlier is ignored.
        if (!isVisibleToUser || context == null)
            return;
        // With gesture lock on, the password screen opens in "test" mode and the profile refresh
        // is left to onActivityResult. Otherwise a logged-in user is refreshed at once.
        if (SharePreUtils.getBoolean(context, "isOpenGesturePsd", false)) {
            Intent gestureIntent = new Intent(context, DrawPasswordActivity.class);
            gestureIntent.putExtra("title", "请输入手势密码");
            gestureIntent.putExtra("type", "test");
            startActivityForResult(gestureIntent, TEST_GESUTRE_PWD_REQUEST_CODE);
        } else {
            if (Utils.JudgeIsLogin()) {
                if (present != null)
                    present.refresh(SharePreUtils.getInt(getActivity(), "tm_id", -1) + "");
            }
        }
    }

    /**
     * Shows the six badge counts saved in preferences, then subscribes to MsgCountBean events so
     * that later counts replace them.
     */
    public void initMarkSize() {
        final int msgSize = SharePreUtils.getInt(getActivity(), "mesCount", 0);
        final int daifk = SharePreUtils.getInt(getActivity(), "daifk", 0);
        final int daifh = SharePreUtils.getInt(getActivity(), "daifh", 0);
        final int daish = SharePreUtils.getInt(getActivity(), "daish", 0);
        final int daipj = SharePreUtils.getInt(getActivity(), "daipj", 0);
        final int tuik = SharePreUtils.getInt(getActivity(), "tuik", 0);

        // Every badge follows one rule. A count of 0 hides the badge, 1 to 99 shows the number,
        // and anything above 99 shows "99+". For example, 7 shows "7", 150 shows "99+" and 0 hides
        // the badge.
        if (msgSize == 0) {
            tvMsgSize.setVisibility(View.GONE);
        } else {
            tvMsgSize.setVisibility(View.VISIBLE);
            if (msgSize > 99)
                tvMsgSize.setText("99+");
            else
                tvMsgSize.setText(msgSize + "");
        }
        if (daifk == 0) {
            tvSizeDaifk.setVisibility(View.GONE);
        } else {//待支付
            tvSizeDaifk.setVisibility(View.VISIBLE);
            if (daifk > 99)
                tvSizeDaifk.setText("99+");
            else
                tvSizeDaifk.setText(daifk + "");
        }
        if (daifh == 0) {
            tvSizeDaifh.setVisibility(View.GONE);
        } else { //待发货
            tvSizeDaifh.setVisibility(View.VISIBLE);
            if (daifh > 99)
                tvSizeDaifh.setText("99+");
            else
                tvSizeDaifh.setText(daifh + "");
        }
        if (daish == 0) {
            tvSizeDaish.setVisibility(View.GONE);
        } else { //待收货
            tvSizeDaish.setVisibility(View.VISIBLE);
            if (daish > 99)
                tvSizeDaish.setText("99+");
            else
                tvSizeDaish.setText(daish + "");
        }
        if (daipj == 0) {
            tvSizeDaipj.setVisibility(View.GONE);
        } else {//待评价
            tvSizeDaipj.setVisibility(View.VISIBLE);
            if (daipj > 99)
                tvSizeDaipj.setText("99+");
            else
                tvSizeDaipj.setText(daipj + "");
        }
        // The return badge uses the same hide, number or "99+" rule as the other five.
        if (tuik == 0) {
            tvSizeTuih.setVisibility(View.GONE);
        } else {//待退货
            tvSizeTuih.setVisibility(View.VISIBLE);
            tvSizeTuih.setText(tuik + "");
            if (tuik > 99)
                tvSizeTuih.setText("99+");
            else
                tvSizeTuih.setText(tuik + "");
        }

        // Ends any earlier subscription first, so calling initMarkSize again does not leave two
        // listeners updating the same badges.
        if (msgsubscribe != null && !msgsubscribe.isUnsubscribed())
            msgsubscribe.unsubscribe();
        // observeOn delivers events on the Android main thread, where the view updates inside call
        // must run.
        msgsubscribe = RxBus.getDefault().toObservable(MsgCountBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MsgCountBean>() {
                    @Override
                    public void call(MsgCountBean msgCountBean) {
                        // Each event carries all six counts, so every badge is recomputed from the
                        // event and not from preferences, using the same rule as above.
                        final int msgSize = msgCountBean.getMesCount();
                        final int daifk = msgCountBean.getDaifk();
                        final int daifh = msgCountBean.getDaifh();
                        final int daish = msgCountBean.getDaish();
                        final int daipj = msgCountBean.getDaipj();
                        final int tuik = msgCountBean.getTuik();

                        if (msgSize == 0) {
                            tvMsgSize.setVisibility(View.GONE);
                        } else {
                            tvMsgSize.setVisibility(View.VISIBLE);
                            if (msgSize > 99)
                                tvMsgSize.setText("99+");
                            else
                                tvMsgSize.setText(msgSize + "");
                        }
                        if (daifk == 0) {
                            tvSizeDaifk.setVisibility(View.GONE);
                        } else {//待支付
                            tvSizeDaifk.setVisibility(View.VISIBLE);
                            if (daifk > 99)
                                tvSizeDaifk.setText("99+");
                            else
                                tvSizeDaifk.setText(daifk + "");
                        }
                        if (daifh == 0) {
                            tvSizeDaifh.setVisibility(View.GONE);
                        } else { //待发货
                            tvSizeDaifh.setVisibility(View.VISIBLE);
                            if (daifh > 99)
                                tvSizeDaifh.setText("99+");
                            else
                                tvSizeDaifh.setText(daifh + "");
                        }
                        if (daish == 0) {
                            tvSizeDaish.setVisibility(View.GONE);
                        } else { //待收货
                            tvSizeDaish.setVisibility(View.VISIBLE);
                            if (daish > 99)
                                tvSizeDaish.setText("99+");
                            else
                                tvSizeDaish.setText(daish + "");
                        }
                        if (daipj == 0) {
                            tvSizeDaipj.setVisibility(View.GONE);
                        } else {//待评价
                            tvSizeDaipj.setVisibility(View.VISIBLE);
                            if (daipj > 99)
                                tvSizeDaipj.setText("99+");
                            else
                                tvSizeDaipj.setText(daipj + "");
                        }
                        if (tuik == 0) {
                            tvSizeTuih.setVisibility(View.GONE);
                        } else {//待退货
                            tvSizeTuih.setVisibility(View.VISIBLE);
                            if (tuik > 99)
                                tvSizeTuih.setText("99+");
                            else
                                tvSizeTuih.setText(tuik + "");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful unlock from the check started in setUserVisibleHint triggers the
        // refresh. Any other result leaves the header as it was.
        if (requestCode == TEST_GESUTRE_PWD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {//解锁成功，继续刷新个人中心界面
            if (present != null)
                present.refresh(SharePreUtils.getInt(getActivity(), "tm_id", -1) + "");
        }
    }

    private void initRecycler() {
        // Pulling down calls onRefresh on this fragment.
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // Four columns lay the seven tiles out as one row of four and one row of three.
        recycleview.setLayoutManager(new GridLayoutManager(context, 4));
        List<OtherFunctionBean> list = initOtherFunctionBean();
        OtherFunctionAdapter adapter = new OtherFunctionAdapter(list);
        recycleview.setAdapter(adapter);

        // The header holds the profile, balances, order shortcuts and badges. Its views are looked
        // up here once and either kept in fields or wired to onClick.
        View headView = LayoutInflater.from(context).inflate(R.layout.head_fragment_me, null);
        ImageView ivSystemSetting = (ImageView) headView.findViewById(R.id.iv_system_setting);//系统设置
        userHead = (ImageView) headView.findViewById(R.id.iv_user_head);
        userName = (TextView) headView.findViewById(R.id.txt_user_name);
        invateCode = (TextView) headView.findViewById(R.id.txt_invate_code);
        bigPigeon = (TextView) headView.findViewById(R.id.big_pigeon);
        smallPigeon = (TextView) headView.findViewById(R.id.small_pigeon);
        achievementBalance = (TextView) headView.findViewById(R.id.txt_yeji_money);//业绩余额
        accountBalance = (TextView) headView.findViewById(R.id.txt_account_money);//账户余额
        ImageView userMessage = (ImageView) headView.findViewById(R.id.iv_user_message);//个人消息

        // Every clickable header view uses this fragment as its listener, and in onClick the view
        // id picks the target screen.
        headView.findViewById(R.id.rv_balance).setOnClickListener(this);//账户余额
        headView.findViewById(R.id.rv_yeji).setOnClickListener(this);//业绩余额
        // 以下开始为服务内容
        headView.findViewById(R.id.ll_jingcai).setOnClickListener(this);// 竞猜
        headView.findViewById(R.id.ll_look_all_order).setOnClickListener(this);// 查看所有订单
        headView.findViewById(R.id.ll_local_order).setOnClickListener(this);// 本地订单
        headView.findViewById(R.id.ll_jifen).setOnClickListener(this);// 积分
        headView.findViewById(R.id.ll_paimai).setOnClickListener(this);// 拍卖
        headView.findViewById(R.id.ll_shiyuan).setOnClickListener(this);// 十元
        headView.findViewById(R.id.ll_wait_money).setOnClickListener(this);// 未支付
        headView.findViewById(R.id.ll_wait_dispatch).setOnClickListener(this);// 待发货
        headView.findViewById(R.id.ll_wait_receive).setOnClickListener(this);// 待收货
        headView.findViewById(R.id.ll_wait_comment).setOnClickListener(this);// 待评价
        headView.findViewById(R.id.ll_wait_return).setOnClickListener(this);// 退货的
        // 充值金额
        headView.findViewById(R.id.txt_fill_money).setOnClickListener(this);//充值金额

        // The badge views are assigned here, which is why initMarkSize must run after this method.
        tvMsgSize = (TextView) headView.findViewById(R.id.tv_msg_size);// 消息数量
        tvSizeDaifk = (TextView) headView.findViewById(R.id.tv_size_daifk); //待付款
        tvSizeDaifh = (TextView) headView.findViewById(R.id.tv_size_daifh); //待发货
        tvSizeDaish = (TextView) headView.findViewById(R.id.tv_size_daish); //待收货
        tvSizeDaipj = (TextView) headView.findViewById(R.id.tv_size_daipj); //待评价
        tvSizeTuih = (TextView) headView.findViewById(R.id.tv_size_tuih); //待退货

        singView = (ImageView) headView.findViewById(R.id.iv_sign_in);
        singView.setOnClickListener(this);
        ivSystemSetting.setOnClickListener(this);
        userHead.setOnClickListener(this);
        userMessage.setOnClickListener(this);

        // From API 19 a spacer in the header is made visible and given the height returned by
        // getStatusBarHeight. Below 19 it keeps its layout default.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout linear_bar = (LinearLayout) headView.findViewById(R.id.ll_bar);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
            linear_bar.setVisibility(View.VISIBLE);
            params.height = getStatusBarHeight();
            linear_bar.setLayoutParams(params);
        }

        // The header belongs to the adapter, so the header and the tiles scroll together inside
        // the one RecyclerView.
        adapter.addHeaderView(headView);
        // Tile taps go through an item touch listener rather than onClick. A logged-out user is
        // sent to login whatever the position.
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.JudgeIsLogin()) {
                    showInfo("请先登录", 2);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Cases 0 to 6 follow the order of entries built in initOtherFunctionBean, so
                    // reordering that list also means reordering these cases. Position 6 shows the
                    // QR dialog instead of opening a screen.
                    switch (position) {
                        case 0:
                            startActivity(new Intent(context, MyMoneyActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(context, MyInviteActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(context, MyBankCardActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(context, ReceiveAddressActivity.class));
                            break;
                        case 4:
                            startActivity(new Intent(context, MyCollectionActivity.class));
                            break;
                        case 5:
                            startActivity(new Intent(context, SecurityCenterActivity.class));
                            break;
                        case 6://二维码
                            showQrCode();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Returns the seven tiles in display order, each pairing a label with a drawable. The click
     * switch in initRecycler depends on each entry's index.
     */
    private List<OtherFunctionBean> initOtherFunctionBean() {
        List<OtherFunctionBean> list = new ArrayList<>();
        list.add(new OtherFunctionBean("我的资金", R.drawable.wodezijin));
        list.add(new OtherFunctionBean("我的推荐", R.drawable.wodetuijian));
        list.add(new OtherFunctionBean("我的银行卡", R.drawable.yinghangka));
        list.add(new OtherFunctionBean("收货地址", R.drawable.shouhuodizhi));
        list.add(new OtherFunctionBean("我的收藏", R.drawable.wodeshoucang));
        list.add(new OtherFunctionBean("安全中心", R.drawable.anquanzhongxin));
        list.add(new OtherFunctionBean("二维码", R.drawable.erweima));

        return list;
    }

    @Override
    public void onRefresh() {
        // When logged out, the spinner is stopped at once because no load will end it, and the
        // login screen opens.
        if (!Utils.JudgeIsLogin()) {
            refreshLayout.setRefreshing(false);
            showInfo("请先登录", 2);
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            // When logged in, the spinner keeps running until one of the view callbacks below
            // clears it.
            present.refresh(SharePreUtils.getInt(getActivity(), "tm_id", -1) + "");
        }
    }

    @Override
    public void onClick(View v) {
        // All header taps share one login gate, and the switch below runs only for a logged-in
        // user.
        if (!Utils.JudgeIsLogin()) {
            showInfo("请先登录", 2);
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (v.getId()) {
                case R.id.iv_system_setting:
                    startActivity(new Intent(context, SystemSettingActivity.class));
                    break;
                case R.id.iv_user_message:
                    startActivity(new Intent(context, ThirdMessageActivity.class));
                    break;
                case R.id.iv_user_head:
                    startActivity(new Intent(context, PersonalInformationActivity.class));
                    break;
                case R.id.iv_sign_in:
                    startActivity(new Intent(context, SignActivity.class));
                    break;
                // Both balance panels open the same balance screen.
                case R.id.rv_balance:
                case R.id.rv_yeji:
                    Intent intent = new Intent(context, BalanceActivity.class);
                    startActivity(intent);
                    break;
                case R.id.txt_fill_money:
                    startActivity(new Intent(getActivity(), BalanceReChargeActivity.class));
                    break;
                // Order shortcuts all open one order screen with a page index: 0 for all, 1
                // unpaid, 2 to ship, 3 to receive, 4 to review and 5 for returns.
                case R.id.ll_look_all_order://查看所有订单
                    jumpOnlineOrderActivity(0);
                    break;
                case R.id.ll_local_order:// 本地订单
                    startActivity(new Intent(context, UnderLineOrderActivity.class));
                    break;
                case R.id.ll_wait_money:// 待付款
                    jumpOnlineOrderActivity(1);
                    break;
                case R.id.ll_wait_dispatch:// 待发货
                    jumpOnlineOrderActivity(2);
                    break;
                case R.id.ll_wait_receive:// 待收货
                    jumpOnlineOrderActivity(3);
                    break;
                case R.id.ll_wait_comment:// 待评价
                    jumpOnlineOrderActivity(4);
                    break;
                case R.id.ll_wait_return:// 申请退货
                    jumpOnlineOrderActivity(5);
                    break;
                case R.id.ll_jingcai:// 竞猜
                    startActivity(new Intent(context, MyQuizActivity.class));
                    break;
                case R.id.ll_paimai:// 拍卖
                    startActivity(new Intent(context, MyAuctionActivity.class));
                    break;
                case R.id.ll_shiyuan:
                    startActivity(new Intent(context, TenBuyActivity.class));
                    break;
                case R.id.ll_jifen:
                    startActivity(new Intent(context, ScoreExchangeActivity.class));
                    break;
            }
        }
    }

    /**
     * Sends the index as the int extra "page" on the intent for OnlineOrderActivity.
     */
    private void jumpOnlineOrderActivity(int page) {
        Intent intent = new Intent(context, OnlineOrderActivity.class);
        intent.putExtra("page", page);
        startActivity(intent);
    }

    /**
     * Builds a QR code from a fixed registration URL plus the stored invite code, passing the logo
     * bitmap as well. It then shows the code in a dialog together with the avatar, name and
     * region.
     */
    private void showQrCode() {
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        // A missing invite code becomes an empty string, and the code then encodes the base URL
        // alone.
        String inviteCode = SharePreUtils.getString(getActivity(), "tm_invite_code", "");
        String weiChatUrl = "http://www.shop.example/wechat/reg.html?type=1&tmInviteCode=";
        // The content is passed with 300 and 300 as the size arguments and the decoded logo as the
        // last argument.
        Bitmap qrCodeBitmap = EncodingUtils.createQRCode(weiChatUrl + inviteCode, 300, 300, mBitmap);
        final DialogUtils dialog2 = new DialogUtils(getActivity());
        Dialog dialog = new Dialog(context, R.style.NormalDialogStyle);
        View view = View.inflate(context, R.layout.dialog_qr_code, null);
        ImageView userHead = (ImageView) view.findViewById(R.id.user_head);
        ImageView qrCode = (ImageView) view.findViewById(R.id.qr_code);
        TextView userName = (TextView) view.findViewById(R.id.user_name);
        TextView address = (TextView) view.findViewById(R.id.address);
        qrCode.setImageBitmap(qrCodeBitmap);
        String imgUrl = SharePreUtils.getString(getActivity(), "tm_avatar", "");
        // The stored avatar path is appended to a fixed media host. If loading fails, Glide shows
        // the logo drawable instead.
        GlideApp.with(getActivity()).load("http://media.shop.example/" + imgUrl).error(R.drawable.logo).into(userHead);
        userName.setText(SharePreUtils.getString(getActivity(), "tm_name", ""));
        String pName = SharePreUtils.getString(getActivity(), "pname", "");
        String oName = SharePreUtils.getString(getActivity(), "oname", "");
        String cName = SharePreUtils.getString(getActivity(), "cname", "");
        // The literal text "null" in any of the three region values replaces the whole line with
        // 无. Otherwise the values are joined in the order pName, cName, oName with single spaces,
        // so A, B and C read "A B C", while missing keys leave only the spaces.
        if (pName.equals("null") || oName.equals("null") || cName.equals("null")) {
            address.setText("无");
        } else {
            address.setText(pName + " " + cName + " " + oName);
        }
        // dialog2 applies the inflated view and its style settings to dialog before show, so the
        // styled content is what appears.
        dialog2.setDialogStyle(view, dialog, 0.68f);
        dialog.show();
    }

    @Override
    public void showInformation() {
        refreshLayout.setRefreshing(false);
        String imgUrl = SharePreUtils.getString(getActivity(), "tm_avatar", "");
        GlideApp.with(getActivity()).load("http://media.shop.example/" + imgUrl).error(R.drawable.logo).into(userHead);
        userName.setText(SharePreUtils.getString(getActivity(), "tm_name", ""));
        invateCode.setText("邀请码：" + SharePreUtils.getString(getActivity(), "tm_invite_code", ""));
        bigPigeon.setText("大鸽粮　" + SharePreUtils.getString(getActivity(), "tm_bticket_balance", ""));
        smallPigeon.setText("小鸽粮　" + SharePreUtils.getString(getActivity(), "tm_sticket_balance", ""));
        accountBalance.setText("¥ " + SharePreUtils.getString(getActivity(), "tm_account_balance", ""));
        achievementBalance.setText("¥ " + SharePreUtils.getString(getActivity(), "tm_achievement_balance", ""));
        // signType is compared as text. Anything other than exactly "true", including a missing
        // key, shows the unsigned icon.
        if (SharePreUtils.getString(getActivity(), "signType", "false").equals("true")) {
            singView.setImageResource(R.drawable.yi_qiandao);
        } else {
            singView.setImageResource(R.drawable.wei_qiandao);
        }
    }

    @Override
    public void showProgressDialog(String msg) {
        refreshLayout.setRefreshing(false);
        showProDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissProDialog();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void Error(String msg) {
        refreshLayout.setRefreshing(false);
        showToast(getActivity(), msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(getActivity(), msg, type);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter's subscriptions and drops the presenter, so later checks of
        // present for null skip the refresh. It then ends the RxBus badge subscription made in
        // initMarkSize.
        super.onDestroy();
        if (present != null) {
            present.unsubscrible();
            present = null;
        }
        if (!msgsubscribe.isUnsubscribed())
            msgsubscribe.unsubscribe();
    }
}
