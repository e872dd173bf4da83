/*
 * Binds the item_full_discount_counpons_arrow tree, rooted at a ConstraintLayout, to a guideline,
 * an arrow image and three text views. The root is also exposed as enjoyedItemLayout, so that
 * field and getRoot return the same object. inflate builds the tree and delegates to bind, which
 * looks up the ids in order and throws on the first one missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemFullDiscountCounponsArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout enjoyedItemLayout;

  @NonNull
  public final Guideline glVertical29;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductsCouponsUseNum;

  @NonNull
  public final TextView tvTime;

  private ItemFullDiscountCounponsArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout enjoyedItemLayout, @NonNull Guideline glVertical29,
      @NonNull ImageView ivArrow, @NonNull TextView tvPrice,
      @NonNull TextView tvProductsCouponsUseNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.enjoyedItemLayout = enjoyedItemLayout;
    this.glVertical29 = glVertical29;
    this.ivArrow = ivArrow;
    this.tvPrice = tvPrice;
    this.tvProductsCouponsUseNum = tvProductsCouponsUseNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullDiscountCounponsArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullDiscountCounponsArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; only the explicit addView below attaches it, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_full_discount_counpons_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullDiscountCounponsArrowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // enjoyedItemLayout is not looked up: it is the root cast directly, so it can never be
      // reported missing. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any id is checked.
      ConstraintLayout enjoyedItemLayout = (ConstraintLayout) rootView;

      id = R.id.gl_vertical29;
      // A Guideline draws nothing, but it must still exist as a child with this id, or bind fails
      // here.
      Guideline glVertical29 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical29 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_products_coupons_use_num;
      TextView tvProductsCouponsUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCouponsUseNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again here, and both casts yield the same instance as enjoyedItemLayout.
      return new ItemFullDiscountCounponsArrowBinding((ConstraintLayout) rootView,
          enjoyedItemLayout, glVertical29, ivArrow, tvPrice, tvProductsCouponsUseNum, tvTime);
    }
    // For example, if gl_vertical29, iv_arrow and tv_price resolve but tv_products_coupons_use_num
    // does not, id keeps that value and the message ends in id/tv_products_coupons_use_num.
    // tv_time is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
