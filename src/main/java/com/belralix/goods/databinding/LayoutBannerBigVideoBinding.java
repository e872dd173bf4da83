/*
 * Inflates layout_banner_big_video, whose root is a FrameLayout, and exposes a FrameLayout, three
 * ImageViews and a VideoControlView as final fields. inflate creates the tree and passes it to
 * bind, which searches for the five children in declaration order and stops at the first absent
 * one. Only when all are present does the private constructor store them, so every field of a
 * returned binding is non-null. Callers that inflate the layout themselves can call bind directly
 * with that root.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.cnr_video.video.component.VideoControlView;

/**
 * Class containing named views, to avoid having to call findViewById.
 */
public final class LayoutBannerBigVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayoutVideo;

  @NonNull
  public final ImageView ivSoundBanner;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final VideoControlView videoControlview;

  private LayoutBannerBigVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutVideo, @NonNull ImageView ivSoundBanner,
      @NonNull ImageView previewImage, @NonNull ImageView startPlay,
      @NonNull VideoControlView videoControlview) {
    this.rootView = rootView;
    this.framelayoutVideo = framelayoutVideo;
    this.ivSoundBanner = ivSoundBanner;
    this.previewImage = previewImage;
    this.startPlay = startPlay;
    this.videoControlview = videoControlview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBigVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unused; use the
    // three-argument form with a container to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBigVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater, so the
    // same bind path runs whether or not the view is attached; a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_banner_big_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBigVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching, so after a break the thrown message names
    // exactly the view that was missing; for example, a tree lacking start_play but holding the
    // three earlier views reports start_play and skips video_controlview.
    missingId: {
      id = R.id.framelayout_video;
      FrameLayout framelayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutVideo == null) {
        break missingId;
      }

      id = R.id.iv_sound_banner;
      ImageView ivSoundBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundBanner == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.video_controlview;
      VideoControlView videoControlview = ViewBindings.findChildViewById(rootView, id);
      if (videoControlview == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five children resolve; a root of another type
      // fails here with ClassCastException.
      return new LayoutBannerBigVideoBinding((FrameLayout) rootView, framelayoutVideo,
          ivSoundBanner, previewImage, startPlay, videoControlview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
