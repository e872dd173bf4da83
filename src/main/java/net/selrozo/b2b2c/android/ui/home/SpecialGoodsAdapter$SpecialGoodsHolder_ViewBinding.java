/*
 * Connects a SpecialGoodsHolder to its item layout. The constructor looks up each holder field's
 * view by resource id in the source view and stores it on the target, and unbind clears those same
 * fields again. Utils.findRequiredViewAsType throws an exception naming the field when a view is
 * absent or of the wrong class, so the layout must contain every listed id. The holder calls the
 * constructor through ButterKnife.bind, and unbind may run only once per binding.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class SpecialGoodsAdapter$SpecialGoodsHolder_ViewBinding<T extends SpecialGoodsAdapter.SpecialGoodsHolder> implements Unbinder {
  /**
   * The holder whose fields are filled here; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  protected T target;

  public SpecialGoodsAdapter$SpecialGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the view to the given class;
    // the quoted text appears only in the error message.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag_3, "field 'tvTag3'", TextView.class);
    target.tvTag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag_4, "field 'tvTag4'", TextView.class);
    target.tvHasSale = Utils.findRequiredViewAsType(source, R.id.tv_has_sale, "field 'tvHasSale'", TextView.class);
    target.pbSale = Utils.findRequiredViewAsType(source, R.id.pb_sale, "field 'pbSale'", ProgressBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvExpectSale = Utils.findRequiredViewAsType(source, R.id.tv_expect_sale, "field 'tvExpectSale'", TextView.class);
    target.llExpectSale = Utils.findRequiredViewAsType(source, R.id.ll_expect_sale, "field 'llExpectSale'", LinearLayout.class);
    target.tvSaveBuy = Utils.findRequiredViewAsType(source, R.id.tv_save_buy, "field 'tvSaveBuy'", TextView.class);
    target.tvShareGet = Utils.findRequiredViewAsType(source, R.id.tv_share_get, "field 'tvShareGet'", TextView.class);
    target.endText = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'endText'", TextView.class);
    target.llSpecialSaleItem = Utils.findRequiredViewAsType(source, R.id.ll_special_sale_item, "field 'llSpecialSaleItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoods = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvTag4 = null;
    target.tvHasSale = null;
    target.pbSale = null;
    target.tvPrice = null;
    target.tvExpectSale = null;
    target.llExpectSale = null;
    target.tvSaveBuy = null;
    target.tvShareGet = null;
    target.endText = null;
    target.llSpecialSaleItem = null;

    // Dropping the reference releases the holder and marks these bindings as cleared.
    this.target = null;
  }
}
