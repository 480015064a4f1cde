/*
 * Shows the prize result of one quiz order, with a header holding the five winning digits, color,
 * stake, event name and draw and redeem times above a RecyclerView of order rows. It is the view
 * for MyQuizDetailsPresenter. It reads tgiId, status and tgoId from the launching Intent and hands
 * them over through getTpId, getStatus and getTgoId. Results come back through the
 * QuizDetailsSuccess and QuizDetailsListSuccess callbacks, and the prize-number row is toggled
 * through setHeadViewGone and setHeadViewVisible. An exchange button in a row opens
 * MyQuizReceivePrizeActivity with the game and order ids.
 */
package cn.obrodex.pigeon.function.user.quiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.quiz.adpter.MyQuizPrizeAdapter;
import cn.obrodex.pigeon.function.user.quiz.bean.DetailsBean;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizDetailsBean;
import cn.obrodex.pigeon.function.user.quiz.contract.MyQuizContract;
import cn.obrodex.pigeon.function.user.quiz.presenter.MyQuizDetailsPresenter;

public class MyQuizPrizeActivity extends BaseActivity implements MyQuizContract.MyQuizDetailsView, MyQuizPrizeAdapter.OnButtonClick {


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
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.img_delect)
    ImageView imgDelect;


    @BindView(R.id.ll_game_num)
    LinearLayout llGameNum;

    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_prize_time)
    TextView txtPrizeTime;
    @BindView(R.id.txt_exchange_time)
    TextView txtExchangeTime;

    @BindView(R.id.ll_quiz)
    LinearLayout llQuiz;
    @BindView(R.id.ll_prize_num)
    LinearLayout llPrizeNum;

    /**
     * Order id from the "tgiId" extra, -1 when absent; returned to the presenter by getTpId.
     */
    private int tgiId ;
    private MyQuizContract.MyQuizDetailsPresenter myQuizDetailsPresenter;
    private MyQuizPrizeAdapter adpter;
    private RecyclerView recyclerView;
    /**
     * From the "status" extra, -1 when absent; read through getStatus.
     */
    private int status;
    private String tgiWinningNumber;
    /**
     * From the "tgoId" extra as an int; handed on as a String both to the presenter and to the
     * claim screen.
     */
    private int tgoId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_quiz_prize);
        initToolBar(true, "竞猜活动");
        // The list lives in the activity layout, while every @BindView field lives in the header
        // view, which is bound separately in initData.
        recyclerView = findViewById(R.id.recycleview);

        initData();

    }

    private void initData() {
        tgiId = getIntent().getIntExtra("tgiId", -1);
        status = getIntent().getIntExtra("status", -1);
        tgoId = getIntent().getIntExtra("tgoId", -1);
        LogUtil.e("TAG",tgiId + "--博彩订单id");
        myQuizDetailsPresenter = new MyQuizDetailsPresenter(this);
        adpter = new MyQuizPrizeAdapter(null);

        // The header is inflated without a parent. Binding against it assigns all @BindView
        // fields, so this has to happen before any of them are touched, such as imgDelect a few
        // lines below.
        View headView = View.inflate(this, R.layout.item_event_quiz_order_head, null);
        ButterKnife.bind(this,headView);

        // Runs after the header is bound, so llPrizeNum, which setHeadViewGone and
        // setHeadViewVisible use, is already assigned.
        myQuizDetailsPresenter.setLayout();

        imgDelect.setVisibility(View.GONE);
        // The adapter starts with null data and only this header; the order rows arrive later
        // through addData.
        adpter.addHeaderView(headView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adpter);
        adpter.setOnButtonClick(this);

        // The request goes out last, once the adapter, header and click listener are all in place
        // to receive the results.
        myQuizDetailsPresenter.quizDetails();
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
        // Errors always use toast type 3; showInfo passes the caller's type through.
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    public int getTpId() {
        return tgiId;
    }

    @Override
    public void QuizDetailsSuccess(MyQuizDetailsBean.TbGameInfoBean tbGameInfo, String color) {

    }

    @Override
    public void QuizDetailsListSuccess(DetailsBean.OrderIdBean orderDetail) {
        // Each call appends one order row, so repeated calls add to the list rather than replacing
        // it.
        adpter.addData(orderDetail);
    }

    @Override
    public int getStatus() {
        return status;
    }


    @Override
    public void setHeadViewGone() {
        llPrizeNum.setVisibility(View.GONE);
    }

    @Override
    public void setHeadViewVisible() {

        llPrizeNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void QuizDetailsSuccess(DetailsBean.OrderIdBean tbGameInfo) {
        // The winning number reaches the adapter before the emptiness check, so the adapter gets
        // it even when it is null or empty.
        tgiWinningNumber = tbGameInfo.getTgi_winning_number();
        adpter.setWinningNumber(tgiWinningNumber);
        // When a number is present, each of its first five characters fills one digit box; for
        // example "40817" shows 4, 0, 8, 1, 7. The color is set only in this case.
        if (!TextUtils.isEmpty(tgiWinningNumber)) {
            txtNum1.setText(String.valueOf(tgiWinningNumber.charAt(0)));
            txtNum2.setText(String.valueOf(tgiWinningNumber.charAt(1)));
            txtNum3.setText(String.valueOf(tgiWinningNumber.charAt(2)));
            txtNum4.setText(String.valueOf(tgiWinningNumber.charAt(3)));
            txtNum5.setText(String.valueOf(tgiWinningNumber.charAt(4)));
            txtColor.setText(tbGameInfo.getTgoColor());
        }
        // Builds count + "注" + money + "元"; a count of 3 and money of 6 give "3注6元".
        txtMoney.setText(tbGameInfo.getTgi_buy_count() + "" +
                "注" + tbGameInfo.getTgi_money() + "元");
        txtName.setText(String.valueOf("赛事名称：" + tbGameInfo.getTgi_host()));
        txtPrizeTime.setText(String.valueOf("开奖时间：" + Utils.yyyyMMddHHmm(tbGameInfo.getTgi_addtime())));
        txtExchangeTime.setText(String.valueOf("截兑时间：" + Utils.yyyyMMddHHmm(tbGameInfo.getTgi_endtime())));
    }

    @Override
    public String getTgoId() {
        // With the extra absent this yields "-1".
        return String.valueOf(this.tgoId);
    }

    @Override
    public void onExchangeClick(int position) {
        Intent intent = new Intent(this, MyQuizReceivePrizeActivity.class);
        intent.putExtra("gameId", tgiId);
        intent.putExtra("tgoId", String.valueOf(tgoId));
        intent.putExtra("hide", getIntent().getBooleanExtra("isComplete", false));

        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released when the screen is destroyed; the null check covers the case
        // where initData never ran.
        if (myQuizDetailsPresenter != null) {
            myQuizDetailsPresenter.unsubscrible();
        }
    }
}
