/*
 * Butter Knife-style binding: the constructor finds the required banner ImageView in source and
 * stores it on the fragment. unbind clears that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class GoodImageBannerFragment_ViewBinding<T extends GoodImageBannerFragment> implements Unbinder {
  protected T target;

  public GoodImageBannerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvBannerImage = Utils.findRequiredViewAsType(source, R.id.mIvBannerImage, "field 'mIvBannerImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBannerImage = null;

    this.target = null;
  }
}
