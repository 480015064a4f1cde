/*
 * Shows the details of one return or refund request and lets the user go on to confirm the return.
 * onCreate reads touId and tpId from the launching intent, builds the presenter with this activity
 * as its view and asks it for data. The presenter answers through setDetailData, which fills the
 * order header, the goods row, the amounts and up to three evidence photos, then opens the section
 * that matches the request status. Only status 2 shows the confirm button. That button opens
 * ConfirmReturnGoodsActivity with request code 125, and a RESULT_OK coming back for that code is
 * passed on to this screen's caller before the screen finishes.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.order.bean.ReturnGoodsDetailBean;
import cn.obrodex.pigeon.function.order.contract.ReturnGoodsDetailContract;
import cn.obrodex.pigeon.function.order.presenter.ReturnGoodsDetailPresenter;

/**
 * 退货详情
 */
public class ReturnGoodsDetailActivity extends BaseActivity implements ReturnGoodsDetailContract.IReturnGoodsDetailView {

    @BindView(R.id.txt_return_goods_status)
    TextView txtReturnGoodsStatus;
    @BindView(R.id.txt_order_time)
    TextView txtOrderTime;
    @BindView(R.id.iv_order_goods)
    ImageView ivOrderGoods;
    @BindView(R.id.txt_order_goods_name)
    TextView txtOrderGoodsName;
    @BindView(R.id.txt_order_goods_price)
    TextView txtOrderGoodsPrice;
    @BindView(R.id.txt_order_goods_count)
    TextView txtOrderGoodsCount;
    @BindView(R.id.txt_order_goods_spec)
    TextView txtOrderGoodsSpec;
    @BindView(R.id.txt_pigeon_equal)
    TextView txtPigeonEqual;
    @BindView(R.id.txt_real_pay)
    TextView txtRealPay;
    @BindView(R.id.txt_return_money)
    TextView txtReturnMoney;
    @BindView(R.id.txt_return_money_time)
    TextView txtReturnMoneyTime;
    @BindView(R.id.txt_return_service)
    TextView txtReturnService;
    @BindView(R.id.txt_return_reason)
    TextView txtReturnReason;
    @BindView(R.id.txt_return_desp)
    TextView txtReturnDesp;
    @BindView(R.id.img_evidence_one)
    ImageView imgEvidenceOne;
    @BindView(R.id.img_evidence_two)
    ImageView imgEvidenceTwo;
    @BindView(R.id.img_evidence_three)
    ImageView imgEvidenceThree;
    @BindView(R.id.ll_return_evidence)
    LinearLayout llReturnEvidence;
    @BindView(R.id.txt_check_time)
    TextView txtCheckTime;
    @BindView(R.id.txt_check_result)
    TextView txtCheckResult;
    @BindView(R.id.txt_refuse_reason)
    TextView txtRefuseReason;
    @BindView(R.id.txt_receive_address)
    TextView txtReceiveAddress;
    @BindView(R.id.txt_dispatch_company)
    TextView txtDispatchCompany;
    @BindView(R.id.txt_dispatch_number)
    TextView txtDispatchNumber;
    @BindView(R.id.txt_send_goods_time)
    TextView txtSendGoodsTime;
    @BindView(R.id.txt_receive_goods_time)
    TextView txtReceiveGoodsTime;
    @BindView(R.id.ll_return_detail)
    LinearLayout llReturnDetail;
    @BindView(R.id.btn_confirm_return)
    Button btnConfirmReturn;

