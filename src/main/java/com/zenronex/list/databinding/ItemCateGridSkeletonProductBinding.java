/*
 * Binds the category-grid skeleton item: a CardView root with four children typed only as plain
 * View. bind looks up those four by id and takes itemSkeletonLayout directly from the root, so it
 * and rootView are the same object. Both inflate overloads end in bind, which is the only caller
 * of the private constructor. Every binding therefore holds all five references.
 */
package com.zenronex.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.list.R;

public final class ItemCateGridSkeletonProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class at item_skeleton_content satisfies the lookup.
   */
  @NonNull
  public final View itemSkeletonContent;

  @NonNull
  public final View itemSkeletonImg;

  /**
   * Set to the root itself rather than looked up, so it equals getRoot().
   */
  @NonNull
  public final CardView itemSkeletonLayout;

  @NonNull
  public final View itemSkeletonPrice;

  @NonNull
  public final View itemSkeletonTitle;

  /**
   * Argument order matches bind's lookup order. Only bind constructs instances.
   */
  private ItemCateGridSkeletonProductBinding(@NonNull CardView rootView,
      @NonNull View itemSkeletonContent, @NonNull View itemSkeletonImg,
      @NonNull CardView itemSkeletonLayout, @NonNull View itemSkeletonPrice,
      @NonNull View itemSkeletonTitle) {
    this.rootView = rootView;
    this.itemSkeletonContent = itemSkeletonContent;
    this.itemSkeletonImg = itemSkeletonImg;
    this.itemSkeletonLayout = itemSkeletonLayout;
    this.itemSkeletonPrice = itemSkeletonPrice;
    this.itemSkeletonTitle = itemSkeletonTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateGridSkeletonProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the CardView root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateGridSkeletonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_cate_grid_skeleton_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateGridSkeletonProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in this order: content, image, then the root cast, then price and title. If
    // item_skeleton_img and item_skeleton_title are both missing, only item_skeleton_img is
    // reported.
    missingId: {
      id = R.id.item_skeleton_content;
      View itemSkeletonContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonContent == null) {
        break missingId;
      }

      id = R.id.item_skeleton_img;
      View itemSkeletonImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonImg == null) {
        break missingId;
      }

      // Leaves id unchanged because it is not a lookup. A non-CardView root throws
      // ClassCastException here, after the first two lookups and before the price lookup.
      CardView itemSkeletonLayout = (CardView) rootView;

      id = R.id.item_skeleton_price;
      View itemSkeletonPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonPrice == null) {
        break missingId;
      }

      id = R.id.item_skeleton_title;
      View itemSkeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonTitle == null) {
        break missingId;
      }

      // The second cast yields the same object already held as itemSkeletonLayout.
      return new ItemCateGridSkeletonProductBinding((CardView) rootView, itemSkeletonContent,
          itemSkeletonImg, itemSkeletonLayout, itemSkeletonPrice, itemSkeletonTitle);
    }
    // id is still the failed lookup, so its resource name identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
