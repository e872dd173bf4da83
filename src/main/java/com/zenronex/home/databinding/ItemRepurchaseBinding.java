/*
 * Binds R.layout.item_repurchase and exposes four of its views: a nested ConstraintLayout, two
 * ImageViews and a TextView. Both inflate overloads route through bind, which checks each ID
 * before the constructor runs, so every public field of a returned binding is non-null. The fields
 * are public and final, so callers read them directly but cannot reassign them.
 */
package com.zenronex.home.databinding;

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

import com.zenronex.home.R;

public final class ItemRepurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivProducts;

  @NonNull
  public final TextView tvName;

  private ItemRepurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDown, @NonNull ImageView ivDown, @NonNull ImageView ivProducts,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clDown = clDown;
    this.ivDown = ivDown;
    this.ivProducts = ivProducts;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root. A separate addView
    // then attaches the root when requested.
    View root = inflater.inflate(R.layout.item_repurchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepurchaseBinding bind(@NonNull View rootView) {
    int id;
    // clDown is a nested ConstraintLayout, not the root. Its lookup goes through findChildViewById
    // and fails the same way as the other three.
    missingId: {
      id = R.id.cl_down;
      ConstraintLayout clDown = ViewBindings.findChildViewById(rootView, id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_products;
      ImageView ivProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivProducts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. For example, if tv_name alone
      // is absent, the three earlier views are found but the method throws naming tv_name.
      return new ItemRepurchaseBinding((ConstraintLayout) rootView, clDown, ivDown, ivProducts,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
