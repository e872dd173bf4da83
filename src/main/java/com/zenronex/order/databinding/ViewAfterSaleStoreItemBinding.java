/*
 * Binds a ConstraintLayout-rooted store item with two images, a store name label and two
 * LinearLayout containers named for the product and no-product cases. inflate builds the tree and
 * passes the root to bind. bind finds the five children in order and builds the binding only after
 * all are present; otherwise it throws a NullPointerException naming the first missing id. Callers
 * get direct final references to these views, so they can fill them without further lookups.
 */
package com.zenronex.order.databinding;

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

import com.zenronex.order.R;

public final class ViewAfterSaleStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivStoreLabel;

  /**
   * bind requires both product containers to exist, even if one of them is left empty at run time.
   */
  @NonNull
  public final LinearLayout llNoProductContainer;

  @NonNull
  public final LinearLayout llProductContainer;

  @NonNull
  public final TextView tvStoreName;

  private ViewAfterSaleStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStore, @NonNull ImageView ivStoreLabel,
      @NonNull LinearLayout llNoProductContainer, @NonNull LinearLayout llProductContainer,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.ivStoreLabel = ivStoreLabel;
    this.llNoProductContainer = llNoProductContainer;
    this.llProductContainer = llProductContainer;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAfterSaleStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAfterSaleStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.view_after_sale_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAfterSaleStoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup's value. For example,
    // if only ll_product_container is absent, the first three lookups pass and the message names
    // ll_product_container.
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_store_label;
      ImageView ivStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLabel == null) {
        break missingId;
      }

      id = R.id.ll_no_product_container;
      LinearLayout llNoProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoProductContainer == null) {
        break missingId;
      }

      id = R.id.ll_product_container;
      LinearLayout llProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProductContainer == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ViewAfterSaleStoreItemBinding((ConstraintLayout) rootView, ivStore, ivStoreLabel,
          llNoProductContainer, llProductContainer, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
