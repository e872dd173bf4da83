/*
 * Binds the five views of the goods list's title row into a GoodsTitleViewHolder, and releases
 * them again. The constructor finds each view by id in the row, casts it to its field type and
 * assigns it to the holder. unbind nulls those fields and the holder reference.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class TXGoodsListAdapter$GoodsTitleViewHolder_ViewBinding<T extends TXGoodsListAdapter.GoodsTitleViewHolder> implements Unbinder {
  protected T target;

  public TXGoodsListAdapter$GoodsTitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is missing from the row, or its view has the wrong type, the lookup throws. The
    // error message names the field given in quotes.
    target.txLiveGoodsTitleImg = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_title_img, "field 'txLiveGoodsTitleImg'", ImageView.class);
    target.txLiveGoodsTitleName = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_title_name, "field 'txLiveGoodsTitleName'", TextView.class);
    target.txLiveGoodsTitleAttention = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_title_attention, "field 'txLiveGoodsTitleAttention'", TextView.class);
    target.txLiveGoodsDescribeText = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_describe_text, "field 'txLiveGoodsDescribeText'", TextView.class);
    target.txLiveGoodsOwn = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_own, "field 'txLiveGoodsOwn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txLiveGoodsTitleImg = null;
    target.txLiveGoodsTitleName = null;
    target.txLiveGoodsTitleAttention = null;
    target.txLiveGoodsDescribeText = null;
    target.txLiveGoodsOwn = null;

    this.target = null;
  }
}
