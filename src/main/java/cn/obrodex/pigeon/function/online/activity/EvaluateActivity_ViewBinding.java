/*
 * Sets EvaluateActivity's evaluateRv from the source view in the constructor and nulls it in
 * unbind, which may run only once per binding before it throws.
 */
package cn.obrodex.pigeon.function.online.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Binds the review list of EvaluateActivity.
 */
public class EvaluateActivity_ViewBinding<T extends EvaluateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws during construction if evaluate_rv is missing from source or is not a RecyclerView,
    // naming evaluateRv in the message.
    target.evaluateRv = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'evaluateRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.evaluateRv = null;

    this.target = null;
  }
}
