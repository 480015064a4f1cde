/*
 * Edits the user's stored address. onCreate fills the region line and the detail field from
 * SharePreUtils and records the old address text. The region row opens SelectProvinceActivity to
 * pick new province, city and county ids and names, and save builds the new address text and asks
 * the presenter to submit it. The presenter can read the request values through the getters, and
 * setAddress, the success callback, writes the ids, names and detail text back to SharePreUtils
 * and closes the screen. The ids are kept as strings between these steps and are turned back into
 * ints only in setAddress.
 */
package cn.obrodex.pigeon.function.user.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.info.contract.ModifyAddressContract;
import cn.obrodex.pigeon.function.user.info.presenter.ModifyAddressPresenter;

public class ModifyAddressActivity extends BaseActivity implements ModifyAddressContract.IModifyAddressView {


    @BindView(R.id.txt_modify_address)
    TextView txtModifyAddress;
    @BindView(R.id.edt_modify_details_address)
    EditText edtModifyDetailsAddress;


    /**
     * Province, city and county ids as strings. Read from the stored ints they are "-1" when
     * nothing is stored; after a selection they hold the strings SelectProvinceActivity returned.
     */
    private String pid;
    private String cid;
    private String oid;
    private String pName;
    private String cName;
    private String oName;
    /**
     * The address text as it was when the screen opened, read through getOldAddress.
     */
    private String oldAddress;
    private String newAddress;
    private String tmId;

    private ModifyAddressContract.IModifyAddressPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_address);
        ButterKnife.bind(this);
        initToolBar(true, "修改地址");
        presenter = new ModifyAddressPresenter(this);
        tmId = SharePreUtils.getInt(this, "tm_id", -1) + "";
        pid = SharePreUtils.getInt(this, "tm_province_id", -1) + "";
        cid = SharePreUtils.getInt(this, "tm_city_id", -1) + "";
        oid = SharePreUtils.getInt(this, "tm_county_id", -1) + "";
        pName = SharePreUtils.getString(this, "pname", "");
        oName = SharePreUtils.getString(this, "oname", "");
        cName = SharePreUtils.getString(this, "cname", "");
        // The region line is shown only if all three names are non-empty and none is the text
        // "null"; otherwise it reads 无.
        if ((!pName.equals("null")) && (!oName.equals("null")) && (!cName.equals("null"))
                && !TextUtils.isEmpty(pName) && !TextUtils.isEmpty(oName) && !TextUtils.isEmpty(cName)){
            txtModifyAddress.setText(pName + " " + cName + " " + oName);
        }else {
            txtModifyAddress.setText("无");
        }

        String tmAddress = SharePreUtils.getString(this, "tm_address", "");
        // Same test for the detail text, but here 无 goes in as a hint, so the field stays empty.
        if (tmAddress.equals("null") || TextUtils.isEmpty(tmAddress)){
                edtModifyDetailsAddress.setHint("无");
        }else {
            edtModifyDetailsAddress.setText(tmAddress);
        }

        // Puts the cursor after any stored text.
        edtModifyDetailsAddress.setSelection(edtModifyDetailsAddress.getText().toString().length());
        // No space goes between the county and the detail text: names A, B and C with detail D
        // give "A B CD". tm_address is read raw here, so a stored "null" text is included as it
        // is.
        oldAddress = pName + " " + cName + " " + oName + SharePreUtils.getString(this, "tm_address", "");
    }

    @OnClick({R.id.modify_ll_address, R.id.btn_modify_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modify_ll_address:
                startActivityForResult(new Intent(this, SelectProvinceActivity.class), 106);
                break;
            case R.id.btn_modify_save:
                // Captured only when save is clicked, so getNewAddress returns the value from the
                // last click; the "无" placeholder is a hint and is not part of the field text.
                newAddress = pName + " " + cName + " " + oName + edtModifyDetailsAddress.getText().toString();
                presenter.modifyAddress();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Taken only when SelectProvinceActivity returns 106 as its result code as well as its
        // request code; anything else keeps the old region.
        if (requestCode == 106 && resultCode == 106) {
            String address = intent.getStringExtra("address");
            pid = intent.getStringExtra("pid");
            cid = intent.getStringExtra("cid");
            oid = intent.getStringExtra("oid");
            pName = intent.getStringExtra("pname");
            cName = intent.getStringExtra("cname");
            oName = intent.getStringExtra("oname");
            // The shown line comes from the "address" extra, while newAddress is built from the
            // three names.
            txtModifyAddress.setText(address);
        }
    }

    @Override
    public void setAddress() {
        // parseInt turns the string ids back into ints, so "-1" stores -1.
        SharePreUtils.putInt(this,"tm_province_id",Integer.parseInt(pid));
        SharePreUtils.putInt(this,"tm_city_id",Integer.parseInt(cid));
        SharePreUtils.putInt(this,"tm_county_id",Integer.parseInt(oid));
        SharePreUtils.putString(this,"pname",pName);
        SharePreUtils.putString(this,"cname",cName);
        SharePreUtils.putString(this,"oname",oName);
        // The detail text is read again from the field here, not taken from newAddress.
        SharePreUtils.putString(this,"tm_address",edtModifyDetailsAddress.getText().toString());
        finish();
    }

    @Override
    public String getOldAddress() {
        return oldAddress;
    }

    @Override
    public String getNewAddress() {
        return newAddress;
    }

    @Override
    public String getTmId() {
        return tmId;
    }

    @Override
    public String getPid() {
        return pid;
    }

    @Override
    public String getCId() {
        return cid;
    }

    @Override
    public String getOId() {
        return oid;
    }

    @Override
    public String getAddress() {
        // Returns the live field text, unlike getNewAddress, which holds the text from the last
        // save click.
        return edtModifyDetailsAddress.getText().toString();
    }

    @Override
    public void showToast(String message, int type) {
        // Maps the contract's two-argument toast onto the base class's form, with this activity as
        // the context.
        showToast(this,message,type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}
