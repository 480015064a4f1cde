/*
 * Connects SelectNumActivity's view fields to the views of a layout: the constructor looks up each
 * id in the source view and assigns it to the matching field, and unbind sets those same fields
 * back to null. The quoted label names the field in the error reported when a required view is
 * missing or has another type. unbind can succeed once; after it the binding has no target.
 */
package cn.obrodex.pigeon.function.gambling.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class SelectNumActivity_ViewBinding<T extends SelectNumActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectNumActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from source or the view
    // is not of the given class.
    target.buttonSelectByRandom = Utils.findRequiredViewAsType(source, R.id.button_select_by_random, "field 'buttonSelectByRandom'", Button.class);
    target.buttonSelectBySelf = Utils.findRequiredViewAsType(source, R.id.button_select_by_self, "field 'buttonSelectBySelf'", Button.class);
    target.buttonClean = Utils.findRequiredViewAsType(source, R.id.button_clean, "field 'buttonClean'", Button.class);
    target.buttonSettlement = Utils.findRequiredViewAsType(source, R.id.button_settlement, "field 'buttonSettlement'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.txtAllMoney = Utils.findRequiredViewAsType(source, R.id.txt_all_money, "field 'txtAllMoney'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.imgDelect = Utils.findRequiredViewAsType(source, R.id.btnDecrease, "field 'imgDelect'", Button.class);
    target.btnNum = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'btnNum'", EditText.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.btnIncrease, "field 'imgAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonSelectByRandom = null;
    target.buttonSelectBySelf = null;
    target.buttonClean = null;
    target.buttonSettlement = null;
    target.recyclerView = null;
    target.toolBar = null;
    target.txtAllMoney = null;
    target.btnConfirm = null;
    target.imgDelect = null;
    target.btnNum = null;
    target.imgAdd = null;

    // Drops the reference to the activity so this binding no longer holds it.
    this.target = null;
  }
}
