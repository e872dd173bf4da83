/*
 * Inflates layout_banner_big_pic and exposes a TextView, an ImageView and a ViewPager2 under its
 * root ConstraintLayout as final fields. The inflate overloads end in bind, which resolves the
 * three children in a fixed order and hands them to the private constructor. A missing child stops
 * bind with a NullPointerException naming that child's resource, so no half-filled binding is
 * created.
 */
package com.belralix.goods.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.belralix.goods.R;

/**
 * Class containing named views, to avoid having to call findViewById.
 */
public final class LayoutBannerBigPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerNumBig;

  @NonNull
  public final ImageView ivCloseBig;

  @NonNull
  public final ViewPager2 viewpager2;

  private LayoutBannerBigPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerNumBig, @NonNull ImageView ivCloseBig,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bannerNumBig = bannerNumBig;
    this.ivCloseBig = ivCloseBig;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added to it solely when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBigPicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run banner_num_big, iv_close_big, viewpager2, and the first null breaks out with id
    // still set to that ID, so only the earliest missing view is reported.
    missingId: {
      id = R.id.banner_num_big;
      TextView bannerNumBig = ViewBindings.findChildViewById(rootView, id);
      if (bannerNumBig == null) {
        break missingId;
      }

      id = R.id.iv_close_big;
      ImageView ivCloseBig = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBig == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root cast comes after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutBannerBigPicBinding((ConstraintLayout) rootView, bannerNumBig, ivCloseBig,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
