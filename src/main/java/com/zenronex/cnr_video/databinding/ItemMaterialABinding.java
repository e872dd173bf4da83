/*
 * Binds the material item layout's single image child to a typed field on a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, and bind can also be called directly on an
 * existing item view. If image1 is absent, bind throws with that id's name instead of returning a
 * binding with an empty field.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

/**
 * A view Binding object class for the layout file R.layout.item_material_a.
 */
public final class ItemMaterialABinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView image1;

  private ItemMaterialABinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1) {
    this.rootView = rootView;
    this.image1 = image1;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialABinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The add waits for the branch below.
    View root = inflater.inflate(R.layout.item_material_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialABinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means image1 was not found, and id still holds it
    // for the message.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new ItemMaterialABinding((ConstraintLayout) rootView, image1);
    }
    // Gives the full name, "com.zenronex.cnr_video:id/image1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
