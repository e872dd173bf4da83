/*
 * Binds R.layout.viewbinder_banner, whose root holds a Banner, a RoundedConstraintLayout, an
 * ImageView and a plain View. The root ConstraintLayout is exposed twice: privately through
 * getRoot and publicly as container. inflate creates the tree and passes it to bind, which
 * resolves the four children in order and throws on the first one it cannot find.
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

import com.zenronex.baselibrary.widget.RoundedConstraintLayout;
import com.zenronex.home.R;
import com.youth.banner.Banner;

public final class ViewbinderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundedConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final View vBackground;

  private ViewbinderBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RoundedConstraintLayout clContent, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBackground, @NonNull View vBackground) {
    this.rootView = rootView;
    this.banner = banner;
    this.clContent = clContent;
    this.container = container;
    this.ivBackground = ivBackground;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewbinderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, rather than the parent, must reach bind, so attachment waits for the
    // check below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewbinder_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_content;
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // container needs no ID lookup because it is the root itself, which findChildViewById
      // searches only the children of. If the root is not a ConstraintLayout, this cast fails with
      // ClassCastException after banner and cl_content have already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.v_background;
      // vBackground is typed only as View, so any widget with ID v_background satisfies the
      // lookup.
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new ViewbinderBannerBinding((ConstraintLayout) rootView, banner, clContent, container,
          ivBackground, vBackground);
    }
    // id holds whichever of banner, cl_content, iv_background or v_background was missing when
    // control fell out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
