/*
 * Binds the item_join_order_tips_empty layout, a ConstraintLayout root with two ImageViews, as
 * final fields. It uses the iv_cover and iv_decoration ids that ItemJoinOrderTipsBinding also
 * binds, but has no count views. inflate builds the views and calls bind, which checks both
 * children before constructing the binding.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemJoinOrderTipsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDecoration;

  private ItemJoinOrderTipsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivDecoration) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDecoration = ivDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinOrderTipsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and, only when attachToParent is true, for
   * addView. That case requires parent to be non-null.
   */
  @NonNull
  public static ItemJoinOrderTipsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_order_tips_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinOrderTipsEmptyBinding bind(@NonNull View rootView) {
    int id;
    // iv_cover is checked before iv_decoration. If both are missing, only iv_cover is named in the
    // exception.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      return new ItemJoinOrderTipsEmptyBinding((ConstraintLayout) rootView, ivCover, ivDecoration);
    }
    // Turns the failing id into a resource name so the NullPointerException says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
