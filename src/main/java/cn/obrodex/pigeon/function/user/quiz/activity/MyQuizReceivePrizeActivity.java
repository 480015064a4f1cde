/*
 * Shows a won prize for one quiz order and lets the user choose how to claim it. On each onResume
 * it asks MyQuizRecivePrizeDetailsPresenter for data. receivePrizeSuccess then fills the winning
 * digits, the two images and the prize text, and keeps the loaded bean. The showDealType,
 * showGetPrize, showExchangeMoney and showExchangeIntegral callbacks switch between the row of
 * three claim buttons and a result row. Each claim button opens ReceivePrizeActivity with the
 * chosen mode, the serialized order and the ids.
 */
package cn.obrodex.pigeon.function.user.quiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.express.activity.ExpressInfoActivity;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizReceivePrizeBean;
import cn.obrodex.pigeon.function.user.quiz.contract.MyQuizContract;
import cn.obrodex.pigeon.function.user.quiz.presenter.MyQuizRecivePrizeDetailsPresenter;

public class MyQuizReceivePrizeActivity extends BaseActivity implements MyQuizContract.MyQuizRecivePrizeDetailsView, View.OnClickListener {


    @BindView(R.id.txt_num1)
    TextView txtNum1;
    @BindView(R.id.txt_num2)
    TextView txtNum2;
    @BindView(R.id.txt_num3)
    TextView txtNum3;
    @BindView(R.id.txt_num4)
    TextView txtNum4;
    @BindView(R.id.txt_num5)
    TextView txtNum5;
    @BindView(R.id.txt_color)
    TextView txtColor;
    @BindView(R.id.txt_prize_info)
    TextView txtPrizeInfo;
    @BindView(R.id.ll_game_num)
    LinearLayout llGameNum;
    @BindView(R.id.img_my_quiz_prize)
    ImageView imgMyQuizPrize;
    @BindView(R.id.txt_prize_name)
    TextView txtPrizeName;
    @BindView(R.id.txt_prize_model)
    TextView txtPrizeModel;
    @BindView(R.id.txt_prize_price)
    TextView txtPrizePrice;
    @BindView(R.id.txt_prize_details)
    TextView txtPrizeDetails;
    @BindView(R.id.txt_deal_info)
    TextView txtDealInfo;
    @BindView(R.id.ll_deal_type)
    LinearLayout llDealType;
    @BindView(R.id.btn_receive_prize)
    Button btnReceivePrize;
    @BindView(R.id.btn_exchange_money)
    Button btnExchangeMoney;
    @BindView(R.id.btn_exchange_integral)
    Button btnExchangeIntegral;

    @BindView(R.id.ll_deal_result)
    LinearLayout llDealResult;
    @BindView(R.id.txt_deal_result)
    TextView txtDealResult;
    @BindView(R.id.img_prize)
    ImageView imgPrize;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;

