/*
 * Holds typed references to the root and seven child views of the
 * view_checkout_not_sale_product_item layout. Callers get an instance from inflate, which inflates
 * that layout and passes the result on, or from bind directly on an existing tree. bind checks the
 * seven ids one after another and builds the instance only when none is missing, so fields set
 * through the private constructor are never null. getRoot returns the same view that bind
 * received.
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

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.checkout.R;

public final class ViewCheckoutNotSaleProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotSaleProduct;

  @NonNull
  public final ImageView ivNotSaleProductFloat;

  @NonNull
  public final TextView tvCheckoutProductNum;

  @NonNull
  public final TagTextView tvNotSaleProductName;

  @NonNull
  public final TextView tvNotSaleProductPrice;

  @NonNull
  public final TextView tvNotSaleProductSkuInfo;

  @NonNull
  public final TextView tvNotSaleTip;

  private ViewCheckoutNotSaleProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotSaleProduct, @NonNull ImageView ivNotSaleProductFloat,
      @NonNull TextView tvCheckoutProductNum, @NonNull TagTextView tvNotSaleProductName,
      @NonNull TextView tvNotSaleProductPrice, @NonNull TextView tvNotSaleProductSkuInfo,
      @NonNull TextView tvNotSaleTip) {
    this.rootView = rootView;
    this.ivNotSaleProduct = ivNotSaleProduct;
    this.ivNotSaleProductFloat = ivNotSaleProductFloat;
    this.tvCheckoutProductNum = tvCheckoutProductNum;
    this.tvNotSaleProductName = tvNotSaleProductName;
    this.tvNotSaleProductPrice = tvNotSaleProductPrice;
    this.tvNotSaleProductSkuInfo = tvNotSaleProductSkuInfo;
    this.tvNotSaleTip = tvNotSaleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutNotSaleProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutNotSaleProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutParams match the parent; the single
    // manual addView below then attaches it, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_checkout_not_sale_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutNotSaleProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    missingId: {
      // Each lookup sets id first, so when a check breaks out, id names exactly the view that was
      // missing; reordering these steps changes which missing view gets reported when several are
      // absent.
      id = R.id.iv_not_sale_product;
      ImageView ivNotSaleProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivNotSaleProduct == null) {
        break missingId;
      }

      id = R.id.iv_not_sale_product_float;
      ImageView ivNotSaleProductFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivNotSaleProductFloat == null) {
        break missingId;
      }

      id = R.id.tv_checkout_product_num;
      TextView tvCheckoutProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutProductNum == null) {
        break missingId;
      }

      id = R.id.tv_not_sale_product_name;
      // findChildViewById is generic, so the view found here is cast to TagTextView on assignment;
      // a layout that puts a different view class under this id fails with ClassCastException
      // rather than reaching the null check.
      TagTextView tvNotSaleProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSaleProductName == null) {
        break missingId;
      }

      id = R.id.tv_not_sale_product_price;
      TextView tvNotSaleProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSaleProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_not_sale_product_sku_info;
      TextView tvNotSaleProductSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSaleProductSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_not_sale_tip;
      TextView tvNotSaleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSaleTip == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast of rootView to ConstraintLayout
      // throws if the root is any other class.
      return new ViewCheckoutNotSaleProductItemBinding((ConstraintLayout) rootView, ivNotSaleProduct,
          ivNotSaleProductFloat, tvCheckoutProductNum, tvNotSaleProductName, tvNotSaleProductPrice,
          tvNotSaleProductSkuInfo, tvNotSaleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
