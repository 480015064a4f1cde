/*
 * Assigns ExpressInfoActivity's view fields from views found under a source View and clears them
 * again later. The constructor looks up each id with Utils.findRequiredViewAsType, checks it
 * against the expected class, and passes a field description for reporting a missing or mistyped
 * view. unbind sets every bound field and the stored target to null.
 */
package cn.obrodex.pigeon.function.express.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class ExpressInfoActivity_ViewBinding<T extends ExpressInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpressInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.rvExpressInfo = Utils.findRequiredViewAsType(source, R.id.rv_express_info, "field 'rvExpressInfo'", RecyclerView.class);
    target.activityExpress = Utils.findRequiredViewAsType(source, R.id.activity_express, "field 'activityExpress'", LinearLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'txtAddress'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'txtPhone'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'txtName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBarTitle = null;
    target.toolBar = null;
    target.rvExpressInfo = null;
    target.activityExpress = null;
    target.txtAddress = null;
    target.txtPhone = null;
    target.txtName = null;

    // Clearing the target marks the bindings as released and releases the reference to the
    // activity.
    this.target = null;
  }
}
