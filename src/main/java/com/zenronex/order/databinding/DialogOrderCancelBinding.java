/*
 * Turns the layout R.layout.dialog_order_cancel into a typed holder of its root and three required
 * children. Both inflate overloads build the view tree and pass its root to bind. bind fetches
 * each child by id and either returns a complete instance or throws with the name of the first id
 * it could not find.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class DialogOrderCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvKeep;

  /**
   * Private so that instances come only from bind, once every child has been found non-null.
   */
  private DialogOrderCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvExit, @NonNull TextView tvKeep) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvExit = tvExit;
    this.tvKeep = tvKeep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: with true, LayoutInflater returns parent instead of the
    // new root, and bind would search the wrong tree. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_order_cancel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      return new DialogOrderCancelBinding((ConstraintLayout) rootView, llContent, tvExit, tvKeep);
    }
    // Only the first absent id is reported: if tv_exit and tv_keep are both missing, the break
    // happens at tv_exit and tv_keep is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
