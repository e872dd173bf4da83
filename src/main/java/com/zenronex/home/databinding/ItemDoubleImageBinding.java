/*
 * Binds the item_double_image layout: a ConstraintLayout root with one required ImageView,
 * iv_content. It has the same shape as ItemBuyingBinding, but it inflates item_double_image, so
 * the two bindings cannot be swapped even though their fields match. bind fails with the missing
 * id's name instead of returning an incomplete object.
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

public final class ItemDoubleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  private ItemDoubleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The flag below decides whether to add the root to parent, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.item_double_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error path below can only ever report iv_content.
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after iv_content was found, so a wrong root type
      // shows up as a ClassCastException here.
      return new ItemDoubleImageBinding((ConstraintLayout) rootView, ivContent);
    }
    // Turns the numeric id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
