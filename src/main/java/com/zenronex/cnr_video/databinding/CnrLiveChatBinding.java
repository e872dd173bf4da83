/*
 * Binds a cnr_live_chat view tree whose root is a ConstraintLayout and exposes its four required
 * children as typed fields. The inflate overloads create the tree and hand it to bind. bind finds
 * each child by ID in a fixed order and builds the object only when all are present. Otherwise it
 * throws a NullPointerException that names the first missing ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cnr_video.R;

public final class CnrLiveChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final ImageView ivLiveGoods;

  @NonNull
  public final ImageView ivLiveMic;

  @NonNull
  public final TextView tvChat;

  private CnrLiveChatBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glVertical,
      @NonNull ImageView ivLiveGoods, @NonNull ImageView ivLiveMic, @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.glVertical = glVertical;
    this.ivLiveGoods = ivLiveGoods;
    this.ivLiveMic = ivLiveMic;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnrLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnrLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take the parent's layout parameters;
    // addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cnr_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnrLiveChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID that was not found, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.gl_vertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.iv_live_goods;
      ImageView ivLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGoods == null) {
        break missingId;
      }

      id = R.id.iv_live_mic;
      ImageView ivLiveMic = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMic == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after every
      // child lookup has already passed.
      return new CnrLiveChatBinding((ConstraintLayout) rootView, glVertical, ivLiveGoods, ivLiveMic,
          tvChat);
    }
    // getResourceName gives the ID's full package:type/entry name for the message, for example one
    // ending in id/tv_chat when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
