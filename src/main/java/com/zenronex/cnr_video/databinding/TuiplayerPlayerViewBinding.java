/*
 * Binds the tuiplayer_player_view tree, exposing its horizontal and vertical Guideline children
 * over a ConstraintLayout root. inflate creates the tree and delegates to bind, which succeeds
 * only if both guidelines are found.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

/**
 * A view binding class for the layout 'tuiplayer_player_view.xml'.
 */
@SuppressWarnings("unused")
public final class TuiplayerPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glVertical;

  private TuiplayerPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontal, @NonNull Guideline glVertical) {
    this.rootView = rootView;
    this.glHorizontal = glHorizontal;
    this.glVertical = glVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiplayerPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiplayerPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the caller's parent must exist whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tuiplayer_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiplayerPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // gl_horizontal is checked before gl_vertical. If both are absent, only gl_horizontal is
    // named, because the break leaves id at the first failure.
    missingId: {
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

      // Reached only when both lookups returned views; the root cast requires a ConstraintLayout.
      return new TuiplayerPlayerViewBinding((ConstraintLayout) rootView, glHorizontal, glVertical);
    }
    // getResourceName expands id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
