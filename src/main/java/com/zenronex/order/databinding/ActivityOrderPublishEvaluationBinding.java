/*
 * Holds typed references to the fifteen required views of the activity_order_publish_evaluation
 * layout, so callers reach them as fields instead of repeating id lookups. Callers get an instance
 * from either inflate overload, which builds the view tree and hands its root to bind, or from
 * bind directly on a tree inflated elsewhere. bind resolves every view by id in a fixed order and
 * either builds the binding with all of them or throws, so a returned instance never has a null
 * field. The instance keeps no state beyond these references, which the private constructor
 * assigns once.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ActivityOrderPublishEvaluationBinding implements ViewBinding {

  /**
   * The same object that was passed to bind, after the cast in bind has confirmed it is a
   * ConstraintLayout; it is exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clEvaluation;

  public final ConstraintLayout clEvaluationSkeletonScreen;

  public final ConstraintLayout clOrderEvaluationTitle;

  public final ConstraintLayout clOrderEvaluationToolbar;

  public final ImageView ivBackEvaluation;

  public final ImageView ivEvaluationAvatar;

  public final ImageView ivProductEvaluation;

  public final RecyclerView rvEvaluationProduct;

  public final ScrollView svEvaluationContent;

  public final TextView tvDeleteEvaluation;

  public final TextView tvDeleterEvaluationContent;

  public final TextView tvEvaluationContent;

  public final TextView tvEvaluationNickname;

  public final TextView tvEvaluationTime;

  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivityOrderPublishEvaluationBinding(
      ConstraintLayout rootView,
      ConstraintLayout clEvaluation,
      ConstraintLayout clEvaluationSkeletonScreen,
      ConstraintLayout clOrderEvaluationTitle,
      ConstraintLayout clOrderEvaluationToolbar,
      ImageView ivBackEvaluation,
      ImageView ivEvaluationAvatar,
      ImageView ivProductEvaluation,
      RecyclerView rvEvaluationProduct,
      ScrollView svEvaluationContent,
      TextView tvDeleteEvaluation,
      TextView tvDeleterEvaluationContent,
      TextView tvEvaluationContent,
      TextView tvEvaluationNickname,
      TextView tvEvaluationTime,
      TextView tvTitle) {
    this.rootView = rootView;
    this.clEvaluation = clEvaluation;
    this.clEvaluationSkeletonScreen = clEvaluationSkeletonScreen;
    this.clOrderEvaluationTitle = clOrderEvaluationTitle;
    this.clOrderEvaluationToolbar = clOrderEvaluationToolbar;
    this.ivBackEvaluation = ivBackEvaluation;
    this.ivEvaluationAvatar = ivEvaluationAvatar;
    this.ivProductEvaluation = ivProductEvaluation;
    this.rvEvaluationProduct = rvEvaluationProduct;
    this.svEvaluationContent = svEvaluationContent;
    this.tvDeleteEvaluation = tvDeleteEvaluation;
    this.tvDeleterEvaluationContent = tvDeleterEvaluationContent;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvEvaluationNickname = tvEvaluationNickname;
    this.tvEvaluationTime = tvEvaluationTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPublishEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPublishEvaluationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout's own root rather
    // than parent; parent is still used to build the root's layout params from its layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_order_publish_evaluation, parent, false);
    // Attaching by hand keeps the value handed to bind equal to the layout root; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView, so rootView
   * itself is never matched by id.
   */
  @NonNull
  public static ActivityOrderPublishEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it holding the id that failed;
      // the checks run in this fixed order, so with both cl_evaluation and tv_title missing, the
      // message names cl_evaluation.
      id = R.id.cl_evaluation;
      ConstraintLayout clEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluation == null) {
        break missingId;
      }

      id = R.id.cl_evaluation_skeleton_screen;
      ConstraintLayout clEvaluationSkeletonScreen = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluationSkeletonScreen == null) {
        break missingId;
      }

      id = R.id.cl_order_evaluation_title;
      ConstraintLayout clOrderEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (clOrderEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.cl_order_evaluation_toolbar;
      ConstraintLayout clOrderEvaluationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clOrderEvaluationToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back_evaluation;
      ImageView ivBackEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_avatar;
      ImageView ivEvaluationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationAvatar == null) {
        break missingId;
      }

      id = R.id.iv_product_evaluation;
      ImageView ivProductEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivProductEvaluation == null) {
        break missingId;
      }

      id = R.id.rv_evaluation_product;
      RecyclerView rvEvaluationProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluationProduct == null) {
        break missingId;
      }

      id = R.id.sv_evaluation_content;
      ScrollView svEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (svEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tv_delete_evaluation;
      TextView tvDeleteEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_deleter_evaluation_content;
      TextView tvDeleterEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleterEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_content;
      TextView tvEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_nickname;
      TextView tvEvaluationNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationNickname == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_time;
      TextView tvEvaluationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout, and any other root type fails here with ClassCastException rather than
      // the missing-view error.
      return new ActivityOrderPublishEvaluationBinding((ConstraintLayout) rootView, clEvaluation,
          clEvaluationSkeletonScreen, clOrderEvaluationTitle, clOrderEvaluationToolbar,
          ivBackEvaluation, ivEvaluationAvatar, ivProductEvaluation, rvEvaluationProduct,
          svEvaluationContent, tvDeleteEvaluation, tvDeleterEvaluationContent, tvEvaluationContent,
          tvEvaluationNickname, tvEvaluationTime, tvTitle);
    }
    // getResourceName turns the int id back into its full name in package:id/entry form, for
    // example ending in id/tv_title, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
