/*
 * Binds the item_goods_detail_image layout, whose root is itself the only referenced view, so no
 * child lookup is needed. inflate creates the view and bind wraps it, exposing the same ImageView
 * both through getRoot and as ivGoodsDetail.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belralix.goods.R;

public final class ItemGoodsDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGoodsDetail;

  private ItemGoodsDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivGoodsDetail) {
    this.rootView = rootView;
    this.ivGoodsDetail = ivGoodsDetail;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailImageBinding bind(@NonNull View rootView) {
    // Explicit null check, because no lookup exists that would fail first; a null root is rejected
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the target view, so it is cast rather than searched; a root that is not an
    // ImageView throws ClassCastException.
    ImageView ivGoodsDetail = (ImageView) rootView;

    return new ItemGoodsDetailImageBinding((ImageView) rootView, ivGoodsDetail);
  }
}
