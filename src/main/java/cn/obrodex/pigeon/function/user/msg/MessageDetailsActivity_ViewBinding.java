/*
 * Binds MessageDetailsActivity's three TextView fields. The constructor looks each one up by id in
 * the given source view and fails if a view is missing or of another type. unbind clears those
 * fields and the stored target.
 */
package cn.obrodex.pigeon.function.user.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class MessageDetailsActivity_ViewBinding<T extends MessageDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
    target.detailsTime = Utils.findRequiredViewAsType(source, R.id.details_time, "field 'detailsTime'", TextView.class);
    target.detailsContent = Utils.findRequiredViewAsType(source, R.id.details_content, "field 'detailsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; target is nulled at its end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailsTitle = null;
    target.detailsTime = null;
    target.detailsContent = null;

    this.target = null;
  }
}
