/*
 * Holds typed references to the frame layout and close image of the
 * goods_detail_banner_vertical_screen layout, whose root must be a ConstraintLayout. Inflation
 * always goes through bind, which looks up the children in a fixed order and either returns a
 * complete holder or throws.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class GoodsDetailBannerVerticalScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFramelayout;

  @NonNull
  public final ImageView ivClose;

  private GoodsDetailBannerVerticalScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFramelayout, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bannerFramelayout = bannerFramelayout;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBannerVerticalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBannerVerticalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater does not attach; attachment happens only
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_detail_banner_vertical_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBannerVerticalScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break leaves the block it still holds the
      // first id that was not found; with banner_framelayout present and iv_close absent, the
      // message ends in the iv_close resource name.
      id = R.id.banner_framelayout;
      FrameLayout bannerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerFramelayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new GoodsDetailBannerVerticalScreenBinding((ConstraintLayout) rootView,
          bannerFramelayout, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
