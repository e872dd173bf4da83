/*
 * Binds a layout whose root is a CardView. inflate builds the view tree from the layout resource
 * and hands the root to bind, which finds the one required child by id and stores it with the root
 * in final fields. The root is exposed both through getRoot and as itemSkeletonLayout. If the
 * child is absent, bind throws a NullPointerException naming the missing resource.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class OrderSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View itemSkeletonImg;

  @NonNull
  public final CardView itemSkeletonLayout;

  private OrderSkeletonLayoutBinding(@NonNull CardView rootView, @NonNull View itemSkeletonImg,
      @NonNull CardView itemSkeletonLayout) {
    this.rootView = rootView;
    this.itemSkeletonImg = itemSkeletonImg;
    this.itemSkeletonLayout = itemSkeletonLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from the parent and
    // still return the layout's own root; attaching happens separately below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSkeletonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_skeleton_img;
      View itemSkeletonImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonImg == null) {
        break missingId;
      }

      CardView itemSkeletonLayout = (CardView) rootView;

      return new OrderSkeletonLayoutBinding((CardView) rootView, itemSkeletonImg,
          itemSkeletonLayout);
    }
    // id still holds the lookup that failed, so the message names exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
