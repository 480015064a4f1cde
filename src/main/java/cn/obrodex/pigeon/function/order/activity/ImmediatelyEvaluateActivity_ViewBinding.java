/*
 * Binds six views of ImmediatelyEvaluateActivity and routes clicks on the three photo slots and
 * the submit view to the activity's single onClick, which picks the action by view id. Each
 * clickable view is kept in a private field so that unbind can detach its listener. unbind then
 * sets every field, on the activity and here, to null.
 */
package cn.obrodex.pigeon.function.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class ImmediatelyEvaluateActivity_ViewBinding<T extends ImmediatelyEvaluateActivity> implements Unbinder {
  protected T target;

  /**
   * One handle for each clickable view. tv_submit has no field on the activity, so viewTvSubmit is
   * the only reference to it.
   */
  private View viewIvPhotoOne;

  private View viewIvPhotoTwo;

  private View viewIvPhotoThree;

  private View viewTvSubmit;

  @UiThread
  public ImmediatelyEvaluateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These three are plain field bindings with no click handler.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.etDesp = Utils.findRequiredViewAsType(source, R.id.et_desp, "field 'etDesp'", EditText.class);
    // The view is looked up once and used for both the field and the listener, and the message
    // covers both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_photo_one, "field 'ivPhotoOne' and method 'onClick'");
    target.ivPhotoOne = Utils.castView(view, R.id.iv_photo_one, "field 'ivPhotoOne'", ImageView.class);
    viewIvPhotoOne = view;
    // Debounced, so a fast double tap on a slot opens one chooser dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_two, "field 'ivPhotoTwo' and method 'onClick'");
    target.ivPhotoTwo = Utils.castView(view, R.id.iv_photo_two, "field 'ivPhotoTwo'", ImageView.class);
    viewIvPhotoTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_three, "field 'ivPhotoThree' and method 'onClick'");
    target.ivPhotoThree = Utils.castView(view, R.id.iv_photo_three, "field 'ivPhotoThree'", ImageView.class);
    viewIvPhotoThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound by method only. The debounce keeps a double tap from calling onClick, and so the
    // presenter's evaluate, twice in a row.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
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
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.ratingBar = null;
    target.etDesp = null;
    target.ivPhotoOne = null;
    target.ivPhotoTwo = null;
    target.ivPhotoThree = null;

    // Detaching each listener releases the anonymous class that holds the final target parameter.
    viewIvPhotoOne.setOnClickListener(null);
    viewIvPhotoOne = null;
    viewIvPhotoTwo.setOnClickListener(null);
    viewIvPhotoTwo = null;
    viewIvPhotoThree.setOnClickListener(null);
    viewIvPhotoThree = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    this.target = null;
  }
}
