/*
 * Wraps the cnr_home_double_row_products layout, exposing only its root; no child views are looked
 * up by id.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenronex.home.R;

import java.util.Objects;

public final class CnrHomeDoubleRowProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CnrHomeDoubleRowProductsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrHomeDoubleRowProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrHomeDoubleRowProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cnr_home_double_row_products, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrHomeDoubleRowProductsBinding bind(@NonNull View rootView) {
    // With no child lookups, bind has only two failure paths. A null root throws
    // NullPointerException with message rootView. A root that is not a ConstraintLayout throws
    // ClassCastException on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new CnrHomeDoubleRowProductsBinding((ConstraintLayout) rootView);
  }
}
