/*
 * Binds the sort_view_layout layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * two image views, two linear layouts and three text views. Both inflate methods route through
 * bind, which looks up eight children in a fixed order and either builds an instance or throws,
 * naming the first missing one. Fields are public, final and non-null once an instance exists,
 * while the root stays private behind getRoot.
 */
package com.zenronex.databinding;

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

import com.zenronex.R;

public final class SortViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView. Both have the same type,
   * so mixing them up still compiles.
   */
  @NonNull
  public final ConstraintLayout clConditionsView;

  @NonNull
  public final ImageView ivPriceOrder;

  @NonNull
  public final ImageView ivSynthesis;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSynthesis;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSynthesis;

  private SortViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConditionsView, @NonNull ImageView ivPriceOrder,
      @NonNull ImageView ivSynthesis, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSynthesis, @NonNull TextView tvPrice,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvSynthesis) {
    this.rootView = rootView;
    this.clConditionsView = clConditionsView;
    this.ivPriceOrder = ivPriceOrder;
    this.ivSynthesis = ivSynthesis;
    this.llPrice = llPrice;
    this.llSynthesis = llSynthesis;
    this.tvPrice = tvPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSynthesis = tvSynthesis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's LayoutParams, while
    // the caller's flag decides whether it is added.
    View root = inflater.inflate(R.layout.sort_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups, each guarded by a break. id is rewritten before each one, so after a break it
    // holds the ID that failed.
    missingId: {
      id = R.id.cl_conditions_view;
      ConstraintLayout clConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (clConditionsView == null) {
        break missingId;
      }

      id = R.id.iv_price_order;
      ImageView ivPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceOrder == null) {
        break missingId;
      }

      id = R.id.iv_synthesis;
      ImageView ivSynthesis = ViewBindings.findChildViewById(rootView, id);
      if (ivSynthesis == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_synthesis;
      LinearLayout llSynthesis = ViewBindings.findChildViewById(rootView, id);
      if (llSynthesis == null) {
        break missingId;
      }

      // Checked sixth: a root missing both tv_price and tv_sales_volume reports only tv_price,
      // because the search stops here.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_synthesis;
      TextView tvSynthesis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynthesis == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new SortViewLayoutBinding((ConstraintLayout) rootView, clConditionsView, ivPriceOrder,
          ivSynthesis, llPrice, llSynthesis, tvPrice, tvSalesVolume, tvSynthesis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
