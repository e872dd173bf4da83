/*
 * Binds the special-sale row views to a SpecialSaleViewHolder and later releases them. The
 * constructor looks up each view in the row layout by resource id and stores it in the matching
 * holder field. unbind() sets the same fields back to null and drops its reference to the holder,
 * so it can run only once for each binding. The holder constructor in SpecialSaleAdapter creates
 * this binding through ButterKnife.bind, so the adapter may read these fields only after that call
 * returns.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class SpecialSaleAdapter$SpecialSaleViewHolder_ViewBinding<T extends SpecialSaleAdapter.SpecialSaleViewHolder> implements Unbinder {
  /**
   * Holder being filled. It is set to null at the end of unbind(), and that null is how a repeated
   * unbind() is detected.
   */
  protected T target;

  /**
   * Every lookup here is required. Utils.findRequiredViewAsType throws if an id is absent from
   * source or the view found is not of the given class, and the quoted field name goes into that
   * error. So the row layout must contain all 25 ids listed below, or creating the holder fails.
   */
  public SpecialSaleAdapter$SpecialSaleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvHasSale = Utils.findRequiredViewAsType(source, R.id.tv_has_sale, "field 'mTvHasSale'", TextView.class);
    target.mPbSale = Utils.findRequiredViewAsType(source, R.id.pb_sale, "field 'mPbSale'", ProgressBar.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvExpectSale = Utils.findRequiredViewAsType(source, R.id.tv_expect_sale, "field 'mTvExpectSale'", TextView.class);
    target.mLlExpectSale = Utils.findRequiredViewAsType(source, R.id.ll_expect_sale, "field 'mLlExpectSale'", LinearLayout.class);
    target.mTvSaveBuy = Utils.findRequiredViewAsType(source, R.id.tv_save_buy, "field 'mTvSaveBuy'", TextView.class);
    target.mTvShareGet = Utils.findRequiredViewAsType(source, R.id.tv_share_get, "field 'mTvShareGet'", TextView.class);
    target.mLlSpecialSaleItem = Utils.findRequiredViewAsType(source, R.id.ll_special_sale_item, "field 'mLlSpecialSaleItem'", LinearLayout.class);
    target.tv_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tv_tag_1'", TextView.class);
    target.tv_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tv_tag_2'", TextView.class);
    target.tv_tag_3 = Utils.findRequiredViewAsType(source, R.id.tv_tag_3, "field 'tv_tag_3'", TextView.class);
    target.tv_tag_4 = Utils.findRequiredViewAsType(source, R.id.tv_tag_4, "field 'tv_tag_4'", TextView.class);
    target.end_text = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'end_text'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_buy_right_now = Utils.findRequiredViewAsType(source, R.id.tv_buy_right_now, "field 'tv_buy_right_now'", TextView.class);
    target.rl_not_vip_tag = Utils.findRequiredViewAsType(source, R.id.rl_not_vip_tag, "field 'rl_not_vip_tag'", RelativeLayout.class);
    target.rl_new_vip_tag = Utils.findRequiredViewAsType(source, R.id.rl_new_vip_tag, "field 'rl_new_vip_tag'", RelativeLayout.class);
    target.tv_vip_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_tag_1, "field 'tv_vip_tag_1'", TextView.class);
    target.tv_vip_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_tag_2, "field 'tv_vip_tag_2'", TextView.class);
    target.tv_vip_tag_3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_tag_3, "field 'tv_vip_tag_3'", TextView.class);
    target.tv_vip_tag_4 = Utils.findRequiredViewAsType(source, R.id.tv_vip_tag_4, "field 'tv_vip_tag_4'", TextView.class);
    target.tv_not_vip_sum = Utils.findRequiredViewAsType(source, R.id.tv_not_vip_sum, "field 'tv_not_vip_sum'", TextView.class);
  }

  /**
   * Clears all 25 holder fields so the holder no longer refers to the row's views, then forgets
   * the holder itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call after the bindings were cleared fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvGoods = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvHasSale = null;
    target.mPbSale = null;
    target.mTvPrice = null;
    target.mTvExpectSale = null;
    target.mLlExpectSale = null;
    target.mTvSaveBuy = null;
    target.mTvShareGet = null;
    target.mLlSpecialSaleItem = null;
    target.tv_tag_1 = null;
    target.tv_tag_2 = null;
    target.tv_tag_3 = null;
    target.tv_tag_4 = null;
    target.end_text = null;
    target.tv_goods_num = null;
    target.tv_buy_right_now = null;
    target.rl_not_vip_tag = null;
    target.rl_new_vip_tag = null;
    target.tv_vip_tag_1 = null;
    target.tv_vip_tag_2 = null;
    target.tv_vip_tag_3 = null;
    target.tv_vip_tag_4 = null;
    target.tv_not_vip_sum = null;

    // Cleared last, after the fields, so the guard above trips on any later call.
    this.target = null;
  }
}
