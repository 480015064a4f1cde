package cn.obrodex.pigeon.function.gambling.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.gambling.adpter.PrizeAdapter;
import cn.obrodex.pigeon.function.gambling.bean.EventQuizDetailsBean;
import cn.obrodex.pigeon.function.gambling.contract.GambingContract;
import cn.obrodex.pigeon.function.gambling.presenter.GameDetailsPresenter;
import cn.obrodex.pigeon.function.user.msg.ThirdMessageActivity;

import java.util.List;

/**
 * 赛事竞猜详情界面
 */
public class EventQuizActivity extends BaseActivity implements GambingContract.EventQuizDetailsView,View.OnClickListener {

    @BindView(R.id.txt_game_host)
    TextView txtGameHost;
    @BindView(R.id.txt_game_start_time)
    TextView txtGameStartTime;
    @BindView(R.id.txt_game_end_time)
    TextView txtGameEndTime;
    @BindView(R.id.txt_game_price)
    TextView txtGamePrice;
    @BindView(R.id.txt_game_single_count_limit)
    TextView txtGameSingleCountLimit;
    /**
     * Unlike the header TextViews, this field and the button live in the activity layout and are
     * looked up by hand in initData.
     */
    RecyclerView recycleview;


    private Context context;
    private GambingContract.EventQuizDetailsPresenter presenter;

    private int gameId;
    private PrizeAdapter adpter;
    private int tgiStatus;
    /**
     * The limit, price and bought count keep the values from the latest details and total-count
     * callbacks. Before the first load they are 0, and they are forwarded to SelectNumActivity on
     * each click.
     */
    private  int tgiSingleCountLimit;//单注限投注数
    private  int tgiMoney;//竞猜单价
    private  int tgiBuyCount;//已购注数

    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_quiz);
        initToolBar(true, "赛事竞猜");
        context = this;
        initData();
    }

    private void initData() {
        // -1 is used when the caller passed no gameId extra, and it is still sent to gameDetails.
        gameId = getIntent().getIntExtra("gameId", -1);

        button= (Button) findViewById(R.id.btn_event_touzhu);
        button.setOnClickListener(this);

        recycleview = (RecyclerView) findViewById(R.id.recycleview);
        adpter = new PrizeAdapter(null);
        View view = View.inflate(context, R.layout.item_event_quiz_head, null);
        //绑定头部
        ButterKnife.bind(this, view);
        adpter.addHeaderView(view);
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        recycleview.setAdapter(adpter);

        // The presenter is built after the adapter and views exist, because its callbacks write
        // into them.
        presenter = new GameDetailsPresenter(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, not only once in onCreate, so the details and bought
        // count are fetched again when the user returns, for example from SelectNumActivity.
        presenter.gameDetails(gameId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_msg, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.message:
                startActivity(new Intent(this, ThirdMessageActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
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
        showToast(this,msg,3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this,msg,type);
    }

    @Override
    public void eventQuizDetail(EventQuizDetailsBean.TbGameInfoBean tbGameInfoBean) {
        // The status is stored before setLayout, so getStatus() already reports this game's status
        // during that call.
        tgiStatus = tbGameInfoBean.getTgiStatus();
        presenter.setLayout();

        //获取限投注数
        tgiSingleCountLimit = tbGameInfoBean.getTgiSingleCountLimit();
        //获取竞猜单价
        tgiMoney = tbGameInfoBean.getTgiMoney();
        txtGameHost.setText(tbGameInfoBean.getTgiHost());
        txtGameStartTime.setText(Utils.yyyyMMddHHmm(tbGameInfoBean.getTgiAddtime()));
        txtGameEndTime.setText(Utils.yyyyMMddHHmm(tbGameInfoBean.getTgiEndtime()));
        // Price and limit are shown with unit suffixes, so a price of 5 shows as "5元" and a limit
        // of 10 as "10注".
        txtGamePrice.setText(String.valueOf(tbGameInfoBean.getTgiMoney()+"元"));
        txtGameSingleCountLimit.setText(String.valueOf(tbGameInfoBean.getTgiSingleCountLimit()+"注"));
    }

    @Override
    public void eventQuizPriceList(List<EventQuizDetailsBean.InfoDetailBean> infoDetail) {
        // The list is cleared before new rows are added, so repeated loads from onResume replace
        // the prize rows instead of appending duplicates.
        adpter.getData().clear();
        adpter.notifyDataSetChanged();
        adpter.addData(infoDetail);
    }

    @Override
    public int getStatus() {
        return tgiStatus;
    }

    @Override
    public void showOnGoing() {
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAnnounced() {
        // setOnClickListener in initData made the button clickable, so this later
        // setClickable(false) is what stops taps while the result is pending.
        button.setClickable(false);
        button.setVisibility(View.VISIBLE);
        button.setText("正在揭晓");
    }

    @Override
    public void setTotalCount(String totalCount) {
        // A null or empty count keeps the previous value, which starts at 0. Otherwise the text
        // must be a plain integer, such as "12" giving 12, or parseInt throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(totalCount)){
            tgiBuyCount=Integer.parseInt(totalCount);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_event_touzhu:
                Intent intent = new Intent(context, SelectNumActivity.class);
                intent.putExtra("tgiSingleCountLimit",tgiSingleCountLimit);
                intent.putExtra("tgiMoney",tgiMoney);
                intent.putExtra("gameId",gameId);
                intent.putExtra("tgiBuyCount",tgiBuyCount);
                startActivity(intent);
            break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter!=null){
            // The presenter is released when the activity is destroyed.
            presenter.unsubscrible();
        }
    }
}
