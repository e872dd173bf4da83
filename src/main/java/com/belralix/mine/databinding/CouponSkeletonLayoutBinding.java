/*
 * Binds the coupon_skeleton_layout, whose root is a CardView holding one looked-up child. inflate
 * produces the tree, and bind checks for item_skeleton_img below the root before building the
 * binding.
 */
package com.belralix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.mine.R;

public final class CouponSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View itemSkeletonImg;

  @NonNull
  public final CardView itemSkeletonLayout;

  private CouponSkeletonLayoutBinding(@NonNull CardView rootView, @NonNull View itemSkeletonImg,
      @NonNull CardView itemSkeletonLayout) {
    this.rootView = rootView;
    this.itemSkeletonImg = itemSkeletonImg;
    this.itemSkeletonLayout = itemSkeletonLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the add happens only in the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSkeletonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_skeleton_img;
      View itemSkeletonImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonImg == null) {
        break missingId;
      }

      // No lookup here: itemSkeletonLayout is the root itself, so it and getRoot() refer to the
      // same CardView, and a root that is not a CardView throws ClassCastException.
      CardView itemSkeletonLayout = (CardView) rootView;

      return new CouponSkeletonLayoutBinding((CardView) rootView, itemSkeletonImg,
          itemSkeletonLayout);
    }
    // Reached only when item_skeleton_img is absent, the single ID this bind can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
