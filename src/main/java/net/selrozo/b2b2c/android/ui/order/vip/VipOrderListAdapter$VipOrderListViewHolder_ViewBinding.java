/*
 * Connects a VipOrderListViewHolder to the views of one inflated row. The constructor looks up
 * fourteen views by id in source and stores each one, cast to its widget type, in the holder's
 * matching field. unbind sets all of those fields back to null. The holder's own constructor
 * starts this through ButterKnife.bind, so the fields are filled before any bind pass writes to
 * them.
 */
package net.selrozo.b2b2c.android.ui.order.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class VipOrderListAdapter$VipOrderListViewHolder_ViewBinding<T extends VipOrderListAdapter.VipOrderListViewHolder> implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, which is how a second unbind call is detected.
   */
  protected T target;

  public VipOrderListAdapter$VipOrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that message. A layout change that drops or retypes
    // any of these ids therefore breaks row creation.
    target.mTvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'mTvBuyer'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'mTvGoodsState'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'mTvSumPrice'", TextView.class);
    target.mRlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'mRlBottomLayout'", RelativeLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCommissionRate = Utils.findRequiredViewAsType(source, R.id.tv_commissionRate, "field 'mTvCommissionRate'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBuyer = null;
    target.mTvOrderTime = null;
    target.mTvOrderState = null;
    target.mIvGoods = null;
    target.mTvGoodsState = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvStoreName = null;
    target.mTvSumPrice = null;
    target.mRlBottomLayout = null;
    target.mTvType = null;
    target.mTvCommissionRate = null;
    target.mTvCommission = null;
    target.mTvNum = null;

    // Cleared last so that the null check above catches any later call.
    this.target = null;
  }
}
