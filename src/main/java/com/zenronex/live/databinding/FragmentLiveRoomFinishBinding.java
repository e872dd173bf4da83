/*
 * Binds the fragment_live_room_finish layout. It gives callers typed, non-null references to
 * sixteen child views plus the root, so no other code has to look these views up by id. Both
 * inflate overloads end in bind, which finds each view in a fixed order. bind either returns a
 * complete instance through the private constructor or throws, so an instance never has a missing
 * view. Instances hold only these final references and keep no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLiveRoomFinishBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(). It is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveProductRecommend;

  @NonNull
  public final ConstraintLayout clLiveRoomRecommend;

  @NonNull
  public final CircleImageView ivAnchorHead;

  @NonNull
  public final FrameLayout liveAvatar;

  @NonNull
  public final ImageView moreLiveLeft;

  @NonNull
  public final ImageView moreLiveProductLeft;

  @NonNull
  public final TextView moreLiveProductRecommend;

  @NonNull
  public final ImageView moreLiveProductRight;

  @NonNull
  public final TextView moreLiveRecommend;

  @NonNull
  public final ImageView moreLiveRight;

  @NonNull
  public final ImageView roomFinishAttention;

  @NonNull
  public final ImageView roomFinishClose;

  @NonNull
  public final TextView roomFinishName;

  @NonNull
  public final TextView roomFinishTitle;

  @NonNull
  public final RecyclerView rvLiveProductRecommend;

  @NonNull
  public final RecyclerView rvLiveRecommend;

  /**
   * Private so that bind is the only way to build an instance. It just stores its arguments, and
   * the non-null promise on every field rests on the checks in bind.
   */
  private FragmentLiveRoomFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveProductRecommend,
      @NonNull ConstraintLayout clLiveRoomRecommend, @NonNull CircleImageView ivAnchorHead,
      @NonNull FrameLayout liveAvatar, @NonNull ImageView moreLiveLeft,
      @NonNull ImageView moreLiveProductLeft, @NonNull TextView moreLiveProductRecommend,
      @NonNull ImageView moreLiveProductRight, @NonNull TextView moreLiveRecommend,
      @NonNull ImageView moreLiveRight, @NonNull ImageView roomFinishAttention,
      @NonNull ImageView roomFinishClose, @NonNull TextView roomFinishName,
      @NonNull TextView roomFinishTitle, @NonNull RecyclerView rvLiveProductRecommend,
      @NonNull RecyclerView rvLiveRecommend) {
    this.rootView = rootView;
    this.clLiveProductRecommend = clLiveProductRecommend;
    this.clLiveRoomRecommend = clLiveRoomRecommend;
    this.ivAnchorHead = ivAnchorHead;
    this.liveAvatar = liveAvatar;
    this.moreLiveLeft = moreLiveLeft;
    this.moreLiveProductLeft = moreLiveProductLeft;
    this.moreLiveProductRecommend = moreLiveProductRecommend;
    this.moreLiveProductRight = moreLiveProductRight;
    this.moreLiveRecommend = moreLiveRecommend;
    this.moreLiveRight = moreLiveRight;
    this.roomFinishAttention = roomFinishAttention;
    this.roomFinishClose = roomFinishClose;
    this.roomFinishName = roomFinishName;
    this.roomFinishTitle = roomFinishTitle;
    this.rvLiveProductRecommend = rvLiveProductRecommend;
    this.rvLiveRecommend = rvLiveRecommend;
  }

  /**
   * Narrows ViewBinding.getRoot() to ConstraintLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes are not turned into LayoutParams. Use the
   * three-argument form when the root will go into a known ViewGroup.
   */
  @NonNull
  public static FragmentLiveRoomFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return parent
    // instead of the new root, and bind would search and cast the wrong view. Passing parent still
    // lets the root get LayoutParams of the parent's kind.
    View root = inflater.inflate(R.layout.fragment_live_room_finish, parent, false);
    // The root is attached by hand instead, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id just tried. Full
    // success returns from inside the block, so the code after it runs only on failure. Java keeps
    // labels in their own namespace, so the String named missingId below does not clash with this
    // label.
    missingId: {
      // id is reassigned before each lookup so it names exactly the view that came back null. For
      // example, if live_avatar is absent, the break happens with id equal to R.id.live_avatar,
      // and only that name is reported, whatever else is missing.
      id = R.id.cl_live_product_recommend;
      ConstraintLayout clLiveProductRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clLiveProductRecommend == null) {
        break missingId;
      }

      id = R.id.cl_live_room_recommend;
      ConstraintLayout clLiveRoomRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRoomRecommend == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head;
      CircleImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.live_avatar;
      FrameLayout liveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveAvatar == null) {
        break missingId;
      }

      id = R.id.more_live_left;
      ImageView moreLiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveLeft == null) {
        break missingId;
      }

      id = R.id.more_live_product_left;
      ImageView moreLiveProductLeft = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveProductLeft == null) {
        break missingId;
      }

      id = R.id.more_live_product_recommend;
      TextView moreLiveProductRecommend = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveProductRecommend == null) {
        break missingId;
      }

      id = R.id.more_live_product_right;
      ImageView moreLiveProductRight = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveProductRight == null) {
        break missingId;
      }

      id = R.id.more_live_recommend;
      TextView moreLiveRecommend = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveRecommend == null) {
        break missingId;
      }

      id = R.id.more_live_right;
      ImageView moreLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveRight == null) {
        break missingId;
      }

      id = R.id.room_finish_attention;
      ImageView roomFinishAttention = ViewBindings.findChildViewById(rootView, id);
      if (roomFinishAttention == null) {
        break missingId;
      }

      id = R.id.room_finish_close;
      ImageView roomFinishClose = ViewBindings.findChildViewById(rootView, id);
      if (roomFinishClose == null) {
        break missingId;
      }

      id = R.id.room_finish_name;
      TextView roomFinishName = ViewBindings.findChildViewById(rootView, id);
      if (roomFinishName == null) {
        break missingId;
      }

      id = R.id.room_finish_title;
      TextView roomFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomFinishTitle == null) {
        break missingId;
      }

      id = R.id.rv_live_product_recommend;
      RecyclerView rvLiveProductRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveProductRecommend == null) {
        break missingId;
      }

      id = R.id.rv_live_recommend;
      RecyclerView rvLiveRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRecommend == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires rootView itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentLiveRoomFinishBinding((ConstraintLayout) rootView, clLiveProductRecommend,
          clLiveRoomRecommend, ivAnchorHead, liveAvatar, moreLiveLeft, moreLiveProductLeft,
          moreLiveProductRecommend, moreLiveProductRight, moreLiveRecommend, moreLiveRight,
          roomFinishAttention, roomFinishClose, roomFinishName, roomFinishTitle,
          rvLiveProductRecommend, rvLiveRecommend);
    }
    // Resolves the numeric id to its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