    /**
     * Created in initData, which runs in onCreate and therefore before the first onResume that
     * calls getData.
     */
    private MyQuizContract.MyQuizRecivePrizeDetailsPresenter presenter;
    /**
     * Arrives already as a String, since MyQuizPrizeActivity puts it as one; it is parsed back to
     * an int for the logistics screen.
     */
    private String tgoId;
    /**
     * The last loaded result; onClick reads its order to pass it on, and it stays null until the
     * first receivePrizeSuccess.
     */
    private MyQuizReceivePrizeBean bean;
    /**
     * The order's tgd id as text, set on each successful load and passed to the claim screen as
     * "tgdId".
     */
    private String tgd_id;
    /**
     * From the "gameId" int extra, -1 when absent.
     */
    private int gameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_quiz_recever_prize);
        initToolBar(true, "我的竞猜");
        // Binding follows setContentView so that the fields exist when initData attaches the
        // listeners.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        gameId = getIntent().getIntExtra("gameId", -1);
        tgoId = getIntent().getStringExtra("tgoId");
        presenter = new MyQuizRecivePrizeDetailsPresenter(this);

        // All three buttons share this activity's onClick, which tells them apart by view id.
        btnExchangeIntegral.setOnClickListener(this);
        btnExchangeMoney.setOnClickListener(this);
        btnReceivePrize.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in onCreate fetches the data again each time the screen returns
        // to the foreground, for example after coming back from ReceivePrizeActivity.
        presenter.getData();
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
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    public String getTgoId() {
        return String.valueOf(this.tgoId);
    }

    @Override
    public void receivePrizeSuccess(MyQuizReceivePrizeBean myQuizReceivePrizeBean) {
        this.bean = myQuizReceivePrizeBean;
        // Kept as a String because it is forwarded as a string extra when a claim button is
        // pressed.
        tgd_id = String.valueOf(myQuizReceivePrizeBean.getOrderId().getTgd_id());

        String tgi_winning_number = myQuizReceivePrizeBean.getOrderId().getTgi_winning_number();
        // Each of the first five characters goes into its own digit box; for example "40817" shows
        // 4, 0, 8, 1, 7.
        if (!TextUtils.isEmpty(tgi_winning_number)) {
            txtNum1.setText(String.valueOf(tgi_winning_number.charAt(0)));
            txtNum2.setText(String.valueOf(tgi_winning_number.charAt(1)));
            txtNum3.setText(String.valueOf(tgi_winning_number.charAt(2)));
            txtNum4.setText(String.valueOf(tgi_winning_number.charAt(3)));
            txtNum5.setText(String.valueOf(tgi_winning_number.charAt(4)));
        }

        // The thumbnail and the photo are relative paths appended to a fixed base address and
        // loaded into two different image views; either one falls back to default_img if its load
        // fails.
        GlideApp.with(this)
                .load("http://images.example/" + myQuizReceivePrizeBean.getOrderId().getTgi_thumbnail())
                .error(R.drawable.default_img)
                .into(imgMyQuizPrize);
        GlideApp.with(this)
                .load("http://images.example/" + myQuizReceivePrizeBean.getOrderId().getTgi_photo())
                .error(R.drawable.default_img)
                .into(imgPrize);

        txtColor.setText(myQuizReceivePrizeBean.getOrderId().getColor());
        // Same shape as the stake line on the prize list, but using the order's total money; 3
        // bets totalling 6 give "3注6元".
        txtPrizeInfo.setText(String.valueOf(myQuizReceivePrizeBean.getOrderId().getTgi_buy_count() + "注" + myQuizReceivePrizeBean.getOrderId().getTgo_total_money() + "元"));
        txtPrizeName.setText(String.valueOf("奖品名称：" + myQuizReceivePrizeBean.getOrderId().getTgod_level_name()));
        txtPrizePrice.setText(String.valueOf("市场价格： ¥" + myQuizReceivePrizeBean.getOrderId().getTgd_market_value()));
        txtPrizeModel.setText(String.valueOf("奖品规格：" + myQuizReceivePrizeBean.getOrderId().getTgd_desp()));

    }

    @Override
    public void showDealType() {
        // Only reveals the claim buttons; it does not hide the result row.
        llDealType.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGetPrize(int tgo_logistics_id) {
        // Turns the result row into a tappable link to logistics, shows the arrow hint and hides
        // the claim buttons.
        txtDealInfo.setText("物流信息");
        imgArrow.setVisibility(View.VISIBLE);
        llDealResult.setVisibility(View.VISIBLE);

        llDealType.setVisibility(View.GONE);
        llDealResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyQuizReceivePrizeActivity.this, ExpressInfoActivity.class);
                // tgoId is parsed to an Integer for this screen. Type 3 is passed, and "hide" is
                // forwarded from this activity's own extra, which MyQuizPrizeActivity fills from
                // its "isComplete" extra.
                intent.putExtra("toId", Integer.valueOf(tgoId));
                intent.putExtra("type", 3);
                intent.putExtra("hide", getIntent().getBooleanExtra("hide", false));
                startActivity(intent);
            }
        });

    }

    @Override
    public void showExchangeMoney() {
        // Shows a static result row with no click listener; the arrow keeps whatever visibility it
        // already had.
        llDealResult.setVisibility(View.VISIBLE);

        llDealType.setVisibility(View.GONE);
        txtDealInfo.setText("奖品信息：");
        txtDealResult.setText("已兑换现金");

    }

    @Override
    public void showExchangeIntegral() {
        // Mirrors showExchangeMoney, differing only in the result text.
        llDealResult.setVisibility(View.VISIBLE);
        llDealType.setVisibility(View.GONE);

        txtDealInfo.setText("奖品信息：");
        txtDealResult.setText("已兑换积分");
    }

    @Override
    public void onClick(View v) {
        // The intent is built before the switch. Each of the three buttons sets "recevierType" to
        // its own mode label, and any other id leaves that extra unset.
        Intent intent = new Intent(this, ReceivePrizeActivity.class);
        switch (v.getId()) {

            case R.id.btn_receive_prize:
                intent.putExtra("recevierType", "领取奖品");
                break;
            case R.id.btn_exchange_money:
                intent.putExtra("recevierType", "兑换现金");
                break;
            case R.id.btn_exchange_integral:
                intent.putExtra("recevierType", "兑换积分");
                break;
        }
        Bundle bundle = new Bundle();
        // Only the order part of the loaded bean is passed, as a Serializable in a Bundle that is
        // then merged into the intent's extras.
        bundle.putSerializable("bean", bean.getOrderId());

        // The ids go along so the claim screen can identify the order and game without loading
        // them again.
        intent.putExtra("tgdId", tgd_id);
        intent.putExtra("gameId", gameId);
        intent.putExtra("tgoId", tgoId);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
