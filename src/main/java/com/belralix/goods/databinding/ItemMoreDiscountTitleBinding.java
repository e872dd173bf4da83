/*
 * Binds the item_more_discount_title layout, which has no child views with ids. The binding
 * therefore holds only its ConstraintLayout root, and bind just wraps the given view.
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

/**
 * 更多折扣的标题
 */
public final class ItemMoreDiscountTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMoreDiscountTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreDiscountTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreDiscountTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_discount_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up by id, so the only failure cases are a null view or a root that is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemMoreDiscountTitleBinding bind(@NonNull View rootView) {
    // An explicit check stands in for the id lookups the other bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the sole type check; a root of another class throws ClassCastException.
    return new ItemMoreDiscountTitleBinding((ConstraintLayout) rootView);
  }
}
