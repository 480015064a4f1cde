/*
 * Wires PersonalInformationActivity to its layout. The constructor fills nine view fields of the
 * target and attaches a debounced click listener to eight clickable views. Each listener forwards
 * the clicked view to the single target.onClick(View), which must tell them apart by id. unbind
 * undoes both steps and then drops the target, so it may run only once. Every lookup is required,
 * so construction must happen after the layout is in place under source.
 */
package cn.obrodex.pigeon.function.user.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.common.view.CircleImageView;
import cn.obrodex.pigeon.R;

public class PersonalInformationActivity_ViewBinding<T extends PersonalInformationActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Each of these eight fields keeps a clickable view only so unbind can remove its listener; none
   * of them is handed to the activity.
   */
  private View viewEditUserHead;

  private View viewEditUserName;

  private View viewIdcardStatus;

  private View viewEditUserWeiXinNum;

  private View viewEditUserQqNum;

  private View viewAddress;

  private View viewEditUserDetailsAddress;

  private View viewExitLogin;

  @UiThread
  public PersonalInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is absent or
    // its view has another type. A layout change that drops one of these ids therefore fails here,
    // at bind time.
    target.imgEditUserHead = Utils.findRequiredViewAsType(source, R.id.img_edit_user_head, "field 'imgEditUserHead'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", TextView.class);
    target.weiXinNum = Utils.findRequiredViewAsType(source, R.id.wei_xin_num, "field 'weiXinNum'", TextView.class);
    target.qqNum = Utils.findRequiredViewAsType(source, R.id.qq_num, "field 'qqNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.details_address, "field 'detailsAddress'", TextView.class);
    target.txtIdcardStatus = Utils.findRequiredViewAsType(source, R.id.txt_idcard_status, "field 'txtIdcardStatus'", TextView.class);
    // invitePhone is bound for display only and gets no click listener.
    target.invitePhone = Utils.findRequiredViewAsType(source, R.id.invitePhone, "field 'invitePhone'", TextView.class);
    // Each DebouncingOnClickListener below suppresses repeat clicks that arrive before the main
    // thread is done with the previous one. It passes p0, the clicked view, on unchanged.
    viewEditUserHead = Utils.findRequiredView(source, R.id.ll_edit_user_head, "method 'onClick'");
    viewEditUserHead.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewEditUserName = Utils.findRequiredView(source, R.id.ll_edit_user_name, "method 'onClick'");
    viewEditUserName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txt_idcard_status is the same view that is bound as txtIdcardStatus above. It both shows the
    // status text and takes clicks.
    viewIdcardStatus = Utils.findRequiredView(source, R.id.txt_idcard_status, "method 'onClick'");
    viewIdcardStatus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewEditUserWeiXinNum = Utils.findRequiredView(source, R.id.ll_edit_user_wei_xin_num, "method 'onClick'");
    viewEditUserWeiXinNum.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewEditUserQqNum = Utils.findRequiredView(source, R.id.ll_edit_user_qq_num, "method 'onClick'");
    viewEditUserQqNum.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewAddress = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    viewAddress.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewEditUserDetailsAddress = Utils.findRequiredView(source, R.id.ll_edit_user_details_address, "method 'onClick'");
    viewEditUserDetailsAddress.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exit-login button goes to the same onClick as the edit rows; only its id sets it apart
    // there.
    viewExitLogin = Utils.findRequiredView(source, R.id.btn_exit_login, "method 'onClick'");
    viewExitLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. The check turns a second call into an explicit error
    // instead of a NullPointerException on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields leaves no reference from the activity to the old layout.
    target.imgEditUserHead = null;
    target.name = null;
    target.realName = null;
    target.weiXinNum = null;
    target.qqNum = null;
    target.address = null;
    target.detailsAddress = null;
    target.txtIdcardStatus = null;
    target.invitePhone = null;

    // Listeners are detached before the fields are dropped, because each listener holds the target
    // and would otherwise keep calling into it.
    viewEditUserHead.setOnClickListener(null);
    viewEditUserHead = null;
    viewEditUserName.setOnClickListener(null);
    viewEditUserName = null;
    viewIdcardStatus.setOnClickListener(null);
    viewIdcardStatus = null;
    viewEditUserWeiXinNum.setOnClickListener(null);
    viewEditUserWeiXinNum = null;
    viewEditUserQqNum.setOnClickListener(null);
    viewEditUserQqNum = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewEditUserDetailsAddress.setOnClickListener(null);
    viewEditUserDetailsAddress = null;
    viewExitLogin.setOnClickListener(null);
    viewExitLogin = null;

    this.target = null;
  }
}
