/*
 * Gives typed access to the item_qa_answer layout: a ConstraintLayout root with a CheckBox, a
 * nested ConstraintLayout, two ImageViews and five TextViews. Both inflate overloads and direct
 * callers of bind arrive at the same nine lookups. The private constructor runs only when every
 * lookup succeeds. Because the fields are final, every public field stays non-null and tied to the
 * views it was built from.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ItemQaAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLikeCount;

  /**
   * Unlike the root, this ConstraintLayout is a child found by ID, so it is a different view from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLikeCount;

  @NonNull
  public final ImageView ivAnswerAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private; bind is its only caller, passing the views in field order.
   */
  private ItemQaAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbLikeCount,
      @NonNull ConstraintLayout clLikeCount, @NonNull ImageView ivAnswerAvatar,
      @NonNull ImageView ivMore, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLikeCount, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.cbLikeCount = cbLikeCount;
    this.clLikeCount = clLikeCount;
    this.ivAnswerAvatar = ivAnswerAvatar;
    this.ivMore = ivMore;
    this.tvAnswer = tvAnswer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvCreateTime = tvCreateTime;
    this.tvLikeCount = tvLikeCount;
    this.tvPublish = tvPublish;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit it, while false defers
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.item_qa_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaAnswerBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cb_like_count;
      // findChildViewById returns a generic type. A view with this ID that is not a CheckBox
      // therefore fails with ClassCastException at this assignment rather than being reported as
      // missing.
      CheckBox cbLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (cbLikeCount == null) {
        break missingId;
      }

      id = R.id.cl_like_count;
      ConstraintLayout clLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (clLikeCount == null) {
        break missingId;
      }

      id = R.id.iv_answer_avatar;
      ImageView ivAnswerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      return new ItemQaAnswerBinding((ConstraintLayout) rootView, cbLikeCount, clLikeCount,
          ivAnswerAvatar, ivMore, tvAnswer, tvAnswerContent, tvCreateTime, tvLikeCount, tvPublish);
    }
    // Reached only through break, with id naming the lookup that failed. For example, a layout
    // missing only tv_publish reports it after the eight earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
