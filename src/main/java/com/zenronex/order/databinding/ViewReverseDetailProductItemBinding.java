/*
 * Holds typed references to the seventeen child views of the view_reverse_detail_product_item
 * layout, so callers reach them through fields instead of repeated lookups. An instance comes from
 * inflate, which builds the view tree from the layout resource and hands its root to bind, or from
 * bind directly when the tree already exists. bind looks up each child under the root in a fixed
 * order and calls the private constructor only after all seventeen are found, so every public
 * field of a returned instance is non-null. The first child that is not found ends the lookup with
 * a NullPointerException naming its resource id.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.view.TagTextView;
import com.zenronex.order.R;

public final class ViewReverseDetailProductItemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReverseGift;

  @NonNull
  public final ImageView ivReverseGift;

  @NonNull
  public final ImageView ivReverseProduct;

  @NonNull
  public final LinearLayout llOrderButton;

  @NonNull
  public final LinearLayout llReverseGiftContainer;

  @NonNull
  public final ImageView orderMoreButton;

  @NonNull
  public final ImageView reverseGiftArrowIcon;

  @NonNull
  public final RelativeLayout rlOrderButton;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvReverseGiftName;

  @NonNull
  public final TextView tvReverseGiftNum;

  @NonNull
  public final TagTextView tvReverseProductName;

  @NonNull
  public final TextView tvReverseProductNum;

  @NonNull
  public final TextView tvReverseProductPayPrice;

  @NonNull
  public final TextView tvReverseProductPayPriceContent;

  @NonNull
  public final TextView tvReverseProductSkuInfo;

  @NonNull
  public final TextView tvReverseProductYgPrice;

  /**
   * Private, so instances come only from bind, which passes each view after its null check; the
   * constructor itself checks nothing and just stores the references.
   */
  private ViewReverseDetailProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReverseGift, @NonNull ImageView ivReverseGift,
      @NonNull ImageView ivReverseProduct, @NonNull LinearLayout llOrderButton,
      @NonNull LinearLayout llReverseGiftContainer, @NonNull ImageView orderMoreButton,
      @NonNull ImageView reverseGiftArrowIcon, @NonNull RelativeLayout rlOrderButton,
      @NonNull TextView tvGift, @NonNull TextView tvReverseGiftName,
      @NonNull TextView tvReverseGiftNum, @NonNull TagTextView tvReverseProductName,
      @NonNull TextView tvReverseProductNum, @NonNull TextView tvReverseProductPayPrice,
      @NonNull TextView tvReverseProductPayPriceContent, @NonNull TextView tvReverseProductSkuInfo,
      @NonNull TextView tvReverseProductYgPrice) {
    this.rootView = rootView;
    this.clReverseGift = clReverseGift;
    this.ivReverseGift = ivReverseGift;
    this.ivReverseProduct = ivReverseProduct;
    this.llOrderButton = llOrderButton;
    this.llReverseGiftContainer = llReverseGiftContainer;
    this.orderMoreButton = orderMoreButton;
    this.reverseGiftArrowIcon = reverseGiftArrowIcon;
    this.rlOrderButton = rlOrderButton;
    this.tvGift = tvGift;
    this.tvReverseGiftName = tvReverseGiftName;
    this.tvReverseGiftNum = tvReverseGiftNum;
    this.tvReverseProductName = tvReverseProductName;
    this.tvReverseProductNum = tvReverseProductNum;
    this.tvReverseProductPayPrice = tvReverseProductPayPrice;
    this.tvReverseProductPayPriceContent = tvReverseProductPayPriceContent;
    this.tvReverseProductSkuInfo = tvReverseProductSkuInfo;
    this.tvReverseProductYgPrice = tvReverseProductYgPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReverseDetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce layout params, and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReverseDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set returns the
    // parent rather than the new root, which bind needs; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.view_reverse_detail_product_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    // bind searches below root, not below parent, so other children already in parent cannot
    // satisfy a lookup.
    return bind(root);
  }

  @NonNull
  public static ViewReverseDetailProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup assigns id first, so after a break id still holds the one that failed; the
    // return inside the block is the only way out on success. Example: if cl_reverse_gift is found
    // but iv_reverse_gift is not, id equals R.id.iv_reverse_gift at the break and the remaining
    // fifteen ids are never searched.
    missingId: {
      id = R.id.cl_reverse_gift;
      // findChildViewById searches the root's descendants, not the root itself, so an id set on
      // the root view would not count as found.
      ConstraintLayout clReverseGift = ViewBindings.findChildViewById(rootView, id);
      if (clReverseGift == null) {
        break missingId;
      }

      id = R.id.iv_reverse_gift;
      ImageView ivReverseGift = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseGift == null) {
        break missingId;
      }

      id = R.id.iv_reverse_product;
      ImageView ivReverseProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseProduct == null) {
        break missingId;
      }

      id = R.id.ll_order_button;
      LinearLayout llOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (llOrderButton == null) {
        break missingId;
      }

      id = R.id.ll_reverse_gift_container;
      LinearLayout llReverseGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReverseGiftContainer == null) {
        break missingId;
      }

      id = R.id.order_more_button;
      ImageView orderMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreButton == null) {
        break missingId;
      }

      id = R.id.reverse_gift_arrow_icon;
      ImageView reverseGiftArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (reverseGiftArrowIcon == null) {
        break missingId;
      }

      id = R.id.rl_order_button;
      RelativeLayout rlOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderButton == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_reverse_gift_name;
      TextView tvReverseGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseGiftName == null) {
        break missingId;
      }

      id = R.id.tv_reverse_gift_num;
      TextView tvReverseGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_reverse_product_name;
      // The local is typed as TagTextView, so the layout must declare that class at
      // tv_reverse_product_name or this assignment throws ClassCastException instead of reaching
      // the null check.
      TagTextView tvReverseProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseProductName == null) {
        break missingId;
      }

      id = R.id.tv_reverse_product_num;
      TextView tvReverseProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseProductNum == null) {
        break missingId;
      }

      id = R.id.tv_reverse_product_pay_price;
      TextView tvReverseProductPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseProductPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_reverse_product_pay_price_content;
      TextView tvReverseProductPayPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseProductPayPriceContent == null) {
        break missingId;
      }

      id = R.id.tv_reverse_product_sku_info;
      TextView tvReverseProductSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseProductSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_reverse_product_yg_price;
      TextView tvReverseProductYgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseProductYgPrice == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout; any other view type
      // fails here with ClassCastException, after all seventeen lookups have passed.
      return new ViewReverseDetailProductItemBinding((ConstraintLayout) rootView, clReverseGift,
          ivReverseGift, ivReverseProduct, llOrderButton, llReverseGiftContainer, orderMoreButton,
          reverseGiftArrowIcon, rlOrderButton, tvGift, tvReverseGiftName, tvReverseGiftNum,
          tvReverseProductName, tvReverseProductNum, tvReverseProductPayPrice,
          tvReverseProductPayPriceContent, tvReverseProductSkuInfo, tvReverseProductYgPrice);
    }
    // getResourceName returns the package:type/entry form, e.g. ending in id/tv_gift when tv_gift
    // was the first missing view. The local shares the name missingId with the label, which
    // compiles because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and through both inflate overloads to the caller
    // without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
