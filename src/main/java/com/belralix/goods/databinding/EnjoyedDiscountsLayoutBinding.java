/*
 * Wraps the enjoyed_discounts_layout root in a binding that exposes only that root, because bind
 * looks up no child views. Both inflate methods end in bind, which rejects a null root and casts
 * the root to ConstraintLayout.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belralix.goods.R;

public final class EnjoyedDiscountsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EnjoyedDiscountsLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnjoyedDiscountsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnjoyedDiscountsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root and still lets a non-null parent supply
    // layout params.
    View root = inflater.inflate(R.layout.enjoyed_discounts_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnjoyedDiscountsLayoutBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null does not throw, so without this
    // check a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new EnjoyedDiscountsLayoutBinding((ConstraintLayout) rootView);
  }
}
