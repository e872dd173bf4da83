/*
 * Fills the view fields of a goods-card holder from an inflated item layout, and clears them
 * again. The constructor looks up each of the sixteen views by resource id in the source view. It
 * checks each view's type and stores it in the matching package-visible field of the holder.
 * unbind later sets every one of those fields to null and drops the holder. ButterKnife.bind in
 * the holder's constructor creates this object, so the holder's fields are ready once that
 * constructor returns.
 */
package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class FaddishAdapter$FaddishGoodsHolder_ViewBinding<T extends FaddishAdapter.FaddishGoodsHolder> implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Each lookup requires the id to be present in source with the stated type. When it is not,
   * ButterKnife throws, and the quoted string names the field in the message. A layout that drops
   * one of these ids therefore fails when the holder is created, not on first use.
   */
  public FaddishAdapter$FaddishGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.faddishGoodsBg = Utils.findRequiredViewAsType(source, R.id.faddish_goods_bg, "field 'faddishGoodsBg'", ImageView.class);
    target.faddishGoodsImg = Utils.findRequiredViewAsType(source, R.id.faddish_goods_img, "field 'faddishGoodsImg'", ImageView.class);
    target.faddishBuyerText = Utils.findRequiredViewAsType(source, R.id.faddish_buyer_text, "field 'faddishBuyerText'", TextView.class);
    target.faddishBuyerSayFl = Utils.findRequiredViewAsType(source, R.id.faddish_buyer_say_fl, "field 'faddishBuyerSayFl'", FrameLayout.class);
    target.faddishGoodsName = Utils.findRequiredViewAsType(source, R.id.faddish_goods_name, "field 'faddishGoodsName'", TextView.class);
    target.faddishTagOne = Utils.findRequiredViewAsType(source, R.id.faddish_tag_one, "field 'faddishTagOne'", TextView.class);
    target.faddishTagOneLl = Utils.findRequiredViewAsType(source, R.id.faddish_tag_one_ll, "field 'faddishTagOneLl'", LinearLayout.class);
    target.faddishTagTwo = Utils.findRequiredViewAsType(source, R.id.faddish_tag_two, "field 'faddishTagTwo'", TextView.class);
    target.faddishTagTwoLl = Utils.findRequiredViewAsType(source, R.id.faddish_tag_two_ll, "field 'faddishTagTwoLl'", LinearLayout.class);
    target.faddishTagThree = Utils.findRequiredViewAsType(source, R.id.faddish_tag_three, "field 'faddishTagThree'", TextView.class);
    target.faddishTagThreeLl = Utils.findRequiredViewAsType(source, R.id.faddish_tag_three_ll, "field 'faddishTagThreeLl'", LinearLayout.class);
    target.faddishAppPrice = Utils.findRequiredViewAsType(source, R.id.faddish_app_price, "field 'faddishAppPrice'", TextView.class);
    target.faddishAppMinPrice = Utils.findRequiredViewAsType(source, R.id.faddish_app_min_price, "field 'faddishAppMinPrice'", TextView.class);
    target.topBigFaddishTop = Utils.findRequiredViewAsType(source, R.id.top_big_faddish_top, "field 'topBigFaddishTop'", ImageView.class);
    target.faddishNowBuy = Utils.findRequiredViewAsType(source, R.id.faddish_now_buy, "field 'faddishNowBuy'", TextView.class);
    target.faddishBgLl = Utils.findRequiredViewAsType(source, R.id.faddish_background_ll, "field 'faddishBgLl'", LinearLayout.class);
  }

  /**
   * Nulls every field so the holder no longer references the item views. Because the target is
   * cleared at the end, a repeated call throws IllegalStateException instead of doing nothing.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.faddishGoodsBg = null;
    target.faddishGoodsImg = null;
    target.faddishBuyerText = null;
    target.faddishBuyerSayFl = null;
    target.faddishGoodsName = null;
    target.faddishTagOne = null;
    target.faddishTagOneLl = null;
    target.faddishTagTwo = null;
    target.faddishTagTwoLl = null;
    target.faddishTagThree = null;
    target.faddishTagThreeLl = null;
    target.faddishAppPrice = null;
    target.faddishAppMinPrice = null;
    target.topBigFaddishTop = null;
    target.faddishNowBuy = null;
    target.faddishBgLl = null;

    // Clearing the target last is what arms the guard against any later call.
    this.target = null;
  }
}
