/*
 * Binds the fragment_live_room_playback layout, exposing its root and five typed child views, one
 * of them the app's own LiveRoomTitleView. Both inflate overloads funnel into bind. bind resolves
 * the views in order and either returns a full instance or throws, naming the first missing id.
 */
package com.zenronex.live.databinding;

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

import com.zenronex.live.R;
import com.zenronex.live.logic.title.LiveRoomTitleView;

public final class FragmentLiveRoomPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final FrameLayout liveLayout;

  @NonNull
  public final LiveRoomTitleView titleContent;

  @NonNull
  public final TextView tvGoodsCount;

  /**
   * Only bind calls this, after checking every argument against null.
   */
  private FragmentLiveRoomPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoods, @NonNull ImageView ivGoods,
      @NonNull FrameLayout liveLayout, @NonNull LiveRoomTitleView titleContent,
      @NonNull TextView tvGoodsCount) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.ivGoods = ivGoods;
    this.liveLayout = liveLayout;
    this.titleContent = titleContent;
    this.tvGoodsCount = tvGoodsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only supplies LayoutParams. The root is attached afterwards with addView, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentLiveRoomPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_room_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomPlaybackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the id that failed. Control falls out of the block only on
    // failure, because success returns inside it.
    missingId: {
      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.live_layout;
      FrameLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      // The found view is assigned to a LiveRoomTitleView variable, so the layout must use that
      // class for title_content, or a ClassCastException follows.
      id = R.id.title_content;
      LiveRoomTitleView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      return new FragmentLiveRoomPlaybackBinding((ConstraintLayout) rootView, clGoods, ivGoods,
          liveLayout, titleContent, tvGoodsCount);
    }
    // For example, if tv_goods_count is missing after the four earlier views were found, id is
    // R.id.tv_goods_count, and its full resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
