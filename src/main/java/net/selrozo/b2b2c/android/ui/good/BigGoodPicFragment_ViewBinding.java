/*
 * Puts the PhotoView with id pv_img into the fragment's mPvImg, and throws if it is absent or of
 * another type.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

import uk.co.senab.photoview.PhotoView;

public class BigGoodPicFragment_ViewBinding<T extends BigGoodPicFragment> implements Unbinder {
  protected T target;

  public BigGoodPicFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mPvImg = Utils.findRequiredViewAsType(source, R.id.pv_img, "field 'mPvImg'", PhotoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPvImg = null;

    this.target = null;
  }
}
