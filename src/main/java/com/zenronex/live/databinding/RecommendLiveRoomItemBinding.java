/*
 * Holds typed references to the views of the recommend_live_room_item layout: a LinearLayout root
 * with two text views, three image views and a frame layout that are found by id. Both inflate
 * overloads pass their view tree to bind. bind looks up each child once and either returns an
 * instance with every field set or throws, naming the first id it could not find.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.live.R;

public final class RecommendLiveRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goLookLive;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final ImageView ivLiveLogo;

  @NonNull
  public final ImageView ivLiveRoomImg;

  /**
   * This is not a child view. bind assigns the cast root to it, so it and getRoot() refer to one
   * and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout listItemCardView;

  @NonNull
  public final TextView liveRecommendName;

  @NonNull
  public final FrameLayout liveRoomImg;

  private RecommendLiveRoomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goLookLive, @NonNull ImageView ivLiveGif, @NonNull ImageView ivLiveLogo,
      @NonNull ImageView ivLiveRoomImg, @NonNull LinearLayout listItemCardView,
      @NonNull TextView liveRecommendName, @NonNull FrameLayout liveRoomImg) {
    this.rootView = rootView;
    this.goLookLive = goLookLive;
    this.ivLiveGif = ivLiveGif;
    this.ivLiveLogo = ivLiveLogo;
    this.ivLiveRoomImg = ivLiveRoomImg;
    this.listItemCardView = listItemCardView;
    this.liveRecommendName = liveRecommendName;
    this.liveRoomImg = liveRoomImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLiveRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets layout params only when some container later adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLiveRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach forced to false so the inflater can build matching layout
    // params without adding the view. Any add is done by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_live_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendLiveRoomItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.go_look_live;
      TextView goLookLive = ViewBindings.findChildViewById(rootView, id);
      if (goLookLive == null) {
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

      id = R.id.iv_live_room_img;
      ImageView ivLiveRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRoomImg == null) {
        break missingId;
      }

      // The root itself fills this field, so this step cannot fail and leaves id unchanged. It
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout listItemCardView = (LinearLayout) rootView;

      id = R.id.live_recommend_name;
      TextView liveRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (liveRecommendName == null) {
        break missingId;
      }

      id = R.id.live_room_img;
      FrameLayout liveRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomImg == null) {
        break missingId;
      }

      return new RecommendLiveRoomItemBinding((LinearLayout) rootView, goLookLive, ivLiveGif,
          ivLiveLogo, ivLiveRoomImg, listItemCardView, liveRecommendName, liveRoomImg);
    }
    // This is reached only through a break, so id holds the first failed lookup. getResourceName
    // renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
