/*
 * Wires DirectPayActivity's annotated fields to views in a source layout and releases them again.
 * The constructor looks each id up as a required view of the expected type and assigns it to the
 * target. It also puts a debounced click listener on the confirm button that forwards to
 * target.onClick. unbind() reverses this by nulling every field, detaching that listener and
 * clearing the target, so it can run only once.
 */
package cn.obrodex.pigeon.function.pay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.view.AmountEditText;

public class DirectPayActivity_ViewBinding<T extends DirectPayActivity> implements Unbinder {
    protected T target;

    /**
     * The confirm button is kept separately so unbind can remove its click listener after the
     * target's field has been nulled.
     */
    private View btnConfirmAddView;

    @UiThread
    public DirectPayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.txtConsumeMoney = Utils.findRequiredViewAsType(source, R.id.txt_consume_money, "field 'txtConsumeMoney'", TextView.class);
        // The description string names both the field and the click method, so a missing view
        // reports both bindings that depend on it.
        View view = Utils.findRequiredView(source, R.id.btn_confirm_add, "field 'btnConfirmPay' and method 'onClick'");
        target.btnConfirmPay = Utils.castView(view, R.id.btn_confirm_add, "field 'btnConfirmPay'", Button.class);
        btnConfirmAddView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap does not call presenter.confirm() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.checkboxPigeonSupport = Utils.findRequiredViewAsType(source, R.id.checkbox_pigeon_support, "field 'checkboxPigeonSupport'", CheckBox.class);
        target.edtPigeonNumber = Utils.findRequiredViewAsType(source, R.id.edt_pigeon_number, "field 'edtPigeonNumber'", AmountEditText.class);
        target.txtSupportMoney = Utils.findRequiredViewAsType(source, R.id.txt_support_money, "field 'txtSupportMoney'", TextView.class);
        target.llUsePigeon = Utils.findRequiredViewAsType(source, R.id.ll_use_pigeon, "field 'llUsePigeon'", LinearLayout.class);
        target.txtShouldPay = Utils.findRequiredViewAsType(source, R.id.txt_should_pay, "field 'txtShouldPay'", TextView.class);
        target.llSelectReceiveAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_receive_address, "field 'llSelectReceiveAddress'", LinearLayout.class);
        target.txtSelectedReceiveName = Utils.findRequiredViewAsType(source, R.id.txt_selected_receive_name, "field 'txtSelectedReceiveName'", TextView.class);
        target.txtSelectedReceivePhone = Utils.findRequiredViewAsType(source, R.id.txt_selected_receive_phone, "field 'txtSelectedReceivePhone'", TextView.class);
        target.txtSelectedReceiveIsDefault = Utils.findRequiredViewAsType(source, R.id.txt_selected_receive_is_default, "field 'txtSelectedReceiveIsDefault'", TextView.class);
        target.txtSelectedReceiveAddress = Utils.findRequiredViewAsType(source, R.id.txt_selected_receive_address, "field 'txtSelectedReceiveAddress'", TextView.class);
        target.llSelectedReceiveAddress = Utils.findRequiredViewAsType(source, R.id.ll_selected_receive_address, "field 'llSelectedReceiveAddress'", LinearLayout.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.directbuyRemarks = Utils.findRequiredViewAsType(source, R.id.directbuy_remarks, "field 'directbuyRemarks'", EditText.class);
        target.llAllMoney = Utils.findRequiredViewAsType(source, R.id.ll_allMoney, "field 'llAllMoney'", LinearLayout.class);
        target.etRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'etRechargeMoney'", AmountEditText.class);
        target.llAllMoneyEt = Utils.findRequiredViewAsType(source, R.id.ll_allMoney_et, "field 'llAllMoneyEt'", LinearLayout.class);
        target.txtFieightMoney = Utils.findRequiredViewAsType(source, R.id.txt_fieight_money, "field 'txtFieightMoney'", TextView.class);
        target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
        target.llPigeonDeduction = Utils.findRequiredViewAsType(source, R.id.ll_pigeon_deduction, "field 'llPigeonDeduction'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.txtConsumeMoney = null;
        target.btnConfirmPay = null;
        target.checkboxPigeonSupport = null;
        target.edtPigeonNumber = null;
        target.txtSupportMoney = null;
        target.llUsePigeon = null;
        target.txtShouldPay = null;
        target.llSelectReceiveAddress = null;
        target.txtSelectedReceiveName = null;
        target.txtSelectedReceivePhone = null;
        target.txtSelectedReceiveIsDefault = null;
        target.txtSelectedReceiveAddress = null;
        target.llSelectedReceiveAddress = null;
        target.textView7 = null;
        target.directbuyRemarks = null;
        target.llAllMoney = null;
        target.etRechargeMoney = null;
        target.llAllMoneyEt = null;
        target.txtFieightMoney = null;
        target.llFreight = null;
        target.llPigeonDeduction = null;

        // Detaching the listener drops the button's reference to the anonymous listener, which
        // holds the activity.
        btnConfirmAddView.setOnClickListener(null);
        btnConfirmAddView = null;

        this.target = null;
    }
}
