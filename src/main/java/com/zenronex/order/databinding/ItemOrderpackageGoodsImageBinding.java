/*
 * Binds item_orderpackage_goods_image, whose root is itself the ImageView, so there are no child
 * lookups. inflate creates the view and bind wraps it, exposing that one view both as the root and
 * as a field.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenronex.order.R;

public final class ItemOrderpackageGoodsImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView; the layout has no separate child for it.
   */
  @NonNull
  public final ImageView image;

  private ItemOrderpackageGoodsImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderpackageGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderpackageGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_orderpackage_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderpackageGoodsImageBinding bind(@NonNull View rootView) {
    // No child lookup runs here to fail first, so a null root is rejected explicitly with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView; both the field and the root come
    // from this one cast object.
    ImageView image = (ImageView) rootView;

    return new ItemOrderpackageGoodsImageBinding((ImageView) rootView, image);
  }
}
