/*
 * Lets the user build a list of number picks for one game, either fetched one at a time through
 * the presenter or returned from a separate chooser screen, then edit each pick's count and send
 * the whole order to a payment screen. Game settings arrive as int extras and are handed back to
 * the presenter through getters, so the presenter reads view state instead of receiving it. The
 * adapter holds the displayed picks and the presenter keeps its own totals, so each change to the
 * list is paired with a presenter call. The selected-row index and the last deleted position are
 * the shared state the presenter reads back.
 */
package cn.obrodex.pigeon.function.gambling.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.gambling.adpter.GameSelectOneAdapter;
import cn.obrodex.pigeon.function.gambling.bean.GameSelectOneBean;
import cn.obrodex.pigeon.function.gambling.contract.GambingContract;
import cn.obrodex.pigeon.function.gambling.presenter.GameSelectOnePresenter;
import cn.obrodex.pigeon.function.pay.activity.DirectPayActivity;

public class SelectNumActivity extends BaseActivity implements View.OnClickListener, GambingContract.GameSelectOneView, GameSelectOneAdapter.onDeleteClickListener
{
    @BindView(R.id.button_select_by_random)
    Button buttonSelectByRandom;
    @BindView(R.id.button_select_by_self)
    Button buttonSelectBySelf;
    @BindView(R.id.button_clean)
    Button buttonClean;
    @BindView(R.id.button_settlement)
    TextView buttonSettlement;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.txt_all_money)
    TextView txtAllMoney;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btnDecrease)
    Button imgDelect;
    @BindView(R.id.etAmount)
    EditText btnNum;
    @BindView(R.id.btnIncrease)
    Button imgAdd;
    private GameSelectOnePresenter presenter;
    private Context context;
    private GameSelectOneAdapter adapter;
    /**
     * Stays -1 while no row is selected; itemClick sets it, the presenter reads it through
     * getPostion, and setSelectIndex puts it back to -1.
     */
    private int index = -1;  //列表点击事件索引
    /**
     * Holds the position of the most recent delete until the next one, so the presenter can read
     * it through getDelectNum.
     */
    private int delectPosition = -1; //删除条目的索引
    private int gameId;
    private int tgiSingleCountLimit;
    private int tgiMoney;
    private int tgiBuyCount;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_num);
        ButterKnife.bind(this);
        initToolBar(true, "赛事竞选");
        context = this;
        initData();
    }

    private void initData()
    {
        // Each extra falls back to -1 when absent, so the presenter sees -1 for a missing setting
        // rather than 0.
        tgiSingleCountLimit = getIntent().getIntExtra("tgiSingleCountLimit", -1);
        tgiMoney = getIntent().getIntExtra("tgiMoney", -1);
        gameId = getIntent().getIntExtra("gameId", -1);
        tgiBuyCount = getIntent().getIntExtra("tgiBuyCount", -1);
        buttonSelectByRandom.setOnClickListener(this);
        buttonSelectBySelf.setOnClickListener(this);
        buttonSettlement.setOnClickListener(this);
        buttonClean.setOnClickListener(this);
        imgAdd.setOnClickListener(this);
        imgDelect.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // Listeners are registered above, before the presenter and adapter exist, but clicks can
        // only arrive after onCreate returns, when both are set.
        presenter = new GameSelectOnePresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows are appended only by getSelectNumSuccess and
        // onActivityResult, and the listener routes delete icons and row taps to delete and
        // itemClick.
        adapter = new GameSelectOneAdapter(null, this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.button_select_by_random:   //随机选择
                presenter.getOneNum();
                break;
            case R.id.button_select_by_self:   //自选
                // The presenter's current count goes to the chooser along with the money and
                // per-count limit; the chosen pick comes back in onActivityResult under request
                // code 129.
                int count = presenter.getAllCount();
                Intent intent = new Intent(this, SelectBySelfActivity1.class);
                intent.putExtra("tgiMoney", tgiMoney);
                intent.putExtra("tgiSingleCountLimit", tgiSingleCountLimit);
                intent.putExtra("currentCount", count);
                intent.putExtra("gameId", gameId);
                startActivityForResult(intent, 129);
                break;
            case R.id.button_clean:    //清理
                // Clears the rows and tells the presenter with true and position 0, unlike delete,
                // which passes false and the removed row's position; the new total returns through
                // cleanDataSuccess.
                adapter.setNewData(null);
                presenter.cleanData(true, 0);
                break;
            case R.id.btnDecrease:   //减
                // Decrease and increase are handled by the presenter; setNum is the view hook that
                // writes a number into the amount field, and btn_confirm applies that field to the
                // selected row.
                presenter.delete();
                break;
            case R.id.btnIncrease:  //加
                presenter.add();
                break;
            case R.id.btn_confirm:     //确认修改
                presenter.confirmSelect();
                break;
            case R.id.button_settlement:  //去结算
                // On success the presenter calls confirmOrderSuccess, which opens the payment
                // screen.
                presenter.confirm();
                break;
        }
    }

    @Override
    public void showProgressDialog(String msg)
    {
        showWaitDialog(msg);
    }

    @Override
    public void dimissDialog()
    {
        dimissWaitDialog();
    }

    @Override
    public void Error(String msg)
    {
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type)
    {
        showToast(this, msg, type);
    }

    @Override
    public int getGameId()
    {
        return gameId;
    }

    @Override
    public void getSelectNumSuccess(GameSelectOneBean gameSelectOneBean, String moeny)
    {
        // Appends every word row of the fetched bean and shows the total string exactly as the
        // presenter formatted it.
        adapter.addData(gameSelectOneBean.getTbWords());
        txtAllMoney.setText(moeny);
    }

    @Override
    public void cleanDataSuccess(String s)
    {
        txtAllMoney.setText(s);
    }

    @Override
    public void confirmOrderSuccess(String number, String count, int money)
    {
        // Forwards the game id, number and count strings, a fixed payType of 116 and the total as
        // a string; finish() removes this screen so backing out of payment does not return here.
        Intent intent = new Intent(this, DirectPayActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("number", number);
        intent.putExtra("count", count);
        intent.putExtra("payType", 116);
        intent.putExtra("allMoney", String.valueOf(money));
        startActivity(intent);
        finish();
    }

    @Override
    public void setNum(int num)
    {
        btnNum.setText(String.valueOf(num));
    }

    @Override
    public int getPostion()
    {
        return index;
    }

    @Override
    public void changeData(int num)
    {
        showToast(this, "修改成功", 1);
        // Requires index to name an existing row, meaning itemClick has run since the last
        // setSelectIndex; with index -1 the get call throws.
        adapter.getData().get(index).setGameNum(num);
        adapter.notifyItemChanged(index);
    }

    @Override
    public int getDelectNum()
    {
        return delectPosition;
    }

    @Override
    public void setSelectIndex()
    {
        // Resets only the index; the rows' select flags and gray backgrounds are left as they are.
        index = -1;
    }

    @Override
    public String getNum()
    {
        return btnNum.getText().toString();
    }

    @Override
    public int getTgiMoney()
    {
        return tgiMoney;
    }

    @Override
    public int getTgiSingleCountLimit()
    {
        return tgiSingleCountLimit;
    }

    @Override
    public int getTgiBuyCount()
    {
        return tgiBuyCount;
    }

    @Override
    public void delete(int position)
    {
        // The position is stored before removal so the presenter can read it through getDelectNum
        // while cleanData runs; the row is removed from the adapter's own list, then redrawn in
        // full.
        delectPosition = position;
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        presenter.cleanData(false, position);
    }

    @Override
    public void itemClick(int position)
    {
        index = position;
        // Copies the tapped row's count into the amount field, then marks only that row selected
        // so the full refresh draws it gray and all others white.
        btnNum.setText(String.valueOf(adapter.getData().get(index).getGameNum()));
        LogUtil.e("TAG", index + "--item");
        for (int i = 0; i < adapter.getData().size(); i++)
        {
            if (i == position)
            {

                adapter.getData().get(i).setSelect(true);
            }
            else
            {
                adapter.getData().get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (presenter != null)
        {
            // Guarded for the case where the activity is destroyed before initData assigned the
            // presenter.
            presenter.unsubscrible();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case 129:
                // Only an OK result for request 129 is handled, and data is read without a null
                // check; the bean goes both to the adapter for display and to the presenter so its
                // totals include it.
                if (resultCode == RESULT_OK)
                {
                    //获取选择号码的bean,并添加到适配器
                    GameSelectOneBean.TbWordsBean bean = (GameSelectOneBean.TbWordsBean) data.getSerializableExtra("bean");
                    adapter.addData(bean);
                    presenter.setData(bean);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
