/*
 * Builds a typed holder for R.layout.dialog_order_cancel_reason, whose root must be a
 * ConstraintLayout holding six required children, among them a RecyclerView and an ImageView.
 * inflate creates the tree and bind resolves every child by id in a fixed order. No instance
 * exists unless all six are found, so every public field is non-null after construction.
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

public final class DialogOrderCancelReasonBinding implements ViewBinding {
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

  @NonNull
  public final ImageView tvOrderCancelClose;

  @NonNull
  public final TextView tvOrderCancelTitle;

  /**
   * Arguments are positional and must follow the order used in bind's constructor call; the two
   * ConstraintLayout parameters share a type, so swapping them would compile yet bind the wrong
   * views.
   */
  private DialogOrderCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderCancelButton, @NonNull ConstraintLayout clOrderCancelList,
      @NonNull View orderCancelBg, @NonNull RecyclerView rvOrderCancel,
      @NonNull ImageView tvOrderCancelClose, @NonNull TextView tvOrderCancelTitle) {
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
  public static DialogOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and stays detached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root; passing
    // true would make LayoutInflater return parent, which bind cannot use.
    View root = inflater.inflate(R.layout.dialog_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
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
      // The lookup result is assigned to ImageView, so the view under this id must be an
      // ImageView, or a ClassCastException is thrown here rather than a missing-view error.
      ImageView tvOrderCancelClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelClose == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_title;
      TextView tvOrderCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelTitle == null) {
        break missingId;
      }

      // The cast means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException, after all six children were found.
      return new DialogOrderCancelReasonBinding((ConstraintLayout) rootView, clOrderCancelButton,
          clOrderCancelList, orderCancelBg, rvOrderCancel, tvOrderCancelClose, tvOrderCancelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
