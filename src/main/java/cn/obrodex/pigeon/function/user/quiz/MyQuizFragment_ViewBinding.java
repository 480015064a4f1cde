/*
 * Puts MyQuizFragment's RecyclerView and TwinklingRefreshLayout into its recyclerView and refresh
 * fields, and clears them in unbind.
 */
package cn.obrodex.pigeon.function.user.quiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyQuizFragment_ViewBinding<T extends MyQuizFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyQuizFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The refresh field comes from R.id.refresh_layout, not R.id.refresh as in the money
    // fragments; the id must match this fragment's layout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refresh = null;

    this.target = null;
  }
}
