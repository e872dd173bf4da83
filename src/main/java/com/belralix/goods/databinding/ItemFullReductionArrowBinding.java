/*
 * Binds the item_full_reduction_arrow tree, rooted at a ConstraintLayout, to a guideline and three
 * text views. inflate builds the tree and hands it to bind. bind fetches the ids one after another
 * and returns a binding only when all are present; otherwise it throws, naming the first id it
 * missed.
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

public final class ItemFullReductionArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVertical29;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductsCouponsUseNum;

  private ItemFullReductionArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical29, @NonNull TextView tv, @NonNull TextView tvPrice,
      @NonNull TextView tvProductsCouponsUseNum) {
    this.rootView = rootView;
    this.glVertical29 = glVertical29;
    this.tv = tv;
    this.tvPrice = tvPrice;
    this.tvProductsCouponsUseNum = tvProductsCouponsUseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullReductionArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullReductionArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps a single code path into
    // bind, whether or not the caller wants the view attached.
    View root = inflater.inflate(R.layout.item_full_reduction_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullReductionArrowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gl_vertical29;
      Guideline glVertical29 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical29 == null) {
        break missingId;
      }

      // The field is tv but the id is tv_. The lookup uses the id alone, so a layout without a tv_
      // view fails at this step.
      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even though every child was found.
      return new ItemFullReductionArrowBinding((ConstraintLayout) rootView, glVertical29, tv,
          tvPrice, tvProductsCouponsUseNum);
    }
    // For example, with gl_vertical29 and tv_ present but tv_price absent, id is R.id.tv_price at
    // the break, and the message ends in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
