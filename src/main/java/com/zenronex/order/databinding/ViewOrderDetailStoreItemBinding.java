/*
 * Wraps the view_order_detail_store_item layout in the same way as the other bindings. inflate
 * builds the tree and passes its root to bind. bind finds the four required children by id and
 * hands them to the private constructor, which stores them in public final fields. If any id is
 * absent, bind throws a NullPointerException naming that id.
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

public final class ViewOrderDetailStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderStore;

  @NonNull
  public final ImageView ivOrderStoreLabel;

  @NonNull
  public final LinearLayout llOrderProductContainer;

  @NonNull
  public final TextView tvOrderStoreName;

  /**
   * Private, so instances only come from bind, after all four lookups have succeeded.
   */
  private ViewOrderDetailStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderStore, @NonNull ImageView ivOrderStoreLabel,
      @NonNull LinearLayout llOrderProductContainer, @NonNull TextView tvOrderStoreName) {
    this.rootView = rootView;
    this.ivOrderStore = ivOrderStore;
    this.ivOrderStoreLabel = ivOrderStoreLabel;
    this.llOrderProductContainer = llOrderProductContainer;
    this.tvOrderStoreName = tvOrderStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because addView is called on
   * it. The inflater always gets false, so the parent only supplies layout params.
   */
  @NonNull
  public static ViewOrderDetailStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_detail_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing all four ids. Lookups stop at the
   * first missing id, for example iv_order_store_label if iv_order_store is found and it is not.
   */
  @NonNull
  public static ViewOrderDetailStoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_order_store;
      ImageView ivOrderStore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStore == null) {
        break missingId;
      }

      id = R.id.iv_order_store_label;
      ImageView ivOrderStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStoreLabel == null) {
        break missingId;
      }

      id = R.id.ll_order_product_container;
      LinearLayout llOrderProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderProductContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_store_name;
      TextView tvOrderStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreName == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewOrderDetailStoreItemBinding((ConstraintLayout) rootView, ivOrderStore,
          ivOrderStoreLabel, llOrderProductContainer, tvOrderStoreName);
    }
    // id still holds the id whose lookup failed, because each id is assigned before its lookup.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
