/*
 * Builds a list of picks, where each pick is a color chosen from a FlowLayout of radio buttons
 * plus four digits chosen on OneToZeroView pickers, and each row has a count edited in a text
 * field. Clicks and picker changes go to GameSelectBySelfPresenter, which answers through the
 * GameSelectBySelfView callbacks here to fill colors, apply random picks, set counts, remove rows
 * or open payment. The pickers sit in a header row of the RecyclerView, so adapter positions run
 * one ahead of data indexes. The index field holds the selected row and must be set by itemClick
 * before setNum can store a count on it.
 */
package cn.obrodex.pigeon.function.gambling.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.obrodex.pigeon.function.gambling.adpter.GameSelectBySelfAdapter;
import cn.obrodex.pigeon.function.gambling.bean.ColorBean;
import cn.obrodex.pigeon.function.gambling.bean.GameSelectOneBean;
import cn.obrodex.pigeon.function.gambling.contract.GambingContract;
import cn.obrodex.pigeon.function.gambling.presenter.GameSelectBySelfPresenter;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;

import java.util.List;

public class SelectBySelfActivity extends BaseActivity implements OneToZeroView.AzhonCheckedChangeListener, View.OnClickListener, GambingContract.GameSelectBySelfView, OnSelectedListener, GameSelectBySelfAdapter.onDeleteClickListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.btn_all_confirm)
    TextView btnAllConfirm;
    @BindView(R.id.btn_random_color)
    Button btnRandomColor;
    @BindView(R.id.btn_confirm_select)
    Button btnConfirmSelect;
    @BindView(R.id.btn_random_number)
    Button btnRandomNumber;
    /**
     * These four digit pickers, the flow layout and btnConfirm are not bound by annotation;
     * initData takes them from the list header view instead of from the activity layout.
     */
    private OneToZeroView numOne;
    private OneToZeroView numTwo;
    private OneToZeroView numThree;
    private OneToZeroView numFour;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.btn_num)
    EditText btnSelectNum;
    @BindView(R.id.img_delect)
    ImageView imgDelect;
    private GameSelectBySelfAdapter adpter;
    /**
     * Data index of the selected list row, or -1 when none is selected; itemClick sets it,
     * setSelectIndex resets it, and the presenter reads it through getPosition.
     */
    private int index = -1;
    private FlowLayout flowLayout;
    private Context context;
    /**
     * Values read from the launching intent in initData; each stays -1 when its extra is absent.
     */
    private int tgiMoney;
    private int gameId;
    private GameSelectBySelfPresenter presenter;
    private int tgiSingleMoneyLimit;
    private int tgiMoneyLimit;
    /**
     * Last color index read from the FlowLayout in onSelected; -1 until a color is chosen.
     */
    private int colorIndex = -1;
    private Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_by_self);
        ButterKnife.bind(this);
        context = this;
        initToolBar(true, "赛事竞猜");
        initData();
    }

    /**
     * Reads the launch extras and wires each button to onClick. It then builds the list header,
     * which holds the color layout, the four digit pickers and a confirm button, and attaches it
     * to the adapter before the presenter is created.
     */
    private void initData() {
        context = this;
        tgiMoney = getIntent().getIntExtra("tgiMoney", -1);
        //游戏ID
        gameId = getIntent().getIntExtra("gameId", -1);
        //费用信息
        tgiMoneyLimit = getIntent().getIntExtra("tgiMoneyLimit", -1);
        tgiSingleMoneyLimit = getIntent().getIntExtra("tgiSingleMoneyLimit", -1);
        btnAllConfirm.setOnClickListener(this);
        imgAdd.setOnClickListener(this);
        imgDelect.setOnClickListener(this);
        btnConfirmSelect.setOnClickListener(this);
        btnRandomColor.setOnClickListener(this);
        btnRandomNumber.setOnClickListener(this);
        // The adapter starts with a null data list; the rows used later come from
        // adpter.getData().
        adpter = new GameSelectBySelfAdapter(null, this);
        // The header is inflated without a parent and later handed to the adapter, so its views
        // are looked up on v, not on the activity.
        View v = View.inflate(context, R.layout.item_select_by_self_head, null);
        flowLayout = (FlowLayout) v.findViewById(R.id.flowLayout);
        flowLayout.setListener(this);
        numOne = (OneToZeroView) v.findViewById(R.id.num_one);
        numTwo = (OneToZeroView) v.findViewById(R.id.num_two);
        numThree = (OneToZeroView) v.findViewById(R.id.num_three);
        numFour = (OneToZeroView) v.findViewById(R.id.num_four);
        btnConfirm = (Button) v.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        numOne.setListener(this);
        // Each digit picker is tagged with its place: 0 for the first through 3 for the fourth.
        numOne.setTag(0);
        numTwo.setListener(this);
        numTwo.setTag(1);
        numThree.setListener(this);
        numThree.setTag(2);
        numFour.setListener(this);
        numFour.setTag(3);

        // The header takes adapter position 0, which is why itemClick subtracts one.
        adpter.addHeaderView(v);
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        recycleview.setAdapter(adpter);
        adpter.setListener(this);
        presenter = new GameSelectBySelfPresenter(this);
    }

    @Override
    public void onCheckedChanged(int values, String num) {
        presenter.setValuse(values, num);
    }

    /**
     * Routes every click to one presenter call; btn_confirm is the header's button and arrives
     * here because it was given this same listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_random_color:
                presenter.randomColor();
                break;
            case R.id.btn_random_number:
                presenter.randomNumber();
                break;
            case R.id.btn_confirm_select:
                presenter.changeNum();
                break;
            case R.id.img_add:
                presenter.add();
                break;
            case R.id.img_delect:
                presenter.delect();
                break;
            case R.id.btn_all_confirm:
                presenter.allConfirm();
                break;
            case R.id.btn_confirm:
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

    }

    @Override
    public void addNumSuccess(GameSelectOneBean.TbWordsBean bean) {
        numOne.cleanSelect();
        numTwo.cleanSelect();
        numThree.cleanSelect();
        numFour.cleanSelect();
        for (int i=0;i<flowLayout.getChildCount();i++){
            RadioButton button=(RadioButton)flowLayout.getChildAt(i);
            button.setChecked(false);

        }
    }

    @Override
    public void setNum(int num) {
        btnSelectNum.setText(String.valueOf(num));
        adpter.getData().get(index).setGameNum(num);
        adpter.notifyDataSetChanged();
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
        adpter.getData().remove(position);
        adpter.notifyDataSetChanged();
    }

    @Override
    public void getRandomColorSuccess(int index) {
        flowLayout.selected(index);
    }

    @Override
    public void getRandomNumberSuccess(String s) {
        if (!TextUtils.isEmpty(s)) {
            numOne.selected(Integer.valueOf(s.substring(0, 1)));
            numTwo.selected(Integer.valueOf(s.substring(1, 2)));
            numThree.selected(Integer.valueOf(s.substring(2, 3)));
            numFour.selected(Integer.valueOf(s.substring(3, 4)));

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
        return 0;
    }

    @Override
    public int getTgiSingleCountLimit() {
        return 0;
    }

    @Override
    public void onSelected(String title, String smallTitle) {
        colorIndex = flowLayout.getIndex();
        presenter.setColor(colorIndex);
    }

    @Override
    public void delete(int position) {
        presenter.remove(position);
    }

    @Override
    public void itemClick(int position) {
        // the adapter position includes the header view
        index = position - 1;
        btnSelectNum.setText(String.valueOf(adpter.getData().get(index).getGameNum()));
        for (int i = 0; i < adpter.getData().size(); i++) {
            if (i == index) {
                adpter.getData().get(i).setSelect(true);
            } else {
                adpter.getData().get(i).setSelect(false);
            }
        }
        adpter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
