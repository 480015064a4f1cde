/*
 * Screen where the user claims a quiz prize or exchanges it. onCreate inflates the layout, binds
 * views and reads the prize bean and ids from the launching intent. It then creates the presenter
 * and asks it to set up the layout. The presenter drives the screen through the view callbacks and
 * reads the ids, the chosen address id and the note through the getters. Picking an address starts
 * a sub-screen whose result, under request code 114, fills the address block and sets taId. The
 * commit button hands submission to the presenter, and onDestroy unsubscribes it.
 */
package cn.obrodex.pigeon.function.user.quiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.address.ReceiveAddressActivity;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizReceivePrizeBean;
import cn.obrodex.pigeon.function.user.quiz.contract.MyQuizContract;
import cn.obrodex.pigeon.function.user.quiz.presenter.MyQuizRecivePrizePresenter;

/**
 * 领取奖品
 */

public class ReceivePrizeActivity extends BaseActivity implements MyQuizContract.MyQuizRecivePrizeView,View.OnClickListener {

    @BindView(R.id.ll_select_receive_address)
    LinearLayout llSelectReceiveAddress;
    @BindView(R.id.img_prize)
    ImageView imgPrize;
    @BindView(R.id.txt_prize_name)
    TextView txtPrizeName;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.edt_desp)
    EditText edtDesp;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.txt_receive_name)
    TextView txtReceiveName;
    @BindView(R.id.txt_receive_phone)
    TextView txtReceivePhone;
    @BindView(R.id.txt_default)
    TextView txtDefault;
    @BindView(R.id.txt_receive_address)
    TextView txtReceiveAddress;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.ll_receive_prize)
    LinearLayout llReceivePrize;
    @BindView(R.id.img_prize1)
    ImageView imgPrize1;
    @BindView(R.id.txt_prize1_name)
    TextView txtPrize1Name;
    @BindView(R.id.txt_prize1_model)
    TextView txtPrize1Model;
    @BindView(R.id.txt_prize1_price)
    TextView txtPrize1Price;
    @BindView(R.id.txt_exchange)
    TextView txtExchange;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.tv_can_exchange)
    TextView tvCanExchange;

    /**
     * Created at the end of initData. onDestroy checks it for null before unsubscribing.
     */
    private MyQuizContract.MyQuizRecivePrizePresenter prizePresenter;
    private String tgdId;
    private String tgoId;
    /**
     * Comes from the "gameId" extra, or -1 when that extra is missing. getGameId returns it as a
     * string, for example "-1".
     */
    private int gameId;
    /**
     * Stays 0 until an address arrives from onActivityResult or setDefultAdress. getTaId returns
     * its current value at submit time.
     */
    private int taId;

    private MyQuizReceivePrizeBean.OrderIdBean bean;
    private String recevierType;
    /**
     * Both values are cached from the prize bean in initData so the exchange callbacks can show
     * them without the bean.
     */
    private int tgd_recovery_value;
    private int tgd_ticket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_receive_get_prize);

        // Must follow setContentView so the views exist, and precede initData, which touches bound
        // fields immediately.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {

        llReceiveAddress.setOnClickListener(this);
        llSelectReceiveAddress.setOnClickListener(this);

        // Every extra is read before the presenter is created, so any getter it calls already
        // returns intent values.
        gameId = getIntent().getIntExtra("gameId", -1);
        tgdId = getIntent().getStringExtra("tgdId");
        //奖品信息
        bean = (MyQuizReceivePrizeBean.OrderIdBean) getIntent().getSerializableExtra("bean");
        recevierType = getIntent().getStringExtra("recevierType");
        initToolBar(true,recevierType );

        tgoId = getIntent().getStringExtra("tgoId");
        // The same photo path loads into both prize image views. If a load fails, the default
        // drawable is shown instead.
        GlideApp.with(this).load("http://prize-images.example/" + bean.getTgi_photo()).error(R.drawable.default_img).into(imgPrize);
        GlideApp.with(this).load("http://prize-images.example/" + bean.getTgi_photo()).error(R.drawable.default_img).into(imgPrize1);

        txtPrizeName.setText(String.valueOf("奖品名称：" + bean.getTgod_level_name()));
        txtPrice.setText(String.valueOf("市场价格： ¥" + bean.getTgd_market_value()));

        // The second prize block repeats the name and price and also shows the bean's description
        // as the model text.
        txtPrize1Model.setText(String.valueOf("奖品规格：" + bean.getTgd_desp()));
        txtPrize1Name.setText(String.valueOf("奖品名称：" + bean.getTgod_level_name()));
        txtPrize1Price.setText(String.valueOf("市场价格： ¥" + bean.getTgd_market_value()));

        tgd_recovery_value = bean.getTgd_recovery_value();
        tgd_ticket = bean.getTgd_ticket();
        prizePresenter = new MyQuizRecivePrizePresenter(this);
        // The view hands layout setup to the presenter. The showExchangeIntegral,
        // showExchangeMoney and showReceivePrize callbacks below are the view's means of
        // configuring the screen.
        prizePresenter.setLayout();

        btnCommit.setOnClickListener(this);
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
    }

    /**
     * Always uses toast level 3. showInfo passes the caller's level instead.
     */
    @Override
    public void Error(String msg) {
        showToast(this,msg,3);
    }

    @Override
    public void showInfo(String msg, int level) {
        showToast(this,msg,level);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_commit:
                // Submission is entirely the presenter's job. It pulls its inputs through the
                // getters on this view.
                prizePresenter.recevierPrize();
                break;
            // Both the empty picker row and the filled address row open the same selector. The
            // flag asks it to return a choice, and 114 is matched in onActivityResult.
            case R.id.ll_select_receive_address:
            case R.id.ll_receive_address:
                Intent intent = new Intent(ReceivePrizeActivity.this, ReceiveAddressActivity.class);
                intent.putExtra("selectAdress",true);
                startActivityForResult(intent,114);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so taId and the address block keep their
        // previous state.
        if(resultCode == RESULT_OK)
        switch (requestCode){
            case 114:
                ReceiveAddressBean.ListBean adress_bean = (ReceiveAddressBean.ListBean) data.getSerializableExtra("adress_bean");
                taId = adress_bean.getTa_id();
                // A missing extra yields -1, which is treated like any value other than 1 and
                // hides the default label.
                int isDefault = data.getIntExtra("isDefault", -1);
                if(isDefault == 1){
                    txtDefault.setVisibility(View.VISIBLE);

                }else{
                    txtDefault.setVisibility(View.GONE);
                }
                setAdress(adress_bean);
                break;
        }
    }

    /**
     * Swaps the empty picker row for the filled address row. The address text joins four bean
     * fields in order with no separator.
     */
    private void setAdress(ReceiveAddressBean.ListBean adress_bean) {
        llSelectReceiveAddress.setVisibility(View.GONE);
        llReceiveAddress.setVisibility(View.VISIBLE);
        txtDefault.setVisibility(View.VISIBLE);
        txtReceiveName.setText(adress_bean.getTa_name());
        txtReceiveAddress.setText(adress_bean.getPname()+adress_bean.getCname() +adress_bean.getOname() + adress_bean.getTa_address());
    }

    @Override
    public String getTgoId() {
        return tgoId;
    }

    @Override
    public int getTaId() {
        return taId;
    }

    /**
     * Shows the message at toast level 1 and closes the screen, so success ends the flow.
     */
    @Override
    public void success(String msg) {
        showToast(this,msg,1);
        finish();
    }

    @Override
    public String getType() {
        return recevierType;
    }

    @Override
    public void showExchangeIntegral() {
        tvCanExchange.setText("可兑积分");
        // String.valueOf on an already built string. With tgd_ticket = 50, the text becomes "¥50".
        txtExchange.setText(String.valueOf("¥"+ tgd_ticket));
        llExchange.setVisibility(View.VISIBLE);
        btnCommit.setText("确定兑换");
    }

    /**
     * Same layout as the integral case, but shows the cash value cached from the bean.
     */
    @Override
    public void showExchangeMoney() {
        tvCanExchange.setText("可兑现金");
        txtExchange.setText(String.valueOf("¥"+ tgd_recovery_value));
        llExchange.setVisibility(View.VISIBLE);
        btnCommit.setText("确定兑换");
    }

    /**
     * Reveals the address picker row and the prize block; this is the only mode that needs a
     * receiving address.
     */
    @Override
    public void showReceivePrize() {
        llSelectReceiveAddress.setVisibility(View.VISIBLE);
        llReceivePrize.setVisibility(View.VISIBLE);
        btnCommit.setText("确定提交");
    }

    @Override
    public String getTgdId() {
        return tgdId;
    }

    @Override
    public String getGameId() {
        return String.valueOf(gameId);
    }

    /**
     * Lets the presenter supply an address with no user action, setting taId and the shown address
     * in one step.
     */
    @Override
    public void setDefultAdress(ReceiveAddressBean.ListBean adress) {
        taId = adress.getTa_id();
        setAdress(adress);
    }

    @Override
    public String getDesp() {
        // Returns the typed note, or an empty string when nothing was entered.
        return TextUtils.isEmpty(edtDesp.getText().toString()) ? "" : edtDesp.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes only when the presenter was created.
        if (prizePresenter != null) {
            prizePresenter.unsubscrible();
        }
    }
}
