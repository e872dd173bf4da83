/*
 * Binds R.layout.item_evaluation_product, a ConstraintLayout root with one ImageView, and returns
 * the binding only if that ImageView is found.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ItemEvaluationProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEvaluationProduct;

  private ItemEvaluationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEvaluationProduct) {
    this.rootView = rootView;
    this.ivEvaluationProduct = ivEvaluationProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachment is done separately.
    View root = inflater.inflate(R.layout.item_evaluation_product, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationProductBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; this id is checked and reported directly.
    int id = R.id.iv_evaluation_product;
    ImageView ivEvaluationProduct = ViewBindings.findChildViewById(rootView, id);
    if (ivEvaluationProduct == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root passed to bind to be a ConstraintLayout.
    return new ItemEvaluationProductBinding((ConstraintLayout) rootView, ivEvaluationProduct);
  }
}
