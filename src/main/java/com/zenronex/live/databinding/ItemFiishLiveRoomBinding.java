/*
 * Binds the item_fiish_live_room layout, whose root is a LinearLayout, to seven typed views. One
 * of them is the root itself: listItemCardView is not a child found by id. inflate hands the root
 * to bind, which checks each child lookup in order and throws on the first miss.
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

public final class ItemFiishLiveRoomBinding implements ViewBinding {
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
   * Always the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout listItemCardView;

  @NonNull
  public final TextView liveRecommendName;

  @NonNull
  public final FrameLayout liveRoomImg;

  private ItemFiishLiveRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView goLookLive,
      @NonNull ImageView ivLiveGif, @NonNull ImageView ivLiveLogo,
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
  public static ItemFiishLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiishLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as the new root instead of parent. Attachment, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fiish_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiishLiveRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Success returns from inside the block. Every break leaves id set to the view that was not
    // found, and the code after the block reports it.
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

      // Taken directly from rootView, with no lookup or null check. id is not changed here, so a
      // failure at live_recommend_name still reports live_recommend_name.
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

      // The first and sixth arguments are the same root, and the cast needs rootView to be a
      // LinearLayout.
      return new ItemFiishLiveRoomBinding((LinearLayout) rootView, goLookLive, ivLiveGif, ivLiveLogo,
          ivLiveRoomImg, listItemCardView, liveRecommendName, liveRoomImg);
    }
    // Example: if go_look_live and the three images are found but live_room_img is missing, id is
    // R.id.live_room_img, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
