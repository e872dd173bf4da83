/*
 * Wraps the view tree inflated from R.layout.item_kingkong and keeps a typed reference to its one
 * required ImageView. Both inflate overloads lead into bind, which looks the image up by ID and
 * builds the binding. Because the constructor is private and bind throws rather than returning
 * when the image is absent, no binding exists with a missing view.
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

public final class ItemKingkongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKingkong;

  private ItemKingkongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKingkong) {
    this.rootView = rootView;
    this.ivKingkong = ivKingkong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKingkongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and the inflated
    // root comes back. Attaching is done separately below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKingkongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_kingkong;
      ImageView ivKingkong = ViewBindings.findChildViewById(rootView, id);
      // The label gives every lookup one shared failure path, and id still holds the ID that was
      // not found when control leaves the block.
      if (ivKingkong == null) {
        break missingId;
      }

      return new ItemKingkongBinding((ConstraintLayout) rootView, ivKingkong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
