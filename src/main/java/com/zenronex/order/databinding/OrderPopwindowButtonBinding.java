/*
 * Binds the single button text of the order popup layout. inflate builds the tree from
 * order_popwindow_button, and bind finds tv_order_button below its ConstraintLayout root,
 * returning a holder or throwing a NullPointerException that names the missing id.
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

public final class OrderPopwindowButtonBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final TextView tvOrderButton;

private OrderPopwindowButtonBinding(
    @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
    @NonNull TextView tvOrderButton) {
  this.rootView = rootView;
  this.tvOrderButton = tvOrderButton;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static OrderPopwindowButtonBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static OrderPopwindowButtonBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent only shapes layout params here. The root is added to it below when attachToParent is
  // true, which requires a non-null parent.
  View root = inflater.inflate(R.layout.order_popwindow_button, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static OrderPopwindowButtonBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // There is only one lookup, so the throw below can only ever report tv_order_button.
    id = R.id.tv_order_button;
    TextView tvOrderButton = ViewBindings.findChildViewById(rootView, id);
    if (tvOrderButton == null) {
      break missingId;
    }

    // The root cast runs after the lookup succeeds, so a root that is not a ConstraintLayout
    // throws a ClassCastException here.
    return new OrderPopwindowButtonBinding((ConstraintLayout) rootView, tvOrderButton);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
