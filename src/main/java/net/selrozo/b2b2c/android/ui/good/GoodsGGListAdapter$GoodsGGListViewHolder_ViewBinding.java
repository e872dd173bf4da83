/*
 * Fills the four view fields of a GoodsGGListViewHolder from its item layout by id, failing if any
 * required view is absent or has another type. unbind clears those fields and the target
 * reference, and it throws IllegalStateException if called again.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class GoodsGGListAdapter$GoodsGGListViewHolder_ViewBinding<T extends GoodsGGListAdapter.GoodsGGListViewHolder> implements Unbinder {
  protected T target;

  public GoodsGGListAdapter$GoodsGGListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mFlNoGood = Utils.findRequiredViewAsType(source, R.id.fl_no_good, "field 'mFlNoGood'", FrameLayout.class);
    target.mFlGoodItem = Utils.findRequiredViewAsType(source, R.id.fl_good_item, "field 'mFlGoodItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImg = null;
    target.mIvCheck = null;
    target.mFlNoGood = null;
    target.mFlGoodItem = null;

    this.target = null;
  }
}
