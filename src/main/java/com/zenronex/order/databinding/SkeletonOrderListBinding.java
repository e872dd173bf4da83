/*
 * Inflates a layout and keeps only its LinearLayout root, since no child view is bound by id. bind
 * rejects a null root and casts the rest, so a root of any other view type fails with
 * ClassCastException.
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

public final class SkeletonOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonOrderListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not applied, because
    // there is no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonOrderListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's type; nothing else in the tree is examined.
    return new SkeletonOrderListBinding((LinearLayout) rootView);
  }
}
