/*
 * Binds the item_prize_history layout, a ConstraintLayout root with eight descendants: a nested
 * ConstraintLayout, two ImageViews, a FrameLayout, a RelativeLayout and three TextViews. inflate
 * produces the tree and delegates to bind. bind looks up the eight ids one after another and calls
 * the private constructor only after every lookup succeeds. A binding therefore either holds all
 * eight non-null references or is never created.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class ItemPrizeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemPrizeHistory;

  @NonNull
  public final ImageView ivHistoryBox;

  @NonNull
  public final ImageView ivHistoryUserAvatar;

  @NonNull
  public final FrameLayout rlHistoryUserInfo;

  @NonNull
  public final RelativeLayout rlKoibox;

  @NonNull
  public final TextView tvHistoryBoxNum;

  @NonNull
  public final TextView tvHistoryUserName;

  @NonNull
  public final TextView tvHistoryUserStanding;

  private ItemPrizeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemPrizeHistory, @NonNull ImageView ivHistoryBox,
      @NonNull ImageView ivHistoryUserAvatar, @NonNull FrameLayout rlHistoryUserInfo,
      @NonNull RelativeLayout rlKoibox, @NonNull TextView tvHistoryBoxNum,
      @NonNull TextView tvHistoryUserName, @NonNull TextView tvHistoryUserStanding) {
    this.rootView = rootView;
    this.clItemPrizeHistory = clItemPrizeHistory;
    this.ivHistoryBox = ivHistoryBox;
    this.ivHistoryUserAvatar = ivHistoryUserAvatar;
    this.rlHistoryUserInfo = rlHistoryUserInfo;
    this.rlKoibox = rlKoibox;
    this.tvHistoryBoxNum = tvHistoryBoxNum;
    this.tvHistoryUserName = tvHistoryUserName;
    this.tvHistoryUserStanding = tvHistoryUserStanding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so inflate returns the item's root and parent only
    // contributes layout params. addView runs only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_prize_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The eight lookups follow field order. For example, if tv_history_box_num and
      // tv_history_user_name are both absent, the sixth lookup breaks first, so the error names
      // tv_history_box_num and the last two ids are not searched.
      ConstraintLayout clItemPrizeHistory = ViewBindings.findChildViewById(rootView, R.id.cl_item_prize_history);
      if (clItemPrizeHistory == null) {
        id = R.id.cl_item_prize_history;
        break missingId;
      }

      ImageView ivHistoryBox = ViewBindings.findChildViewById(rootView, R.id.iv_history_box);
      if (ivHistoryBox == null) {
        id = R.id.iv_history_box;
        break missingId;
      }

      ImageView ivHistoryUserAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_history_user_avatar);
      if (ivHistoryUserAvatar == null) {
        id = R.id.iv_history_user_avatar;
        break missingId;
      }

      // The view under this id is assigned to a FrameLayout variable, so the layout must declare a
      // FrameLayout or subclass there. Any other type fails with ClassCastException at this
      // assignment rather than coming back null.
      FrameLayout rlHistoryUserInfo = ViewBindings.findChildViewById(rootView, R.id.rl_history_user_info);
      if (rlHistoryUserInfo == null) {
        id = R.id.rl_history_user_info;
        break missingId;
      }

      RelativeLayout rlKoibox = ViewBindings.findChildViewById(rootView, R.id.rl_koibox);
      if (rlKoibox == null) {
        id = R.id.rl_koibox;
        break missingId;
      }

      TextView tvHistoryBoxNum = ViewBindings.findChildViewById(rootView, R.id.tv_history_box_num);
      if (tvHistoryBoxNum == null) {
        id = R.id.tv_history_box_num;
        break missingId;
      }

      TextView tvHistoryUserName = ViewBindings.findChildViewById(rootView, R.id.tv_history_user_name);
      if (tvHistoryUserName == null) {
        id = R.id.tv_history_user_name;
        break missingId;
      }

      TextView tvHistoryUserStanding = ViewBindings.findChildViewById(rootView, R.id.tv_history_user_standing);
      if (tvHistoryUserStanding == null) {
        id = R.id.tv_history_user_standing;
        break missingId;
      }

      // Reached only when none of the eight lookups broke out. The root itself must be a
      // ConstraintLayout for the cast to pass.
      return new ItemPrizeHistoryBinding((ConstraintLayout) rootView, clItemPrizeHistory,
          ivHistoryBox, ivHistoryUserAvatar, rlHistoryUserInfo, rlKoibox, tvHistoryBoxNum,
          tvHistoryUserName, tvHistoryUserStanding);
    }
    // Converts the id of the first missing view into its package:type/entry name, so the exception
    // says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
