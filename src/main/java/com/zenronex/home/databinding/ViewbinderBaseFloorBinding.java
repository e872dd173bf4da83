/*
 * Wraps the R.layout.viewbinder_base_floor tree: its root, a nested ConstraintLayout, an ImageView
 * and a View. bind resolves the three children by ID and reuses the root as container, so getRoot
 * and container return the same object. All construction goes through bind, since the constructor
 * is private.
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

import com.zenronex.home.R;

/**
 * 基础楼层布局
 */
public final class ViewbinderBaseFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final View vBackground;

  private ViewbinderBaseFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBackground, @NonNull View vBackground) {
    this.rootView = rootView;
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
  public static ViewbinderBaseFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewbinderBaseFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. When attachToParent is true, the
    // root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.viewbinder_base_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewbinderBaseFloorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // container comes from a cast of the root instead of a lookup. The cast runs after
      // cl_content is found, so a root of the wrong type still passes that first check before
      // failing here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // This second cast repeats the one used for container, and both refer to the same root view.
      return new ViewbinderBaseFloorBinding((ConstraintLayout) rootView, clContent, container,
          ivBackground, vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
