/*
 * Binds the twenty views of one store row in the search-store list to fields of a
 * SearchStoreItemAdapter.SearchStoreItemViewHolder, and clears them again in unbind. Each view is
 * looked up by resource id in the row's root view and cast to its field's type. No view gets a
 * click listener here; the adapter attaches those when it binds data. The holder is kept in
 * target, which unbind uses both as the object to clear and as the marker of whether the bindings
 * are still live.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * Implements Unbinder directly, with no superclass binder. The type parameter lets subclasses of
 * the holder reuse it.
 */
public class SearchStoreItemAdapter$SearchStoreItemViewHolder_ViewBinding<T extends SearchStoreItemAdapter.SearchStoreItemViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings have been cleared.
   */
  protected T target;

  /**
   * Each lookup throws if its id is absent from source, and the message quotes the field name. A
   * layout missing any of these ids therefore fails when the row is created, not later during data
   * binding.
   */
  public SearchStoreItemAdapter$SearchStoreItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'mIvStoreImg'", ImageView.class);
    target.mIvZiying = Utils.findRequiredViewAsType(source, R.id.iv_ziying, "field 'mIvZiying'", ImageView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tvSale, "field 'mTvSale'", TextView.class);
    target.mTvStoreGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_store_goods_name, "field 'mTvStoreGoodsName'", TextView.class);
    target.mIvFirstGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_first_goods_pic, "field 'mIvFirstGoodsPic'", ImageView.class);
    target.mTvFirstGoodsDetails = Utils.findRequiredViewAsType(source, R.id.tv_first_goods_details, "field 'mTvFirstGoodsDetails'", TextView.class);
    target.mTvFirstGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_first_goods_price, "field 'mTvFirstGoodsPrice'", TextView.class);
    target.mIvSecondGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_second_goods_pic, "field 'mIvSecondGoodsPic'", ImageView.class);
    target.mTvSecondGoodsDetails = Utils.findRequiredViewAsType(source, R.id.tv_second_goods_details, "field 'mTvSecondGoodsDetails'", TextView.class);
    target.mTvSecondGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_second_goods_price, "field 'mTvSecondGoodsPrice'", TextView.class);
    target.mIvThirdGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_third_goods_pic, "field 'mIvThirdGoodsPic'", ImageView.class);
    target.mTvThirdGoodsDetails = Utils.findRequiredViewAsType(source, R.id.tv_third_goods_details, "field 'mTvThirdGoodsDetails'", TextView.class);
    target.mTvThirdGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_third_goods_price, "field 'mTvThirdGoodsPrice'", TextView.class);
    target.mTvEndLayout = Utils.findRequiredViewAsType(source, R.id.tv_end_layout, "field 'mTvEndLayout'", TextView.class);
    // The resource ids mix naming styles, such as tvSale next to tv_store_name. Each id here has
    // to match the layout, whatever the field is called.
    target.ll_store_details = Utils.findRequiredViewAsType(source, R.id.ll_store_details, "field 'll_store_details'", LinearLayout.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.ll_goods_layout = Utils.findRequiredViewAsType(source, R.id.ll_goods_layout, "field 'll_goods_layout'", LinearLayout.class);
    target.ll_first_goods = Utils.findRequiredViewAsType(source, R.id.ll_first_goods, "field 'll_first_goods'", LinearLayout.class);
    target.ll_second_goods = Utils.findRequiredViewAsType(source, R.id.ll_second_goods, "field 'll_second_goods'", LinearLayout.class);
    target.ll_third_goods = Utils.findRequiredViewAsType(source, R.id.ll_third_goods, "field 'll_third_goods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of silently re-nulling fields, because this.target was
    // cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops every view reference the constructor gave the holder, so a retained holder no longer
    // pins the row's views.
    target.mIvStoreImg = null;
    target.mIvZiying = null;
    target.mTvSale = null;
    target.mTvStoreGoodsName = null;
    target.mIvFirstGoodsPic = null;
    target.mTvFirstGoodsDetails = null;
    target.mTvFirstGoodsPrice = null;
    target.mIvSecondGoodsPic = null;
    target.mTvSecondGoodsDetails = null;
    target.mTvSecondGoodsPrice = null;
    target.mIvThirdGoodsPic = null;
    target.mTvThirdGoodsDetails = null;
    target.mTvThirdGoodsPrice = null;
    target.mTvEndLayout = null;
    target.ll_store_details = null;
    target.tv_store_name = null;
    target.ll_goods_layout = null;
    target.ll_first_goods = null;
    target.ll_second_goods = null;
    target.ll_third_goods = null;

    // Cleared last, after all field writes, so the check above rejects any later call.
    this.target = null;
  }
}
