/*
 * Binds the view_order_more_gift_product_item layout and exposes its product-info block, gift
 * image, container and text views, two of which use custom text view types from baselibrary.
 * inflate creates the tree and delegates to bind. bind resolves seven ids in declaration order and
 * builds the instance only when all of them are found.
 */
package com.zenronex.list.databinding;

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

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.baselibrary.widget.view.WeightPrinterTextView;
import com.zenronex.list.R;

public final class ViewOrderMoreGiftProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ImageView ivOrderGift;

  @NonNull
  public final LinearLayout llCheckoutMoreGiftContainer;

  @NonNull
  public final WeightPrinterTextView tvOrderGift;

  @NonNull
  public final TagTextView tvOrderGiftName;

  @NonNull
  public final TextView tvOrderGiftNumber;

  @NonNull
  public final TextView tvOrderGiftSkuInfo;

  private ViewOrderMoreGiftProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductInfo, @NonNull ImageView ivOrderGift,
      @NonNull LinearLayout llCheckoutMoreGiftContainer, @NonNull WeightPrinterTextView tvOrderGift,
      @NonNull TagTextView tvOrderGiftName, @NonNull TextView tvOrderGiftNumber,
      @NonNull TextView tvOrderGiftSkuInfo) {
    this.rootView = rootView;
    this.clProductInfo = clProductInfo;
    this.ivOrderGift = ivOrderGift;
    this.llCheckoutMoreGiftContainer = llCheckoutMoreGiftContainer;
    this.tvOrderGift = tvOrderGift;
    this.tvOrderGiftName = tvOrderGiftName;
    this.tvOrderGiftNumber = tvOrderGiftNumber;
    this.tvOrderGiftSkuInfo = tvOrderGiftSkuInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderMoreGiftProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied and the new view is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderMoreGiftProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_more_gift_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderMoreGiftProductItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failures: each null result breaks out with id
    // naming the view that was being looked up.
    missingId: {
      id = R.id.cl_product_info;
      ConstraintLayout clProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_order_gift;
      ImageView ivOrderGift = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGift == null) {
        break missingId;
      }

      id = R.id.ll_checkout_more_gift_container;
      LinearLayout llCheckoutMoreGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutMoreGiftContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_gift;
      // findChildViewById is generic, so the result is assigned without an explicit cast. If the
      // layout puts a different class at this id, the ClassCastException shows up at this
      // assignment.
      WeightPrinterTextView tvOrderGift = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGift == null) {
        break missingId;
      }

      id = R.id.tv_order_gift_name;
      TagTextView tvOrderGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGiftName == null) {
        break missingId;
      }

      id = R.id.tv_order_gift_number;
      TextView tvOrderGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_gift_sku_info;
      TextView tvOrderGiftSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGiftSkuInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. It runs only after all seven
      // lookups succeed, so a missing view is reported before a wrong root type.
      return new ViewOrderMoreGiftProductItemBinding((ConstraintLayout) rootView, clProductInfo,
          ivOrderGift, llCheckoutMoreGiftContainer, tvOrderGift, tvOrderGiftName, tvOrderGiftNumber,
          tvOrderGiftSkuInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
