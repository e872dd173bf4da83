/*
 * Binds the fragment_live_room_finish_recommend layout, holding its root and seven typed child
 * views. inflate produces the root and hands it to bind. bind finds the views in declaration order
 * and throws on the first one it cannot find, so a constructed binding always has every field set.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.live.R;

public final class FragmentLiveRoomFinishRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView moreLiveLeft;

  /**
   * Typed ImageView here, while FragmentLiveRoomFinishBinding types the same id as a TextView.
   * Each layout must declare the type its own binding expects, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView moreLiveRecommend;

  @NonNull
  public final ImageView moreLiveRight;

  @NonNull
  public final RecyclerView rvLiveRecommend;

  private FragmentLiveRoomFinishRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull ImageView iv1, @NonNull ImageView ivFinish,
      @NonNull ImageView moreLiveLeft, @NonNull ImageView moreLiveRecommend,
      @NonNull ImageView moreLiveRight, @NonNull RecyclerView rvLiveRecommend) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.iv1 = iv1;
    this.ivFinish = ivFinish;
    this.moreLiveLeft = moreLiveLeft;
    this.moreLiveRecommend = moreLiveRecommend;
    this.moreLiveRight = moreLiveRight;
    this.rvLiveRecommend = rvLiveRecommend;
  }

  /**
   * Returns the root as stored, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomFinishRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomFinishRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, because attaching here would make
    // inflate return parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_live_room_finish_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomFinishRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out with id naming the view just looked up. Success returns inside
    // the block, so the lines after it are the failure path.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // For example, if iv1 is absent, id is still R.id.iv1 at the break, and the exception names
      // that id rather than any looked up later.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.more_live_left;
      ImageView moreLiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveLeft == null) {
        break missingId;
      }

      id = R.id.more_live_recommend;
      ImageView moreLiveRecommend = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveRecommend == null) {
        break missingId;
      }

      id = R.id.more_live_right;
      ImageView moreLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveRight == null) {
        break missingId;
      }

      id = R.id.rv_live_recommend;
      RecyclerView rvLiveRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRecommend == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentLiveRoomFinishRecommendBinding((ConstraintLayout) rootView, framelayout,
          iv1, ivFinish, moreLiveLeft, moreLiveRecommend, moreLiveRight, rvLiveRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
