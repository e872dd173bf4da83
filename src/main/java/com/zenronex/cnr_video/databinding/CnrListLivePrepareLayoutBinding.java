/*
 * Wraps a cnr_list_live_prepare_layout view tree and exposes its required child views as typed
 * final fields. Both inflate methods end in bind, and callers that already hold the view can call
 * bind directly. bind looks up each ID in a fixed order and throws on the first one it cannot
 * find, so a returned object has every field set. The root FrameLayout is held twice, once as
 * rootView and once as flLivePrepare.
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
import com.zenronex.cnr_video.ui.RoundedCornerImageView;

public final class CnrListLivePrepareLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; it is the same object as flLivePrepare.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout enterLiveHome;

  @NonNull
  public final ImageView enterLiveIng;

  /**
   * Not looked up by ID; bind fills it with the root view itself.
   */
  @NonNull
  public final FrameLayout flLivePrepare;

  @NonNull
  public final ImageView ivLikeFake;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final ImageView ivLiveLogo;

  @NonNull
  public final ImageView liveListGif;

  @NonNull
  public final RoundedCornerImageView thumb;

  @NonNull
  public final TextView tvLive;

  private CnrListLivePrepareLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout enterLiveHome,
      @NonNull ImageView enterLiveIng, @NonNull FrameLayout flLivePrepare,
      @NonNull ImageView ivLikeFake, @NonNull ImageView ivLiveGif, @NonNull ImageView ivLiveLogo,
      @NonNull ImageView liveListGif, @NonNull RoundedCornerImageView thumb,
      @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.enterLiveHome = enterLiveHome;
    this.enterLiveIng = enterLiveIng;
    this.flLivePrepare = flLivePrepare;
    this.ivLikeFake = ivLikeFake;
    this.ivLiveGif = ivLiveGif;
    this.ivLiveLogo = ivLiveLogo;
    this.liveListGif = liveListGif;
    this.thumb = thumb;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static CnrListLivePrepareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrListLivePrepareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters here;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.cnr_list_live_prepare_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrListLivePrepareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first view that was not found; the lookups after it never run.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      // The root is this view, so it is cast rather than searched for; a root that is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-ID exception.
      FrameLayout flLivePrepare = (FrameLayout) rootView;

      id = R.id.iv_like_fake;
      ImageView ivLikeFake = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeFake == null) {
        break missingId;
      }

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

      id = R.id.live_list_gif;
      ImageView liveListGif = ViewBindings.findChildViewById(rootView, id);
      if (liveListGif == null) {
        break missingId;
      }

      id = R.id.thumb;
      RoundedCornerImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // Reached only when all nine searched views were found; the root is passed both as rootView
      // and as flLivePrepare.
      return new CnrListLivePrepareLayoutBinding((FrameLayout) rootView, clContent, enterLiveHome,
          enterLiveIng, flLivePrepare, ivLikeFake, ivLiveGif, ivLiveLogo, liveListGif, thumb,
          tvLive);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so a missing tv_live
    // yields a message ending in id/tv_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
