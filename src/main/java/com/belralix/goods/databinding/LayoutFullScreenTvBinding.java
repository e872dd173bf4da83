/*
 * Inflates layout_full_screen_tv and exposes a TextView, an ImageView and a FrameLayout under its
 * root ConstraintLayout as final fields. Both inflate overloads pass the new tree to bind, which
 * can also wrap an existing root. bind searches for the three children in order and constructs the
 * binding only when every one is present; otherwise it throws NullPointerException carrying the
 * first missing resource name.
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
public final class LayoutFullScreenTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullIvTvSound;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout tvFullScreenLayout;

  private LayoutFullScreenTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fullIvTvSound, @NonNull ImageView ivClose,
      @NonNull FrameLayout tvFullScreenLayout) {
    this.rootView = rootView;
    this.fullIvTvSound = fullIvTvSound;
    this.ivClose = ivClose;
    this.tvFullScreenLayout = tvFullScreenLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullScreenTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullScreenTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout parameters from parent without attaching; the addView below
    // attaches on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_full_screen_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullScreenTvBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running, so after a break the message names the first absent view
    // in the order full_iv_tv_sound, iv_close, tv_full_screen_layout; a missing iv_close stops the
    // search before tv_full_screen_layout.
    missingId: {
      id = R.id.full_iv_tv_sound;
      TextView fullIvTvSound = ViewBindings.findChildViewById(rootView, id);
      if (fullIvTvSound == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_full_screen_layout;
      FrameLayout tvFullScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreenLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookups, so a wrong root type raises
      // ClassCastException only after all three children are found.
      return new LayoutFullScreenTvBinding((ConstraintLayout) rootView, fullIvTvSound, ivClose,
          tvFullScreenLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
