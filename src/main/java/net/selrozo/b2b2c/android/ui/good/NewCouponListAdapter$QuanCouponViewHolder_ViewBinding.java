/*
 * Finds the eight views of a QuanCouponViewHolder in its item view, stores them in the holder's
 * fields, and clears them on unbind. Every lookup passes the view id, a field name for error
 * messages and the expected class to Utils.findRequiredViewAsType. It mirrors the PINB binding
 * field for field, so the two holders must keep layouts with the matching ids.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class NewCouponListAdapter$QuanCouponViewHolder_ViewBinding<T extends NewCouponListAdapter.QuanCouponViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, which makes null its released state.
   */
  protected T target;

  public NewCouponListAdapter$QuanCouponViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvQuanTop = Utils.findRequiredViewAsType(source, R.id.tv_quan_top, "field 'mTvQuanTop'", TextView.class);
    target.mTvQuanNum = Utils.findRequiredViewAsType(source, R.id.tv_quan_num, "field 'mTvQuanNum'", TextView.class);
    target.mTvQuanContent = Utils.findRequiredViewAsType(source, R.id.tv_quan_content, "field 'mTvQuanContent'", TextView.class);
    target.mIvQuanHasGet = Utils.findRequiredViewAsType(source, R.id.iv_quan_has_get, "field 'mIvQuanHasGet'", ImageView.class);
    target.mTvQuanDetails = Utils.findRequiredViewAsType(source, R.id.tv_quan_details, "field 'mTvQuanDetails'", TextView.class);
    target.mTvQuanDate = Utils.findRequiredViewAsType(source, R.id.tv_quan_date, "field 'mTvQuanDate'", TextView.class);
    target.mIvQuanControl = Utils.findRequiredViewAsType(source, R.id.iv_quan_control, "field 'mIvQuanControl'", ImageView.class);
    target.mRlQuan = Utils.findRequiredViewAsType(source, R.id.rl_quan, "field 'mRlQuan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvQuanTop = null;
    target.mTvQuanNum = null;
    target.mTvQuanContent = null;
    target.mIvQuanHasGet = null;
    target.mTvQuanDetails = null;
    target.mTvQuanDate = null;
    target.mIvQuanControl = null;
    target.mRlQuan = null;

    // Cleared after the holder's fields so the holder is still reachable while they are reset.
    this.target = null;
  }
}
