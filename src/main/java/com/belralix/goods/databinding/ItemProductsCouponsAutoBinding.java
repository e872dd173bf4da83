/*
 * Gives typed access to the views of the item_products_coupons_auto layout, a ConstraintLayout
 * root with a Guideline and three TextViews. Both inflate overloads end in bind, which looks up
 * every required child and only then calls the private constructor, so a built instance has no
 * null field. getRoot and itemProductsCouponsLayout return the same root object.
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

public final class ItemProductsCouponsAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVertical29;

  @NonNull
  public final ConstraintLayout itemProductsCouponsLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductsCouponsUseNum;

  @NonNull
  public final TextView tvTime;

  private ItemProductsCouponsAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical29, @NonNull ConstraintLayout itemProductsCouponsLayout,
      @NonNull TextView tvPrice, @NonNull TextView tvProductsCouponsUseNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.glVertical29 = glVertical29;
    this.itemProductsCouponsLayout = itemProductsCouponsLayout;
    this.tvPrice = tvPrice;
    this.tvProductsCouponsUseNum = tvProductsCouponsUseNum;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsCouponsAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsCouponsAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit it, and attaching is
    // left to the next step. With a null parent and attachToParent true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_products_coupons_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsCouponsAutoBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.gl_vertical29;
      Guideline glVertical29 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical29 == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root is cast rather than looked up. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemProductsCouponsLayout = (ConstraintLayout) rootView;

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

      return new ItemProductsCouponsAutoBinding((ConstraintLayout) rootView, glVertical29,
          itemProductsCouponsLayout, tvPrice, tvProductsCouponsUseNum, tvTime);
    }
    // id still names the failed lookup, for example R.id.tv_price when the guideline was found but
    // the price view was not. getResourceName turns that id into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
