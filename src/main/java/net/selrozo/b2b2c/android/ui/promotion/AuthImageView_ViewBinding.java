/*
 * Connects an AuthImageView to its child views. The constructor stores seven looked-up views in
 * the target's fields and makes clicks on the llUploadImg view call upload, and unbind undoes
 * both. The clickable view is kept in a field here because no field of the target receives it, and
 * unbind needs it to remove the listener.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class AuthImageView_ViewBinding<T extends AuthImageView> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View llUploadImgView;

  /**
   * target is final so the anonymous listener below can call it.
   */
  public AuthImageView_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'mTvTitle2'", TextView.class);
    target.mTvDesc1 = Utils.findRequiredViewAsType(source, R.id.tvDesc1, "field 'mTvDesc1'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'mIvImage'", ImageView.class);
    target.mTvDesc2 = Utils.findRequiredViewAsType(source, R.id.tvDesc2, "field 'mTvDesc2'", TextView.class);
    target.mIvIMG = Utils.findRequiredViewAsType(source, R.id.ivIMG, "field 'mIvIMG'", ImageView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'mLlContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llUploadImg, "method 'upload'");
    llUploadImgView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // starts only one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.upload();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvDesc1 = null;
    target.mIvImage = null;
    target.mTvDesc2 = null;
    target.mIvIMG = null;
    target.mLlContainer = null;

    // Removing the listener stops the view from keeping a reference to the unbound target.
    llUploadImgView.setOnClickListener(null);
    llUploadImgView = null;

    this.target = null;
  }
}
