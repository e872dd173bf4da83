/*
 * Binds the tuiplayer_video_view tree: a ConstraintLayout root, also exposed as clRoot, with two
 * guidelines, a RelativeLayout container and two TXCloudVideoView instances for play and link
 * video. inflate builds the tree and calls bind. bind resolves the five looked-up children in
 * order and throws on the first missing one, so a returned binding always has all fields filled.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A view binding class for the layout 'tuiplayer_video_view.xml'.
 */
@SuppressWarnings("unused")
public final class TuiplayerVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final RelativeLayout rlLinkVideoContainer;

  @NonNull
  public final TXCloudVideoView txcLinkVideoView;

  @NonNull
  public final TXCloudVideoView txcPlayVideoView;

  private TuiplayerVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glHorizontal,
      @NonNull Guideline glVertical, @NonNull RelativeLayout rlLinkVideoContainer,
      @NonNull TXCloudVideoView txcLinkVideoView, @NonNull TXCloudVideoView txcPlayVideoView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontal = glHorizontal;
    this.glVertical = glVertical;
    this.rlLinkVideoContainer = rlLinkVideoContainer;
    this.txcLinkVideoView = txcLinkVideoView;
    this.txcPlayVideoView = txcPlayVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiplayerVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiplayerVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation. The view joins parent through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tuiplayer_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiplayerVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as clRoot with no id lookup, so clRoot cannot be the reported missing
      // view. A root that is not a ConstraintLayout throws ClassCastException here before any
      // lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl_horizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.gl_vertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.rl_link_video_container;
      RelativeLayout rlLinkVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLinkVideoContainer == null) {
        break missingId;
      }

      // The two TXCloudVideoView fields are told apart only by their ids, txc_link_video_view and
      // txc_play_video_view, so swapping those ids in the layout would swap the fields.
      id = R.id.txc_link_video_view;
      TXCloudVideoView txcLinkVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txcLinkVideoView == null) {
        break missingId;
      }

      id = R.id.txc_play_video_view;
      TXCloudVideoView txcPlayVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txcPlayVideoView == null) {
        break missingId;
      }

      // clRoot and rootView here refer to the same object.
      return new TuiplayerVideoViewBinding((ConstraintLayout) rootView, clRoot, glHorizontal,
          glVertical, rlLinkVideoContainer, txcLinkVideoView, txcPlayVideoView);
    }
    // For example, a tree holding everything except txc_play_video_view passes four checks, breaks
    // with id at that last id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
