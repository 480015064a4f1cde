package cn.obrodex.pigeon.function.gambling.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Wires EventQuizActivity's five header TextView fields to views found under a given root and
 * clears them again on unbind. EventQuizActivity passes the inflated header view as that root.
 */
public class EventQuizActivity_ViewBinding<T extends EventQuizActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EventQuizActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout change fails here and not later at setText.
    target.txtGameHost = Utils.findRequiredViewAsType(source, R.id.txt_game_host, "field 'txtGameHost'", TextView.class);
    target.txtGameStartTime = Utils.findRequiredViewAsType(source, R.id.txt_game_start_time, "field 'txtGameStartTime'", TextView.class);
    target.txtGameEndTime = Utils.findRequiredViewAsType(source, R.id.txt_game_end_time, "field 'txtGameEndTime'", TextView.class);
    target.txtGamePrice = Utils.findRequiredViewAsType(source, R.id.txt_game_price, "field 'txtGamePrice'", TextView.class);
    target.txtGameSingleCountLimit = Utils.findRequiredViewAsType(source, R.id.txt_game_single_count_limit, "field 'txtGameSingleCountLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtGameHost = null;
    target.txtGameStartTime = null;
    target.txtGameEndTime = null;
    target.txtGamePrice = null;
    target.txtGameSingleCountLimit = null;

    // Dropping the target reference lets the activity be collected and marks these bindings as
    // cleared.
    this.target = null;
  }
}
