/*
 * Binds the views of the order error layout: a LinearLayout root that holds an error text, an
 * image and a reload text. The inflate overloads build the tree from layout_order_error and pass
 * it to bind. bind looks up each child by id and returns a holder with all of them, or throws a
 * NullPointerException that names the first missing id. Callers use getRoot() to place the tree
 * and the public fields to reach its children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class LayoutOrderErrorBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView errorText;

/**
 * This is the same object as the root. bind assigns it by casting rootView rather than by lookup,
 * because the child search only looks below the root.
 */
@NonNull
public final LinearLayout llError;

@NonNull
public final ImageView loadingErrorimg;

@NonNull
public final TextView tvReload;

private LayoutOrderErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
    @NonNull LinearLayout llError, @NonNull ImageView loadingErrorimg,
    @NonNull TextView tvReload) {
  this.rootView = rootView;
  this.errorText = errorText;
  this.llError = llError;
  this.loadingErrorimg = loadingErrorimg;
  this.tvReload = tvReload;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutOrderErrorBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static LayoutOrderErrorBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent lets the inflater give the root layout params that fit it, while attachToRoot
  // stays false. The view is added by hand only when attachToParent is true, and parent must then
  // be non-null or addView throws.
  View root = inflater.inflate(R.layout.layout_order_error, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutOrderErrorBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.error_text;
    TextView errorText = ViewBindings.findChildViewById(rootView, id);
    if (errorText == null) {
      break missingId;
    }

    LinearLayout llError = (LinearLayout) rootView;

    id = R.id.loading_errorimg;
    ImageView loadingErrorimg = ViewBindings.findChildViewById(rootView, id);
    if (loadingErrorimg == null) {
      break missingId;
    }

    id = R.id.tv_reload;
    TextView tvReload = ViewBindings.findChildViewById(rootView, id);
    if (tvReload == null) {
      break missingId;
    }

    return new LayoutOrderErrorBinding((LinearLayout) rootView, errorText, llError,
        loadingErrorimg, tvReload);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
