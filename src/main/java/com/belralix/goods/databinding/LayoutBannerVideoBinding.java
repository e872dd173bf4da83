/*
 * Inflates layout_banner_video, whose root is a FrameLayout, and exposes seven children: a
 * FrameLayout, three ImageViews, a TxVideoView, a VideoControlView and a VideoBannerControlView.
 * inflate builds the tree and hands it to bind, which can also wrap a root inflated elsewhere.
 * bind resolves the children one after another and stops at the first that is absent, throwing
 * NullPointerException with its resource name. The private constructor runs only after every
 * lookup succeeded, so all fields of a returned binding are set and never change afterwards.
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
import com.zenronex.cnr_video.video.component.VideoBannerControlView;
import com.zenronex.cnr_video.video.component.VideoControlView;
import com.zenronex.cnr_video.video.videoview.TxVideoView;

/**
 * Class containing named views, to avoid having to call findViewById.
 */
public final class LayoutBannerVideoBinding implements ViewBinding {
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
  public final TxVideoView txVideoview;

  @NonNull
  public final VideoControlView videoControlview;

  @NonNull
  public final VideoBannerControlView videobannerControlview;

  private LayoutBannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutVideo, @NonNull ImageView ivSoundBanner,
      @NonNull ImageView previewImage, @NonNull ImageView startPlay,
      @NonNull TxVideoView txVideoview, @NonNull VideoControlView videoControlview,
      @NonNull VideoBannerControlView videobannerControlview) {
    this.rootView = rootView;
    this.framelayoutVideo = framelayoutVideo;
    this.ivSoundBanner = ivSoundBanner;
    this.previewImage = previewImage;
    this.startPlay = startPlay;
    this.txVideoview = txVideoview;
    this.videoControlview = videoControlview;
    this.videobannerControlview = videobannerControlview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no layout parameters; use the overload
    // with a container when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps layout parameters from parent
    // while leaving attachment to the flag; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerVideoBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, each overwriting it before searching, so the thrown
    // message names the earliest missing view; for instance, if the first four are found but
    // tx_videoview is not, the error names tx_videoview and the two control views are not
    // searched.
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

      id = R.id.tx_videoview;
      TxVideoView txVideoview = ViewBindings.findChildViewById(rootView, id);
      if (txVideoview == null) {
        break missingId;
      }

      id = R.id.video_controlview;
      VideoControlView videoControlview = ViewBindings.findChildViewById(rootView, id);
      if (videoControlview == null) {
        break missingId;
      }

      id = R.id.videobanner_controlview;
      VideoBannerControlView videobannerControlview = ViewBindings.findChildViewById(rootView, id);
      if (videobannerControlview == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all seven children exist; a root of another
      // type throws ClassCastException here.
      return new LayoutBannerVideoBinding((FrameLayout) rootView, framelayoutVideo, ivSoundBanner,
          previewImage, startPlay, txVideoview, videoControlview, videobannerControlview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
