/*
 * Connects eight annotated views of SelectBySelfActivity to its fields and clears them again on
 * unbind. The digit pickers and the color layout are not among them, because that activity finds
 * them in its list header. The constructor runs the lookups, and unbind may be called only once.
 */
package cn.obrodex.pigeon.function.gambling.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class SelectBySelfActivity_ViewBinding<T extends SelectBySelfActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectBySelfActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.btnAllConfirm = Utils.findRequiredViewAsType(source, R.id.btn_all_confirm, "field 'btnAllConfirm'", TextView.class);
    target.btnRandomColor = Utils.findRequiredViewAsType(source, R.id.btn_random_color, "field 'btnRandomColor'", Button.class);
    target.btnConfirmSelect = Utils.findRequiredViewAsType(source, R.id.btn_confirm_select, "field 'btnConfirmSelect'", Button.class);
    target.btnRandomNumber = Utils.findRequiredViewAsType(source, R.id.btn_random_number, "field 'btnRandomNumber'", Button.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.btnSelectNum = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btnSelectNum'", EditText.class);
    target.imgDelect = Utils.findRequiredViewAsType(source, R.id.img_delect, "field 'imgDelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview = null;
    target.btnAllConfirm = null;
    target.btnRandomColor = null;
    target.btnConfirmSelect = null;
    target.btnRandomNumber = null;
    target.imgAdd = null;
    target.btnSelectNum = null;
    target.imgDelect = null;

    this.target = null;
  }
}
