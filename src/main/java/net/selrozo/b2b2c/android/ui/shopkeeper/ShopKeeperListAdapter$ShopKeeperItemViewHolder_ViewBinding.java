/*
 * Fills the sixteen view fields of the goods row holder from a row view by resource id, and clears
 * them on unbind. The constructor stores the holder as target before any lookup, because unbind
 * later reads that same target. Unbind nulls each field and then the target, so the instance can
 * be unbound only once.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class ShopKeeperListAdapter$ShopKeeperItemViewHolder_ViewBinding<T extends ShopKeeperListAdapter.ShopKeeperItemViewHolder>
        implements Unbinder {
  protected T target;

  /**
   * The ids must all exist in the inflated goods row layout. The first one that is absent, or that
   * has the wrong view class, aborts binding with an exception naming the field.
   */
  public ShopKeeperListAdapter$ShopKeeperItemViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mIvGoods = Utils.findRequiredViewAsType(view, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mIvHasDown = Utils.findRequiredViewAsType(view, R.id.iv_has_down, "field 'mIvHasDown'", ImageView.class);
    target.mTvGoodsContent = Utils.findRequiredViewAsType(view, R.id.tv_goods_content, "field 'mTvGoodsContent'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvExpectSale = Utils.findRequiredViewAsType(view, R.id.tv_expect_sale, "field 'mTvExpectSale'", TextView.class);
    target.mLlExpectSale = Utils.findRequiredViewAsType(view, R.id.ll_expect_sale, "field 'mLlExpectSale'", LinearLayout.class);
    target.mTvDelete = Utils.findRequiredViewAsType(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvSaveBuy = Utils.findRequiredViewAsType(view, R.id.tv_save_buy, "field 'mTvSaveBuy'", TextView.class);
    target.mTvShareGet = Utils.findRequiredViewAsType(view, R.id.tv_share_get, "field 'mTvShareGet'", TextView.class);
    target.mLlGoodsItem = Utils.findRequiredViewAsType(view, R.id.ll_goods_item, "field 'mLlGoodsItem'", LinearLayout.class);
    target.tv_tag_1 = Utils.findRequiredViewAsType(view, R.id.tv_tag_1, "field 'tv_tag_1'", TextView.class);
    target.tv_tag_2 = Utils.findRequiredViewAsType(view, R.id.tv_tag_2, "field 'tv_tag_2'", TextView.class);
    target.tv_tag_3 = Utils.findRequiredViewAsType(view, R.id.tv_tag_3, "field 'tv_tag_3'", TextView.class);
    target.tv_tag_4 = Utils.findRequiredViewAsType(view, R.id.tv_tag_4, "field 'tv_tag_4'", TextView.class);
    target.end_text = Utils.findRequiredViewAsType(view, R.id.end_text, "field 'end_text'", TextView.class);
    // The id tv_goods_jingle is stored in a field spelled mTvGoodJingle, so the id and field names
    // differ here.
    target.mTvGoodJingle = Utils.findRequiredViewAsType(view, R.id.tv_goods_jingle, "field 'mTvGoodJingle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when called twice, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvGoods = null;
    target.mIvHasDown = null;
    target.mTvGoodsContent = null;
    target.mTvPrice = null;
    target.mTvExpectSale = null;
    target.mLlExpectSale = null;
    target.mTvDelete = null;
    target.mTvSaveBuy = null;
    target.mTvShareGet = null;
    target.mLlGoodsItem = null;
    target.tv_tag_1 = null;
    target.tv_tag_2 = null;
    target.tv_tag_3 = null;
    target.tv_tag_4 = null;
    target.end_text = null;
    target.mTvGoodJingle = null;

    // Dropping the target last means a failure in the field resets above leaves the binding still
    // attached.
    this.target = null;
  }
}
