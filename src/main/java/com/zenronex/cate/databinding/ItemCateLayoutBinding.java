/*
 * Binds the item_cate_layout layout: a ConstraintLayout root with a required image view and a
 * RecyclerView beneath it. inflate creates the view and hands it to bind. bind resolves both
 * children by id, image first, and throws naming the first one it cannot find.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cate.R;

public final class ItemCateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cateOneLevel;

  @NonNull
  public final RecyclerView rvCateTwoLevel;

  private ItemCateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cateOneLevel, @NonNull RecyclerView rvCateTwoLevel) {
    this.rootView = rootView;
    this.cateOneLevel = cateOneLevel;
    this.rvCateTwoLevel = rvCateTwoLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root for bind. The view is attached by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checked before rvCateTwoLevel, so if both ids are absent the error names cate_one_level.
      id = R.id.cate_one_level;
      ImageView cateOneLevel = ViewBindings.findChildViewById(rootView, id);
      if (cateOneLevel == null) {
        break missingId;
      }

      // Only the view is looked up here; its adapter and layout manager are left for callers to
      // set.
      id = R.id.rv_cate_two_level;
      RecyclerView rvCateTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvCateTwoLevel == null) {
        break missingId;
      }

      // Both children were found non-null; the cast requires a ConstraintLayout root, or it throws
      // ClassCastException.
      return new ItemCateLayoutBinding((ConstraintLayout) rootView, cateOneLevel, rvCateTwoLevel);
    }
    // id is whichever of the two lookups failed, turned into its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
