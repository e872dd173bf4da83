/*
 * Holds typed references to the five child views of the dialog_pay_selecte layout, which has a
 * ConstraintLayout root. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks each view up by id and creates the holder only when all are found. bind can also be
 * called on a tree inflated elsewhere.
 */
package com.zenronex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.payment.R;

public final class DialogPaySelecteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout payButton;

  @NonNull
  public final RecyclerView rvPaySelecte;

  @NonNull
  public final TextView tvMenoy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance only comes from bind, after every view has been checked to exist.
   */
  private DialogPaySelecteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout payButton, @NonNull RecyclerView rvPaySelecte,
      @NonNull TextView tvMenoy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.payButton = payButton;
    this.rvPaySelecte = rvPaySelecte;
    this.tvMenoy = tvMenoy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelecteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySelecteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_selecte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySelecteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the message names the first.
      // For example, missing iv_close and tv_title reports iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_button;
      ConstraintLayout payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.rv_pay_selecte;
      RecyclerView rvPaySelecte = ViewBindings.findChildViewById(rootView, id);
      if (rvPaySelecte == null) {
        break missingId;
      }

      id = R.id.tv_menoy;
      TextView tvMenoy = ViewBindings.findChildViewById(rootView, id);
      if (tvMenoy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogPaySelecteBinding((ConstraintLayout) rootView, ivClose, payButton,
          rvPaySelecte, tvMenoy, tvTitle);
    }
    // Only reached by a break, so id holds the lookup that returned null. getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
