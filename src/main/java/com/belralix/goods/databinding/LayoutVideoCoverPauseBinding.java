/*
 * Wraps the layout_video_cover_pause view tree in one object that holds typed references to its
 * cover image, its pause image, a nested binding for the pause, sound and seek controls, and the
 * root ConstraintLayout. Both inflate overloads inflate the layout and then call bind, and bind
 * can also be called on a view that is already inflated. bind looks up each required child once
 * and stops with a NullPointerException at the first one it cannot find.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class LayoutVideoCoverPauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPause;

  /**
   * Built by passing the found child view to VidoPauseSoundSeekLayoutBinding.bind, so that
   * binding's own lookups run during this bind and can throw with their own missing id.
   */
  @NonNull
  public final VidoPauseSoundSeekLayoutBinding layoutPauseSound;

  /**
   * Same object as rootView: the layout's root is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout videoConstraintlayout;

  private LayoutVideoCoverPauseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPause, @NonNull VidoPauseSoundSeekLayoutBinding layoutPauseSound,
      @NonNull ConstraintLayout videoConstraintlayout) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPause = ivPause;
    this.layoutPauseSound = layoutPauseSound;
    this.videoConstraintlayout = videoConstraintlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCoverPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCoverPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_video_cover_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCoverPauseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id for the error
      // message; lookups run cover, pause, then sound layout, and the first absent view is the one
      // reported.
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

      id = R.id.layout_pause_sound;
      View layoutPauseSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutPauseSound == null) {
        break missingId;
      }
      VidoPauseSoundSeekLayoutBinding binding_layoutPauseSound = VidoPauseSoundSeekLayoutBinding.bind(layoutPauseSound);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout videoConstraintlayout = (ConstraintLayout) rootView;

      return new LayoutVideoCoverPauseBinding((ConstraintLayout) rootView, ivCover, ivPause,
          binding_layoutPauseSound, videoConstraintlayout);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
