/*
 * Fills the view fields of BuyGoodsListViewHolder from its item view by resource id with a type
 * check, and clears them again in unbind. The holder fields are usable only between construction
 * and unbind. A second unbind throws IllegalStateException because the target is already null.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class BuyGoodsListAdapter$BuyGoodsListViewHolder_ViewBinding<T extends BuyGoodsListAdapter.BuyGoodsListViewHolder> implements Unbinder {
  protected T target;

  public BuyGoodsListAdapter$BuyGoodsListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the error names the
    // field in the quoted text.
    target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsGet = Utils.findRequiredViewAsType(source, R.id.tv_goods_get, "field 'mTvGoodsGet'", TextView.class);
    target.mLlVipLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip_layout, "field 'mLlVipLayout'", LinearLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target marks bindings that were already cleared, so repeated unbinding is rejected
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvGoodsPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsGet = null;
    target.mLlVipLayout = null;
    target.ll_goods = null;

    this.target = null;
  }
}
