/*
 * Binds the item_goods_title_v layout, rooted in a ConstraintLayout, to sixteen typed child
 * references. inflate builds the view tree and hands it to bind. bind resolves each child in a
 * fixed order and throws on the first one missing, naming its id, so a finished binding never
 * holds a null field. The private constructor only stores what bind found. line and viewline are
 * typed as plain View, while consTop and originalLayout give access to container views rather than
 * single widgets.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemGoodsTitleVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView goodSoldB;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFullDiscount;

  @NonNull
  public final TextView tvGetCoupons;

  @NonNull
  public final TextView tvGoodsFeature;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLightning;

  @NonNull
  public final TextView tvLightningPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReciverPrice;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final View viewline;

  /**
   * Private, so instances come only from bind, after every one of the sixteen children has passed
   * its null check.
   */
  private ItemGoodsTitleVBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView goodSoldB, @NonNull View line,
      @NonNull LinearLayout originalLayout, @NonNull TextView tvDiscount,
      @NonNull TextView tvFullDiscount, @NonNull TextView tvGetCoupons,
      @NonNull TextView tvGoodsFeature, @NonNull TextView tvGoodsName, @NonNull TextView tvLightning,
      @NonNull TextView tvLightningPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvReciverPrice, @NonNull TextView tvSold,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.goodSoldB = goodSoldB;
    this.line = line;
    this.originalLayout = originalLayout;
    this.tvDiscount = tvDiscount;
    this.tvFullDiscount = tvFullDiscount;
    this.tvGetCoupons = tvGetCoupons;
    this.tvGoodsFeature = tvGoodsFeature;
    this.tvGoodsName = tvGoodsName;
    this.tvLightning = tvLightning;
    this.tvLightningPrice = tvLightningPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvReciverPrice = tvReciverPrice;
    this.tvSold = tvSold;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTitleVBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching; without a parent the root's layout_
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTitleVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only to create layout params for the root.
    // Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_goods_title_v, parent, false);
    // Adding the view separately means bind always receives the inflated root, whereas an
    // attaching inflate would return parent. With this flag true, parent must not be null or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTitleVBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow declaration order, and id is set before each one, so after a break it holds
    // the first missing child. For example, with the first ten found and tv_lightning_price
    // absent, the error names R.id.tv_lightning_price.
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.good_sold_b;
      ImageView goodSoldB = ViewBindings.findChildViewById(rootView, id);
      if (goodSoldB == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.original_layout;
      LinearLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_full_discount;
      TextView tvFullDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDiscount == null) {
        break missingId;
      }

      id = R.id.tv_get_coupons;
      TextView tvGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupons == null) {
        break missingId;
      }

      id = R.id.tv_goods_feature;
      TextView tvGoodsFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFeature == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_lightning;
      TextView tvLightning = ViewBindings.findChildViewById(rootView, id);
      if (tvLightning == null) {
        break missingId;
      }

      id = R.id.tv_lightning_price;
      TextView tvLightningPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLightningPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reciver_price;
      TextView tvReciverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReciverPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Runs only after all sixteen children were found. A root that is not a ConstraintLayout
      // makes this cast throw ClassCastException rather than the missing-view error.
      return new ItemGoodsTitleVBinding((ConstraintLayout) rootView, consTop, goodSoldB, line,
          originalLayout, tvDiscount, tvFullDiscount, tvGetCoupons, tvGoodsFeature, tvGoodsName,
          tvLightning, tvLightningPrice, tvOriginalPrice, tvPrice, tvReciverPrice, tvSold, viewline);
    }
    // Only a break leads here; the thrown message ends with the id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
