/*
 * Binds three status labels and the number and name inputs of the identity card screen. Clicks
 * from the hand, positive and contrary rows and from the save button go to the activity's
 * onClick(View). Each clickable view goes straight into a field of this class rather than a local,
 * and unbind() later uses it to clear the listener. unbind() first nulls the activity's fields,
 * then detaches the four listeners, then drops the activity.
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

public class BindIdCardActivity_ViewBinding<T extends BindIdCardActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach its listener, since the activity holds no reference to this row.
   */
  private View viewHandIdcard;

  private View viewPositive;

  private View viewContrary;

  private View viewSave;

  @UiThread
  public BindIdCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids fails here during
    // construction.
    target.txtBindIdcardHandStatus = Utils.findRequiredViewAsType(source, R.id.txt_bind_idcard_hand_status, "field 'txtBindIdcardHandStatus'", TextView.class);
    target.txtBindIdcardPositiveStatus = Utils.findRequiredViewAsType(source, R.id.txt_bind_idcard_positive_status, "field 'txtBindIdcardPositiveStatus'", TextView.class);
    target.txtBindIdcardContraryStatus = Utils.findRequiredViewAsType(source, R.id.txt_bind_idcard_contrary_status, "field 'txtBindIdcardContraryStatus'", TextView.class);
    target.edtBindIdcardNum = Utils.findRequiredViewAsType(source, R.id.edt_bind_idcard_num, "field 'edtBindIdcardNum'", EditText.class);
    target.edtBindIdcardName = Utils.findRequiredViewAsType(source, R.id.edt_bind_idcard_name, "field 'edtBindIdcardName'", EditText.class);
    // All four click views share one onClick, so the activity must branch on the view it receives.
    viewHandIdcard = Utils.findRequiredView(source, R.id.ll_bind_idcard_hand_idcard, "method 'onClick'");
    // Debouncing stops a burst of taps from calling onClick several times before the posted
    // re-enable runs.
    viewHandIdcard.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewPositive = Utils.findRequiredView(source, R.id.ll_bind_idcard_positive, "method 'onClick'");
    viewPositive.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewContrary = Utils.findRequiredView(source, R.id.ll_bind_idcard_contrary, "method 'onClick'");
    viewContrary.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button is bound last, but nothing depends on this order because each lookup uses
    // its own id.
    viewSave = Utils.findRequiredView(source, R.id.btn_bind_idcard_save, "method 'onClick'");
    viewSave.setOnClickListener(new DebouncingOnClickListener() {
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
    // Guards against a second call, which would otherwise hit the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtBindIdcardHandStatus = null;
    target.txtBindIdcardPositiveStatus = null;
    target.txtBindIdcardContraryStatus = null;
    target.edtBindIdcardNum = null;
    target.edtBindIdcardName = null;

    // Each listener captures the final target, so it has to be removed for the views to stop
    // reaching the activity.
    viewHandIdcard.setOnClickListener(null);
    viewHandIdcard = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewContrary.setOnClickListener(null);
    viewContrary = null;
    viewSave.setOnClickListener(null);
    viewSave = null;

    this.target = null;
  }
}
