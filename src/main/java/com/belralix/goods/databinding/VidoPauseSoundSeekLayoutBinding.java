/*
 * Binds the vido_pause_sound_seek_layout layout, a ConstraintLayout root holding three ImageViews
 * and a PointSeekBar, and also exposes the root as consLayout. LayoutVideoCoverPauseBinding.bind
 * calls this bind on its nested view, so a missing child here makes that outer bind fail as well.
 * Lookups run in a fixed order and stop at the first absent view with a NullPointerException
 * naming its id.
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
import com.zenronex.goods.widget.PointSeekBar;

public final class VidoPauseSoundSeekLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as the custom PointSeekBar, so the view under the seekbar id must be that class.
   */
  @NonNull
  public final PointSeekBar seekbar;

  private VidoPauseSoundSeekLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLayout, @NonNull ImageView ivF,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPlay, @NonNull PointSeekBar seekbar) {
    this.rootView = rootView;
    this.consLayout = consLayout;
    this.ivF = ivF;
    this.ivFullScreen = ivFullScreen;
    this.ivPlay = ivPlay;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VidoPauseSoundSeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VidoPauseSoundSeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.vido_pause_sound_seek_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VidoPauseSoundSeekLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout consLayout = (ConstraintLayout) rootView;

      // id is assigned before each lookup so a break carries the failing id; the order is iv_f,
      // iv_full_screen, iv_play, then seekbar.
      id = R.id.iv_f;
      ImageView ivF = ViewBindings.findChildViewById(rootView, id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekbar;
      PointSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      return new VidoPauseSoundSeekLayoutBinding((ConstraintLayout) rootView, consLayout, ivF,
          ivFullScreen, ivPlay, seekbar);
    }
    // Reached only through a break; the exception message includes the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
