/*
 * Binds three text views of the balance screen and routes clicks on the withdraw and recharge
 * views to the activity's single onClick(View). That method must tell the two apart by the view it
 * receives. The two clickable views are kept in fields so unbind() can detach their listeners.
 */
package cn.obrodex.pigeon.function.user.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Binds the annotated fields and clicks of BalanceActivity to the views of its layout
 * (written by hand in the form of the committed bindings).
 */
public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove the listener, since the activity gets no field for this view.
   */
  private View viewWithDraw;

  private View viewReCharge;

  @UiThread
  public BalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.balanceYeji = Utils.findRequiredViewAsType(source, R.id.txt_balance_yeji, "field 'balanceYeji'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.txt_balance_zhanghu, "field 'balance'", TextView.class);
    target.redBalance = Utils.findRequiredViewAsType(source, R.id.red_balance, "field 'redBalance'", TextView.class);
    // findRequiredView returns a plain View because only a click is bound here, not a typed field.
    view = Utils.findRequiredView(source, R.id.with_draw, "method 'onClick'");
    viewWithDraw = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_charge, "method 'onClick'");
    viewReCharge = view;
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

    target.balanceYeji = null;
    target.balance = null;
    target.redBalance = null;

    viewWithDraw.setOnClickListener(null);
    viewWithDraw = null;
    viewReCharge.setOnClickListener(null);
    viewReCharge = null;

    this.target = null;
  }
}
