/*
 * Sets ScoreExchangeCommonFragment's refresh field to the TwinklingRefreshLayout at refresh and
 * its recyclerView field to the RecyclerView at recycler_view. unbind returns both fields and the
 * target to null.
 */
package cn.obrodex.pigeon.function.user.score.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Written by hand in the committed bindings' form: binds the annotated views
 * and clears them in unbind.
 */
public class ScoreExchangeCommonFragment_ViewBinding<T extends ScoreExchangeCommonFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreExchangeCommonFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes these calls throw rather than bind null.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws on the null target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.recyclerView = null;

    this.target = null;
  }
}
