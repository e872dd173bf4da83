/*
 * Binds the player_item_base_view tree, whose RelativeLayout root holds a cover image, a pause
 * image, a seek bar, a progress TextView, a plain View and a TXCloudVideoView. The inflate
 * overloads create the tree and delegate to bind. bind resolves all six children in a fixed order
 * and either returns a binding with every field set or throws on the first one absent.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A view binding class for the layout 'player_item_base_view.xml'.
 */
@SuppressWarnings("unused")
public final class PlayerItemBaseViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final SeekBar seekbarShortVideo;

  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final TextView tvProgressTime;

  /**
   * Only bind calls this constructor, after each view has passed its null check, so the NonNull
   * fields hold real views.
   */
  private PlayerItemBaseViewBinding(@NonNull RelativeLayout rootView, @NonNull View emptyView,
      @NonNull ImageView ivCover, @NonNull ImageView ivPause, @NonNull SeekBar seekbarShortVideo,
      @NonNull TXCloudVideoView tcvVideoView, @NonNull TextView tvProgressTime) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivCover = ivCover;
    this.ivPause = ivPause;
    this.seekbarShortVideo = seekbarShortVideo;
    this.tcvVideoView = tcvVideoView;
    this.tvProgressTime = tvProgressTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent this is a detached inflate. With it true, parent
    // supplies layout params here and receives the view in the next line.
    View root = inflater.inflate(R.layout.player_item_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemBaseViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv_cover is absent,
    // empty_view passes, id becomes R.id.iv_cover, and the break skips the rest. The exception
    // then names iv_cover, and iv_pause and later ids are never checked.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.seekbar_short_video;
      SeekBar seekbarShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShortVideo == null) {
        break missingId;
      }

      id = R.id.tcv_video_view;
      TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here rather than the missing-id exception.
      return new PlayerItemBaseViewBinding((RelativeLayout) rootView, emptyView, ivCover, ivPause,
          seekbarShortVideo, tcvVideoView, tvProgressTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
