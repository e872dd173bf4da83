/*
 * Binds the views of a logistics entry: a ConstraintLayout root with three RelativeLayouts, two
 * ImageViews, two TextViews and two plain Views. inflate builds the tree from
 * order_logistics_item_default and passes it to bind. bind resolves the nine children in a fixed
 * order and returns a holder only when none is missing; otherwise it throws a NullPointerException
 * naming the first absent id. The fields do not change after construction.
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

public final class OrderLogisticsItemDefaultBinding implements ViewBinding {
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final ImageView image;

/**
 * This view is looked up separately from image, and bind fails if either one is absent.
 */
@NonNull
public final ImageView imageDone;

/**
 * The field is typed as plain View, so any widget with the line_header id satisfies bind, and no
 * cast to a narrower class happens.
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

@NonNull
public final TextView tvLogisticsTime;

private OrderLogisticsItemDefaultBinding(
    @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
    @NonNull ImageView image, @NonNull ImageView imageDone, @NonNull View lineHeader,
    @NonNull RelativeLayout llLogisticsLineTwo, @NonNull View logisticsLineTwo,
    @NonNull RelativeLayout rlLineHeader, @NonNull RelativeLayout rlLogisticsImage,
    @NonNull TextView tvLogisticsDesc, @NonNull TextView tvLogisticsTime) {
  this.rootView = rootView;
  this.image = image;
  this.imageDone = imageDone;
  this.lineHeader = lineHeader;
  this.llLogisticsLineTwo = llLogisticsLineTwo;
  this.logisticsLineTwo = logisticsLineTwo;
  this.rlLineHeader = rlLineHeader;
  this.rlLogisticsImage = rlLogisticsImage;
  this.tvLogisticsDesc = tvLogisticsDesc;
  this.tvLogisticsTime = tvLogisticsTime;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static OrderLogisticsItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static OrderLogisticsItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent supplies layout params only. Attaching happens through addView below, which needs a
  // non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.order_logistics_item_default, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static OrderLogisticsItemDefaultBinding bind(@NonNull View rootView) {
  // id always holds the most recent lookup, so after a break it names the view that failed. For
  // example, it holds rl_line_header when image through logistics_line_two were all found.
  int id;
  missingId: {
    id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    id = R.id.image_done;
    ImageView imageDone = ViewBindings.findChildViewById(rootView, id);
    if (imageDone == null) {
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

    id = R.id.tv_logistics_time;
    TextView tvLogisticsTime = ViewBindings.findChildViewById(rootView, id);
    if (tvLogisticsTime == null) {
      break missingId;
    }

    // The root is cast only after all nine lookups, so a root of another class throws a
    // ClassCastException here instead of the missing-view message.
    return new OrderLogisticsItemDefaultBinding((ConstraintLayout) rootView, image, imageDone,
        lineHeader, llLogisticsLineTwo, logisticsLineTwo, rlLineHeader, rlLogisticsImage,
        tvLogisticsDesc, tvLogisticsTime);
  }
  // getResourceName turns the int id into its package:type/entry form for the message. An id these
  // resources do not know would throw Resources.NotFoundException instead.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
