/*
 * Binds the full-screen playback controls layout, with its play and sound buttons, seek bar, time
 * text and preview area, to typed fields on a ConstraintLayout root. inflate creates the tree and
 * passes it to bind. bind resolves six child ids in a fixed order and throws naming the first one
 * that is absent, so a returned instance has every control set.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.view.ScrollableSeekBar;

/**
 * A view Binding object class for the layout file R.layout.full_view_controll.
 */
public final class FullViewControllBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull ConstraintLayout conlayoutSeek;

  public final @NonNull ImageView ivBigScreenSound;

  public final @NonNull ImageView ivPlay;

  /**
   * Typed as ScrollableSeekBar here. LivePlayBackViewBinding looks up the same R.id.seekBar as a
   * plain SeekBar, because each binding resolves the id only within its own tree.
   */
  public final @NonNull ScrollableSeekBar seekBar;

  public final @NonNull TextView tvtime;

  public final @NonNull ConstraintLayout videoPreviewLayout;

  private FullViewControllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conlayoutSeek, @NonNull ImageView ivBigScreenSound,
      @NonNull ImageView ivPlay, @NonNull ScrollableSeekBar seekBar, @NonNull TextView tvtime,
      @NonNull ConstraintLayout videoPreviewLayout) {
    this.rootView = rootView;
    this.conlayoutSeek = conlayoutSeek;
    this.ivBigScreenSound = ivBigScreenSound;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvtime = tvtime;
    this.videoPreviewLayout = videoPreviewLayout;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullViewControllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullViewControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params. The add happens only in the branch below.
    View root = inflater.inflate(R.layout.full_view_controll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullViewControllBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to it, and the error after the block reports
    // that id.
    missingId: {
      id = R.id.conlayout_seek;
      ConstraintLayout conlayoutSeek = ViewBindings.findChildViewById(rootView, id);
      if (conlayoutSeek == null) {
        break missingId;
      }

      id = R.id.iv_big_screen_sound;
      ImageView ivBigScreenSound = ViewBindings.findChildViewById(rootView, id);
      if (ivBigScreenSound == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The lookup is assigned to ScrollableSeekBar, so a view of another type under this id
      // throws ClassCastException.
      ScrollableSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvtime;
      TextView tvtime = ViewBindings.findChildViewById(rootView, id);
      if (tvtime == null) {
        break missingId;
      }

      id = R.id.video_preview_layout;
      ConstraintLayout videoPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new FullViewControllBinding((ConstraintLayout) rootView, conlayoutSeek,
          ivBigScreenSound, ivPlay, seekBar, tvtime, videoPreviewLayout);
    }
    // Yields the full id name, for example "com.zenronex.cnr_video:id/tvtime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
