/*
 * Binds the dialog_share layout. inflate creates the tree and hands its root to bind, which
 * resolves five child views by id in a fixed order and throws on the first one that is missing.
 * The instance then exposes those views as final non-null fields and the ConstraintLayout root
 * through getRoot.
 */
package com.zenronex.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.share.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareMethod;

  @NonNull
  public final ImageView ivShareCircleFriends;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvTitle;

  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareMethod, @NonNull ImageView ivShareCircleFriends,
      @NonNull ImageView ivShareWechat, @NonNull TextView tvCancelShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clShareMethod = clShareMethod;
    this.ivShareCircleFriends = ivShareCircleFriends;
    this.ivShareWechat = ivShareWechat;
    this.tvCancelShare = tvCancelShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root instead of parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if tv_title is the only view missing, the four earlier lookups succeed and id
    // still holds R.id.tv_title when the break jumps to the error path.
    missingId: {
      id = R.id.cl_share_method;
      ConstraintLayout clShareMethod = ViewBindings.findChildViewById(rootView, id);
      if (clShareMethod == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogShareBinding((ConstraintLayout) rootView, clShareMethod,
          ivShareCircleFriends, ivShareWechat, tvCancelShare, tvTitle);
    }
    // The message carries the package:id/entry name of the first unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
