/*
 * Binds a layout that exposes no child views, only its LinearLayout root. inflate builds the tree,
 * and bind checks the root for null and casts it. The binding's only role is to inflate the layout
 * and return the typed root through getRoot.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenronex.order.R;

public final class SkeletonOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonOrderDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params suited to that parent
    // without adding it. addView below does the adding when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonOrderDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonOrderDetailBinding((LinearLayout) rootView);
  }
}
