/*
 * Ties the views of the two-column live-prepare layout to typed fields, so callers can reach them
 * without repeating lookups. A caller either calls inflate, which builds the view tree from the
 * layout and hands it to bind, or calls bind directly on a tree it already has. bind resolves each
 * child id in a fixed order. The first id that is absent aborts with an exception naming it, so a
 * returned instance always holds every view.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

/**
 * A view Binding object class for the layout file R.layout.cnr_two_column_live_prepare_layout.
 */
public final class CnrTwoColumnLivePrepareLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. flLivePrepare holds this same object.
   */
  private final @NonNull FrameLayout rootView;

  public final @NonNull ConstraintLayout enterLiveHome;

  public final @NonNull ImageView enterLiveIng;

  public final @NonNull FrameLayout flLivePrepare;

  public final @NonNull ImageView ivLiveGif;

  public final @NonNull ImageView ivLiveLogo;

  public final @NonNull ImageView thumb;

  public final @NonNull TextView tvLive;

  private CnrTwoColumnLivePrepareLayoutBinding(
      @NonNull FrameLayout rootView, @NonNull ConstraintLayout enterLiveHome,
      @NonNull ImageView enterLiveIng, @NonNull FrameLayout flLivePrepare,
      @NonNull ImageView ivLiveGif, @NonNull ImageView ivLiveLogo, @NonNull ImageView thumb,
      @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.enterLiveHome = enterLiveHome;
    this.enterLiveIng = enterLiveIng;
    this.flLivePrepare = flLivePrepare;
    this.ivLiveGif = ivLiveGif;
    this.ivLiveLogo = ivLiveLogo;
    this.thumb = thumb;
    this.tvLive = tvLive;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrTwoColumnLivePrepareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrTwoColumnLivePrepareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but false keeps it from attaching here.
    // The add happens below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.cnr_two_column_live_prepare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrTwoColumnLivePrepareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. The
    // code after the block then reports the first missing view in the order below.
    missingId: {
      id = R.id.enter_live_home;
      ConstraintLayout enterLiveHome = ViewBindings.findChildViewById(rootView, id);
      if (enterLiveHome == null) {
        break missingId;
      }

      id = R.id.enter_live_ing;
      ImageView enterLiveIng = ViewBindings.findChildViewById(rootView, id);
      if (enterLiveIng == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so this field and rootView are the same
      // view. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flLivePrepare = (FrameLayout) rootView;

      id = R.id.iv_live_gif;
      ImageView ivLiveGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGif == null) {
        break missingId;
      }

      id = R.id.iv_live_logo;
      ImageView ivLiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLogo == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      return new CnrTwoColumnLivePrepareLayoutBinding((FrameLayout) rootView, enterLiveHome,
          enterLiveIng, flLivePrepare, ivLiveGif, ivLiveLogo, thumb, tvLive);
    }
    // getResourceName gives the full "package:id/name" form, so a missing tv_live is reported as
    // "com.zenronex.cnr_video:id/tv_live".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
