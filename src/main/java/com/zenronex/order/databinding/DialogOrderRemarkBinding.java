/*
 * Produces a typed holder for R.layout.dialog_order_remark: its ConstraintLayout root plus six
 * required children, among them a nested ConstraintLayout, a plain View, an ImageView and three
 * TextViews. inflate builds the tree, bind resolves the ids in sequence, and the private
 * constructor stores the results once.
 */
package com.zenronex.order.databinding;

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

import com.zenronex.order.R;

public final class DialogOrderRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderRemarkList;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View orderRemarkBg;

  @NonNull
  public final ImageView tvRemarkClose;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvRemarkOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the new call in bind; the three TextView parameters are
   * interchangeable by type, so a misordering would not be caught at compile time.
   */
  private DialogOrderRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderRemarkList, @NonNull View orderRemarkBg,
      @NonNull ImageView tvRemarkClose, @NonNull TextView tvRemarkContent,
      @NonNull TextView tvRemarkOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOrderRemarkList = clOrderRemarkList;
    this.orderRemarkBg = orderRemarkBg;
    this.tvRemarkClose = tvRemarkClose;
    this.tvRemarkContent = tvRemarkContent;
    this.tvRemarkOk = tvRemarkOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return parent and bind would look for children in the wrong place.
    View root = inflater.inflate(R.layout.dialog_order_remark, parent, false);
    // Requires a non-null parent; a null one with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderRemarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_order_remark_list;
      ConstraintLayout clOrderRemarkList = ViewBindings.findChildViewById(rootView, id);
      if (clOrderRemarkList == null) {
        break missingId;
      }

      id = R.id.order_remark_bg;
      View orderRemarkBg = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkBg == null) {
        break missingId;
      }

      id = R.id.tv_remark_close;
      ImageView tvRemarkClose = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkClose == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_remark_ok;
      TextView tvRemarkOk = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkOk == null) {
        break missingId;
      }

      // The same id is required by other bindings in this package; the lookup only searches under
      // rootView, so it takes this layout's own view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOrderRemarkBinding((ConstraintLayout) rootView, clOrderRemarkList,
          orderRemarkBg, tvRemarkClose, tvRemarkContent, tvRemarkOk, tvTitle);
    }
    // If tv_remark_content were the first missing id, lookups stop there and the message names it,
    // even if tv_remark_ok and tv_title are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
