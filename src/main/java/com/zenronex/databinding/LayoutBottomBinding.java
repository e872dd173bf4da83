/*
 * Binds the layout_bottom layout, whose ConstraintLayout root is also the only view exposed.
 * inflate builds the tree and calls bind, which makes no child lookups. bind just checks the root
 * for null and casts it. Both fields end up referring to the same view.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenronex.R;

public final class LayoutBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLayout;

  private LayoutBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLayout) {
    this.rootView = rootView;
    this.consLayout = consLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only guard. A null root would otherwise pass the
    // cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // consLayout is the root itself, not a child. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout consLayout = (ConstraintLayout) rootView;

    return new LayoutBottomBinding((ConstraintLayout) rootView, consLayout);
  }
}
