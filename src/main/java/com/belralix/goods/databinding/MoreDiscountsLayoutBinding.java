/*
 * Binds the more_discounts_layout layout, which exposes no child views, so the binding carries
 * only its ConstraintLayout root. Both inflate overloads inflate without attaching, add the root
 * to the parent if asked, and finish in bind.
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

public final class MoreDiscountsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MoreDiscountsLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDiscountsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDiscountsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.more_discounts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDiscountsLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is anything other than a
    // ConstraintLayout.
    return new MoreDiscountsLayoutBinding((ConstraintLayout) rootView);
  }
}
