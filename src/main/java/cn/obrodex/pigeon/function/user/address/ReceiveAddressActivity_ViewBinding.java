/*
 * Looks up the pull-to-refresh layout and the address list in the activity's inflated view and
 * stores them into the activity's fields when it is constructed. unbind() later nulls those fields
 * and the held target. Construction must come first, and unbind() may run only once.
 */
package cn.obrodex.pigeon.function.user.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the refresh layout and the address list of ReceiveAddressActivity.
 */
public class ReceiveAddressActivity_ViewBinding<T extends ReceiveAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception whose message names the field if the id is absent or the view has
    // another type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.rv_receive_address, "field 'rvReceiveAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.rvReceiveAddress = null;

    this.target = null;
  }
}
