/*
 * Binds the item_skeleton_cate_first layout, whose ConstraintLayout root holds a single image
 * placeholder view. The inflate overloads build the tree and pass it to bind, which looks up that
 * one child and either wraps it together with the root or throws, naming the missing ID.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cate.R;

public final class ItemSkeletonCateFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemSkeletonCateFirstImg;

  private ItemSkeletonCateFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSkeletonCateFirstImg) {
    this.rootView = rootView;
    this.itemSkeletonCateFirstImg = itemSkeletonCateFirstImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonCateFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCateFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_skeleton_cate_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCateFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break here always means item_skeleton_cate_first_img was not
    // found under rootView.
    missingId: {
      id = R.id.item_skeleton_cate_first_img;
      View itemSkeletonCateFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateFirstImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemSkeletonCateFirstBinding((ConstraintLayout) rootView,
          itemSkeletonCateFirstImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
