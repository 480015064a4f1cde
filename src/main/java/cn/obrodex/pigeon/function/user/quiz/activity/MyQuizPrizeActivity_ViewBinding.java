/*
 * Binds and releases the header view fields of MyQuizPrizeActivity. The constructor looks up each
 * of the 14 views in the given source view by id, casts it to the field's type and assigns it
 * straight into the target's package-private field. A view that is missing or of the wrong type
 * makes findRequiredViewAsType throw, and the quoted field name is used in that message. unbind
 * nulls the same fields and drops the target, so a second call fails.
 */
package cn.obrodex.pigeon.function.user.quiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class MyQuizPrizeActivity_ViewBinding<T extends MyQuizPrizeActivity> implements Unbinder {
  /**
   * The bound activity; a null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public MyQuizPrizeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups are made inside source rather than the activity's content view, so views that exist
    // only in an inflated header can be bound.
    target.txtNum1 = Utils.findRequiredViewAsType(source, R.id.txt_num1, "field 'txtNum1'", TextView.class);
    target.txtNum2 = Utils.findRequiredViewAsType(source, R.id.txt_num2, "field 'txtNum2'", TextView.class);
    target.txtNum3 = Utils.findRequiredViewAsType(source, R.id.txt_num3, "field 'txtNum3'", TextView.class);
    target.txtNum4 = Utils.findRequiredViewAsType(source, R.id.txt_num4, "field 'txtNum4'", TextView.class);
    target.txtNum5 = Utils.findRequiredViewAsType(source, R.id.txt_num5, "field 'txtNum5'", TextView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txt_color, "field 'txtColor'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.imgDelect = Utils.findRequiredViewAsType(source, R.id.img_delect, "field 'imgDelect'", ImageView.class);
    target.llGameNum = Utils.findRequiredViewAsType(source, R.id.ll_game_num, "field 'llGameNum'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPrizeTime = Utils.findRequiredViewAsType(source, R.id.txt_prize_time, "field 'txtPrizeTime'", TextView.class);
    target.txtExchangeTime = Utils.findRequiredViewAsType(source, R.id.txt_exchange_time, "field 'txtExchangeTime'", TextView.class);
    target.llQuiz = Utils.findRequiredViewAsType(source, R.id.ll_quiz, "field 'llQuiz'", LinearLayout.class);
    target.llPrizeNum = Utils.findRequiredViewAsType(source, R.id.ll_prize_num, "field 'llPrizeNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views, so they can be released
    // along with the layout.
    target.txtNum1 = null;
    target.txtNum2 = null;
    target.txtNum3 = null;
    target.txtNum4 = null;
    target.txtNum5 = null;
    target.txtColor = null;
    target.txtMoney = null;
    target.imgDelect = null;
    target.llGameNum = null;
    target.txtName = null;
    target.txtPrizeTime = null;
    target.txtExchangeTime = null;
    target.llQuiz = null;
    target.llPrizeNum = null;

    // Clearing the target is what makes the guard above fire on any later call.
    this.target = null;
  }
}
