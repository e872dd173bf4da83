/*
 * Binds the nine views of one goods row into the fields of a GoodsListViewHolder and later clears
 * them. The constructor finds each view by resource id under source and casts it to the field's
 * type. Utils.findRequiredViewAsType throws if a view is missing, and the quoted field name
 * appears in its message. unbind sets every field to null and then drops the target, so a second
 * unbind call throws.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class NewTXGoodsListAdapter$GoodsListViewHolder_ViewBinding<T extends NewTXGoodsListAdapter.GoodsListViewHolder> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each lookup searches only under source, so source must be the inflated row layout that holds
   * all nine ids.
   */
  public NewTXGoodsListAdapter$GoodsListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txLiveGoodsGoodImg = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_Img, "field 'txLiveGoodsGoodImg'", ImageView.class);
    target.txLiveGoodsGoodPosition = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_position, "field 'txLiveGoodsGoodPosition'", TextView.class);
    target.txLiveGoodsGoodTag = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_tag, "field 'txLiveGoodsGoodTag'", TextView.class);
    target.txLiveGoodsGoodDescribe = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_describe, "field 'txLiveGoodsGoodDescribe'", TextView.class);
    target.txLiveGoodsGoodPrice = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_price, "field 'txLiveGoodsGoodPrice'", TextView.class);
    target.txLiveGoodsGoodPriceOld = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_price_old, "field 'txLiveGoodsGoodPriceOld'", TextView.class);
    target.txLiveGoodsGoodDetial = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_good_detial, "field 'txLiveGoodsGoodDetial'", TextView.class);
    target.tx_live_goods_speak = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_speak, "field 'tx_live_goods_speak'", TextView.class);
    target.txLiveGoodsLl = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_ll, "field 'txLiveGoodsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txLiveGoodsGoodImg = null;
    target.txLiveGoodsGoodPosition = null;
    target.txLiveGoodsGoodTag = null;
    target.txLiveGoodsGoodDescribe = null;
    target.txLiveGoodsGoodPrice = null;
    target.txLiveGoodsGoodPriceOld = null;
    target.txLiveGoodsGoodDetial = null;
    target.tx_live_goods_speak = null;
    target.txLiveGoodsLl = null;

    // Clearing the target last is what makes the check above trip on any later call.
    this.target = null;
  }
}
