/*
 * Binds the item_hot_crazy_banner layout, a ConstraintLayout root with three required ImageViews
 * named one, two and three. inflate creates the layout and passes it to bind, which looks the
 * images up one by one and builds the binding only if all three exist. A missing image stops
 * binding with a NullPointerException that names the first id not found.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.home.R;

/**
 * The three image fields are declared in the order one, three, two, and the constructor and bind
 * follow that same order.
 */
public final class ItemHotCrazyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentOne;

  @NonNull
  public final ImageView ivContentThree;

  @NonNull
  public final ImageView ivContentTwo;

  private ItemHotCrazyBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentOne, @NonNull ImageView ivContentThree,
      @NonNull ImageView ivContentTwo) {
    this.rootView = rootView;
    this.ivContentOne = ivContentOne;
    this.ivContentThree = ivContentThree;
    this.ivContentTwo = ivContentTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCrazyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCrazyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the flag below, so a true attachToParent with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.item_hot_crazy_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCrazyBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is one, three, two. If both three and two are missing, for example, only
      // three is reported, because the search stops at the first null.
      id = R.id.iv_content_one;
      ImageView ivContentOne = ViewBindings.findChildViewById(rootView, id);
      if (ivContentOne == null) {
        break missingId;
      }

      id = R.id.iv_content_three;
      ImageView ivContentThree = ViewBindings.findChildViewById(rootView, id);
      if (ivContentThree == null) {
        break missingId;
      }

      id = R.id.iv_content_two;
      ImageView ivContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivContentTwo == null) {
        break missingId;
      }

      // The arguments follow the one, three, two order of the constructor. Since all three share
      // the ImageView type, swapping two of them would still compile.
      return new ItemHotCrazyBannerBinding((ConstraintLayout) rootView, ivContentOne,
          ivContentThree, ivContentTwo);
    }
    // id holds whichever of the three lookups failed, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
