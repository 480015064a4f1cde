/*
 * Binds the address label and the detail address input of the modify-address screen, and routes
 * clicks on the address row and the save button to the activity's onClick(View). The two clickable
 * views are stored here so unbind() can remove their listeners. This happens after the activity's
 * fields are cleared and before the activity is forgotten.
 */
package cn.obrodex.pigeon.function.user.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class ModifyAddressActivity_ViewBinding<T extends ModifyAddressActivity> implements Unbinder {
  protected T target;

  private View viewModifyLlAddress;

  private View viewModifySave;

  @UiThread
  public ModifyAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtModifyAddress = Utils.findRequiredViewAsType(source, R.id.txt_modify_address, "field 'txtModifyAddress'", TextView.class);
    target.edtModifyDetailsAddress = Utils.findRequiredViewAsType(source, R.id.edt_modify_details_address, "field 'edtModifyDetailsAddress'", EditText.class);
    // The address row gets no activity field; only its click is bound, so it is found as a plain
    // View.
    viewModifyLlAddress = Utils.findRequiredView(source, R.id.modify_ll_address, "method 'onClick'");
    viewModifyLlAddress.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button likewise has no activity field, so its reference is held only in
    // viewModifySave.
    viewModifySave = Utils.findRequiredView(source, R.id.btn_modify_save, "method 'onClick'");
    viewModifySave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtModifyAddress = null;
    target.edtModifyDetailsAddress = null;

    // Without this, the views would keep calling into the activity through the listener's captured
    // target.
    viewModifyLlAddress.setOnClickListener(null);
    viewModifyLlAddress = null;
    viewModifySave.setOnClickListener(null);
    viewModifySave = null;

    this.target = null;
  }
}
