/*
 * Binds a cnr_live_video_player view tree: a ConstraintLayout root holding a TUIPlayerView and a
 * FrameLayout, each exposed as a typed field. The inflate overloads build the tree and end in
 * bind. bind checks both IDs in order and returns a binding only when both views exist. If one is
 * missing, it throws a NullPointerException that names it.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.tuiplayer.view.TUIPlayerView;

public final class CnrLiveVideoPlayerBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it by casting the given view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TUIPlayerView txcloudvideoview;

  @NonNull
  public final FrameLayout videoLayer;

  private CnrLiveVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TUIPlayerView txcloudvideoview, @NonNull FrameLayout videoLayer) {
    this.rootView = rootView;
    this.txcloudvideoview = txcloudvideoview;
    this.videoLayer = videoLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent only supplies layout parameters, and addView below
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cnr_live_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrLiveVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on whichever of the two views was not
    // found first.
    missingId: {
      id = R.id.txcloudvideoview;
      TUIPlayerView txcloudvideoview = ViewBindings.findChildViewById(rootView, id);
      if (txcloudvideoview == null) {
        break missingId;
      }

      id = R.id.video_layer;
      FrameLayout videoLayer = ViewBindings.findChildViewById(rootView, id);
      if (videoLayer == null) {
        break missingId;
      }

      return new CnrLiveVideoPlayerBinding((ConstraintLayout) rootView, txcloudvideoview,
          videoLayer);
    }
    // getResourceName yields the ID's package:type/entry name, so a missing video_layer shows as a
    // name ending in id/video_layer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
