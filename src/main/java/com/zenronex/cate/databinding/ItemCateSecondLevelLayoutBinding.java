/*
 * Binds the item_cate_second_level_layout layout: a ConstraintLayout root with a required
 * ImageView and TextView. inflate creates the view and passes it to bind. bind looks both up by
 * id, image before text, and throws naming the first one missing.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cate.R;

public final class ItemCateSecondLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvCateTwoLevel;

  @NonNull
  public final TextView itemTvCateTwoLevel;

  private ItemCateSecondLevelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvCateTwoLevel, @NonNull TextView itemTvCateTwoLevel) {
    this.rootView = rootView;
    this.itemIvCateTwoLevel = itemIvCateTwoLevel;
    this.itemTvCateTwoLevel = itemTvCateTwoLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateSecondLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateSecondLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than the parent. When attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cate_second_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateSecondLevelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The image is checked before the text, so a layout missing both reports
      // item_iv_cate_two_level.
      id = R.id.item_iv_cate_two_level;
      ImageView itemIvCateTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCateTwoLevel == null) {
        break missingId;
      }

      id = R.id.item_tv_cate_two_level;
      TextView itemTvCateTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCateTwoLevel == null) {
        break missingId;
      }

      // Built only after both lookups return non-null views; the cast requires a ConstraintLayout
      // root, or it throws ClassCastException.
      return new ItemCateSecondLevelLayoutBinding((ConstraintLayout) rootView, itemIvCateTwoLevel,
          itemTvCateTwoLevel);
    }
    // id holds the failed lookup's id here, resolved to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
