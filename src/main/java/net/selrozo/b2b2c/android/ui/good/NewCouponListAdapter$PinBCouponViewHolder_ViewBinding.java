/*
 * Finds the eight views of a PinBCouponViewHolder in its item view, stores them in the holder's
 * fields, and lets unbind clear them again. Each lookup goes through Utils.findRequiredViewAsType
 * with the view id, a field name used in error messages, and the expected view class. The
 * constructor must run before unbind, and unbind can run only once.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class NewCouponListAdapter$PinBCouponViewHolder_ViewBinding<T extends NewCouponListAdapter.PinBCouponViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks a binding that has already been
   * released.
   */
  protected T target;

  public NewCouponListAdapter$PinBCouponViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.mTvPinbNum = Utils.findRequiredViewAsType(source, R.id.tv_pinb_num, "field 'mTvPinbNum'", TextView.class);
    target.mTvPinbContent = Utils.findRequiredViewAsType(source, R.id.tv_pinb_content, "field 'mTvPinbContent'", TextView.class);
    target.mIvHasGet = Utils.findRequiredViewAsType(source, R.id.iv_has_get, "field 'mIvHasGet'", ImageView.class);
    target.mTvPinbDetails = Utils.findRequiredViewAsType(source, R.id.tv_pinb_details, "field 'mTvPinbDetails'", TextView.class);
    target.mTvPinbDate = Utils.findRequiredViewAsType(source, R.id.tv_pinb_date, "field 'mTvPinbDate'", TextView.class);
    target.mIvControl = Utils.findRequiredViewAsType(source, R.id.iv_control, "field 'mIvControl'", ImageView.class);
    target.mRlPinb = Utils.findRequiredViewAsType(source, R.id.rl_pinb, "field 'mRlPinb'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_top = null;
    target.mTvPinbNum = null;
    target.mTvPinbContent = null;
    target.mIvHasGet = null;
    target.mTvPinbDetails = null;
    target.mTvPinbDate = null;
    target.mIvControl = null;
    target.mRlPinb = null;

    // Dropping the holder reference last lets this object stop keeping the holder reachable.
    this.target = null;
  }
}
