/*
 * Binds the item_avatar layout, whose root is a single ImageView, to a typed object. There are no
 * children to look up, so bind checks for null, casts the root and exposes it twice: as the root
 * and as avatarImage.
 */
package com.zenronex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenronex.home.R;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView avatarImage;

  private ItemAvatarBinding(@NonNull ImageView rootView, @NonNull ImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the attachToParent flag decides afterwards whether to call
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup runs that could fail, so a null root
    // would otherwise reach the cast unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not an ImageView. avatarImage
    // and the root are the same view.
    ImageView avatarImage = (ImageView) rootView;

    return new ItemAvatarBinding((ImageView) rootView, avatarImage);
  }
}
