/*
 * Binds the item_goods_detail_recommended_title layout and holds its ConstraintLayout root plus
 * five views under it: a nested ConstraintLayout, a plain View, two ImageViews and a TextView.
 * Inflation goes through the three-argument inflate into bind. bind resolves the five children in
 * a fixed order and builds the holder only if each one is found; otherwise it throws with the name
 * of the first absent ID.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemGoodsDetailRecommendedTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecommendHeader;

  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View emptyview;

  @NonNull
  public final ImageView moreLiveLeft;

  @NonNull
  public final ImageView moreLiveRight;

  @NonNull
  public final TextView orderMoreProductRecommend;

  private ItemGoodsDetailRecommendedTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommendHeader, @NonNull View emptyview,
      @NonNull ImageView moreLiveLeft, @NonNull ImageView moreLiveRight,
      @NonNull TextView orderMoreProductRecommend) {
    this.rootView = rootView;
    this.clRecommendHeader = clRecommendHeader;
    this.emptyview = emptyview;
    this.moreLiveLeft = moreLiveLeft;
    this.moreLiveRight = moreLiveRight;
    this.orderMoreProductRecommend = orderMoreProductRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailRecommendedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailRecommendedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params here. The addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_recommended_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailRecommendedTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and a break leaves id at the ID that failed. If more_live_right
    // is missing, the message names it and order_more_product_recommend is never searched.
    missingId: {
      id = R.id.cl_recommend_header;
      ConstraintLayout clRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendHeader == null) {
        break missingId;
      }

      id = R.id.emptyview;
      View emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.more_live_left;
      ImageView moreLiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveLeft == null) {
        break missingId;
      }

      id = R.id.more_live_right;
      ImageView moreLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveRight == null) {
        break missingId;
      }

      id = R.id.order_more_product_recommend;
      TextView orderMoreProductRecommend = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreProductRecommend == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root cast needs the top element to be
      // a ConstraintLayout.
      return new ItemGoodsDetailRecommendedTitleBinding((ConstraintLayout) rootView,
          clRecommendHeader, emptyview, moreLiveLeft, moreLiveRight, orderMoreProductRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
