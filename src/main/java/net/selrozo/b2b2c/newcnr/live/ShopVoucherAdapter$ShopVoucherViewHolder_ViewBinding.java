/*
 * Generated view binding for one voucher row: it finds the six views of a voucher item and writes
 * them into the holder's fields, and unbind clears them again.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class ShopVoucherAdapter$ShopVoucherViewHolder_ViewBinding<T extends ShopVoucherAdapter.ShopVoucherViewHolder> implements Unbinder {
  protected T target;

  /**
   * Called from the holder's constructor through ButterKnife.bind, so each row view is searched
   * once, when its holder is created.
   */
  public ShopVoucherAdapter$ShopVoucherViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvHasGet = Utils.findRequiredViewAsType(source, R.id.iv_has_get, "field 'mIvHasGet'", ImageView.class);
    target.mTvNumPrice = Utils.findRequiredViewAsType(source, R.id.tv_num_price, "field 'mTvNumPrice'", TextView.class);
    target.mTvHowUse = Utils.findRequiredViewAsType(source, R.id.tv_how_use, "field 'mTvHowUse'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvNoGet = Utils.findRequiredViewAsType(source, R.id.tv_no_get, "field 'mTvNoGet'", TextView.class);
    target.mRlVoucher = Utils.findRequiredViewAsType(source, R.id.rl_voucher, "field 'mRlVoucher'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This binding object is not kept by the holder, so in practice this unbind path is not
    // reached from the adapter.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvHasGet = null;
    target.mTvNumPrice = null;
    target.mTvHowUse = null;
    target.mTvDate = null;
    target.mTvNoGet = null;
    target.mRlVoucher = null;

    this.target = null;
  }
}
