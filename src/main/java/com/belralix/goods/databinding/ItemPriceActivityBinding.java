/*
 * Binds the item_price_activity layout, a LinearLayout root with three TextViews, as final fields.
 * Callers inflate the layout or pass an existing root to bind. bind finds the three children in
 * order and throws naming the first one missing.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemPriceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountsPrice;

  @NonNull
  public final TextView discountsPriceContent;

  @NonNull
  public final TextView discountsPriceContentQuantity;

  private ItemPriceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountsPrice, @NonNull TextView discountsPriceContent,
      @NonNull TextView discountsPriceContentQuantity) {
    this.rootView = rootView;
    this.discountsPrice = discountsPrice;
    this.discountsPriceContent = discountsPriceContent;
    this.discountsPriceContentQuantity = discountsPriceContentQuantity;
  }

  /**
   * The return type is LinearLayout, matching this layout's root rather than the ConstraintLayout
   * used by the neighbouring bindings.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; addView does so only when asked. A true flag
   * requires parent to be non-null.
   */
  @NonNull
  public static ItemPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run discounts_price, then discounts_price_content, then
    // discounts_price_content_quantity. The first missing one sets the reported id.
    missingId: {
      id = R.id.discounts_price;
      TextView discountsPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountsPrice == null) {
        break missingId;
      }

      id = R.id.discounts_price_content;
      TextView discountsPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (discountsPriceContent == null) {
        break missingId;
      }

      id = R.id.discounts_price_content_quantity;
      TextView discountsPriceContentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (discountsPriceContentQuantity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element is another type fails
      // here with ClassCastException.
      return new ItemPriceActivityBinding((LinearLayout) rootView, discountsPrice,
          discountsPriceContent, discountsPriceContentQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
