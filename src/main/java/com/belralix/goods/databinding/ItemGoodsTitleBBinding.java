/*
 * Binds the item_goods_title_b layout, rooted in a ConstraintLayout, to sixteen typed child
 * references. The inflate overloads build the view tree and defer to bind. bind resolves each
 * child in a fixed order and fails on the first one absent, so a constructed binding holds no null
 * field. Two fields, line and viewline, are typed only as View, and three are LinearLayout
 * containers rather than single widgets. Several ids match those in the title-A binding, but each
 * class searches only the tree passed to its own bind.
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

public final class ItemGoodsTitleBBinding implements ViewBinding {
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
  public final LinearLayout receivedLayout;

  @NonNull
  public final LinearLayout recyclePriceLayout;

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
  public final TextView tvLisheng;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvReceivedPrice;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final View viewline;

  /**
   * Private, so the only way to get an instance is bind, which checks each of the sixteen children
   * before calling here.
   */
  private ItemGoodsTitleBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView goodSoldB, @NonNull View line,
      @NonNull LinearLayout originalLayout, @NonNull LinearLayout receivedLayout,
      @NonNull LinearLayout recyclePriceLayout, @NonNull TextView tvDiscount,
      @NonNull TextView tvFullDiscount, @NonNull TextView tvGetCoupons,
      @NonNull TextView tvGoodsFeature, @NonNull TextView tvGoodsName, @NonNull TextView tvLisheng,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvReceivedPrice,
      @NonNull TextView tvSold, @NonNull View viewline) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.goodSoldB = goodSoldB;
    this.line = line;
    this.originalLayout = originalLayout;
    this.receivedLayout = receivedLayout;
    this.recyclePriceLayout = recyclePriceLayout;
    this.tvDiscount = tvDiscount;
    this.tvFullDiscount = tvFullDiscount;
    this.tvGetCoupons = tvGetCoupons;
    this.tvGoodsFeature = tvGoodsFeature;
    this.tvGoodsName = tvGoodsName;
    this.tvLisheng = tvLisheng;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvReceivedPrice = tvReceivedPrice;
    this.tvSold = tvSold;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTitleBBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, which leaves the root's layout_ attributes
    // unapplied because no container exists to create layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTitleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent serves only to build layout params for the
    // root. Any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_goods_title_b, parent, false);
    // Attaching after inflating keeps the inflated root as the view given to bind; the inflater
    // returns the parent instead of the root when it attaches. A true flag with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTitleBBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Sixteen lookups run in declaration order, and id is overwritten before each, so a break
    // leaves it at the failing child. For example, with the first eight found and tv_get_coupons
    // absent, id is R.id.tv_get_coupons and the error names it.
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

      id = R.id.received_layout;
      LinearLayout receivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivedLayout == null) {
        break missingId;
      }

      id = R.id.recycle_price_layout;
      LinearLayout recyclePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclePriceLayout == null) {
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

      id = R.id.tv_lisheng;
      TextView tvLisheng = ViewBindings.findChildViewById(rootView, id);
      if (tvLisheng == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_received_price;
      TextView tvReceivedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedPrice == null) {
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

      // Reached only when all sixteen lookups returned views. The ConstraintLayout cast is the
      // last check: a root of another type throws ClassCastException here instead of the
      // missing-view error.
      return new ItemGoodsTitleBBinding((ConstraintLayout) rootView, consTop, goodSoldB, line,
          originalLayout, receivedLayout, recyclePriceLayout, tvDiscount, tvFullDiscount,
          tvGetCoupons, tvGoodsFeature, tvGoodsName, tvLisheng, tvOriginalPrice, tvReceivedPrice,
          tvSold, viewline);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:id/name text, which the thrown NullPointerException appends to its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
