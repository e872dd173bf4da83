/*
 * Binds the ad list item layout, whose root is itself the single ImageView. bind does no child
 * lookup: it checks the root for null and exposes it twice, as the root and as adImage.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenronex.cnr_video.R;

import java.util.Objects;

/**
 * A view Binding object class for the layout file R.layout.item_ad_list.
 */
public final class ItemAdListBinding implements ViewBinding {
  /**
   * The same object as adImage.
   */
  private final @NonNull ImageView rootView;

  public final @NonNull ImageView adImage;

  private ItemAdListBinding(@NonNull ImageView rootView, @NonNull ImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  @Override
  public @NonNull ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching is done below only on request.
    View root = inflater.inflate(R.layout.item_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdListBinding bind(@NonNull View rootView) {
    // This null check takes the place of the missing-id check in the other bindings, because there
    // is no child to look up.
    Objects.requireNonNull(rootView, "rootView");

    // Both arguments are the one root cast to ImageView, so any other root type throws
    // ClassCastException.
    return new ItemAdListBinding((ImageView) rootView, (ImageView) rootView);
  }
}
