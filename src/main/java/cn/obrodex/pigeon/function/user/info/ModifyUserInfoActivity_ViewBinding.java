/*
 * Wires ModifyUserInfoActivity to its layout. The constructor looks up the edit text and the
 * commit button under source and sends commit clicks to the no-argument target.onClick(). unbind
 * clears both again, so the activity and the old views stop referring to each other.
 */
package cn.obrodex.pigeon.function.user.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class ModifyUserInfoActivity_ViewBinding<T extends ModifyUserInfoActivity> implements Unbinder {
  protected T target;

  private View viewCommit;

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtModifyUserInfo = Utils.findRequiredViewAsType(source, R.id.edt_modify_user_info, "field 'edtModifyUserInfo'", EditText.class);
    // The button is kept in a field only so unbind can detach its listener. The string labels the
    // IllegalStateException thrown if btn_commit is absent from source.
    viewCommit = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtModifyUserInfo = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;

    this.target = null;
  }
}
