/*
 * Binds the window_min_video tree, exposing a close ImageView, a TXCloudVideoView and a
 * GifImageView under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks the three up in order and either returns a fully filled binding or throws, naming the
 * first id not found.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding class for the layout 'window_min_video.xml'.
 */
@SuppressWarnings("unused")
public final class WindowMinVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMinClose;

  @NonNull
  public final TXCloudVideoView playTxCloudView;

  @NonNull
  public final GifImageView videoIngGif;

  private WindowMinVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMinClose,
      @NonNull TXCloudVideoView playTxCloudView, @NonNull GifImageView videoIngGif) {
    this.rootView = rootView;
    this.ivMinClose = ivMinClose;
    this.playTxCloudView = playTxCloudView;
    this.videoIngGif = videoIngGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowMinVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowMinVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent after inflation, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.window_min_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowMinVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before the null check, so the break leaves id on exactly the missing
    // view. If iv_min_close is present but play_tx_cloud_view is not, the message names
    // play_tx_cloud_view and video_ing_gif goes unchecked.
    missingId: {
      id = R.id.iv_min_close;
      ImageView ivMinClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMinClose == null) {
        break missingId;
      }

      id = R.id.play_tx_cloud_view;
      TXCloudVideoView playTxCloudView = ViewBindings.findChildViewById(rootView, id);
      if (playTxCloudView == null) {
        break missingId;
      }

      id = R.id.video_ing_gif;
      // The result is assigned to GifImageView, so a view of another type under this id throws
      // ClassCastException instead of the missing-id exception.
      GifImageView videoIngGif = ViewBindings.findChildViewById(rootView, id);
      if (videoIngGif == null) {
        break missingId;
      }

      return new WindowMinVideoBinding((ConstraintLayout) rootView, ivMinClose, playTxCloudView,
          videoIngGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
