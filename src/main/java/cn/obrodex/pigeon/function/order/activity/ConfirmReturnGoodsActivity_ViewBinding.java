/*
 * Binds the carrier TextView and the tracking-number EditText of ConfirmReturnGoodsActivity. It
 * routes clicks on the carrier field and the confirm button to the activity's onClick, which tells
 * them apart by view id. unbind clears both fields and removes both listeners.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class ConfirmReturnGoodsActivity_ViewBinding<T extends ConfirmReturnGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * These two references exist so unbind can detach the listeners. The confirm button has no field
   * on the activity, so viewBtnConfirmReturn is its only handle here.
   */
  private View viewTxtDispatchCompany;

  private View viewBtnConfirmReturn;

  @UiThread
  public ConfirmReturnGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, and castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.txt_dispatch_company, "field 'txtDispatchCompany' and method 'onClick'");
    target.txtDispatchCompany = Utils.castView(view, R.id.txt_dispatch_company, "field 'txtDispatchCompany'", TextView.class);
    viewTxtDispatchCompany = view;
    // ButterKnife's debouncing listener ignores a click that follows another before the main
    // thread has moved on, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtDispatchNumber = Utils.findRequiredViewAsType(source, R.id.edt_dispatch_number, "field 'edtDispatchNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_return, "method 'onClick'");
    viewBtnConfirmReturn = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtDispatchCompany = null;
    target.edtDispatchNumber = null;

    // Removing the listeners drops the anonymous classes, which capture target.
    viewTxtDispatchCompany.setOnClickListener(null);
    viewTxtDispatchCompany = null;
    viewBtnConfirmReturn.setOnClickListener(null);
    viewBtnConfirmReturn = null;

    this.target = null;
  }
}
