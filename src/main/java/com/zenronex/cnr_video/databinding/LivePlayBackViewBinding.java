/*
 * Binds the playback-control layout to typed fields on a FrameLayout root. These controls are a
 * bottom bar with current and total time, a play button, a seek bar, a progress bar and a
 * speed-multiple label. inflate builds the tree and hands it to bind. bind resolves seven child
 * ids in a fixed order and throws naming the first one that is missing, so a returned instance
 * always has all seven views.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

/**
 * A view Binding object class for the layout file R.layout.live_play_back_view.
 */
public final class LivePlayBackViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  private final @NonNull FrameLayout rootView;

  public final @NonNull ConstraintLayout bottomContainer;

  public final @NonNull ProgressBar bottomProgress;

  public final @NonNull TextView currTime;

  public final @NonNull ImageView ivPlay;

  /**
   * Typed as a plain SeekBar. FullViewControllBinding binds the same R.id.seekBar as
   * ScrollableSeekBar within its own tree.
   */
  public final @NonNull SeekBar seekBar;

  public final @NonNull TextView totalTime;

  public final @NonNull TextView tvMultiple;

  private LivePlayBackViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView ivPlay, @NonNull SeekBar seekBar,
      @NonNull TextView totalTime, @NonNull TextView tvMultiple) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvMultiple = tvMultiple;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlayBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params. Attaching happens only below, when attachToParent is true.
    View root = inflater.inflate(R.layout.live_play_back_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlayBackViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups below run in this order and stop at the first miss. For example, if only
    // curr_time and total_time were absent, the error would name curr_time, because it is checked
    // first.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The lookup is assigned to SeekBar, so a view of an unrelated type under this id throws
      // ClassCastException.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a FrameLayout or ClassCastException
      // follows.
      return new LivePlayBackViewBinding((FrameLayout) rootView, bottomContainer, bottomProgress,
          currTime, ivPlay, seekBar, totalTime, tvMultiple);
    }
    // Produces the full name of the failed id, for example
    // "com.zenronex.cnr_video:id/tv_multiple".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
