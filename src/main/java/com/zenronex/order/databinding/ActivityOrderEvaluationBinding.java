/*
 * Holds typed references to the eighteen child views of the activity_order_evaluation layout,
 * together with its root ConstraintLayout. An instance comes from inflate, which inflates that
 * layout and passes the tree to bind, or from bind called directly on an inflated tree. bind
 * checks each required ID in turn and builds the object only when none is missing, so every field
 * of a returned instance is non-null and belongs to the same tree that getRoot returns. A missing
 * view ends the process with an exception that names the first absent ID.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.baselibrary.widget.uploadimage.UploadImageView;
import com.zenronex.order.R;

public final class ActivityOrderEvaluationBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEvaluation;

  @NonNull
  public final ConstraintLayout clEvaluationEdit;

  @NonNull
  public final ConstraintLayout clEvaluationEditScroll;

  @NonNull
  public final ConstraintLayout clEvaluationSkeletonScreen;

  @NonNull
  public final ConstraintLayout clOrderEvaluationTitle;

  @NonNull
  public final ConstraintLayout clOrderEvaluationToolbar;

  @NonNull
  public final EditText etEvaluation;

  @NonNull
  public final ImageView ivBackEvaluation;

  @NonNull
  public final ImageView ivEvaluationHint;

  @NonNull
  public final ImageView ivProductEvaluation;

  @NonNull
  public final ScrollView nsMedical;

  @NonNull
  public final TextView tvClickPublish;

  @NonNull
  public final TextView tvEvaluationAnonymousTip;

  @NonNull
  public final TextView tvEvaluationLimitTip;

  @NonNull
  public final TextView tvEvaluationPicTip;

  @NonNull
  public final TextView tvEvaluationTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UploadImageView uivEvaluationContent;

  /**
   * Takes the views in the same order bind passes them. Several share a type (six
   * ConstraintLayouts, six TextViews, three ImageViews), so swapping two of the same type still
   * compiles but wires each field to the wrong view.
   */
  private ActivityOrderEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEvaluation, @NonNull ConstraintLayout clEvaluationEdit,
      @NonNull ConstraintLayout clEvaluationEditScroll,
      @NonNull ConstraintLayout clEvaluationSkeletonScreen,
      @NonNull ConstraintLayout clOrderEvaluationTitle,
      @NonNull ConstraintLayout clOrderEvaluationToolbar, @NonNull EditText etEvaluation,
      @NonNull ImageView ivBackEvaluation, @NonNull ImageView ivEvaluationHint,
      @NonNull ImageView ivProductEvaluation, @NonNull ScrollView nsMedical,
      @NonNull TextView tvClickPublish, @NonNull TextView tvEvaluationAnonymousTip,
      @NonNull TextView tvEvaluationLimitTip, @NonNull TextView tvEvaluationPicTip,
      @NonNull TextView tvEvaluationTip, @NonNull TextView tvTitle,
      @NonNull UploadImageView uivEvaluationContent) {
    this.rootView = rootView;
    this.clEvaluation = clEvaluation;
    this.clEvaluationEdit = clEvaluationEdit;
    this.clEvaluationEditScroll = clEvaluationEditScroll;
    this.clEvaluationSkeletonScreen = clEvaluationSkeletonScreen;
    this.clOrderEvaluationTitle = clOrderEvaluationTitle;
    this.clOrderEvaluationToolbar = clOrderEvaluationToolbar;
    this.etEvaluation = etEvaluation;
    this.ivBackEvaluation = ivBackEvaluation;
    this.ivEvaluationHint = ivEvaluationHint;
    this.ivProductEvaluation = ivProductEvaluation;
    this.nsMedical = nsMedical;
    this.tvClickPublish = tvClickPublish;
    this.tvEvaluationAnonymousTip = tvEvaluationAnonymousTip;
    this.tvEvaluationLimitTip = tvEvaluationLimitTip;
    this.tvEvaluationPicTip = tvEvaluationPicTip;
    this.tvEvaluationTip = tvEvaluationTip;
    this.tvTitle = tvTitle;
    this.uivEvaluationContent = uivEvaluationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere; the caller must place getRoot in a container itself.
   */
  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attach set to false; adding
   * the root is done below and only when asked. attachToParent set to true needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluationBinding bind(@NonNull View rootView) {
    // Remembers the ID of the latest lookup so that the code after the labelled block can name it.
    int id;
    // Any lookup that returns null breaks out here, skipping the constructor and going straight to
    // the exception below.
    missingId: {
      // The lookup order decides which ID is reported when several are absent: if both
      // cl_evaluation and tv_title are missing, only cl_evaluation appears, because the block is
      // left at the first failure.
      id = R.id.cl_evaluation;
      ConstraintLayout clEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluation == null) {
        break missingId;
      }

      id = R.id.cl_evaluation_edit;
      ConstraintLayout clEvaluationEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluationEdit == null) {
        break missingId;
      }

      id = R.id.cl_evaluation_edit_scroll;
      ConstraintLayout clEvaluationEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluationEditScroll == null) {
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

      id = R.id.et_evaluation;
      EditText etEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_back_evaluation;
      ImageView ivBackEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_hint;
      ImageView ivEvaluationHint = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationHint == null) {
        break missingId;
      }

      id = R.id.iv_product_evaluation;
      ImageView ivProductEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivProductEvaluation == null) {
        break missingId;
      }

      id = R.id.ns_medical;
      ScrollView nsMedical = ViewBindings.findChildViewById(rootView, id);
      if (nsMedical == null) {
        break missingId;
      }

      id = R.id.tv_click_publish;
      TextView tvClickPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvClickPublish == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_anonymous_tip;
      TextView tvEvaluationAnonymousTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationAnonymousTip == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_limit_tip;
      TextView tvEvaluationLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_pic_tip;
      TextView tvEvaluationPicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationPicTip == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_tip;
      TextView tvEvaluationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required view; passing this check is the only way to reach the constructor.
      id = R.id.uiv_evaluation_content;
      UploadImageView uivEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (uivEvaluationContent == null) {
        break missingId;
      }

      // Casting the root only here means a root of another type passes all eighteen lookups and
      // then fails with a ClassCastException instead of the missing-view exception.
      return new ActivityOrderEvaluationBinding((ConstraintLayout) rootView, clEvaluation,
          clEvaluationEdit, clEvaluationEditScroll, clEvaluationSkeletonScreen,
          clOrderEvaluationTitle, clOrderEvaluationToolbar, etEvaluation, ivBackEvaluation,
          ivEvaluationHint, ivProductEvaluation, nsMedical, tvClickPublish,
          tvEvaluationAnonymousTip, tvEvaluationLimitTip, tvEvaluationPicTip, tvEvaluationTip,
          tvTitle, uivEvaluationContent);
    }
    // Resolves the ID that caused the break into its full resource name, so the message names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
