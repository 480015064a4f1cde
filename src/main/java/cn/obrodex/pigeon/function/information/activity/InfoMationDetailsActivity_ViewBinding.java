/*
 * Fills the eight header view fields of InfoMationDetailsActivity from a source view and clears
 * them on unbind; the activity passes its inflated header as source through ButterKnife.bind. Each
 * view is looked up by id and type, and findRequiredViewAsType throws, naming the field, when the
 * view is missing or of another type.
 */
package cn.obrodex.pigeon.function.information.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class InfoMationDetailsActivity_ViewBinding<T extends InfoMationDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InfoMationDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txPromulgator = Utils.findRequiredViewAsType(source, R.id.tx_promulgator, "field 'txPromulgator'", TextView.class);
    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'txTime'", TextView.class);
    target.txFocuson = Utils.findRequiredViewAsType(source, R.id.tx_focuson, "field 'txFocuson'", TextView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JCVideoPlayerStandard.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", ImageView.class);
    target.txContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'txContent'", TextView.class);
    target.txEveluate = Utils.findRequiredViewAsType(source, R.id.tx_eveluate, "field 'txEveluate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txTitle = null;
    target.txPromulgator = null;
    target.txTime = null;
    target.txFocuson = null;
    target.videoplayer = null;
    target.imgImage = null;
    target.txContent = null;
    target.txEveluate = null;

    this.target = null;
  }
}
