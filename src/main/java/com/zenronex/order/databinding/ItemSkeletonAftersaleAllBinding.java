/*
 * Binds item_skeleton_aftersale_all, exposing only its LinearLayout root and no child views.
 * inflate creates the layout and bind wraps the root after a null check and a cast.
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

public final class ItemSkeletonAftersaleAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private and used by bind alone, so rootView is never null.
   */
  private ItemSkeletonAftersaleAllBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonAftersaleAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonAftersaleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_aftersale_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonAftersaleAllBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is rejected explicitly with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemSkeletonAftersaleAllBinding((LinearLayout) rootView);
  }
}