    /**
     * Created once in onCreate; refresh reuses it to fetch the data again.
     */
    private ReturnGoodsDetailPresenter presenter;
    /**
     * Return request id from the "touId" intent extra, or -1 when the extra is absent; it is
     * returned by getTouId and forwarded to the confirm screen.
     */
    private int touId;
    /**
     * Goods id from the "tpId" intent extra (-1 if absent); it is only forwarded to the confirm
     * screen.
     */
    private int tpId;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_place_order_time)
    TextView tvPlaceOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_send_good_time)
    TextView tvSendGoodTime;
    @BindView(R.id.tv_send_company)
    TextView tvSendCompany;
    @BindView(R.id.tv_send_company_num)
    TextView tvSendCompanyNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods_detail);
        // Binding has to come before setDetailData can run, because that method writes straight
        // into the bound views.
        ButterKnife.bind(this);
        initToolBar(true, "订单详情");
        // The ids are read before the presenter starts, so getTouId already returns the real value
        // when the first request is made.
        touId = getIntent().getIntExtra("touId", -1);
        tpId = getIntent().getIntExtra("tpId", -1);
        presenter = new ReturnGoodsDetailPresenter(this);
        presenter.getDetailData();
    }

    @Override
    public void setDetailData(ReturnGoodsDetailBean returnGoodsDetailBean) {
        // getDetail() is dereferenced with no null check, so every label below depends on the
        // response containing a detail object.
        ReturnGoodsDetailBean.DetailBean detailBean = returnGoodsDetailBean.getDetail();

        tvOrderNum.setText("订单编号：" + detailBean.getTo_number());
        tvPlaceOrderTime.setText("下单时间：" + Utils.yyyyMMddHHmmss(detailBean.getTo_addtime()));
        tvPayTime.setText("付款时间：" + Utils.yyyyMMddHHmmss(detailBean.getTo_pay_time()));
        tvSendGoodTime.setText("发货时间：" +Utils.yyyyMMddHHmmss(detailBean.getTo_tod_time()));
        // With no logistics object, both logistics labels fall back to the "none" text.
        if (returnGoodsDetailBean.getOrderLogistics() == null) {
            tvSendCompanyNum.setText("物流编号：无");
            tvSendCompany.setText("物流公司：无");
        } else {
            tvSendCompanyNum.setText("物流编号："+returnGoodsDetailBean.getOrderLogistics().getTlNumber());
            tvSendCompany.setText("物流公司："+returnGoodsDetailBean.getOrderLogistics().getTlCompany());
        }

        // The numeric status is turned into display text by Utils, the same value that later
        // selects the status section.
        txtReturnGoodsStatus.setText(Utils.getReturnGoodsStatus(detailBean.getTou_status()));
        txtOrderTime.setText(Utils.yyyyMMddHHmmss(detailBean.getTo_addtime()));

        // The goods image is loaded by appending tp_logo to a fixed host prefix; default_img is
        // shown when loading fails.
        GlideApp.with(this)
                .load("http://images.example/" + detailBean.getTp_logo())
                .error(R.drawable.default_img)
                .into(ivOrderGoods);

        txtOrderGoodsName.setText(detailBean.getTp_name());
        txtOrderGoodsPrice.setText("¥" + detailBean.getTod_price());
        txtOrderGoodsCount.setText("x" + detailBean.getTod_count());
        txtOrderGoodsSpec.setText(Utils.getSpecJson(detailBean.getTod_spec_json()));

        // Shows the deduction ticket count, followed by the amount it deducted in parentheses.
        txtPigeonEqual.setText(detailBean.getTo_deduction_ticket() + "(抵扣¥" + detailBean.getTo_deduction_price() + ")");
        txtRealPay.setText("¥" + detailBean.getTou_price());
        // The refund amount is the product of tou_price and tod_count; for example, a price of 10
        // with a count of 3 shows 30, followed by the ticket sum.
        txtReturnMoney.setText("退款金额：" + detailBean.getTou_price() * detailBean.getTod_count() + "元　鸽粮" + detailBean.getTod_ticket_sum());
        txtReturnMoneyTime.setText("退款时间：" + Utils.yyyyMMddHHmmss(detailBean.getTou_addtime()));
        // Service code 1 means refund only; any other value is labelled return and refund.
        if (detailBean.getTou_service() == 1) {
            txtReturnService.setText("退款服务：仅退款");
        } else {
            txtReturnService.setText("退款服务：退货退款");
        }
        txtReturnReason.setText("退款原因：" + detailBean.getTw_name());
        // A null or empty description shows the "none" text instead.
        if (!TextUtils.isEmpty(detailBean.getTou_desp())) {
            txtReturnDesp.setText("退款说明：" + detailBean.getTou_desp());
        } else txtReturnDesp.setText("退款说明：无");

        // tou_photo is a comma-separated list of image names. One to three names fill that many
        // evidence slots in order. A split that yields no names, or more than three, matches no
        // case, so no evidence image is loaded.
        if (!TextUtils.isEmpty(detailBean.getTou_photo())) {
            String[] photoStr = detailBean.getTou_photo().split(",");
            switch (photoStr.length) {
                case 1:
                    llReturnEvidence.setVisibility(View.VISIBLE);
                    imgEvidenceOne.setVisibility(View.VISIBLE);
                    GlideApp.with(this)
                            .load("http://images.example/" + photoStr[0])
                            .error(R.drawable.default_img)
                            .into(imgEvidenceOne);
                    break;
                case 2:
                    llReturnEvidence.setVisibility(View.VISIBLE);
                    imgEvidenceOne.setVisibility(View.VISIBLE);
                    GlideApp.with(this)
                            .load("http://images.example/" + photoStr[0])
                            .error(R.drawable.default_img)
                            .into(imgEvidenceOne);
                    imgEvidenceTwo.setVisibility(View.VISIBLE);
                    GlideApp.with(this)
                            .load("http://images.example/" + photoStr[1])
                            .error(R.drawable.default_img)
                            .into(imgEvidenceTwo);
                    break;
                case 3:
                    llReturnEvidence.setVisibility(View.VISIBLE);
                    imgEvidenceOne.setVisibility(View.VISIBLE);
                    GlideApp.with(this)
                            .load("http://images.example/" + photoStr[0])
                            .error(R.drawable.default_img)
                            .into(imgEvidenceOne);
                    imgEvidenceTwo.setVisibility(View.VISIBLE);
                    GlideApp.with(this)
                            .load("http://images.example/" + photoStr[1])
                            .error(R.drawable.default_img)
                            .into(imgEvidenceTwo);
                    imgEvidenceThree.setVisibility(View.VISIBLE);
                    GlideApp.with(this)
                            .load("http://images.example/" + photoStr[2])
                            .error(R.drawable.default_img)
                            .into(imgEvidenceThree);
                    break;
            }
        }
        // The button is hidden before the status switch so that only status 2 can show it,
        // including when refresh runs this method again.
        btnConfirmReturn.setVisibility(View.GONE);
        // Statuses other than 2 to 5 show only the common parts filled above.
        switch (detailBean.getTou_status()) {
            // Review passed: shows the check time from tou_agree_time and makes the confirm-return
            // button available.
            case 2:
                llCheck.setVisibility(View.VISIBLE);
                btnConfirmReturn.setVisibility(View.VISIBLE);
                txtCheckTime.setText("审核时间：" + Utils.yyyyMMddHHmmss(detailBean.getTou_agree_time()));
                txtCheckResult.setText("审核结果：通过");

                break;
            // Shows the return address and return logistics. Each logistics getter sits in its own
            // try block, so an exception there leaves just the label prefix instead of stopping
            // the rest of the screen from filling.
            case 3:
                llReturnDetail.setVisibility(View.VISIBLE);
                txtReceiveAddress.setText(detailBean.getTou_address());
                try {
                    txtDispatchCompany.setText("物流公司：" + detailBean.getBackWLCompany());
                } catch (Exception e) {
                    txtDispatchCompany.setText("物流公司：");
                }
                try {
                    txtDispatchNumber.setText("物流编号：" + detailBean.getBackWLNumber());
                } catch (Exception e) {
                    txtDispatchNumber.setText("物流编号：");
                }
                txtSendGoodsTime.setText("发货时间：" + Utils.yyyyMMddHHmmss(detailBean.getBackWLTime()));
                llCheck.setVisibility(View.VISIBLE);
                txtCheckResult.setText("审核结果：通过");
                txtCheckTime.setText("审核时间：" + Utils.yyyyMMddHHmmss(detailBean.getTou_agree_time()));
                break;
            // Same as status 3, except that empty logistics values show "none" and the
            // receive-time row is hidden.
            case 4:
                llReturnDetail.setVisibility(View.VISIBLE);
                txtReceiveAddress.setText(detailBean.getTou_address());
                try {
                    if(TextUtils.isEmpty(detailBean.getBackWLCompany())){
                        txtDispatchCompany.setText("物流公司：无");
                    }else
                        txtDispatchCompany.setText("物流公司：" + detailBean.getBackWLCompany());
                } catch (Exception e) {
                    txtDispatchCompany.setText("物流公司：无");
                }
                try {
                    if(TextUtils.isEmpty(detailBean.getBackWLNumber())){
                        txtDispatchNumber.setText("物流编号：无");
                    }else
                        txtDispatchNumber.setText("物流编号：" + detailBean.getBackWLNumber());
                } catch (Exception e) {
                    txtDispatchNumber.setText("物流编号：无");
                }
                txtSendGoodsTime.setText("发货时间：" + Utils.yyyyMMddHHmmss(detailBean.getBackWLTime()));
                txtReceiveGoodsTime.setVisibility(View.GONE);
                llCheck.setVisibility(View.VISIBLE);
                txtCheckResult.setText("审核结果：通过");
                txtCheckTime.setText("审核时间：" + Utils.yyyyMMddHHmmss(detailBean.getTou_agree_time()));
                break;
            // Review rejected: the check time comes from tou_back_time rather than tou_agree_time,
            // and the refuse-reason row is made visible.
            case 5:
                llCheck.setVisibility(View.VISIBLE);
                txtCheckResult.setText("审核结果：拒绝");
                txtCheckTime.setText("审核时间：" + Utils.yyyyMMddHHmmss(detailBean.getTou_back_time()));
                txtRefuseReason.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(detailBean.getTou_back_memo())) {
                    // Any literal "null" text is removed from the memo; for example, "out of
                    // stocknull" becomes "out of stock". An empty memo shows "none".
                    txtRefuseReason.setText("拒绝原因：" + detailBean.getTou_back_memo().replace("null", ""));
                } else
                    txtRefuseReason.setText("拒绝原因：无");
                break;

        }
    }

    /**
     * The view-interface callbacks here and below delegate to the BaseActivity toast and
     * wait-dialog helpers.
     */
    @Override
    public void showToast(String message, int toastType) {
        showToast(this, message, toastType);
    }

    @Override
    public void showProgressDialog(String message) {
        showWaitDialog(message);
    }

    @Override
    public void dismissProgressDialog() {
        dimissWaitDialog();
    }

    /**
     * Fetches again; when the response arrives, setDetailData runs over the same views.
     */
    @Override
    public void refresh() {
        presenter.getDetailData();
    }

    @Override
    public int getTouId() {
        return touId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 125 is the request code used in onClick. Success from the confirm screen is reported
        // back to this screen's caller, and this screen then closes.
        if (resultCode == RESULT_OK && requestCode == 125) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Wired to the button by the binding class; it passes both ids on, so the confirm screen
     * receives the same -1 defaults if they were missing here.
     */
    @OnClick(R.id.btn_confirm_return)
    public void onClick() {
        Intent intent = new Intent(this, ConfirmReturnGoodsActivity.class);
        intent.putExtra("touId", touId);
        intent.putExtra("tpId", tpId);
        startActivityForResult(intent, 125);
    }
}
