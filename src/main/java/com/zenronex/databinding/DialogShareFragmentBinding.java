/*
 * Inflates the dialog_share_fragment layout and keeps typed references to its ConstraintLayout
 * root and four child views. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and only then calls the private constructor. Every instance therefore has all
 * fields non-null. A missing child makes bind throw instead of returning a partial binding.
 */
package com.zenronex.databinding;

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

import com.zenronex.R;

public final class DialogShareFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed back by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vEmpty;

  private DialogShareFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivShare, @NonNull TextView tvCancel,
      @NonNull View vEmpty) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivShare = ivShare;
    this.tvCancel = tvCancel;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while keeping inflate's
    // return value the layout's own root, which bind needs. Attaching is done separately below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
      if (clContent == null) {
        id = R.id.cl_content;
        break missingId;
      }

      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        id = R.id.iv_share;
        break missingId;
      }

      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      View vEmpty = ViewBindings.findChildViewById(rootView, R.id.v_empty);
      if (vEmpty == null) {
        id = R.id.v_empty;
        break missingId;
      }

      return new DialogShareFragmentBinding((ConstraintLayout) rootView, clContent, ivShare,
          tvCancel, vEmpty);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the exact
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
