/*
 * Builds a single entry: the user picks one color from the FlowLayout and five digits on
 * OneToZeroView pickers, and sets a count. GameSelectBySelfPresenter1 does the work behind each
 * click and selection and answers through the GameSelectBySelfView callbacks here. addNumSuccess
 * returns the finished entry to the calling activity and closes this screen, while
 * confirmOrderSuccess opens payment instead. All views come from the activity layout through
 * annotation binding. Launch extras supply the game id, money, current count and count limit,
 * which the presenter reads through getters.
 */
package cn.obrodex.pigeon.function.gambling.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.view.OneToZeroView;
import cn.obrodex.pigeon.common.view.selectspecifications.FlowLayout;
import cn.obrodex.pigeon.common.view.selectspecifications.OnSelectedListener;
import cn.obrodex.pigeon.function.gambling.bean.ColorBean;
import cn.obrodex.pigeon.function.gambling.bean.GameSelectOneBean;
import cn.obrodex.pigeon.function.gambling.contract.GambingContract;
import cn.obrodex.pigeon.function.gambling.presenter.GameSelectBySelfPresenter1;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;

import java.util.List;

public class SelectBySelfActivity1 extends BaseActivity implements OneToZeroView.AzhonCheckedChangeListener, View.OnClickListener, GambingContract.GameSelectBySelfView, OnSelectedListener {
    @BindView(R.id.btn_all_confirm)
    TextView btnAllConfirm;
    private Context context;
    @BindView(R.id.btn_random_color)
    Button btnRandomColor;
    @BindView(R.id.btn_random_number)
    Button btnRandomNumber;
    @BindView(R.id.num_one)
    OneToZeroView numOne;
    @BindView(R.id.num_two)
    OneToZeroView numTwo;
    @BindView(R.id.num_three)
    OneToZeroView numThree;
    @BindView(R.id.num_four)
    OneToZeroView numFour;
    @BindView(R.id.num_five)
    OneToZeroView numFive;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.btn_num)
    EditText btnSelectNum;
    @BindView(R.id.img_delect)
    ImageView imgDelect;
    /**
     * Nothing here sets this to anything but -1; getPosition reports it and setSelectIndex resets
     * it.
     */
    private int index = -1;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    /**
     * Launch extras, each -1 when absent; currentCount and tgiSingleCountLimit reach the presenter
     * through getCurrentCount and getTgiSingleCountLimit.
     */
    private int tgiMoney;
    private int currentCount;
    private int tgiSingleCountLimit;
    private int gameId;
    private GameSelectBySelfPresenter1 presenter;
    private int colorIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_by_self1);
        ButterKnife.bind(this);
        context = this;
        initToolBar(true, "赛事竞猜");
        initData();

    }

    /**
     * Reads the launch extras and wires the buttons and the color layout. It tags the five digit
     * pickers 0 to 4 by position, then creates the presenter.
     */
    private void initData() {
        context = this;
        tgiMoney = getIntent().getIntExtra("tgiMoney", -1);
        //游戏ID
        gameId = getIntent().getIntExtra("gameId", -1);
        currentCount = getIntent().getIntExtra("currentCount", -1);
        tgiSingleCountLimit = getIntent().getIntExtra("tgiSingleCountLimit", -1);
        btnAllConfirm.setOnClickListener(this);
        imgAdd.setOnClickListener(this);
        imgDelect.setOnClickListener(this);
        btnRandomColor.setOnClickListener(this);
        btnRandomNumber.setOnClickListener(this);
        flowLayout.setListener(this);
        numOne.setListener(this);
        numOne.setTag(0);
        numTwo.setListener(this);
        numTwo.setTag(1);
        numThree.setListener(this);
        numThree.setTag(2);
        numFour.setListener(this);
        numFour.setTag(3);
        numFive.setListener(this);
        numFive.setTag(4);
        presenter = new GameSelectBySelfPresenter1(this);
    }

    @Override
    public void onCheckedChanged(int values, String num) {
        presenter.setValuse(values, num);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_random_color:
                presenter.randomColor();
                break;
            case R.id.btn_random_number:
                presenter.randomNumber();
                break;
            case R.id.img_add:
                presenter.add();
                break;
            case R.id.img_delect:
                presenter.delect();
                break;
            case R.id.btn_all_confirm:
                presenter.confirmNum();
                break;
            default:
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
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(this, msg, type);
    }

    @Override
    public int getGameId() {
        return gameId;
    }

    @Override
    public void showColorList(List<ColorBean.ColorNameBean> colorName) {

        for (int i = 0; i < colorName.size(); i++) {
            RadioButton radioButon = (RadioButton) getLayoutInflater().inflate(R.layout.game_color_labe, flowLayout, false);
            radioButon.setText(colorName.get(i).getTwName());
            flowLayout.addView(radioButon);
        }
        btnRandomColor.setVisibility(View.VISIBLE);

    }

    @Override
    public void addNumSuccess(GameSelectOneBean.TbWordsBean bean) {
        Intent intent = new Intent(this, SelectNumActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setNum(int num) {
        btnSelectNum.setText(String.valueOf(num));
    }

    @Override
    public void confirmOrderSuccess(String s, String orderId, int allMoney) {
        showToast(this, s, 1);
        Intent intent = new Intent(this, DirectPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payType", 0x74);
        intent.putExtra("allMoney", String.valueOf(allMoney));
        startActivity(intent);
    }

    @Override
    public void removeSuccess(int position, String s) {

    }

    @Override
    public void getRandomColorSuccess(int index) {
        flowLayout.selected(index);

    }

    @Override
    public void getRandomNumberSuccess(String s) {
        if (!TextUtils.isEmpty(s)) {
            String[] split = s.split(",");
            numOne.selected(Integer.valueOf(split[0]));
            numTwo.selected(Integer.valueOf(split[1]));
            numThree.selected(Integer.valueOf(split[2]));
            numFour.selected(Integer.valueOf(split[3]));
            numFive.selected(Integer.valueOf(split[4]));

        }
    }

    @Override
    public int getPosition() {
        return index;
    }

    @Override
    public void setSelectIndex() {
        index = -1;

    }

    @Override
    public int getTgiMoney() {
        return tgiMoney;
    }

    @Override
    public String getNum() {
        return btnSelectNum.getText().toString();
    }

    @Override
    public int getCurrentCount() {
        return currentCount;
    }

    @Override
    public int getTgiSingleCountLimit() {
        return tgiSingleCountLimit;
    }

    @Override
    public void onSelected(String title, String smallTitle) {
        colorIndex = flowLayout.getIndex();
        presenter.setColor(colorIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
