/*
 * Holds typed references to the root and six other views of the view_checkout_store_item layout,
 * one of which, clCheckoutStoreItem, is the root itself. inflate creates that layout and hands it
 * to bind, and bind can also wrap a tree built elsewhere. bind takes the root as
 * clCheckoutStoreItem without any lookup, then finds the remaining five views by id and calls the
 * private constructor only when none is missing.
 */
package com.zenronex.checkout.databinding;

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

import com.zenronex.checkout.R;

public final class ViewCheckoutStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns both from the one root; getRoot() and
   * this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clCheckoutStoreItem;

  @NonNull
  public final ImageView ivCheckoutStore;

  @NonNull
  public final ImageView ivCheckoutStoreLabel;

  @NonNull
  public final LinearLayout llCheckoutNoProductContainer;

  @NonNull
  public final LinearLayout llCheckoutProductContainer;

  @NonNull
  public final TextView tvCheckoutNoSaleTip;

  @NonNull
  public final TextView tvCheckoutStoreName;

  private ViewCheckoutStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckoutStoreItem, @NonNull ImageView ivCheckoutStore,
      @NonNull ImageView ivCheckoutStoreLabel,
      @NonNull LinearLayout llCheckoutNoProductContainer,
      @NonNull LinearLayout llCheckoutProductContainer, @NonNull TextView tvCheckoutNoSaleTip,
      @NonNull TextView tvCheckoutStoreName) {
    this.rootView = rootView;
    this.clCheckoutStoreItem = clCheckoutStoreItem;
    this.ivCheckoutStore = ivCheckoutStore;
    this.ivCheckoutStoreLabel = ivCheckoutStoreLabel;
    this.llCheckoutNoProductContainer = llCheckoutNoProductContainer;
    this.llCheckoutProductContainer = llCheckoutProductContainer;
    this.tvCheckoutNoSaleTip = tvCheckoutNoSaleTip;
    this.tvCheckoutStoreName = tvCheckoutStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds parent-fitting LayoutParams;
    // attachToParent true then adds the view once and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_checkout_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutStoreItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    missingId: {
      // The root is taken directly instead of by lookup; the cast runs before any check, so a root
      // of another class throws ClassCastException rather than reporting a missing id.
      ConstraintLayout clCheckoutStoreItem = (ConstraintLayout) rootView;

      // Each step sets id before its lookup so a break leaves the exact missing one; if
      // ll_checkout_product_container and tv_checkout_store_name are both absent, only
      // ll_checkout_product_container is reported.
      id = R.id.iv_checkout_store;
      ImageView ivCheckoutStore = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutStore == null) {
        break missingId;
      }

      id = R.id.iv_checkout_store_label;
      ImageView ivCheckoutStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutStoreLabel == null) {
        break missingId;
      }

      id = R.id.ll_checkout_no_product_container;
      LinearLayout llCheckoutNoProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutNoProductContainer == null) {
        break missingId;
      }

      id = R.id.ll_checkout_product_container;
      LinearLayout llCheckoutProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutProductContainer == null) {
        break missingId;
      }

      id = R.id.tv_checkout_no_sale_tip;
      TextView tvCheckoutNoSaleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutNoSaleTip == null) {
        break missingId;
      }

      id = R.id.tv_checkout_store_name;
      TextView tvCheckoutStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutStoreName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView and clCheckoutStoreItem are passed
      // as the same object.
      return new ViewCheckoutStoreItemBinding((ConstraintLayout) rootView, clCheckoutStoreItem,
          ivCheckoutStore, ivCheckoutStoreLabel, llCheckoutNoProductContainer,
          llCheckoutProductContainer, tvCheckoutNoSaleTip, tvCheckoutStoreName);
    }
    // The lookup block never assigns the root's id, so this name always belongs to one of the five
    // children; getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
