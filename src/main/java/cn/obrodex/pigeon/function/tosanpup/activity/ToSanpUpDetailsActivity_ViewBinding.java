/*
 * Connects ToSanpUpDetailsActivity to its layout. The constructor looks up five views and stores
 * them on the activity's fields. It also wires three clickable views, the share icon, the buy-now
 * text and the collect icon, to the activity's single onClick. It keeps those three views itself
 * so that unbind can detach their listeners. unbind then nulls every field it set and must be
 * called at most once.
 */
package cn.obrodex.pigeon.function.tosanpup.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

/**
 * Written by hand in the committed bindings' form: binds the annotated views and click
 * methods and clears them in unbind.
 */
public class ToSanpUpDetailsActivity_ViewBinding<T extends ToSanpUpDetailsActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener; the share icon is never stored on the activity.
   */
  private View viewImgTosanpupDetailShare;

  private View viewTxtTosanpupDetailBuyNow;

  private View viewImgTosanpupDetailCollect;

  /**
   * Must run on the main thread, since it touches views and sets listeners.
   */
  @UiThread
  public ToSanpUpDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each of the three clickable lookups, and each is copied to its own
    // field before the next lookup.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // class, so a layout change fails here at bind time rather than later.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.txtTosanpupDetailNotStart = Utils.findRequiredViewAsType(source, R.id.txt_tosanpup_detail_not_start, "field 'txtTosanpupDetailNotStart'", TextView.class);
    target.recyclerJoinHistory = Utils.findRequiredViewAsType(source, R.id.recycler_join_history, "field 'recyclerJoinHistory'", RecyclerView.class);
    target.txtTosanpupDetailHaveOver = Utils.findRequiredViewAsType(source, R.id.txt_tosanpup_detail_have_over, "field 'txtTosanpupDetailHaveOver'", TextView.class);
    target.txtTosanpupDetailHaveJoin = Utils.findRequiredViewAsType(source, R.id.txt_tosanpup_detail_have_join, "field 'txtTosanpupDetailHaveJoin'", TextView.class);
    // Only the click is bound for this id, so the lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.img_tosanpup_detail_share, "method 'onClick'");
    viewImgTosanpupDetailShare = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same onClick, which tells them apart by the view it receives.
        target.onClick(p0);
      }
    });
    // The buy-now text is both stored on the activity and clickable, so it is found once, then
    // cast and wired.
    view = Utils.findRequiredView(source, R.id.txt_tosanpup_detail_buy_now, "field 'txtTosanpupDetailBuyNow' and method 'onClick'");
    // castView checks that the found view is a TextView before assigning it, and throws otherwise.
    target.txtTosanpupDetailBuyNow = Utils.castView(view, R.id.txt_tosanpup_detail_buy_now, "field 'txtTosanpupDetailBuyNow'", TextView.class);
    viewTxtTosanpupDetailBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the buy-now text, the collect icon is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.img_tosanpup_detail_collect, "field 'imgTosanpupDetailCollect' and method 'onClick'");
    target.imgTosanpupDetailCollect = Utils.castView(view, R.id.img_tosanpup_detail_collect, "field 'imgTosanpupDetailCollect'", ImageView.class);
    viewImgTosanpupDetailCollect = view;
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
    // Guards against a second call, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBar = null;
    target.txtTosanpupDetailBuyNow = null;
    target.imgTosanpupDetailCollect = null;
    target.txtTosanpupDetailNotStart = null;
    target.recyclerJoinHistory = null;
    target.txtTosanpupDetailHaveOver = null;
    target.txtTosanpupDetailHaveJoin = null;

    // Clearing the listeners stops the views holding a listener that refers to the activity after
    // unbinding.
    viewImgTosanpupDetailShare.setOnClickListener(null);
    viewImgTosanpupDetailShare = null;
    viewTxtTosanpupDetailBuyNow.setOnClickListener(null);
    viewTxtTosanpupDetailBuyNow = null;
    viewImgTosanpupDetailCollect.setOnClickListener(null);
    viewImgTosanpupDetailCollect = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
