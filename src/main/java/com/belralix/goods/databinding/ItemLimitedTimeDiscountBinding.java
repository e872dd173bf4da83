/*
 * Binds the item_limited_time_discount layout: a ConstraintLayout root holding a LinearLayout, a
 * Guideline and four TextViews, exposed as final fields. Both inflate overloads end in bind. bind
 * looks up the six children one after another and builds the binding only when all are found. A
 * missing child stops the search and raises an exception naming it.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemLimitedTimeDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout discountLayout;

  /**
   * A Guideline is looked up and held like any child view. Removing it from the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Guideline glVertical29;

  /**
   * Bound from the id tv_, whose field name drops the trailing underscore.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvProductsCouponsUseNum;

  private ItemLimitedTimeDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout discountLayout, @NonNull Guideline glVertical29, @NonNull TextView tv,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvProductsCouponsUseNum) {
    this.rootView = rootView;
    this.discountLayout = discountLayout;
    this.glVertical29 = glVertical29;
    this.tv = tv;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvProductsCouponsUseNum = tvProductsCouponsUseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedTimeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards means the binding always wraps
   * the inflated root, whether or not it was attached. attachToParent true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ItemLimitedTimeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_limited_time_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedTimeDiscountBinding bind(@NonNull View rootView) {
    int id;
    // The sequence runs from discount_layout to tv_products_coupons_use_num. If tv_price_symbol is
    // the first missing view, the break leaves id at R.id.tv_price_symbol and the last lookup is
    // skipped.
    missingId: {
      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.gl_vertical29;
      Guideline glVertical29 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical29 == null) {
        break missingId;
      }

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

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_products_coupons_use_num;
      TextView tvProductsCouponsUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCouponsUseNum == null) {
        break missingId;
      }

      // All six children were found here. The cast fails with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ItemLimitedTimeDiscountBinding((ConstraintLayout) rootView, discountLayout,
          glVertical29, tv, tvPrice, tvPriceSymbol, tvProductsCouponsUseNum);
    }
    // Uses the id left at the break, so the message matches the first failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
