/*
 * Binds the video_vertical_screen tree, giving typed access to a FrameLayout and a close ImageView
 * beneath a ConstraintLayout root. inflate creates the tree and hands it to bind, which returns a
 * binding only when both children are found and throws otherwise.
 */
package com.zenronex.cnr_video.databinding;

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

import com.zenronex.cnr_video.R;

/**
 * A view binding class for the layout 'video_vertical_screen.xml'.
 */
@SuppressWarnings("unused")
public final class VideoVerticalScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFramelayout;

  @NonNull
  public final ImageView ivClose;

  private VideoVerticalScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static VideoVerticalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoVerticalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here defers attaching. parent, if given, only supplies layout params until addView
    // below adds the root, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_vertical_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoVerticalScreenBinding bind(@NonNull View rootView) {
    int id;
    // banner_framelayout is checked first, then iv_close. A break at either leaves id on the
    // failed lookup, which the throw after the block reports.
    missingId: {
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

      // Both children are present here, so every NonNull field is set.
      return new VideoVerticalScreenBinding((ConstraintLayout) rootView, bannerFramelayout, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
