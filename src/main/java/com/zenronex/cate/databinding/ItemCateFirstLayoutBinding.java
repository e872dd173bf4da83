/*
 * Binds the item_cate_first_layout layout, whose ConstraintLayout root holds one required image
 * view, cateOneLevel. inflate creates the view and passes it to bind, which finds that child by id
 * and throws if it is absent.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cate.R;

public final class ItemCateFirstLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cateOneLevel;

  private ItemCateFirstLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cateOneLevel) {
    this.rootView = rootView;
    this.cateOneLevel = cateOneLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root, which bind expects. Attachment happens
    // only through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cate_first_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateFirstLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The search covers the root's descendants only, so the image must sit below the root, not
      // be the root.
      id = R.id.cate_one_level;
      ImageView cateOneLevel = ViewBindings.findChildViewById(rootView, id);
      if (cateOneLevel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other view type throws ClassCastException
      // here.
      return new ItemCateFirstLayoutBinding((ConstraintLayout) rootView, cateOneLevel);
    }
    // Reached only when the lookup failed; the message gives the full resource name of
    // cate_one_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
