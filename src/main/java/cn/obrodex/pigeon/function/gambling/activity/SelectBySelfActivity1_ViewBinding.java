/*
 * Connects SelectBySelfActivity1 to its layout. The constructor looks up each id in the source
 * view, checks its type and stores it in the matching field of the target, and unbind clears those
 * fields and then the target reference. The activity's bound fields are usable only after the
 * constructor runs, and unbind works once.
 */
package cn.obrodex.pigeon.function.gambling.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.view.OneToZeroView;
import cn.obrodex.pigeon.common.view.selectspecifications.FlowLayout;

public class SelectBySelfActivity1_ViewBinding<T extends SelectBySelfActivity1> implements Unbinder {
  protected T target;

  @UiThread
  public SelectBySelfActivity1_ViewBinding(T target, View source) {
    this.target = target;

    target.btnAllConfirm = Utils.findRequiredViewAsType(source, R.id.btn_all_confirm, "field 'btnAllConfirm'", TextView.class);
    target.btnRandomColor = Utils.findRequiredViewAsType(source, R.id.btn_random_color, "field 'btnRandomColor'", Button.class);
    target.btnRandomNumber = Utils.findRequiredViewAsType(source, R.id.btn_random_number, "field 'btnRandomNumber'", Button.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.btnSelectNum = Utils.findRequiredViewAsType(source, R.id.btn_num, "field 'btnSelectNum'", EditText.class);
    target.imgDelect = Utils.findRequiredViewAsType(source, R.id.img_delect, "field 'imgDelect'", ImageView.class);
    target.numOne = Utils.findRequiredViewAsType(source, R.id.num_one, "field 'numOne'", OneToZeroView.class);
    target.numTwo = Utils.findRequiredViewAsType(source, R.id.num_two, "field 'numTwo'", OneToZeroView.class);
    target.numThree = Utils.findRequiredViewAsType(source, R.id.num_three, "field 'numThree'", OneToZeroView.class);
    target.numFour = Utils.findRequiredViewAsType(source, R.id.num_four, "field 'numFour'", OneToZeroView.class);
    target.numFive = Utils.findRequiredViewAsType(source, R.id.num_five, "field 'numFive'", OneToZeroView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnAllConfirm = null;
    target.btnRandomColor = null;
    target.btnRandomNumber = null;
    target.imgAdd = null;
    target.btnSelectNum = null;
    target.imgDelect = null;
    target.numOne = null;
    target.numTwo = null;
    target.numThree = null;
    target.numFour = null;
    target.numFive = null;
    target.flowLayout = null;

    // Clearing the target last is what makes a second unbind fail the null check above with
    // IllegalStateException.
    this.target = null;
  }
}
