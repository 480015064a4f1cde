/*
 * Screen that shows a shipment's recipient details and tracking history, with an optional
 * confirm-receipt menu action. onCreate binds the views and calls init. init sets up the list with
 * an empty-state text, reads type, toId, tpId and hide from the launching Intent, then creates the
 * presenter and requests data at once. The presenter reads the ids back through the string getters
 * and returns data through setExpressInfo. Confirming receipt goes through a dialog to
 * presenter.confirmReceive, and finishThis returns RESULT_OK to the caller.
 */
package cn.obrodex.pigeon.function.express.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.DialogUtils;
import cn.obrodex.pigeon.function.express.adapter.ExpressInfoAdapter;
import cn.obrodex.pigeon.function.express.bean.ExpressInfoBean;
import cn.obrodex.pigeon.function.express.contract.ExpressInfoContract;
import cn.obrodex.pigeon.function.express.presenter.ExpressInfoPresenter;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

public class ExpressInfoActivity extends BaseActivity implements ExpressInfoContract.IExpressInfoView{
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.rv_express_info)
    RecyclerView rvExpressInfo;
    @BindView(R.id.activity_express)
    LinearLayout activityExpress;
    @BindView(R.id.tv_adress)
    TextView txtAddress;
    @BindView(R.id.tv_phone)
    TextView txtPhone;
    @BindView(R.id.tv_name)
    TextView txtName;

    private ExpressInfoAdapter adapter;
    private DialogUtils dialogUtils;
    private ExpressInfoPresenter presenter;
    /**
     * When true, the confirm-receipt menu item is not inflated.
     */
    private boolean hide;
    /**
     * Defaults to -1 when the Intent has no such extra; the same holds for type and tpId.
     */
    private int toId;
    private int type;
    private int tpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_info);
        // Binding must come before init, because init uses rvExpressInfo straight away.
        ButterKnife.bind(this);
        initToolBar(true, "物流详情");
        init();
    }

    public void init(){
        dialogUtils = new DialogUtils(this);
        rvExpressInfo.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExpressInfoAdapter();
        // A full-size, centred text view is registered as the adapter's empty view and stands in
        // for the list when there are no traces.
        TextView txtEmpty = new TextView(this);
        txtEmpty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        txtEmpty.setGravity(Gravity.CENTER);
        txtEmpty.setTextSize(16);
        txtEmpty.setText("暂无物流信息");
        adapter.setEmptyView(txtEmpty);
        rvExpressInfo.setAdapter(adapter);
        // The extras are read before the presenter is created, because getExpressInfo runs next
        // and reads these fields back through the getters.
        type = getIntent().getIntExtra("type", -1);
        toId = getIntent().getIntExtra("toId", -1);
        tpId = getIntent().getIntExtra("tpId", -1);
        hide = getIntent().getBooleanExtra("hide", false);

        presenter = new ExpressInfoPresenter(this);
        presenter.getExpressInfo();
    }

    @Override
    public void setExpressInfo(ExpressInfoBean expressInfo) {
        txtName.setText(expressInfo.getGetMemberName());
        txtPhone.setText(expressInfo.getGetMemberPhone());
        // The four address parts are joined with no separator between them.
        txtAddress.setText(expressInfo.getGetPName()+expressInfo.getGetCName()+expressInfo.getGetQName()+expressInfo.getGetAdadess());
        // getResult holds a JSON string, which is parsed separately with Gson into ResultBean. Its
        // traces list is reversed in place, so rows are shown in the opposite order to the parsed
        // JSON.
        ExpressInfoBean.ResultBean resultBean = new Gson().fromJson(expressInfo.getResult(), ExpressInfoBean.ResultBean.class);
        List<ExpressInfoBean.ResultBean.TracesBean> list = resultBean.getTraces();
        Collections.reverse(list);
        adapter.addData(list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // hide is set in init during onCreate; when it is true, no confirm-receipt item is added
        // to the menu.
        if (!hide) {
            getMenuInflater().inflate(R.menu.menu_confirm_receive, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_confirm_receive:
                showConfirmReceiveDialog();
                break;
            default:
                break;
        }
        // super is still called for every item, including the confirm item.
        return super.onOptionsItemSelected(item);
    }

    private void showConfirmReceiveDialog() {
        dialogUtils.showDialog("温馨提示", "确认收货？", new DialogUtils.DialogOnclickCallback() {
            @Override
            public void ConfirmDialog(DialogInterface dialog) {
                // Only the confirm button sends the receipt request; dismissing the dialog does
                // nothing.
                presenter.confirmReceive();
            }

            @Override
            public void disMissDialog(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        dimissWaitDialog();
    }

    @Override
    public void showToast(String message, int type) {
        showToast(this, message, type);
    }

    @Override
    public String getToId() {
        // Each id getter turns its int into a string, so a missing extra is returned as "-1".
        return String.valueOf(toId);
    }

    @Override
    public String getType() {
        return String.valueOf(type);
    }

    @Override
    public String getTpId() {
        return String.valueOf(tpId);
    }

    @Override
    public void finishThis() {
        // The result is set before finish so that the launching screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's unsubscrible runs after super.onDestroy.
        presenter.unsubscrible();
    }
}
