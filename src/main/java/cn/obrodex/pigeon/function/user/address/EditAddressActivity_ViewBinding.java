/*
 * Connects EditAddressActivity to its layout. It stores the six form views on the activity and
 * sends clicks on the region row and on the save button to the activity's one onClick. Neither
 * clickable view is stored on the activity, so this binding keeps both of them, and unbind uses
 * them to remove the listeners. unbind may be called only once.
 */
package cn.obrodex.pigeon.function.user.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Binds the form fields of EditAddressActivity and sends the region row and the save button to
 * onClick.
 */
public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind; the activity has no field for the region row.
   */
  private View viewReceiveArea;

  /**
   * Likewise kept only to detach the save button's listener.
   */
  private View viewSaveAddress;

  @UiThread
  public EditAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local serves both click lookups, and each result is copied to its own field first.
    View view;
    // Each required lookup throws if the id is missing or the view is another class, so the form
    // cannot bind partly.
    target.edtReceiveName = Utils.findRequiredViewAsType(source, R.id.edt_receive_name, "field 'edtReceiveName'", EditText.class);
    target.edtReceivePhone = Utils.findRequiredViewAsType(source, R.id.edt_receive_phone, "field 'edtReceivePhone'", EditText.class);
    target.edtReceivePostcode = Utils.findRequiredViewAsType(source, R.id.edt_receive_postcode, "field 'edtReceivePostcode'", EditText.class);
    target.txtReceiveArea = Utils.findRequiredViewAsType(source, R.id.txt_receive_area, "field 'txtReceiveArea'", TextView.class);
    target.edtReceiveAddress = Utils.findRequiredViewAsType(source, R.id.edt_receive_address, "field 'edtReceiveAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    // Only a method binding exists for this row, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.ll_receive_area, "method 'onClick'");
    viewReceiveArea = view;
    // The debouncing listener ignores a click that follows another too closely; a fast double tap
    // on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both click sources call the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_save_address, "method 'onClick'");
    viewSaveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtReceiveName = null;
    target.edtReceivePhone = null;
    target.edtReceivePostcode = null;
    target.txtReceiveArea = null;
    target.edtReceiveAddress = null;
    target.cbDefault = null;

    // Removing the listeners keeps these views from holding a listener that refers to the
    // activity.
    viewReceiveArea.setOnClickListener(null);
    viewReceiveArea = null;
    viewSaveAddress.setOnClickListener(null);
    viewSaveAddress = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
