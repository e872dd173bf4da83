/*
 * Binds the price_calculation_column_layout layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root. Both inflate overloads inflate without attaching, add the
 * root to the parent if asked, and end in bind.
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

public final class PriceCalculationColumnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PriceCalculationColumnLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceCalculationColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceCalculationColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.price_calculation_column_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceCalculationColumnLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new PriceCalculationColumnLayoutBinding((ConstraintLayout) rootView);
  }
}
