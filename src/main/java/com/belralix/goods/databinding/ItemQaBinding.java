/*
 * Gives typed access to the item_qa layout, whose ConstraintLayout root is also exposed as clItem.
 * The layout also holds two ImageViews, a RelativeLayout, four TextViews and a plain View. bind
 * collects each child, stops at the first one not found, and builds the instance only when all
 * eight are present. The inflate overloads reach bind after inflating the layout.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root returned by getRoot; it is set from the cast in bind, not from
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAnswerAvatar;

  @NonNull
  public final ImageView ivQuestionAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Typed only as View, so any view class with the v_space ID satisfies the lookup.
   */
  @NonNull
  public final View vSpace;

  private ItemQaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivAnswerAvatar, @NonNull ImageView ivQuestionAvatar,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvQuestion, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAnswerAvatar = ivAnswerAvatar;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.rlAvatar = rlAvatar;
    this.tvAnswer = tvAnswer;
    this.tvAnswerDesc = tvAnswerDesc;
    this.tvDesc = tvDesc;
    this.tvQuestion = tvQuestion;
    this.vSpace = vSpace;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root, not the parent,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root is cast before any lookup because findChildViewById only searches beneath
      // rootView and cannot find the root's own ID. A root of another type throws
      // ClassCastException before any child is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_answer_avatar;
      ImageView ivAnswerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_question_avatar;
      ImageView ivQuestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_desc;
      TextView tvAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new ItemQaBinding((ConstraintLayout) rootView, clItem, ivAnswerAvatar, ivQuestionAvatar,
          rlAvatar, tvAnswer, tvAnswerDesc, tvDesc, tvQuestion, vSpace);
    }
    // For example, a layout lacking rl_avatar stops after the two avatar lookups, and id then
    // names rl_avatar in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
