/*
 * Binds the views of R.layout.dialog_answer to typed final fields, so callers reach them without
 * calling findViewById. inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up every required id under that root in a fixed order. It then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. getRoot returns the same root, which must be a ConstraintLayout.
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

public final class DialogAnswerBinding implements ViewBinding {
  /**
   * Root of the tree that bind received, reachable only through getRoot; each public field below
   * is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etAnswer;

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
   * Private, so instances come only from bind, which has already rejected every null argument;
   * each field is set once here and cannot change afterwards.
   */
  private DialogAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAnswer,
      @NonNull ConstraintLayout clCancel, @NonNull ConstraintLayout clContent,
      @NonNull EditText etAnswer, @NonNull ImageView ivClose, @NonNull ImageView ivHint,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSend, @NonNull TextView tvCount,
      @NonNull TextView tvMaxCount, @NonNull TextView tvSend, @NonNull View vClose) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.clCancel = clCancel;
    this.clContent = clContent;
    this.etAnswer = etAnswer;
    this.ivClose = ivClose;
    this.ivHint = ivHint;
    this.ivLogo = ivLogo;
    this.ivSend = ivSend;
    this.tvCount = tvCount;
    this.tvMaxCount = tvMaxCount;
    this.tvSend = tvSend;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is left to the branch below;
    // with attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first lookup that returns null, which skips
    // construction; id then still holds that view's id. If several views are missing, only the
    // first in this order is reported, e.g. with both tv_count and v_close absent the message
    // names tv_count.
    missingId: {
      id = R.id.cl_answer;
      // findChildViewById searches the views under rootView; if an id appears twice, the first
      // match found is the one bound.
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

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

      id = R.id.et_answer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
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

      // All twelve child views were found at this point, but the cast still throws
      // ClassCastException if the root itself is not a ConstraintLayout.
      return new DialogAnswerBinding((ConstraintLayout) rootView, clAnswer, clCancel, clContent,
          etAnswer, ivClose, ivHint, ivLogo, ivSend, tvCount, tvMaxCount, tvSend, vClose);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.belralix.goods:id/tv_send".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view ends here with the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
