/*
 * Binds the tv_goods_card layout, a ConstraintLayout root holding a product card: an inner
 * ConstraintLayout, a product image, a TagTextView name, two price TextViews and a buy-now
 * TextView. inflate builds the tree and passes it to bind, which resolves the children in a fixed
 * order and also exposes the root itself as tvGoodsCard. bind stops at the first absent child and
 * throws a NullPointerException with that id's resource name, so the other fields never exist
 * half-filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.widget.view.TagTextView;

public final class TvGoodsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveProductView;

  @NonNull
  public final TextView everydayPrice;

  @NonNull
  public final ImageView ivLiveProductImg;

  /**
   * TagTextView comes from the base library, so the view under product_name must be that type for
   * the typed assignment to hold.
   */
  @NonNull
  public final TagTextView productName;

  @NonNull
  public final TextView tvBuyNow;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout tvGoodsCard;

  @NonNull
  public final TextView tvGoodsPrice;

  private TvGoodsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveProductView, @NonNull TextView everydayPrice,
      @NonNull ImageView ivLiveProductImg, @NonNull TagTextView productName,
      @NonNull TextView tvBuyNow, @NonNull ConstraintLayout tvGoodsCard,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.clLiveProductView = clLiveProductView;
    this.everydayPrice = everydayPrice;
    this.ivLiveProductImg = ivLiveProductImg;
    this.productName = productName;
    this.tvBuyNow = tvBuyNow;
    this.tvGoodsCard = tvGoodsCard;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.tv_goods_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvGoodsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written just before its lookup, so a break leaves the failing id in place; for
      // example, if only tv_buy_now is absent, the first four lookups pass and the message names
      // tv_buy_now.
      id = R.id.cl_live_product_view;
      ConstraintLayout clLiveProductView = ViewBindings.findChildViewById(rootView, id);
      if (clLiveProductView == null) {
        break missingId;
      }

      id = R.id.everyday_price;
      TextView everydayPrice = ViewBindings.findChildViewById(rootView, id);
      if (everydayPrice == null) {
        break missingId;
      }

      id = R.id.iv_live_product_img;
      ImageView ivLiveProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveProductImg == null) {
        break missingId;
      }

      id = R.id.product_name;
      TagTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      // This cast comes between lookups but does not touch id, so a ClassCastException here, for a
      // root that is not a ConstraintLayout, happens before tv_goods_price is checked.
      ConstraintLayout tvGoodsCard = (ConstraintLayout) rootView;

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The root is cast again here; by this point the earlier cast has already shown that it
      // succeeds.
      return new TvGoodsCardBinding((ConstraintLayout) rootView, clLiveProductView, everydayPrice,
          ivLiveProductImg, productName, tvBuyNow, tvGoodsCard, tvGoodsPrice);
    }
    // Reached only through a break; getResourceName turns the last assigned id into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
