/*
 * Holds typed references to the views of the dialog_fragment_share layout so callers can reach
 * them without their own id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves nine child views by id and stops at the first one that is absent. The
 * private constructor only runs once every lookup has succeeded, so each public field is set once
 * and is never null.
 */
package com.zenronex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.share.R;

public final class DialogFragmentShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareCircleFriends;

  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ConstraintLayout clShareMethod;

  @NonNull
  public final ConstraintLayout clShareWechat;

  @NonNull
  public final ImageView ivShareCircleFriends;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vShareBackground;

  private DialogFragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareCircleFriends, @NonNull ConstraintLayout clShareContent,
      @NonNull ConstraintLayout clShareMethod, @NonNull ConstraintLayout clShareWechat,
      @NonNull ImageView ivShareCircleFriends, @NonNull ImageView ivShareWechat,
      @NonNull TextView tvCancelShare, @NonNull TextView tvTitle,
      @NonNull FrameLayout vShareBackground) {
    this.rootView = rootView;
    this.clShareCircleFriends = clShareCircleFriends;
    this.clShareContent = clShareContent;
    this.clShareMethod = clShareMethod;
    this.clShareWechat = clShareWechat;
    this.ivShareCircleFriends = ivShareCircleFriends;
    this.ivShareWechat = ivShareWechat;
    this.tvCancelShare = tvCancelShare;
    this.tvTitle = tvTitle;
    this.vShareBackground = vShareBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // what bind needs; parent only supplies layout params. Attaching happens below, so when
    // attachToParent is true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null exits the labeled block, skipping the
    // constructor. For example, if cl_share_method is absent, the first two lookups succeed and
    // the error names cl_share_method. Only the first missing view is ever reported, even if
    // several are absent.
    missingId: {
      id = R.id.cl_share_circle_friends;
      ConstraintLayout clShareCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (clShareCircleFriends == null) {
        break missingId;
      }

      id = R.id.cl_share_content;
      ConstraintLayout clShareContent = ViewBindings.findChildViewById(rootView, id);
      if (clShareContent == null) {
        break missingId;
      }

      id = R.id.cl_share_method;
      ConstraintLayout clShareMethod = ViewBindings.findChildViewById(rootView, id);
      if (clShareMethod == null) {
        break missingId;
      }

      id = R.id.cl_share_wechat;
      ConstraintLayout clShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (clShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_circle_friends;
      ImageView ivShareCircleFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCircleFriends == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel_share;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_share_background;
      FrameLayout vShareBackground = ViewBindings.findChildViewById(rootView, id);
      if (vShareBackground == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view with another root
      // type throws ClassCastException after all nine children were found.
      return new DialogFragmentShareBinding((ConstraintLayout) rootView, clShareCircleFriends,
          clShareContent, clShareMethod, clShareWechat, ivShareCircleFriends, ivShareWechat,
          tvCancelShare, tvTitle, vShareBackground);
    }
    // getResourceName returns the full package:id/entry form, so the message names the exact view
    // that was not found in rootView's children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
