/*
 * Binds the system-settings screen. The constructor injects four TextViews into the target's
 * fields and attaches debouncing listeners to eight clickable rows, all forwarding to the same
 * target.onClick. unbind nulls the injected fields, detaches each listener and releases each view,
 * then marks the binding cleared. Binding requires every listed view to exist in the layout,
 * because each lookup throws otherwise.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class SystemSettingActivity_ViewBinding<T extends SystemSettingActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the binding is cleared.
   */
  protected T target;
  /**
   * Kept only so that unbind can detach each listener.
   */
  private View priorityUseView;
  private View gesturePwdView;
  private View aboutUsView;
  private View useHelpView;
  private View versionUpdateView;
  private View callServiceView;
  private View clearCacheView;
  /**
   * A view located by a literal numeric id rather than an R.id name.
   */
  private View view2131624443;

  @UiThread
  public SystemSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookups write straight into the activity's fields, so those fields must be accessible
    // from this package. A view of a different type makes the lookup throw.
    target.txtCacheSize = Utils.findRequiredViewAsType(source, R.id.txt_cache_size, "field 'txtCacheSize'", TextView.class);
    target.txtServicePhone = Utils.findRequiredViewAsType(source, R.id.txt_service_phone, "field 'txtServicePhone'", TextView.class);
    target.amountVersion = Utils.findRequiredViewAsType(source, R.id.amount_version, "field 'amountVersion'", TextView.class);
    target.amountType = Utils.findRequiredViewAsType(source, R.id.amount_type, "field 'amountType'", TextView.class);
    // All eight rows call the same onClick, which has to branch on the clicked view's id.
    priorityUseView = Utils.findRequiredView(source, R.id.ll_priority_use, "method 'onClick'");
    priorityUseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    gesturePwdView = Utils.findRequiredView(source, R.id.ll_gesture_pwd, "method 'onClick'");
    gesturePwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    aboutUsView = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    aboutUsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    useHelpView = Utils.findRequiredView(source, R.id.ll_use_help, "method 'onClick'");
    useHelpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    versionUpdateView = Utils.findRequiredView(source, R.id.ll_version_update, "method 'onClick'");
    versionUpdateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    callServiceView = Utils.findRequiredView(source, R.id.ll_call_service, "method 'onClick'");
    callServiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clearCacheView = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    clearCacheView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up like the others; the bind fails if no view with this id exists.
    view2131624443 = Utils.findRequiredView(source, 2131624443, "method 'onClick'");
    view2131624443.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A local copy of the target lets the fields below be cleared before this.target itself is
    // released.
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the injected fields keeps the activity from holding views after unbinding.
    target.txtCacheSize = null;
    target.txtServicePhone = null;
    target.amountVersion = null;
    target.amountType = null;

    // Listeners are detached first so the views no longer refer back to the target.
    priorityUseView.setOnClickListener(null);
    priorityUseView = null;
    gesturePwdView.setOnClickListener(null);
    gesturePwdView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    useHelpView.setOnClickListener(null);
    useHelpView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
    callServiceView.setOnClickListener(null);
    callServiceView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    view2131624443.setOnClickListener(null);
    view2131624443 = null;

    this.target = null;
  }
}
