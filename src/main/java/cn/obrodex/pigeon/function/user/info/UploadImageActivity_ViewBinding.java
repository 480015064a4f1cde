/*
 * Wires UploadImageActivity to its layout. It binds the preview image and sends clicks on the
 * take-picture and album texts to target.onClick(View), which tells them apart by id. unbind
 * removes both listeners, clears the image field and drops the target; a second unbind then
 * throws.
 */
package cn.obrodex.pigeon.function.user.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.obrodex.pigeon.R;

public class UploadImageActivity_ViewBinding<T extends UploadImageActivity> implements Unbinder {
  protected T target;

  private View viewTakePicture;

  private View viewAlbum;

  @UiThread
  public UploadImageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws IllegalStateException at bind time if the layout lacks img_upload_image or that view
    // is not an ImageView.
    target.imgUploadImage = Utils.findRequiredViewAsType(source, R.id.img_upload_image, "field 'imgUploadImage'", ImageView.class);
    viewTakePicture = Utils.findRequiredView(source, R.id.txt_upload_take_picture, "method 'onClick'");
    viewTakePicture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewAlbum = Utils.findRequiredView(source, R.id.txt_upload_album, "method 'onClick'");
    viewAlbum.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUploadImage = null;

    // Detaching the listeners removes the views' references to the target through the click
    // callbacks.
    viewTakePicture.setOnClickListener(null);
    viewTakePicture = null;
    viewAlbum.setOnClickListener(null);
    viewAlbum = null;

    this.target = null;
  }
}
