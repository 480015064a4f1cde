/*
 * Connects ThirdMessageActivity's bound fields and row clicks to the views of its inflated layout,
 * and unbind undoes that wiring. The constructor looks up each of the nine field views by id and
 * assigns it to the target. It then gives each of the three row containers a debouncing click
 * listener that forwards to target.onClick. unbind may run only once; afterwards the target's view
 * fields are null and the rows have no listeners.
 */
package cn.obrodex.pigeon.function.user.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class ThirdMessageActivity_ViewBinding<T extends ThirdMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners from the three row containers.
   */
  private View view2131624455;

  private View view2131624459;

  private View view2131624463;

  @UiThread
  public ThirdMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils here is ButterKnife's internal helper, not the app's. The description string names the
    // field in the error raised when the id is missing or the view has another type.
    target.msgIvOne = Utils.findRequiredViewAsType(source, R.id.msg_iv_one, "field 'msgIvOne'", ImageView.class);
    target.msgTvOne = Utils.findRequiredViewAsType(source, R.id.msg_tv_one, "field 'msgTvOne'", TextView.class);
    target.msgTimeOne = Utils.findRequiredViewAsType(source, R.id.msg_time_one, "field 'msgTimeOne'", TextView.class);
    target.msgIvTwo = Utils.findRequiredViewAsType(source, R.id.msg_iv_two, "field 'msgIvTwo'", ImageView.class);
    target.msgTvTwo = Utils.findRequiredViewAsType(source, R.id.msg_tv_two, "field 'msgTvTwo'", TextView.class);
    target.msgTimeTwo = Utils.findRequiredViewAsType(source, R.id.msg_time_two, "field 'msgTimeTwo'", TextView.class);
    target.msgIvThree = Utils.findRequiredViewAsType(source, R.id.msg_iv_three, "field 'msgIvThree'", ImageView.class);
    target.msgTvThree = Utils.findRequiredViewAsType(source, R.id.msg_tv_three, "field 'msgTvThree'", TextView.class);
    target.msgTimeThree = Utils.findRequiredViewAsType(source, R.id.msg_time_three, "field 'msgTimeThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "method 'onClick'");
    view2131624455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "method 'onClick'");
    view2131624459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_three, "method 'onClick'");
    view2131624463 = view;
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
    // target is cleared at the end of unbind, so a second call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.msgIvOne = null;
    target.msgTvOne = null;
    target.msgTimeOne = null;
    target.msgIvTwo = null;
    target.msgTvTwo = null;
    target.msgTimeTwo = null;
    target.msgIvThree = null;
    target.msgTvThree = null;
    target.msgTimeThree = null;

    view2131624455.setOnClickListener(null);
    view2131624455 = null;
    view2131624459.setOnClickListener(null);
    view2131624459 = null;
    view2131624463.setOnClickListener(null);
    view2131624463 = null;

    this.target = null;
  }
}
