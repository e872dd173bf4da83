/*
 * Binds the fragment's PhotoView to mPvImg and makes a click on it call onViewClicked. unbind
 * reverses both and may run only once per binding.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

import uk.co.senab.photoview.PhotoView;

public class BigPicShowFragment_ViewBinding<T extends BigPicShowFragment> implements Unbinder {
  protected T target;

  private View mPvImgView;

  @UiThread
  public BigPicShowFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pv_img, "field 'mPvImg' and method 'onViewClicked'");
    target.mPvImg = Utils.castView(view, R.id.pv_img, "field 'mPvImg'", PhotoView.class);
    mPvImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here, so each binding supports exactly
    // one bind and unbind pair.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPvImg = null;

    mPvImgView.setOnClickListener(null);
    mPvImgView = null;

    this.target = null;
  }
}
