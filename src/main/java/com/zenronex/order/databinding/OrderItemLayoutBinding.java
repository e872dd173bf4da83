/*
 * Binds the thirteen named children of the order item layout. Under a ConstraintLayout root these
 * are a conditions container plus four ConstraintLayouts, four ImageViews and four TextViews, each
 * set named with no suffix and with 1 to 3. The inflate overloads create the tree from
 * order_item_layout and pass it to bind, which resolves every child by id in one fixed order. Only
 * when all thirteen are found does bind build the holder; otherwise it stops at the first absent
 * id and throws. getRoot() gives the top view for adding to a screen or a list.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

/**
 * All fields are final, so a holder stays tied to the one tree passed to bind. Binding a new tree
 * means calling bind or inflate again.
 */
public final class OrderItemLayoutBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final ConstraintLayout clConditionsView;

@NonNull
public final ImageView ivSynthesis;

@NonNull
public final ImageView ivSynthesis1;

@NonNull
public final ImageView ivSynthesis2;

@NonNull
public final ImageView ivSynthesis3;

@NonNull
public final ConstraintLayout llSynthesis;

@NonNull
public final ConstraintLayout llSynthesis1;

@NonNull
public final ConstraintLayout llSynthesis2;

@NonNull
public final ConstraintLayout llSynthesis3;

@NonNull
public final TextView tvSynthesis;

@NonNull
public final TextView tvSynthesis1;

@NonNull
public final TextView tvSynthesis2;

@NonNull
public final TextView tvSynthesis3;

/**
 * The constructor is private, so instances come only from bind, which has already checked every
 * argument against null.
 */
private OrderItemLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
    @NonNull ConstraintLayout clConditionsView, @NonNull ImageView ivSynthesis,
    @NonNull ImageView ivSynthesis1, @NonNull ImageView ivSynthesis2,
    @NonNull ImageView ivSynthesis3, @NonNull ConstraintLayout llSynthesis,
    @NonNull ConstraintLayout llSynthesis1, @NonNull ConstraintLayout llSynthesis2,
    @NonNull ConstraintLayout llSynthesis3, @NonNull TextView tvSynthesis,
    @NonNull TextView tvSynthesis1, @NonNull TextView tvSynthesis2, @NonNull TextView tvSynthesis3) {
  this.rootView = rootView;
  this.clConditionsView = clConditionsView;
  this.ivSynthesis = ivSynthesis;
  this.ivSynthesis1 = ivSynthesis1;
  this.ivSynthesis2 = ivSynthesis2;
  this.ivSynthesis3 = ivSynthesis3;
  this.llSynthesis = llSynthesis;
  this.llSynthesis1 = llSynthesis1;
  this.llSynthesis2 = llSynthesis2;
  this.llSynthesis3 = llSynthesis3;
  this.tvSynthesis = tvSynthesis;
  this.tvSynthesis1 = tvSynthesis1;
  this.tvSynthesis2 = tvSynthesis2;
  this.tvSynthesis3 = tvSynthesis3;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The tree is inflated with parent for layout params but is never attached inside inflate. The
  // root is added afterwards only when asked, and a null parent with attachToParent true fails at
  // addView.
  View root = inflater.inflate(R.layout.order_item_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static OrderItemLayoutBinding bind(@NonNull View rootView) {
  int id;
  // The labeled block turns each failed lookup into a jump to the throw below. Control leaves the
  // block only by break, because its last statement returns.
  missingId: {
    // Lookup order decides which id gets reported. If cl_conditions_view and iv_synthesis3 are
    // both absent, only cl_conditions_view is named, since it is checked first.
    id = R.id.cl_conditions_view;
    // findChildViewById searches below the root, not the root itself, so each of these ids must
    // belong to a descendant.
    ConstraintLayout clConditionsView = ViewBindings.findChildViewById(rootView, id);
    if (clConditionsView == null) {
      break missingId;
    }

    id = R.id.iv_synthesis;
    ImageView ivSynthesis = ViewBindings.findChildViewById(rootView, id);
    if (ivSynthesis == null) {
      break missingId;
    }

    id = R.id.iv_synthesis1;
    ImageView ivSynthesis1 = ViewBindings.findChildViewById(rootView, id);
    if (ivSynthesis1 == null) {
      break missingId;
    }

    id = R.id.iv_synthesis2;
    ImageView ivSynthesis2 = ViewBindings.findChildViewById(rootView, id);
    if (ivSynthesis2 == null) {
      break missingId;
    }

    id = R.id.iv_synthesis3;
    ImageView ivSynthesis3 = ViewBindings.findChildViewById(rootView, id);
    if (ivSynthesis3 == null) {
      break missingId;
    }

    id = R.id.ll_synthesis;
    ConstraintLayout llSynthesis = ViewBindings.findChildViewById(rootView, id);
    if (llSynthesis == null) {
      break missingId;
    }

    id = R.id.ll_synthesis1;
    ConstraintLayout llSynthesis1 = ViewBindings.findChildViewById(rootView, id);
    if (llSynthesis1 == null) {
      break missingId;
    }

    id = R.id.ll_synthesis2;
    ConstraintLayout llSynthesis2 = ViewBindings.findChildViewById(rootView, id);
    if (llSynthesis2 == null) {
      break missingId;
    }

    id = R.id.ll_synthesis3;
    ConstraintLayout llSynthesis3 = ViewBindings.findChildViewById(rootView, id);
    if (llSynthesis3 == null) {
      break missingId;
    }

    id = R.id.tv_synthesis;
    TextView tvSynthesis = ViewBindings.findChildViewById(rootView, id);
    if (tvSynthesis == null) {
      break missingId;
    }

    id = R.id.tv_synthesis1;
    TextView tvSynthesis1 = ViewBindings.findChildViewById(rootView, id);
    if (tvSynthesis1 == null) {
      break missingId;
    }

    id = R.id.tv_synthesis2;
    TextView tvSynthesis2 = ViewBindings.findChildViewById(rootView, id);
    if (tvSynthesis2 == null) {
      break missingId;
    }

    id = R.id.tv_synthesis3;
    TextView tvSynthesis3 = ViewBindings.findChildViewById(rootView, id);
    if (tvSynthesis3 == null) {
      break missingId;
    }

    // The root is cast here rather than up front. A root that is not a ConstraintLayout but still
    // holds every child passes all thirteen checks and fails only at this cast, with a
    // ClassCastException.
    return new OrderItemLayoutBinding((ConstraintLayout) rootView, clConditionsView, ivSynthesis,
        ivSynthesis1, ivSynthesis2, ivSynthesis3, llSynthesis, llSynthesis1, llSynthesis2,
        llSynthesis3, tvSynthesis, tvSynthesis1, tvSynthesis2, tvSynthesis3);
  }
  // id still holds the failing lookup, e.g. "com.zenronex.order:id/tv_synthesis2" when that view is
  // absent.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
