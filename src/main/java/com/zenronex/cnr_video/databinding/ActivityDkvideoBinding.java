/*
 * Binds the activity_dkvideo layout, whose LinearLayout root holds a TxVideoView named player and
 * a TXCloudVideoView named txplayer. Callers get an instance from inflate or bind. bind resolves
 * both players by id, and the constructor only stores them, so no view is created or configured
 * here.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.video.videoview.TxVideoView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityDkvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxVideoView player;

  @NonNull
  public final TXCloudVideoView txplayer;

  /**
   * Private so that instances come only from bind, which has already checked that both views
   * exist.
   */
  private ActivityDkvideoBinding(@NonNull LinearLayout rootView, @NonNull TxVideoView player,
      @NonNull TXCloudVideoView txplayer) {
    this.rootView = rootView;
    this.player = player;
    this.txplayer = txplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDkvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDkvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_dkvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDkvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run player first, then txplayer. A missing player stops the search there, so the
    // message names R.id.player even if txplayer is also absent.
    missingId: {
      id = R.id.player;
      TxVideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.txplayer;
      TXCloudVideoView txplayer = ViewBindings.findChildViewById(rootView, id);
      if (txplayer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityDkvideoBinding((LinearLayout) rootView, player, txplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
