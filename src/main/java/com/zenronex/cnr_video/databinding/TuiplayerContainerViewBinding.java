/*
 * Binds the tuiplayer_container_view tree, a ConstraintLayout whose root doubles as
 * clLiveRoomBefore. The root holds a vertical guideline, a link image, a LinearLayout and six
 * RelativeLayouts. inflate creates the tree and calls bind, which checks those nine children in
 * declaration order and returns a binding only when all are present. The same root object ends up
 * in both rootView and clLiveRoomBefore, so either reference reaches the same ConstraintLayout.
 */
package com.zenronex.cnr_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

/**
 * A view binding class for the layout 'tuiplayer_container_view.xml'.
 */
@SuppressWarnings("unused")
public final class TuiplayerContainerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it stays private while clLiveRoomBefore exposes the same object publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveRoomBefore;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlBarrage;

  @NonNull
  public final RelativeLayout rlBarrageShow;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlGiftShow;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlLink;

  private TuiplayerContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveRoomBefore, @NonNull Guideline glVertical,
      @NonNull ImageView ivLink, @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlBarrage,
      @NonNull RelativeLayout rlBarrageShow, @NonNull RelativeLayout rlGift,
      @NonNull RelativeLayout rlGiftShow, @NonNull RelativeLayout rlLike,
      @NonNull RelativeLayout rlLink) {
    this.rootView = rootView;
    this.clLiveRoomBefore = clLiveRoomBefore;
    this.glVertical = glVertical;
    this.ivLink = ivLink;
    this.llContainer = llContainer;
    this.rlBarrage = rlBarrage;
    this.rlBarrageShow = rlBarrageShow;
    this.rlGift = rlGift;
    this.rlGiftShow = rlGiftShow;
    this.rlLike = rlLike;
    this.rlLink = rlLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiplayerContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiplayerContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but adding the view is left to the
    // attachToParent check below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tuiplayer_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiplayerContainerViewBinding bind(@NonNull View rootView) {
    int id;
    // No id lookup is made for the root, so clLiveRoomBefore can never be reported as missing. If
    // the root is not a ConstraintLayout, the cast throws ClassCastException before any id check
    // runs.
    missingId: {
      // The root view itself is the live room container.
      ConstraintLayout clLiveRoomBefore = (ConstraintLayout) rootView;

      // gl_vertical is the first id checked, so a layout missing several of these views reports
      // only the earliest one in this sequence.
      id = R.id.gl_vertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_barrage;
      RelativeLayout rlBarrage = ViewBindings.findChildViewById(rootView, id);
      if (rlBarrage == null) {
        break missingId;
      }

      id = R.id.rl_barrage_show;
      RelativeLayout rlBarrageShow = ViewBindings.findChildViewById(rootView, id);
      if (rlBarrageShow == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_gift_show;
      RelativeLayout rlGiftShow = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftShow == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_link;
      RelativeLayout rlLink = ViewBindings.findChildViewById(rootView, id);
      if (rlLink == null) {
        break missingId;
      }

      // rootView and clLiveRoomBefore are the same reference, passed twice to fill both fields.
      return new TuiplayerContainerViewBinding((ConstraintLayout) rootView, clLiveRoomBefore,
          glVertical, ivLink, llContainer, rlBarrage, rlBarrageShow, rlGift, rlGiftShow, rlLike,
          rlLink);
    }
    // id holds whichever lookup broke out. For a tree lacking rl_gift_show, the message names that
    // entry, since rl_gift had already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
