/*
 * Screen where the user reports how a returned item was shipped, acting as the view of
 * ConfirmReturnGoodsPresenter. onCreate reads the two ids from the intent and asks the presenter
 * for the carrier list, which arrives through setDispatchList. Tapping the carrier field shows
 * that list as a dialog and stores the chosen id. The confirm button hands over to the presenter,
 * and the getters below expose the form's state to it. finishThis returns RESULT_OK to the caller
 * and closes the screen.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.order.bean.DispatchCompanyBean;
import cn.obrodex.pigeon.function.order.contract.ConfirmReturnGoodsContract;
import cn.obrodex.pigeon.function.order.presenter.ConfirmReturnGoodsPresenter;

import java.util.List;

/**
 * 填写退货物流：选择物流公司、输入物流编号后提交
 */
public class ConfirmReturnGoodsActivity extends BaseActivity implements ConfirmReturnGoodsContract.IConfirmReturnGoodsView {
    @BindView(R.id.txt_dispatch_company)
    TextView txtDispatchCompany;
    @BindView(R.id.edt_dispatch_number)
    EditText edtDispatchNumber;

    private ConfirmReturnGoodsPresenter presenter;
    private List<DispatchCompanyBean> dispatchList;
    private int touId;
    private int tpId;
    /**
     * 未选择物流公司时为 -1
     */
    private int tlId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_return_goods);
        ButterKnife.bind(this);
        initToolBar(true, "填写退货物流");
        // A missing extra leaves -1 for that id.
        touId = getIntent().getIntExtra("touId", -1);
        tpId = getIntent().getIntExtra("tpId", -1);
        presenter = new ConfirmReturnGoodsPresenter(this);
        presenter.getDispatchList();
    }

    @OnClick({R.id.txt_dispatch_company, R.id.btn_confirm_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_dispatch_company:
                // Until the list has arrived, a tap requests it again instead of opening an empty
                // dialog, and the user must tap again once it has loaded.
                if (dispatchList == null) {
                    presenter.getDispatchList();
                    break;
                }
                // The dialog items are the carrier names in list order, so a picked index maps
                // straight back to dispatchList.
                final String[] names = new String[dispatchList.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = dispatchList.get(i).getTw_name();
                }
                new AlertDialog.Builder(this).setTitle("物流公司").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes names, which were built from the same list. For example,
                        // picking the third name stores dispatchList.get(2)'s id and shows that
                        // name.
                        tlId = dispatchList.get(which).getTw_id();
                        txtDispatchCompany.setText(names[which]);
                    }
                }).show();
                break;
            case R.id.btn_confirm_return:
                presenter.confirmReturn();
                break;
        }
    }

    @Override
    public void setDispatchList(List<DispatchCompanyBean> dispatchList) {
        // Stored as-is, and the next tap on the carrier field builds the dialog from it.
        this.dispatchList = dispatchList;
    }

    @Override
    public int getTouId() {
        return touId;
    }

    @Override
    public int getTpId() {
        return tpId;
    }

    @Override
    public int getTlId() {
        return tlId;
    }

    @Override
    public String getDispatchNumber() {
        // Trimmed, so a number typed with surrounding spaces is returned without them.
        return edtDispatchNumber.getText().toString().trim();
    }

    @Override
    public void finishThis() {
        // The result is set before finish, so the starting activity sees RESULT_OK in its result
        // callback.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showToast(String msg, int type) {
        showToast(this, msg, type);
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
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is gone, after the base class has run its own teardown.
        presenter.unsubscrible();
    }
}
