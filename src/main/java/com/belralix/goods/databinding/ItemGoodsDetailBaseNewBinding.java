/*
 * Holds typed references to the views of the R.layout.item_goods_detail_base_new layout, so
 * callers do not repeat id lookups. inflate builds the layout and passes its root to bind. bind
 * finds each required child by id, wraps the two included sections in their own binding objects,
 * and then calls the private constructor. If any child is absent, bind stops with a
 * NullPointerException that names the missing id. Every field is final and set once, and callers
 * reach the top view through getRoot.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.widget.view.CnrLabelsView;
import com.zenronex.baselibrary.widget.view.TagTextView;

public final class ItemGoodsDetailBaseNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it receives,
   * so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityLargeLayout;

  @NonNull
  public final ConstraintLayout activityMid;

  /**
   * This field is not a view but a child binding over the included basetop_ordinary view, so its
   * widgets are reached through that binding's own fields.
   */
  @NonNull
  public final ItemGoodsNewcomerPriceBinding basetopOrdinary;

  /**
   * Built by ItemGoodsDetailBaseTopPromotionsBinding.bind, so the included view must be a
   * ConstraintLayout root that holds every child that class requires.
   */
  @NonNull
  public final ItemGoodsDetailBaseTopPromotionsBinding basetopPromotons;

  @NonNull
  public final ConstraintLayout consLayoutBase;

  @NonNull
  public final ConstraintLayout constLayoutTitle;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView ivSmallLightning;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final LinearLayout linearBasetop;

  @NonNull
  public final ConstraintLayout newcomerPriceLayout;

  @NonNull
  public final TextView productMarkDown;

  @NonNull
  public final TagTextView productName;

  @NonNull
  public final CnrLabelsView productPromotion;

  @NonNull
  public final TextView tvDirectDescentPriceLarge;

  @NonNull
  public final TextView tvDirectDescentPriceMid;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvduc;

  @NonNull
  public final TextView tvnewprice;

  @NonNull
  public final TextView tvoldprice;

  /**
   * Private, so instances only come from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemGoodsDetailBaseNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityLargeLayout, @NonNull ConstraintLayout activityMid,
      @NonNull ItemGoodsNewcomerPriceBinding basetopOrdinary,
      @NonNull ItemGoodsDetailBaseTopPromotionsBinding basetopPromotons,
      @NonNull ConstraintLayout consLayoutBase, @NonNull ConstraintLayout constLayoutTitle,
      @NonNull FrameLayout framelayout, @NonNull ImageView ivSmallLightning,
      @NonNull ImageView ivTitleArrow, @NonNull LinearLayout linearBasetop,
      @NonNull ConstraintLayout newcomerPriceLayout, @NonNull TextView productMarkDown,
      @NonNull TagTextView productName, @NonNull CnrLabelsView productPromotion,
      @NonNull TextView tvDirectDescentPriceLarge, @NonNull TextView tvDirectDescentPriceMid,
      @NonNull TextView tvFeatures, @NonNull TextView tvNewPrice, @NonNull TextView tvduc,
      @NonNull TextView tvnewprice, @NonNull TextView tvoldprice) {
    this.rootView = rootView;
    this.activityLargeLayout = activityLargeLayout;
    this.activityMid = activityMid;
    this.basetopOrdinary = basetopOrdinary;
    this.basetopPromotons = basetopPromotons;
    this.consLayoutBase = consLayoutBase;
    this.constLayoutTitle = constLayoutTitle;
    this.framelayout = framelayout;
    this.ivSmallLightning = ivSmallLightning;
    this.ivTitleArrow = ivTitleArrow;
    this.linearBasetop = linearBasetop;
    this.newcomerPriceLayout = newcomerPriceLayout;
    this.productMarkDown = productMarkDown;
    this.productName = productName;
    this.productPromotion = productPromotion;
    this.tvDirectDescentPriceLarge = tvDirectDescentPriceLarge;
    this.tvDirectDescentPriceMid = tvDirectDescentPriceMid;
    this.tvFeatures = tvFeatures;
    this.tvNewPrice = tvNewPrice;
    this.tvduc = tvduc;
    this.tvnewprice = tvnewprice;
    this.tvoldprice = tvoldprice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML get no parent to be built
   * against and the view is not attached; the caller must add it.
   */
  @NonNull
  public static ItemGoodsDetailBaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies the root's layout params;
    // attaching with true would make the inflater return the parent instead of the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_goods_detail_base_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view, so a layout lacking both
   * activity_mid and tvoldprice reports only activity_mid.
   */
  @NonNull
  public static ItemGoodsDetailBaseNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break happens, it still holds the id
      // that failed.
      id = R.id.activity_large_layout;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself.
      LinearLayout activityLargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLargeLayout == null) {
        break missingId;
      }

      id = R.id.activity_mid;
      ConstraintLayout activityMid = ViewBindings.findChildViewById(rootView, id);
      if (activityMid == null) {
        break missingId;
      }

      id = R.id.basetop_ordinary;
      View basetopOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (basetopOrdinary == null) {
        break missingId;
      }
      // An exception from this nested bind propagates straight out, not through the missingId
      // label, and the remaining lookups here never run.
      ItemGoodsNewcomerPriceBinding binding_basetopOrdinary = ItemGoodsNewcomerPriceBinding.bind(basetopOrdinary);

      id = R.id.basetop_promotons;
      View basetopPromotons = ViewBindings.findChildViewById(rootView, id);
      if (basetopPromotons == null) {
        break missingId;
      }
      // A missing child in the promotions section throws from that class's bind and names that
      // section's id, not basetop_promotons.
      ItemGoodsDetailBaseTopPromotionsBinding binding_basetopPromotons = ItemGoodsDetailBaseTopPromotionsBinding.bind(basetopPromotons);

      id = R.id.cons_layout_base;
      ConstraintLayout consLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutBase == null) {
        break missingId;
      }

      id = R.id.const_layout_title;
      ConstraintLayout constLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constLayoutTitle == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.iv_small_lightning;
      ImageView ivSmallLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLightning == null) {
        break missingId;
      }

      id = R.id.iv_title_arrow;
      ImageView ivTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrow == null) {
        break missingId;
      }

      id = R.id.linear_basetop;
      LinearLayout linearBasetop = ViewBindings.findChildViewById(rootView, id);
      if (linearBasetop == null) {
        break missingId;
      }

      id = R.id.newcomer_price_layout;
      ConstraintLayout newcomerPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (newcomerPriceLayout == null) {
        break missingId;
      }

      id = R.id.product_mark_down;
      TextView productMarkDown = ViewBindings.findChildViewById(rootView, id);
      if (productMarkDown == null) {
        break missingId;
      }

      id = R.id.product_name;
      TagTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_promotion;
      CnrLabelsView productPromotion = ViewBindings.findChildViewById(rootView, id);
      if (productPromotion == null) {
        break missingId;
      }

      id = R.id.tv_directDescentPrice_large;
      TextView tvDirectDescentPriceLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectDescentPriceLarge == null) {
        break missingId;
      }

      id = R.id.tv_directDescentPrice_mid;
      TextView tvDirectDescentPriceMid = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectDescentPriceMid == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvduc;
      TextView tvduc = ViewBindings.findChildViewById(rootView, id);
      if (tvduc == null) {
        break missingId;
      }

      id = R.id.tvnewprice;
      TextView tvnewprice = ViewBindings.findChildViewById(rootView, id);
      if (tvnewprice == null) {
        break missingId;
      }

      id = R.id.tvoldprice;
      TextView tvoldprice = ViewBindings.findChildViewById(rootView, id);
      if (tvoldprice == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // ConstraintLayout.
      return new ItemGoodsDetailBaseNewBinding((ConstraintLayout) rootView, activityLargeLayout,
          activityMid, binding_basetopOrdinary, binding_basetopPromotons, consLayoutBase,
          constLayoutTitle, framelayout, ivSmallLightning, ivTitleArrow, linearBasetop,
          newcomerPriceLayout, productMarkDown, productName, productPromotion,
          tvDirectDescentPriceLarge, tvDirectDescentPriceMid, tvFeatures, tvNewPrice, tvduc,
          tvnewprice, tvoldprice);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels in a separate namespace. getResourceName returns the full package:type/entry name, so
    // a missing tvoldprice is reported with a name ending in id/tvoldprice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
