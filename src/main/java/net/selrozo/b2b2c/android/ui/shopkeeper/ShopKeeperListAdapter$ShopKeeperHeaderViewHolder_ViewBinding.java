/*
 * Fills the six view fields of the shop header holder from a row view by resource id, and clears
 * them again on unbind. The constructor keeps the holder as target so that unbind can null each
 * field and then drop the target. A second unbind throws.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selrozo.b2b2c.R;

public class ShopKeeperListAdapter$ShopKeeperHeaderViewHolder_ViewBinding<T extends ShopKeeperListAdapter.ShopKeeperHeaderViewHolder>
        implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from the view or the found view is not of the stated
   * class. The quoted field name goes into that error message.
   */
  public ShopKeeperListAdapter$ShopKeeperHeaderViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(view, R.id.iv_back_false, "field 'mIvBack'", ImageView.class);
    target.mTopImage = Utils.findRequiredViewAsType(view, R.id.top_image, "field 'mTopImage'", ImageView.class);
    target.mLlEdit = Utils.findRequiredViewAsType(view, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
    target.mIvShopHead = Utils.findRequiredViewAsType(view, R.id.iv_shop_head, "field 'mIvShopHead'", SimpleDraweeView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(view, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mRlHeader = Utils.findRequiredViewAsType(view, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard turns a repeat call into an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTopImage = null;
    target.mLlEdit = null;
    target.mIvShopHead = null;
    target.mTvShopName = null;
    target.mRlHeader = null;

    this.target = null;
  }
}
