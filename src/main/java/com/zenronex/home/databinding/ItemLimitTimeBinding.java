/*
 * Binds the R.layout.item_limit_time tree to six typed child views: a CardView, two ImageViews and
 * three TextViews. Callers get an instance either by inflating through one of the inflate
 * overloads or by handing an already inflated root to bind, and both paths end in bind. The fields
 * are final once built, and getRoot returns the root as the ConstraintLayout that bind cast it to.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

public final class ItemLimitTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivQiang;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvRmb;

  private ItemLimitTimeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContent,
      @NonNull ImageView ivContent, @NonNull ImageView ivQiang, @NonNull TextView tvPriceAfter,
      @NonNull TextView tvPriceBefore, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivContent = ivContent;
    this.ivQiang = ivQiang;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefore = tvPriceBefore;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the inflated root, not the parent,
    // is what gets bound. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_limit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that view. For example,
    // with cv_content and iv_content present but iv_qiang absent, the thrown message names
    // iv_qiang and the three TextViews are never searched.
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_qiang;
      ImageView ivQiang = ViewBindings.findChildViewById(rootView, id);
      if (ivQiang == null) {
        break missingId;
      }

      id = R.id.tv_price_after;
      TextView tvPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfter == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, rather than the NullPointerException below, if
      // the layout's root is not a ConstraintLayout.
      return new ItemLimitTimeBinding((ConstraintLayout) rootView, cvContent, ivContent, ivQiang,
          tvPriceAfter, tvPriceBefore, tvRmb);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
