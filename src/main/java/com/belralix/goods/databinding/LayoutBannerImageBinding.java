/*
 * Inflates layout_banner_image, whose root LinearLayout is also exposed as llBannerImg alongside
 * one ImageView. bind looks up only the image child; the second field is the root itself, so
 * rootView and llBannerImg refer to the same object.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

/**
 * Class containing named views, to avoid having to call findViewById.
 */
public final class LayoutBannerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llBannerImg;

  private LayoutBannerImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llBannerImg) {
    this.rootView = rootView;
    this.image = image;
    this.llBannerImg = llBannerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; addView attaches the view when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerImageBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block: the null check throws at once, and
    // the message uses the resource name of image.
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No lookup happens for llBannerImg: the root is cast and reused, so a root that is not a
    // LinearLayout throws ClassCastException after the image check passes.
    LinearLayout llBannerImg = (LinearLayout) rootView;

    return new LayoutBannerImageBinding((LinearLayout) rootView, image, llBannerImg);
  }
}
