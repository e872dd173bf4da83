/*
 * Holds typed references to the nine child views of the view_live_room_bottom_bar layout, whose
 * root is a ConstraintLayout; they include a DivergeView2 plus goods, like, more and input
 * controls. The inflate overloads build the view tree and hand it to bind. bind searches the
 * root's descendants for every id in a fixed order. It returns a binding only when all nine are
 * found, and otherwise throws for the first one missing.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.DivergeView2;
import com.zenronex.live.R;

public final class ViewLiveRoomBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is found by id among the descendants, so it is a separate view from the root that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final DivergeView2 dv2;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeCount;

  private ViewLiveRoomBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clGoods,
      @NonNull DivergeView2 dv2, @NonNull ImageView ivGoods, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull TextView tvGoodsCount, @NonNull TextView tvInput,
      @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clGoods = clGoods;
    this.dv2 = dv2;
    this.ivGoods = ivGoods;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.tvGoodsCount = tvGoodsCount;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from whatever container it
    // is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so inflation can create fitting layout params. Attaching always
    // happens in the explicit addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_room_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomBottomBarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if cl_goods is absent,
      // bottom_layout has already been found, the exception names cl_goods, and dv2 through
      // tv_like_count are never searched.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.dv2;
      DivergeView2 dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated layout's root is not a
      // ConstraintLayout, even after all nine lookups have succeeded.
      return new ViewLiveRoomBottomBarBinding((ConstraintLayout) rootView, bottomLayout, clGoods,
          dv2, ivGoods, ivLike, ivMore, tvGoodsCount, tvInput, tvLikeCount);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
