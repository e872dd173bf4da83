/*
 * Inflates layout_banner_big and exposes its root ConstraintLayout, a FrameLayout, a TextView and
 * an ImageView as final fields. Both inflate overloads funnel into bind, which can also wrap a
 * tree inflated elsewhere. bind looks each child up by ID before the private constructor stores
 * them, so a binding only exists once every required view was found.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

/**
 * Class containing named views, to avoid having to call findViewById.
 */
public final class LayoutBannerBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFramelayout;

  @NonNull
  public final TextView bannerNumBig;

  @NonNull
  public final ImageView ivCloseBig;

  private LayoutBannerBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFramelayout, @NonNull TextView bannerNumBig,
      @NonNull ImageView ivCloseBig) {
    this.rootView = rootView;
    this.bannerFramelayout = bannerFramelayout;
    this.bannerNumBig = bannerNumBig;
    this.ivCloseBig = ivCloseBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout
    // parameters, so the root keeps defaults until some container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the view; attaching is done separately just below. With attachToParent true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_banner_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBigBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the ID that failed; if
    // banner_framelayout is found but banner_num_big is not, the exception names banner_num_big
    // and iv_close_big is never searched.
    missingId: {
      id = R.id.banner_framelayout;
      FrameLayout bannerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerFramelayout == null) {
        break missingId;
      }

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

      return new LayoutBannerBigBinding((ConstraintLayout) rootView, bannerFramelayout,
          bannerNumBig, ivCloseBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
