/*
 * Binds the views of one express entry: a ConstraintLayout root holding a product image, a
 * RecyclerView and two texts. inflate creates the tree from order_express_item and hands it to
 * bind. bind checks four children in a fixed order and fails on the first missing one with a
 * NullPointerException naming its id. getRoot() and clExpressContainer return the same root
 * object.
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

public final class OrderExpressItemBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

/**
 * This is not a child. bind assigns the root itself here, so changes made through this field
 * affect the whole item.
 */
@NonNull
public final ConstraintLayout clExpressContainer;

@NonNull
public final ImageView ivExpressProduct;

@NonNull
public final RecyclerView rv;

@NonNull
public final TextView tvExpressIndex;

@NonNull
public final TextView tvExpressNum;

private OrderExpressItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
    @NonNull ConstraintLayout clExpressContainer, @NonNull ImageView ivExpressProduct,
    @NonNull RecyclerView rv, @NonNull TextView tvExpressIndex, @NonNull TextView tvExpressNum) {
  this.rootView = rootView;
  this.clExpressContainer = clExpressContainer;
  this.ivExpressProduct = ivExpressProduct;
  this.rv = rv;
  this.tvExpressIndex = tvExpressIndex;
  this.tvExpressNum = tvExpressNum;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static OrderExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static OrderExpressItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent lets the inflater size the root's layout params for it, while attachToRoot
  // stays false so the returned view is the root and not parent. The explicit addView runs only on
  // request, and with attachToParent true parent must not be null.
  View root = inflater.inflate(R.layout.order_express_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static OrderExpressItemBinding bind(@NonNull View rootView) {
  int id;
  // Each lookup stores its id first, so a break leaves id pointing at the view that was not found.
  // For example, if tv_express_index is absent, the two earlier lookups pass, the throw reports
  // that id, and tv_express_num is never checked.
  missingId: {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with a
    // ClassCastException, not with the missing-view message.
    ConstraintLayout clExpressContainer = (ConstraintLayout) rootView;

    id = R.id.iv_express_product;
    ImageView ivExpressProduct = ViewBindings.findChildViewById(rootView, id);
    if (ivExpressProduct == null) {
      break missingId;
    }

    id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      break missingId;
    }

    id = R.id.tv_express_index;
    TextView tvExpressIndex = ViewBindings.findChildViewById(rootView, id);
    if (tvExpressIndex == null) {
      break missingId;
    }

    id = R.id.tv_express_num;
    TextView tvExpressNum = ViewBindings.findChildViewById(rootView, id);
    if (tvExpressNum == null) {
      break missingId;
    }

    return new OrderExpressItemBinding((ConstraintLayout) rootView, clExpressContainer,
        ivExpressProduct, rv, tvExpressIndex, tvExpressNum);
  }
  // Gives a name such as "com.zenronex.order:id/rv" rather than the raw int.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
