/*
 * Binds the six views of the view_order_store_item layout, under a ConstraintLayout root, to
 * typed, non-null fields. inflate creates the layout and forwards its root to bind, which looks up
 * each ID in a fixed order. bind either returns a binding with every field set or throws, naming
 * the first missing ID. It uses the same IDs and field types as ViewOrderReverseStoreItemBinding
 * but inflates its own layout.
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

public final class ViewOrderStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderStore;

  @NonNull
  public final ImageView ivOrderStoreLabel;

  /**
   * Looked up by ID like the others; nothing in this class fills it.
   */
  @NonNull
  public final LinearLayout llOrderProductContainer;

  @NonNull
  public final TextView tvClickOpen;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStoreName;

  /**
   * Reachable only from bind, once every required view is known to be non-null.
   */
  private ViewOrderStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderStore, @NonNull ImageView ivOrderStoreLabel,
      @NonNull LinearLayout llOrderProductContainer, @NonNull TextView tvClickOpen,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStoreName) {
    this.rootView = rootView;
    this.ivOrderStore = ivOrderStore;
    this.ivOrderStoreLabel = ivOrderStoreLabel;
    this.llOrderProductContainer = llOrderProductContainer;
    this.tvClickOpen = tvClickOpen;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStoreName = tvOrderStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; passing false keeps the return value as the layout
    // root, which is what bind needs. Attaching is done separately below and throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.view_order_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id still set to the missing view's ID; lookups after
    // it are not attempted.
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

      id = R.id.tv_click_open;
      TextView tvClickOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvClickOpen == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_store_name;
      TextView tvOrderStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreName == null) {
        break missingId;
      }

      // Runs only after all six views were found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ViewOrderStoreItemBinding((ConstraintLayout) rootView, ivOrderStore,
          ivOrderStoreLabel, llOrderProductContainer, tvClickOpen, tvOrderStatus, tvOrderStoreName);
    }
    // Example: if only tv_order_store_name is missing, id is R.id.tv_order_store_name, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
