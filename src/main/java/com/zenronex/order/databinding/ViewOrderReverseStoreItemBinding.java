/*
 * Binds the six views of the view_order_reverse_store_item layout to typed, non-null fields. Both
 * inflate methods create the layout and pass its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind checks each required ID under the root in order and throws on the first
 * one it cannot find, so a returned binding always has every field set. Its fields match
 * ViewOrderStoreItemBinding, but it inflates a different layout.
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

public final class ViewOrderReverseStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderStore;

  @NonNull
  public final ImageView ivOrderStoreLabel;

  /**
   * Found by ID only; this class adds no children to it.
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
   * Private: only bind creates an instance, and only after all six lookups succeed.
   */
  private ViewOrderReverseStoreItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewOrderReverseStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root's layout_ attributes give no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderReverseStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; attaching, when
    // asked for, happens through addView below, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_order_reverse_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderReverseStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks here to the error path. For example, if the
    // first three views are found but tv_click_open is not, id names tv_click_open.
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

      // The root is cast to ConstraintLayout; a layout whose root is another class throws
      // ClassCastException here.
      return new ViewOrderReverseStoreItemBinding((ConstraintLayout) rootView, ivOrderStore,
          ivOrderStoreLabel, llOrderProductContainer, tvClickOpen, tvOrderStatus, tvOrderStoreName);
    }
    // getResourceName turns the int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
