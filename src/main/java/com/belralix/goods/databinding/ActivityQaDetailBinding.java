/*
 * Binds the views of the activity_qa_detail layout to typed fields. inflate builds the tree from
 * that layout and hands its root to bind. bind looks up 21 child views in a fixed order and
 * constructs the binding only when all are present. The first absent id ends the lookups and is
 * reported by name in a NullPointerException. Since the constructor is private, each public field
 * of an instance is non-null.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;

/**
 * Each field is final and set once from bind, so the binding stays tied to one inflated tree; the
 * root is reachable only through getRoot.
 */
public final class ActivityQaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmptyAnswer;

  @NonNull
  public final ConstraintLayout clNetworkError;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final CrnmallRefreshLayout crlContent;

  @NonNull
  public final CardView cvQuestion;

  /**
   * Looked up by R.id.fotter, so the layout must declare that exact id for bind to succeed.
   */
  @NonNull
  public final ZenronexClassicsFooter fotter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final ImageView ivErrorLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQuestionAvatar;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSendQuestion;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this; the 21 child views follow the root. bind must pass them in this order,
   * because most share ConstraintLayout, ImageView or TextView and a swap would still compile.
   */
  private ActivityQaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clEmptyAnswer, @NonNull ConstraintLayout clNetworkError,
      @NonNull ConstraintLayout clTotal, @NonNull CrnmallRefreshLayout crlContent,
      @NonNull CardView cvQuestion, @NonNull ZenronexClassicsFooter fotter,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmptyLogo, @NonNull ImageView ivErrorLogo,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQuestionAvatar, @NonNull ImageView ivRetry,
      @NonNull ImageView ivSendQuestion, @NonNull RecyclerView rvContent,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvErrorDesc, @NonNull TextView tvQuestion,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    // No checks here; non-null values are guaranteed by the lookups in bind.
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.clContent = clContent;
    this.clEmptyAnswer = clEmptyAnswer;
    this.clNetworkError = clNetworkError;
    this.clTotal = clTotal;
    this.crlContent = crlContent;
    this.cvQuestion = cvQuestion;
    this.fotter = fotter;
    this.ivBack = ivBack;
    this.ivEmptyLogo = ivEmptyLogo;
    this.ivErrorLogo = ivErrorLogo;
    this.ivLogo = ivLogo;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.ivRetry = ivRetry;
    this.ivSendQuestion = ivSendQuestion;
    this.rvContent = rvContent;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvErrorDesc = tvErrorDesc;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and takes no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the parent shape the root's layout params while
    // inflate still returns the root itself; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_qa_detail, parent, false);
    // Requires a non-null parent, since addView is called on it directly. The view is attached
    // before bind runs, so a failing bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout from activity_qa_detail; its class is checked only at the
   * final cast, after all the lookups.
   */
  @NonNull
  public static ActivityQaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order. For example, if cl_answer and cl_content exist but
      // cl_empty_answer is absent, id is R.id.cl_empty_answer at the break and the remaining 18
      // views are skipped.
      id = R.id.cl_answer;
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_empty_answer;
      ConstraintLayout clEmptyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyAnswer == null) {
        break missingId;
      }

      id = R.id.cl_network_error;
      ConstraintLayout clNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (clNetworkError == null) {
        break missingId;
      }

      id = R.id.cl_total;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.crl_content;
      CrnmallRefreshLayout crlContent = ViewBindings.findChildViewById(rootView, id);
      if (crlContent == null) {
        break missingId;
      }

      id = R.id.cv_question;
      // Bound as a CardView; a view of another class under cv_question throws ClassCastException
      // on assignment instead of taking the missing-view path.
      CardView cvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.fotter;
      ZenronexClassicsFooter fotter = ViewBindings.findChildViewById(rootView, id);
      if (fotter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty_logo;
      ImageView ivEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      id = R.id.iv_error_logo;
      ImageView ivErrorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_question_avatar;
      ImageView ivQuestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionAvatar == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.iv_send_question;
      ImageView ivSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivSendQuestion == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Final lookup; getting past this check means all 21 views exist.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters.
      return new ActivityQaDetailBinding((ConstraintLayout) rootView, clAnswer, clContent,
          clEmptyAnswer, clNetworkError, clTotal, crlContent, cvQuestion, fotter, ivBack,
          ivEmptyLogo, ivErrorLogo, ivLogo, ivQuestionAvatar, ivRetry, ivSendQuestion, rvContent,
          tvEmptyDesc, tvErrorDesc, tvQuestion, tvTitle, tvTotal);
    }
    // Entered only through a break, with id set to the missing view. The name comes back as
    // package:id/name, and getResourceName may throw Resources.NotFoundException for an id outside
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
