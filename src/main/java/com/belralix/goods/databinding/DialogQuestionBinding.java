/*
 * Binds the dialog_question layout to typed fields so its twelve child views can be used directly.
 * Both inflate overloads inflate that layout and hand the root to bind, and bind also accepts a
 * root inflated elsewhere. Views are resolved one by one in declaration order, and the first one
 * missing aborts the whole bind with an exception naming it. A returned instance therefore never
 * has a null field, and its root is cast to ConstraintLayout.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class DialogQuestionBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot hands back this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vClose;

  /**
   * Reachable only through bind, which calls it once all twelve lookups have returned non-null
   * views.
   */
  private DialogQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCancel, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clQuestion, @NonNull EditText etQuestion,
      @NonNull ImageView ivClose, @NonNull ImageView ivHint, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSend, @NonNull TextView tvCount, @NonNull TextView tvMaxCount,
      @NonNull TextView tvSend, @NonNull View vClose) {
    this.rootView = rootView;
    this.clCancel = clCancel;
    this.clContent = clContent;
    this.clQuestion = clQuestion;
    this.etQuestion = etQuestion;
    this.ivClose = ivClose;
    this.ivHint = ivHint;
    this.ivLogo = ivLogo;
    this.ivSend = ivSend;
    this.tvCount = tvCount;
    this.tvMaxCount = tvMaxCount;
    this.tvSend = tvSend;
    this.vClose = vClose;
  }

  /**
   * Gives the root ConstraintLayout, which is the view to attach or show; the fields reach its
   * children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so no parent layout
   * params are applied.
   */
  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root and not the parent, yet
    // still sizes it with the parent's layout params when parent is given.
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it identifies the one lookup that
    // failed.
    int id;
    // Every null result leaves this block early, skipping the constructor. Example: with
    // et_question missing, cl_cancel through cl_question are found, the break happens at
    // et_question, and the error names et_question while the later ids are never checked.
    missingId: {
      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_question;
      ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_max_count;
      TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout; the cast
      // happens only after all lookups pass.
      return new DialogQuestionBinding((ConstraintLayout) rootView, clCancel, clContent, clQuestion,
          etQuestion, ivClose, ivHint, ivLogo, ivSend, tvCount, tvMaxCount, tvSend, vClose);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
