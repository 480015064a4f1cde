/*
 * Connects the activity's view fields and sign button to the layout. The constructor looks up the
 * picker and the two text views by id and type, and routes the button's clicks to onViewClicked.
 * unbind reverses this by clearing the fields and the listener, and may be called once.
 */
package cn.obrodex.pigeon.function.user.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aigestudio.datepicker.views.DatePicker;
import cn.obrodex.pigeon.R;

public class SignActivity_ViewBinding<T extends SignActivity> implements Unbinder {
  protected T target;

  private View view2131624441;

  @UiThread
  public SignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'picker'", DatePicker.class);
    target.txtSignTicketNum = Utils.findRequiredViewAsType(source, R.id.txt_sign_ticket_num, "field 'txtSignTicketNum'", TextView.class);
    target.txtSignContinueDay = Utils.findRequiredViewAsType(source, R.id.txt_sign_continue_day, "field 'txtSignContinueDay'", TextView.class);
    // The button is kept in view2131624441 only so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onViewClicked'");
    view2131624441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picker = null;
    target.txtSignTicketNum = null;
    target.txtSignContinueDay = null;

    view2131624441.setOnClickListener(null);
    view2131624441 = null;

    this.target = null;
  }
}
