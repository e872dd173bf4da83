/*
 * Binds the views of a logistics list entry: a ConstraintLayout root with an image, three
 * RelativeLayouts, two plain Views and three TextViews for description, status and time. inflate
 * creates the tree from order_logistics_item_list and hands it to bind, which looks up nine
 * children in a fixed order. A complete set yields a holder whose final fields point into that
 * tree. If an id is missing, the first one found missing ends in a NullPointerException that names
 * it.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class OrderLogisticsItemListBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final ImageView image;

/**
 * The field is declared as View, so bind accepts whatever widget carries this id.
 */
@NonNull
public final View lineHeader;

@NonNull
public final RelativeLayout llLogisticsLineTwo;

@NonNull
public final View logisticsLineTwo;

@NonNull
public final RelativeLayout rlLineHeader;

@NonNull
public final RelativeLayout rlLogisticsImage;

@NonNull
public final TextView tvLogisticsDesc;

/**
 * This view is required like the rest, so a list layout without tv_logistics_status cannot be
 * bound by this class.
 */
@NonNull
public final TextView tvLogisticsStatus;

@NonNull
public final TextView tvLogisticsTime;

private OrderLogisticsItemListBinding(
    @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
    @NonNull ImageView image, @NonNull View lineHeader,
    @NonNull RelativeLayout llLogisticsLineTwo, @NonNull View logisticsLineTwo,
    @NonNull RelativeLayout rlLineHeader, @NonNull RelativeLayout rlLogisticsImage,
    @NonNull TextView tvLogisticsDesc, @NonNull TextView tvLogisticsStatus,
    @NonNull TextView tvLogisticsTime) {
  this.rootView = rootView;
  this.image = image;
  this.lineHeader = lineHeader;
  this.llLogisticsLineTwo = llLogisticsLineTwo;
  this.logisticsLineTwo = logisticsLineTwo;
  this.rlLineHeader = rlLineHeader;
  this.rlLogisticsImage = rlLogisticsImage;
  this.tvLogisticsDesc = tvLogisticsDesc;
  this.tvLogisticsStatus = tvLogisticsStatus;
  this.tvLogisticsTime = tvLogisticsTime;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static OrderLogisticsItemListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static OrderLogisticsItemListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent while attachToRoot is false gives the root layout params that fit parent, yet
  // still returns the root itself. The addView below then attaches it only on request, and a null
  // parent there throws.
  View root = inflater.inflate(R.layout.order_logistics_item_list, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static OrderLogisticsItemListBinding bind(@NonNull View rootView) {
  // id is set before each lookup, so at the throw it holds the id that came back null. If
  // tv_logistics_desc is missing, the six earlier checks pass, the message names
  // tv_logistics_desc, and the later ids are never checked.
  int id;
  missingId: {
    id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    id = R.id.line_header;
    View lineHeader = ViewBindings.findChildViewById(rootView, id);
    if (lineHeader == null) {
      break missingId;
    }

    id = R.id.ll_logistics_line_two;
    RelativeLayout llLogisticsLineTwo = ViewBindings.findChildViewById(rootView, id);
    if (llLogisticsLineTwo == null) {
      break missingId;
    }

    id = R.id.logistics_line_two;
    View logisticsLineTwo = ViewBindings.findChildViewById(rootView, id);
    if (logisticsLineTwo == null) {
      break missingId;
    }

    id = R.id.rl_line_header;
    RelativeLayout rlLineHeader = ViewBindings.findChildViewById(rootView, id);
    if (rlLineHeader == null) {
      break missingId;
    }

    id = R.id.rl_logistics_image;
    RelativeLayout rlLogisticsImage = ViewBindings.findChildViewById(rootView, id);
    if (rlLogisticsImage == null) {
      break missingId;
    }

    id = R.id.tv_logistics_desc;
    TextView tvLogisticsDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvLogisticsDesc == null) {
      break missingId;
    }

    id = R.id.tv_logistics_status;
    TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvLogisticsStatus == null) {
      break missingId;
    }

    id = R.id.tv_logistics_time;
    TextView tvLogisticsTime = ViewBindings.findChildViewById(rootView, id);
    if (tvLogisticsTime == null) {
      break missingId;
    }

    // The root is cast only after all nine lookups pass, so a root of another class fails here
    // with a ClassCastException.
    return new OrderLogisticsItemListBinding((ConstraintLayout) rootView, image, lineHeader,
        llLogisticsLineTwo, logisticsLineTwo, rlLineHeader, rlLogisticsImage, tvLogisticsDesc,
        tvLogisticsStatus, tvLogisticsTime);
  }
  // Resolves the int id to its resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
