/*
 * Binds the five views of a goods title header into a GoodsTitleViewHolder and clears them again.
 * The constructor looks up each view by id under source and casts it to the field's type, throwing
 * if one is missing. unbind nulls each field and then the target, and any further call throws
 * IllegalStateException.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class NewTXGoodsListAdapter$GoodsTitleViewHolder_ViewBinding<T extends NewTXGoodsListAdapter.GoodsTitleViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its cleared marker.
   */
  protected T target;

  public NewTXGoodsListAdapter$GoodsTitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txLiveGoodsTitleImg = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_title_img, "field 'txLiveGoodsTitleImg'", ImageView.class);
    target.txLiveGoodsTitleName = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_title_name, "field 'txLiveGoodsTitleName'", TextView.class);
    target.txLiveGoodsTitleAttention = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_title_attention, "field 'txLiveGoodsTitleAttention'", TextView.class);
    target.txLiveGoodsDescribeText = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_describe_text, "field 'txLiveGoodsDescribeText'", TextView.class);
    target.txLiveGoodsOwn = Utils.findRequiredViewAsType(source, R.id.tx_live_goods_own, "field 'txLiveGoodsOwn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txLiveGoodsTitleImg = null;
    target.txLiveGoodsTitleName = null;
    target.txLiveGoodsTitleAttention = null;
    target.txLiveGoodsDescribeText = null;
    target.txLiveGoodsOwn = null;

    // Nulled after the fields so the guard above rejects repeat calls.
    this.target = null;
  }
}
