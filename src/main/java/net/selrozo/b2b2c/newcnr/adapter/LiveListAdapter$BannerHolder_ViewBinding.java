/*
 * Binds the live_banner view of a LiveListAdapter.BannerHolder as an ImageCycleView and nulls it
 * again. unbind clears target first, so only the first call succeeds and any later call throws
 * IllegalStateException.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;

public class LiveListAdapter$BannerHolder_ViewBinding<T extends LiveListAdapter.BannerHolder> implements Unbinder {
  protected T target;

  public LiveListAdapter$BannerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.live_banner, "field 'banner'", ImageCycleView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
