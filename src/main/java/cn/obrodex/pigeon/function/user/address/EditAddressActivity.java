/*
 * Edits one receive address, in one of two modes chosen by whether an "adress_bean" extra arrives.
 * With no bean the form starts empty and saving adds a new address. With a bean the form is filled
 * from it, saving edits it, and a delete menu item appears. The picker result sets the three
 * region ids, and the presenter reads every form value back through this activity's getters when
 * saving. Success and deletion both show a toast and close the screen.
 */
package cn.obrodex.pigeon.function.user.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;
import cn.obrodex.pigeon.function.user.address.contract.AdressContract;
import cn.obrodex.pigeon.function.user.address.presenter.EditAdressPresenter;
import cn.obrodex.pigeon.function.user.info.SelectProvinceActivity;

/**
 * Adds a receive address, or edits and deletes the one passed as "adress_bean". The region comes
 * from the province/city/county picker (request 106).
 */
public class EditAddressActivity extends BaseActivity implements AdressContract.EditAdressView {

    @BindView(R.id.edt_receive_name)
    EditText edtReceiveName;
    @BindView(R.id.edt_receive_phone)
    EditText edtReceivePhone;
    @BindView(R.id.edt_receive_postcode)
    EditText edtReceivePostcode;
    @BindView(R.id.txt_receive_area)
    TextView txtReceiveArea;
    @BindView(R.id.edt_receive_address)
    EditText edtReceiveAddress;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;

    private EditAdressPresenter presenter;
    // null when adding.
    private ReceiveAddressBean.ListBean bean;
    /**
     * Region ids default to 0 in add mode until the picker returns a result.
     */
    private int pid;
    private int cid;
    private int oid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        // A missing extra leaves bean null, which selects add mode here and in onClick, the menu
        // and deletion.
        bean = (ReceiveAddressBean.ListBean) getIntent().getSerializableExtra("adress_bean");
        if (bean == null) {
            initToolBar(true, "添加收货地址");
        } else {
            initToolBar(true, "编辑收货地址");
            edtReceiveName.setText(bean.getTa_name());
            edtReceivePhone.setText(bean.getTa_phone());
            edtReceivePostcode.setText(bean.getTa_postcode());
            // The area text joins the three region names with single spaces; the ids travel
            // separately below.
            txtReceiveArea.setText(bean.getPname() + " " + bean.getCname() + " " + bean.getOname());
            edtReceiveAddress.setText(bean.getTa_address());
            // Only ta_default == 1 checks the box; any other value leaves it unchecked.
            cbDefault.setChecked(bean.getTa_default() == 1);
            pid = bean.getTa_province_id();
            cid = bean.getTa_city_id();
            oid = bean.getTa_county_id();
        }
        // Created after the fields are set, and it reads them only later through the getters.
        presenter = new EditAdressPresenter(this);
    }

    @OnClick({R.id.ll_receive_area, R.id.btn_save_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_receive_area:
                // Request 106 must match the check in onActivityResult.
                startActivityForResult(new Intent(this, SelectProvinceActivity.class), 106);
                break;
            case R.id.btn_save_address:
                // The same button adds or edits depending on whether an address was passed in.
                if (bean == null) {
                    presenter.addAdress();
                } else {
                    presenter.editAdress(bean);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picker must also return result code 106; a back press or any other result leaves the
        // ids and text unchanged.
        if (requestCode == 106 && resultCode == 106) {
            // Each id arrives as a String extra, so a missing or non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            pid = Integer.parseInt(intent.getStringExtra("pid"));
            cid = Integer.parseInt(intent.getStringExtra("cid"));
            oid = Integer.parseInt(intent.getStringExtra("oid"));
            // The display text comes straight from the picker, unlike onCreate, which joins three
            // names.
            txtReceiveArea.setText(intent.getStringExtra("address"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only a saved address can be deleted.
        if (bean != null) {
            getMenuInflater().inflate(R.menu.menu_delete_address, menu);
            // The title is set in code, so it is "删除" whatever the menu file says.
            menu.findItem(R.id.menu_delete_address).setTitle("删除");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete_address) {
            // bean is non-null here, because the delete item is inflated only when bean was passed
            // in.
            presenter.delectAdress(bean.getTa_id());
        }
        // Returning the superclass result leaves other items, such as the toolbar's home action,
        // to BaseActivity.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getReceiveName() {
        // The text getters trim whitespace, so input made only of spaces reaches the presenter as
        // an empty string.
        return edtReceiveName.getText().toString().trim();
    }

    @Override
    public String getReceivePhone() {
        return edtReceivePhone.getText().toString().trim();
    }

    @Override
    public String getReceiveYouzheng() {
        return edtReceivePostcode.getText().toString().trim();
    }

    @Override
    public int getPid() {
        // Returns 0 in add mode if no region was picked.
        return pid;
    }

    @Override
    public int getCid() {
        return cid;
    }

    @Override
    public int getOid() {
        return oid;
    }

    @Override
    public String getReceiveAddress() {
        return edtReceiveAddress.getText().toString().trim();
    }

    @Override
    public boolean isDefault() {
        // Read when saving, so a change to the box after the form was filled is what gets sent.
        return cbDefault.isChecked();
    }

    @Override
    public void editSuccess() {
        // The screen closes right after the toast, so the list screen reloads on its onResume.
        showToast(this, "修改成功", 1);
        finish();
    }

    @Override
    public void addAdressSuccess(String success, int id) {
        // The toast shows the message from the presenter, not a fixed text.
        showToast(this, success, 1);
        finish();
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
        // Errors keep the screen open so the form can be corrected and saved again.
        showToast(this, msg, 3);
    }

    @Override
    public void showInfo(String info, int type) {
        // Only a finished deletion reports here, so the screen closes after it.
        showToast(this, info, type);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers destruction before presenter is assigned.
        if (presenter != null) presenter.unsubscrible();
    }
}
