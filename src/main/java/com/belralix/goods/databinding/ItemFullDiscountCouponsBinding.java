/*
 * Binds the item_full_discount_coupons tree, rooted at a ConstraintLayout, to a guideline and six
 * text views, and also exposes the root itself as moreDiscountOrder. inflate produces the tree and
 * passes it to bind. bind resolves the children in a fixed order, returning a binding whose fields
 * are all non-null, or throwing a NullPointerException that names the first absent id. The object
 * only holds references; setting text, listeners and visibility is left to callers.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemFullDiscountCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVertical29;

  @NonNull
  public final ConstraintLayout moreDiscountOrder;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyCollect;

  @NonNull
  public final TextView tvApplyGo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemFullDiscountCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical29, @NonNull ConstraintLayout moreDiscountOrder,
      @NonNull TextView tvApply, @NonNull TextView tvApplyCollect, @NonNull TextView tvApplyGo,
      @NonNull TextView tvEndTime, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glVertical29 = glVertical29;
    this.moreDiscountOrder = moreDiscountOrder;
    this.tvApply = tvApply;
    this.tvApplyCollect = tvApplyCollect;
    this.tvApplyGo = tvApplyGo;
    this.tvEndTime = tvEndTime;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullDiscountCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullDiscountCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachment happens once, through the
    // addView below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_full_discount_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullDiscountCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // gl_vertical29 is checked before the root cast below, so a layout missing it reports this
      // id even if its root type is also wrong.
      id = R.id.gl_vertical29;
      Guideline glVertical29 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical29 == null) {
        break missingId;
      }

      // moreDiscountOrder is the root, not a child. It needs no id, cannot trigger the
      // missing-view error, and is the same object that getRoot returns.
      ConstraintLayout moreDiscountOrder = (ConstraintLayout) rootView;

      id = R.id.tv_apply;
      // tv_apply, tv_apply_collect and tv_apply_go are three separate ids, and each is required;
      // losing any one of them makes bind throw.
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_collect;
      TextView tvApplyCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCollect == null) {
        break missingId;
      }

      id = R.id.tv_apply_go;
      TextView tvApplyGo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyGo == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This constructor call is reached only after all six child lookups succeed, so every field
      // is non-null, matching the @NonNull annotations.
      return new ItemFullDiscountCouponsBinding((ConstraintLayout) rootView, glVertical29,
          moreDiscountOrder, tvApply, tvApplyCollect, tvApplyGo, tvEndTime, tvPrice, tvTitle);
    }
    // For example, if everything up to tv_end_time resolves and tv_price is absent, id is
    // R.id.tv_price at the break, so the message ends in id/tv_price and tv_title is not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
