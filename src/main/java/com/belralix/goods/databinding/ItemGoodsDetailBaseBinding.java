/*
 * Binds the item_goods_detail_base layout, whose ConstraintLayout root holds two nested
 * sub-layouts and a set of price, title, label and feature views. Either inflate overload inflates
 * the layout and calls bind. bind resolves every required id in field order and throws a
 * NullPointerException with the resource name of the first missing one. basetop_ordinary and
 * basetop_promotons are not stored as views: each found view goes to its own binding class's bind,
 * so their children are checked during this same call. Anything those nested binds throw
 * propagates out unchanged.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.widget.view.CnrLabelsView;
import com.zenronex.baselibrary.widget.view.TagTextView;

public final class ItemGoodsDetailBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityLargeLayout;

  @NonNull
  public final ConstraintLayout activityMid;

  /**
   * A nested binding, not a view. Its getRoot is the view with id basetop_ordinary, and
   * ItemGoodsDailyPriceBinding exposes that same FrameLayout again as ordinaryLayout.
   */
  @NonNull
  public final ItemGoodsDailyPriceBinding basetopOrdinary;

  /**
   * Also a nested binding, produced by ItemGoodsDetailBaseTopPromotionsBinding.bind from the view
   * with id basetop_promotons.
   */
  @NonNull
  public final ItemGoodsDetailBaseTopPromotionsBinding basetopPromotons;

  @NonNull
  public final ConstraintLayout consLayoutBase;

  @NonNull
  public final LinearLayout consLayoutFeatures;

  @NonNull
  public final ConstraintLayout constLayoutTitle;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView ivLabtagArrow;

  @NonNull
  public final ImageView ivSmallLightning;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final LinearLayout linearBasetop;

  @NonNull
  public final TagTextView productName;

  @NonNull
  public final CnrLabelsView productPromotion;

  @NonNull
  public final RelativeLayout rlPriceLayout;

  @NonNull
  public final TextView tvDirectDescentPriceLarge;

  @NonNull
  public final TextView tvDirectDescentPriceMid;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvPayPeople;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopMIc;

  @NonNull
  public final TextView tvduc;

  /**
   * Private, so instances come only from bind, which passes a value for every field only after
   * each lookup succeeded.
   */
  private ItemGoodsDetailBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityLargeLayout, @NonNull ConstraintLayout activityMid,
      @NonNull ItemGoodsDailyPriceBinding basetopOrdinary,
      @NonNull ItemGoodsDetailBaseTopPromotionsBinding basetopPromotons,
      @NonNull ConstraintLayout consLayoutBase, @NonNull LinearLayout consLayoutFeatures,
      @NonNull ConstraintLayout constLayoutTitle, @NonNull FrameLayout framelayout,
      @NonNull ImageView ivLabtagArrow, @NonNull ImageView ivSmallLightning,
      @NonNull ImageView ivTitleArrow, @NonNull LinearLayout linearBasetop,
      @NonNull TagTextView productName, @NonNull CnrLabelsView productPromotion,
      @NonNull RelativeLayout rlPriceLayout, @NonNull TextView tvDirectDescentPriceLarge,
      @NonNull TextView tvDirectDescentPriceMid, @NonNull TextView tvFeatures,
      @NonNull TextView tvPayPeople, @NonNull TextView tvPrice, @NonNull TextView tvShopMIc,
      @NonNull TextView tvduc) {
    this.rootView = rootView;
    this.activityLargeLayout = activityLargeLayout;
    this.activityMid = activityMid;
    this.basetopOrdinary = basetopOrdinary;
    this.basetopPromotons = basetopPromotons;
    this.consLayoutBase = consLayoutBase;
    this.consLayoutFeatures = consLayoutFeatures;
    this.constLayoutTitle = constLayoutTitle;
    this.framelayout = framelayout;
    this.ivLabtagArrow = ivLabtagArrow;
    this.ivSmallLightning = ivSmallLightning;
    this.ivTitleArrow = ivTitleArrow;
    this.linearBasetop = linearBasetop;
    this.productName = productName;
    this.productPromotion = productPromotion;
    this.rlPriceLayout = rlPriceLayout;
    this.tvDirectDescentPriceLarge = tvDirectDescentPriceLarge;
    this.tvDirectDescentPriceMid = tvDirectDescentPriceMid;
    this.tvFeatures = tvFeatures;
    this.tvPayPeople = tvPayPeople;
    this.tvPrice = tvPrice;
    this.tvShopMIc = tvShopMIc;
    this.tvduc = tvduc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's declared layout params are not resolved against a parent, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, and bind
    // needs that root. With attachToParent true the root is added by addView, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.item_goods_detail_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailBaseBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.activity_large_layout;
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
      // Looked up as a plain View because only the nested binding is kept. A null here reports
      // basetop_ordinary itself.
      View basetopOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (basetopOrdinary == null) {
        break missingId;
      }
      // ItemGoodsDailyPriceBinding.bind checks the daily-price children and casts this view to
      // FrameLayout. Its own NullPointerException or ClassCastException passes straight out of
      // this method. Such an error reports an inner id, such as tv_price_big, rather than
      // basetop_ordinary.
      ItemGoodsDailyPriceBinding binding_basetopOrdinary = ItemGoodsDailyPriceBinding.bind(basetopOrdinary);

      id = R.id.basetop_promotons;
      View basetopPromotons = ViewBindings.findChildViewById(rootView, id);
      if (basetopPromotons == null) {
        break missingId;
      }
      // This call runs before the remaining outer lookups below, so anything it throws leaves
      // cons_layout_base and every later view unchecked.
      ItemGoodsDetailBaseTopPromotionsBinding binding_basetopPromotons = ItemGoodsDetailBaseTopPromotionsBinding.bind(basetopPromotons);

      id = R.id.cons_layout_base;
      ConstraintLayout consLayoutBase = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutBase == null) {
        break missingId;
      }

      id = R.id.cons_layout_features;
      LinearLayout consLayoutFeatures = ViewBindings.findChildViewById(rootView, id);
      if (consLayoutFeatures == null) {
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

      id = R.id.iv_labtag_arrow;
      ImageView ivLabtagArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLabtagArrow == null) {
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

      id = R.id.product_name;
      // findChildViewById is generic, so the cast to TagTextView happens at this assignment. A
      // view of another class under product_name throws ClassCastException here instead of taking
      // the missing-id path; the same holds for the CnrLabelsView below.
      TagTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_promotion;
      CnrLabelsView productPromotion = ViewBindings.findChildViewById(rootView, id);
      if (productPromotion == null) {
        break missingId;
      }

      id = R.id.rl_price_layout;
      RelativeLayout rlPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceLayout == null) {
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

      id = R.id.tv_pay_people;
      TextView tvPayPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPeople == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_m_ic;
      TextView tvShopMIc = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMIc == null) {
        break missingId;
      }

      id = R.id.tvduc;
      TextView tvduc = ViewBindings.findChildViewById(rootView, id);
      if (tvduc == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share a type, such
      // as the eight TextViews, so a swapped pair would still compile and bind the wrong view to a
      // field.
      return new ItemGoodsDetailBaseBinding((ConstraintLayout) rootView, activityLargeLayout,
          activityMid, binding_basetopOrdinary, binding_basetopPromotons, consLayoutBase,
          consLayoutFeatures, constLayoutTitle, framelayout, ivLabtagArrow, ivSmallLightning,
          ivTitleArrow, linearBasetop, productName, productPromotion, rlPriceLayout,
          tvDirectDescentPriceLarge, tvDirectDescentPriceMid, tvFeatures, tvPayPeople, tvPrice,
          tvShopMIc, tvduc);
    }
    // Reached only through break. For example, if tv_price is the first absent id, every earlier
    // view was found and the message ends with id/tv_price. Failures inside the two nested binds
    // never reach this line, since they throw from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
