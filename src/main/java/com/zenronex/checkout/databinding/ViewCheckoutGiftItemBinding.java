/*
 * Holds typed references to the root and four child views of the view_checkout_gift_item layout.
 * Both inflate methods build the tree and finish in bind, which can also take a tree inflated
 * elsewhere. bind finds every child by id in a fixed order and reaches the private constructor
 * only once all four exist, so each instance has every field set.
 */
package com.zenronex.checkout.databinding;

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

import com.zenronex.checkout.R;

public final class ViewCheckoutGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkoutGiftArrowIcon;

  @NonNull
  public final ImageView ivCheckoutGift;

  @NonNull
  public final TextView tvCheckoutGiftName;

  @NonNull
  public final TextView tvCheckoutGiftSkuInfo;

  private ViewCheckoutGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkoutGiftArrowIcon, @NonNull ImageView ivCheckoutGift,
      @NonNull TextView tvCheckoutGiftName, @NonNull TextView tvCheckoutGiftSkuInfo) {
    this.rootView = rootView;
    this.checkoutGiftArrowIcon = checkoutGiftArrowIcon;
    this.ivCheckoutGift = ivCheckoutGift;
    this.tvCheckoutGiftName = tvCheckoutGiftName;
    this.tvCheckoutGiftSkuInfo = tvCheckoutGiftSkuInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater create LayoutParams that fit the parent without
    // adding the view, so the add happens once, below; attachToParent true needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.view_checkout_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutGiftItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    missingId: {
      id = R.id.checkout_gift_arrow_icon;
      ImageView checkoutGiftArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGiftArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_checkout_gift;
      ImageView ivCheckoutGift = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutGift == null) {
        break missingId;
      }

      id = R.id.tv_checkout_gift_name;
      TextView tvCheckoutGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutGiftName == null) {
        break missingId;
      }

      id = R.id.tv_checkout_gift_sku_info;
      TextView tvCheckoutGiftSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutGiftSkuInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewCheckoutGiftItemBinding((ConstraintLayout) rootView, checkoutGiftArrowIcon,
          ivCheckoutGift, tvCheckoutGiftName, tvCheckoutGiftSkuInfo);
    }
    // id still holds the constant whose lookup failed, and getResourceName gives its
    // package:type/entry name, so a missing iv_checkout_gift is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
