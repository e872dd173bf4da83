/*
 * Binds item_order_cancel_reason_layout: a ConstraintLayout root with two nested constraint
 * layouts, a plain view, a recycler view, an image view and a text view. bind looks up the six
 * children in a fixed order and builds the binding only when all are found, otherwise it throws
 * naming the first missing id. The inflate overloads inflate the layout and pass the root to bind,
 * so every route to an instance goes through the same checks.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ItemOrderCancelReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderCancelButton;

  @NonNull
  public final ConstraintLayout clOrderCancelList;

  @NonNull
  public final View orderCancelBg;

  @NonNull
  public final RecyclerView rvOrderCancel;

  /**
   * The field is an ImageView whatever its prefix suggests; the view under tv_order_cancel_close
   * must be an ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvOrderCancelClose;

  @NonNull
  public final TextView tvOrderCancelTitle;

  /**
   * Private and called from bind alone, once each child has been found, so no field here is ever
   * null.
   */
  private ItemOrderCancelReasonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderCancelButton,
      @NonNull ConstraintLayout clOrderCancelList, @NonNull View orderCancelBg,
      @NonNull RecyclerView rvOrderCancel, @NonNull ImageView tvOrderCancelClose,
      @NonNull TextView tvOrderCancelTitle) {
    this.rootView = rootView;
    this.clOrderCancelButton = clOrderCancelButton;
    this.clOrderCancelList = clOrderCancelList;
    this.orderCancelBg = orderCancelBg;
    this.rvOrderCancel = rvOrderCancel;
    this.tvOrderCancelClose = tvOrderCancelClose;
    this.tvOrderCancelTitle = tvOrderCancelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; the parent only
    // provides layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_order_cancel_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelReasonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first miss; for example, if
    // cl_order_cancel_list is absent, id still holds R.id.cl_order_cancel_list when control leaves
    // the block, so the message names that view and not later ones.
    missingId: {
      id = R.id.cl_order_cancel_button;
      ConstraintLayout clOrderCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (clOrderCancelButton == null) {
        break missingId;
      }

      id = R.id.cl_order_cancel_list;
      ConstraintLayout clOrderCancelList = ViewBindings.findChildViewById(rootView, id);
      if (clOrderCancelList == null) {
        break missingId;
      }

      id = R.id.order_cancel_bg;
      View orderCancelBg = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelBg == null) {
        break missingId;
      }

      id = R.id.rv_order_cancel;
      RecyclerView rvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_close;
      ImageView tvOrderCancelClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelClose == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_title;
      TextView tvOrderCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here even after all six children were found.
      return new ItemOrderCancelReasonLayoutBinding((ConstraintLayout) rootView,
          clOrderCancelButton, clOrderCancelList, orderCancelBg, rvOrderCancel, tvOrderCancelClose,
          tvOrderCancelTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
