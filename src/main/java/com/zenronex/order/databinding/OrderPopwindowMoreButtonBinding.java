/*
 * Binds the two TextViews of the order popup's more-button layout, one for complaint and one for
 * print receipt, under a ConstraintLayout root. inflate builds the tree from
 * order_popwindow_more_button and passes it to bind. bind checks tv_order_complaint before
 * tv_order_print_receipt and throws a NullPointerException naming the first one that is absent.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class OrderPopwindowMoreButtonBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final TextView tvOrderComplaint;

@NonNull
public final TextView tvOrderPrintReceipt;

private OrderPopwindowMoreButtonBinding(
    @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
    @NonNull TextView tvOrderComplaint, @NonNull TextView tvOrderPrintReceipt) {
  this.rootView = rootView;
  this.tvOrderComplaint = tvOrderComplaint;
  this.tvOrderPrintReceipt = tvOrderPrintReceipt;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static OrderPopwindowMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static OrderPopwindowMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent gives the root layout params that fit it without attaching it. The
  // addView below attaches it only on request, and parent must be non-null then.
  View root = inflater.inflate(R.layout.order_popwindow_more_button, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static OrderPopwindowMoreButtonBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // This view is checked first, so if both views are absent the message names only
    // tv_order_complaint.
    id = R.id.tv_order_complaint;
    TextView tvOrderComplaint = ViewBindings.findChildViewById(rootView, id);
    if (tvOrderComplaint == null) {
      break missingId;
    }

    id = R.id.tv_order_print_receipt;
    TextView tvOrderPrintReceipt = ViewBindings.findChildViewById(rootView, id);
    if (tvOrderPrintReceipt == null) {
      break missingId;
    }

    // This line is reached only when both lookups returned views, but the root cast can still
    // throw a ClassCastException for a root of another class.
    return new OrderPopwindowMoreButtonBinding((ConstraintLayout) rootView, tvOrderComplaint,
        tvOrderPrintReceipt);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
