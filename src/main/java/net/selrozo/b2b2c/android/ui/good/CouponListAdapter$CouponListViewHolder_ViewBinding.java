/*
 * Fills the eight view fields of a coupon row holder from its item view, each looked up by id and
 * cast to its declared type, and clears them again on unbind. No click listeners are attached
 * here; the adapter sets those when it binds data.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class CouponListAdapter$CouponListViewHolder_ViewBinding<T extends CouponListAdapter.CouponListViewHolder> implements Unbinder {
  protected T target;

  public CouponListAdapter$CouponListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any id missing from the row layout, or a view of another type, makes the lookup throw with
    // the field name in its message.
    target.mRmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'mRmb'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mTvNum'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'mLlPrice'", LinearLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'mTvDesc'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'mIvStatus'", ImageView.class);
    target.mTvVoucherDesc = Utils.findRequiredViewAsType(source, R.id.tvVoucherDesc, "field 'mTvVoucherDesc'", TextView.class);
    target.mTvVoucherValidDate = Utils.findRequiredViewAsType(source, R.id.tvVoucherValidDate, "field 'mTvVoucherValidDate'", TextView.class);
    target.mTvGetVoucher = Utils.findRequiredViewAsType(source, R.id.tvGetVoucher, "field 'mTvGetVoucher'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRmb = null;
    target.mTvNum = null;
    target.mLlPrice = null;
    target.mTvDesc = null;
    target.mIvStatus = null;
    target.mTvVoucherDesc = null;
    target.mTvVoucherValidDate = null;
    target.mTvGetVoucher = null;

    this.target = null;
  }
}
