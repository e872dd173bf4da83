/*
 * Binds the toast_join_order layout: a ConstraintLayout root holding a CardView, cvTips, and a
 * TextView, tvContent. inflate builds the tree and passes it to bind, which looks up both children
 * in that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ToastJoinOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTips;

  @NonNull
  public final TextView tvContent;

  private ToastJoinOrderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTips,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cvTips = cvTips;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastJoinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastJoinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.toast_join_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastJoinOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before each lookup; for example, if cv_tips is found but tv_content is not,
      // id holds R.id.tv_content when the break reaches the exception.
      id = R.id.cv_tips;
      CardView cvTips = ViewBindings.findChildViewById(rootView, id);
      if (cvTips == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ToastJoinOrderBinding((ConstraintLayout) rootView, cvTips, tvContent);
    }
    // Reached only through a break; the message includes the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
