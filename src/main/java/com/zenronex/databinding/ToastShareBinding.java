/*
 * Binds the toast_share layout, a ConstraintLayout root with a CardView, an image view and a text
 * view. inflate creates the tree, and bind checks cv_tips, iv_share and tv_content in that order.
 * The first one not found stops binding with a NullPointerException naming it.
 */
package com.zenronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.R;

public final class ToastShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTips;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvContent;

  private ToastShareBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTips,
      @NonNull ImageView ivShare, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cvTips = cvTips;
    this.ivShare = ivShare;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams only. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.toast_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_tips;
      // If a view with ID cv_tips exists but is not a CardView, this assignment throws
      // ClassCastException rather than the missing-view error.
      CardView cvTips = ViewBindings.findChildViewById(rootView, id);
      if (cvTips == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // PopupwindowEdittextBinding also looks up tv_content, but each bind searches only its own
      // root, so the two do not clash.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ToastShareBinding((ConstraintLayout) rootView, cvTips, ivShare, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
