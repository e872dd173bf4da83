/*
 * Binds the view_discount_product layout to typed references. inflate builds the view tree and
 * hands its root to bind, which finds one image view and two text views under that root and
 * returns them in a single object. Callers then read the public fields instead of searching by id,
 * and use getRoot to place the ConstraintLayout on screen.
 */
package com.zenronex.checkout.databinding;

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

import com.zenronex.checkout.R;

public final class ViewDiscountProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductReduce;

  private ViewDiscountProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductImg, @NonNull TextView tvProductName,
      @NonNull TextView tvProductReduce) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.tvProductName = tvProductName;
    this.tvProductReduce = tvProductReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() itself.
   */
  @NonNull
  public static ViewDiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout's own root, which
    // bind needs, rather than the parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_discount_product, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscountProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_product_img;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_reduce;
      TextView tvProductReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReduce == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ViewDiscountProductBinding((ConstraintLayout) rootView, ivProductImg,
          tvProductName, tvProductReduce);
    }
    // Reached only through a break, so id still holds the lookup that failed; e.g. a layout
    // without tv_product_name gives a message ending in that resource name, and no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
