/*
 * Fills the view fields of a goods-row holder from its inflated row, and clears them again later.
 * The constructor finds each of the eight views by resource id in the given root view. It casts
 * each view to its field's type and stores it in the holder. unbind then sets the same fields to
 * null and drops the holder reference. One instance binds one holder once, and unbind can succeed
 * only once after that.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class TXGoodsListAdapter$GoodsListViewHolder_ViewBinding<T extends TXGoodsListAdapter.GoodsListViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. If an id is absent from source, or its view has another type,
   * ButterKnife throws. The quoted field name in each call only labels that error message.
   */
  public TXGoodsListAdapter$GoodsListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txLiveGoodsGoodImg = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_Img, "field 'txLiveGoodsGoodImg'", ImageView.class);
    target.txLiveGoodsGoodPosition = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_position, "field 'txLiveGoodsGoodPosition'", TextView.class);
    target.txLiveGoodsGoodTag = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_tag, "field 'txLiveGoodsGoodTag'", TextView.class);
    target.txLiveGoodsGoodDescribe = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_describe, "field 'txLiveGoodsGoodDescribe'", TextView.class);
    target.txLiveGoodsGoodPrice = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_price, "field 'txLiveGoodsGoodPrice'", TextView.class);
    target.txLiveGoodsGoodPriceOld = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_price_old, "field 'txLiveGoodsGoodPriceOld'", TextView.class);
    target.txLiveGoodsGoodDetial = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_detial, "field 'txLiveGoodsGoodDetial'", TextView.class);
    target.txLiveGoodsLl = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_ll, "field 'txLiveGoodsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so unbinding
    // works once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txLiveGoodsGoodImg = null;
    target.txLiveGoodsGoodPosition = null;
    target.txLiveGoodsGoodTag = null;
    target.txLiveGoodsGoodDescribe = null;
    target.txLiveGoodsGoodPrice = null;
    target.txLiveGoodsGoodPriceOld = null;
    target.txLiveGoodsGoodDetial = null;
    target.txLiveGoodsLl = null;

    this.target = null;
  }
}
